package events

import event.GiftEvent
import io.reactivex.functions.Predicate

/** Passes chat events whose thread's type has one of the given bits (events without a thread pass). */
class MessageFlagFilter(private val flags: Int) : Predicate<GiftEvent> {
    override fun test(event: GiftEvent): Boolean {
        val type = event.thread?.type ?: return true
        return type and flags != 0
    }
}
