package items

/** A place in the conversation list kept for a promotion row. */
class ConversationPlaceholder
