/*
 * Returns true for a non-null event and false for null, from one shared instance.
 */
package analytics2

import event.GiftEvent

 class NonNullEventPredicate : Function1<GiftEvent?, Boolean> {
    override fun invoke(p1: GiftEvent?) = p1 != null

    companion object {
        val instance = NonNullEventPredicate()
    }
}
