/*
 * Holds a global switch, named event batches and a set of blocked ids; removeBlocked filters a
 * TaskEvent list in place.
 */
package events

import task.TaskEvent

object EventFilter {

    @JvmField
    var enabled = false

    class EventBatch(
        @JvmField val name: String,
        items: ArrayList<String>
    ) {
        @JvmField
        var items: List<String> = items
    }

    @JvmField
    val events: ArrayList<EventBatch> = ArrayList()

    @JvmField
    val blockedIds: HashSet<String> = HashSet()

    @JvmStatic
    fun removeBlocked(events: ArrayList<TaskEvent>) {
        if (!enabled) {
            return
        }
        // Removing through the iterator lets the list shrink during the loop without a
        // ConcurrentModificationException.
        val iterator = events.iterator()
        while (iterator.hasNext()) {
            val taskEvent = iterator.next()
            if (taskEvent.eventId in blockedIds) {
                iterator.remove()
            }
        }
    }
}
