package freemessage

/** A free-message row of a chat; [source] is the chat's jid, handed to the coin store its click opens (ClickHandler 2). */
class FreeMessageItem(@JvmField val source: String?)
