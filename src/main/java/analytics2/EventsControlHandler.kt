/*
 * Applies a server events-control response to an EventsControlStore. It first updates the
 * in-memory accepted-event set and enabled flag, then writes both to the store's preferences. A
 * null response, or one with a status other than 1, changes nothing.
 */
package analytics2

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import java.util.Collections

class EventsControlHandler(private val store: EventsControlStore) : Function1<VCProto.EventsControlResponse?, Unit> {

    // Applies the server's event filter and saves it
    override fun invoke(response: VCProto.EventsControlResponse?) {
        if (response != null && response.status == 1) {
            // Disabled gives an empty set. Enabled with events gives their set, so [a, a, b]
            // becomes {a, b}. Enabled with no events gives null.
            if (response.enable) {
                val events = response.events
                if (events != null && events.isNotEmpty()) {
                    // A new set each time: the stored one may be the instance handed out by SharedPreferences
                    val accepted = HashSet<String>()
                    Collections.addAll(accepted, *events)
                    store.acceptedEvents = accepted
                } else {
                    store.acceptedEvents = null
                }
            } else {
                store.acceptedEvents = HashSet()
            }
            store.eventsEnabled = response.enable
            val enabled = store.eventsEnabled
            // apply() writes in the background; readers of the store already see the new in-memory
            // values.
            store.prefs.prefs.edit().putBoolean(EventsControlStore.enableEventsKey, enabled).apply()
            val accepted = store.acceptedEvents
            // Writing a null set removes the key, so a store built later reads null again.
            store.prefs.prefs.edit().putStringSet(EventsControlStore.acceptEventsKey, accepted).apply()
        }
    }
}
