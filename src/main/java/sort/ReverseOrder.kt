package sort

/**
 * A comparator that orders [Comparable] objects in reverse to their natural order.
 */
internal object ReverseOrder : Comparator<Comparable<Any?>> {
    
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    
    /**
     * Returns the NaturalOrder singleton, so reversing twice gives back this object.
     */
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrder
}
