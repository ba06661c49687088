/*
 * Callback interface with one click method that receives an Int item.
 */
package app.language.list

interface LanguageItemListener {
    fun onItemClicked(item: Int)
}
