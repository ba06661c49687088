package sort

/**
 * A comparator that orders [Comparable] objects using their natural order.
 */
internal object NaturalOrder : Comparator<Comparable<Any?>> {
    
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    
    /**
     * Returns the ReverseOrder singleton, so reversing twice gives back this object.
     */
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrder
}
