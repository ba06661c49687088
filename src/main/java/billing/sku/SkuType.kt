package billing.sku

/** The two Play product types; toString gives the store's type string ("inapp", "subs"). */
enum class SkuType(private val storeType: String) {
    INAPP("inapp"),
    SUBS("subs");

    override fun toString(): String = storeType
}
