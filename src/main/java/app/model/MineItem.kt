/*
 * Holds one menu entry's id, resource number, click listener and text, with equality and hashing
 * over all four fields.
 */
package app.model

import android.view.View

class MineItem(
    val id: Int, val res: Int, val action: View.OnClickListener,
    val text: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MineItem) return false
        if (id != other.id) return false
        if (text != other.text) return false
        if (res != other.res) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the same four fields with the factor 31, so items that are equal by equals also
        // hash equally.
        var result = id
        result = result * 31 + text.hashCode()
        result = result * 31 + res
        return result * 31 + action.hashCode()
    }

    override fun toString(): String {
        return "MineItemBean(id=$id, text=$text, res=$res, action=$action)"
    }
}
