package task

/** One event of an upload batch; EventFilter.removeBlocked drops those whose id is blocked. */
class TaskEvent(@JvmField var eventId: String?)
