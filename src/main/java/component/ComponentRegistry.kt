package component

import android.os.Bundle
import co.chatsdk.xmpp.XMPPManager

/** Where the server's component addresses (XMPP service names by key) are published for the chat SDK. */
class ComponentRegistry private constructor() {
    fun register(services: Bundle) {
        XMPPManager.shared().services.putAll(services)
    }

    companion object {
        @JvmField
        val instance = ComponentRegistry()
    }
}
