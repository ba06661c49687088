package onlinestatus

import app.onlinestatus.ContactOnlineStatus
import app.onlinestatus.OnlineStatusUtil
import kotlinx.coroutines.flow.firstOrNull

/**
 * Refreshes the online status of the contacts in place; true when the lookup answered and the
 * statuses were set, false otherwise (nothing to look up, or the request failed).
 */
suspend fun updateOnlineStatusBatch(contacts: List<ContactOnlineStatus>): Boolean =
    OnlineStatusUtil.updateOnlineStatus(contacts).firstOrNull() ?: false
