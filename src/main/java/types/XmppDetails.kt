package types

/** What the chat SDK logs in to its XMPP server with: the account, its password and the server's address. */
class XmppDetails {
    enum class Type { Username }

    var type: Type = Type.Username
    var username: String? = null
    var password: String? = null
    /** The XMPP domain of the account's jid. */
    var serviceName: String? = null
    /** The host to connect to (the domain, or the host the config maps it to). */
    var host: String? = null
    var port: Int = 5222
}
