package model.item

class ItemRef(val position: Int, val id: String) {
    /**
     * Not set by the constructor; stays null until assigned.
     */
    var title: String? = null
}
