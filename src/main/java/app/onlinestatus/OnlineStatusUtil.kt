/*
 * Fetches online status for contacts through requestMultiOnlineStatus and writes the result into
 * each contact's OnlineStatus, reporting the outcome as a Flow<Boolean>. Each method builds jid
 * arrays and takes the first value of the request flow with its errors swallowed. A null response,
 * a status other than 1 or an empty info list all count as failure. The returned flows are cold,
 * so nothing is requested or changed until a collector starts them.
 */
package app.onlinestatus

import android.text.TextUtils

import androidx.collection.ArrayMap

import co.chatsdk.xmpp.XMPPManager

import com.rendanex.video.live.chat.module.api.ApiProviderKt
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

import java.util.Objects

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

import app.SessionManager

object OnlineStatusUtil {

    /**
     * Queries only when isAnchorJid accepts the contact's jid; otherwise, or for a null contact,
     * it emits false without a request. The outer catch turns any exception in the body into
     * false.
     */
    fun updateOnlineStatus(contact: ContactOnlineStatus?): Flow<Boolean> = flow {
        var jid: String? = null
        if (SessionManager.SessionHelper.isAnchorJid(contact?.getJid())) {
            jid = contact?.getJid()
        }
        if (TextUtils.isEmpty(jid)) {
            emit(false)
            return@flow
        }

        // The empty catch makes a failing request end the flow without a value, so firstOrNull
        // gives null and the check below emits false.
        val response = ApiProviderKt.requestMultiOnlineStatus(emptyArray(), arrayOf(jid!!)).catch { }.firstOrNull()
        Objects.toString(response)
        val onlineStatusInfo = response?.onlineStatusInfo
        if (response == null || response.status != 1 || onlineStatusInfo.isNullOrEmpty()) {
            emit(false)
            return@flow
        }
        // The first entry is applied without checking its jid, and it replaces any existing
        // OnlineStatus object.
        val onlineStatus = onlineStatusInfo.first()
        contact?.setOnlineStatus(OnlineStatus().apply {
            offlineTime = onlineStatus.offlineTime
            this.onlineStatus = onlineStatus.onlineStatus
        })
        emit(true)
    }.catch { emit(false) }

    /**
     * 获取主播列表在线状态
     */
    fun updateOnlineStatus(contacts: List<ContactOnlineStatus>): Flow<Boolean> {
        if (contacts.isEmpty()) {
            return flow { emit(false) }
        }
        return flow {
            val jids = arrayListOf<String>()
            // Keeps up to 100 jids, skipping empty ones, payHelpServiceName and the jid from
            // SessionManager.getUserJid; once 100 are held, the remaining contacts are passed
            // over.
            contacts.forEach { contact ->
                if (jids.size >= 100) return@forEach
                val jid = contact.getJid()
                if (TextUtils.isEmpty(jid) ||
                    TextUtils.equals(jid, XMPPManager.shared().payHelpServiceName) ||
                    TextUtils.equals(jid, SessionManager.getUserJid())
                ) return@forEach
                jids.add(jid!!)
            }
            // This list only decides whether any contact is worth querying; the request arrays
            // below are rebuilt from the full contacts list.
            if (jids.isEmpty()) {
                emit(false)
                return@flow
            }

            // A jid that names neither "user" nor "anchor" is not queried.
            val userJids = contacts.filter { !TextUtils.isEmpty(it.getJid()) && it.getJid()!!.contains("user") }
                .map { it.getJid()!! }.toTypedArray()
            val anchorJids = contacts.filter { !TextUtils.isEmpty(it.getJid()) && it.getJid()!!.contains("anchor") }
                .map { it.getJid()!! }.toTypedArray()

            val response = ApiProviderKt.requestMultiOnlineStatus(userJids, anchorJids).catch { }.firstOrNull()
            val onlineStatusInfo = response?.onlineStatusInfo
            if (response == null || response.status != 1 || onlineStatusInfo.isNullOrEmpty()) {
                emit(false)
                return@flow
            }

            // Indexes the reply by jid; if the reply repeats a jid, the later entry wins.
            val onlineStatusInfoMap = ArrayMap<String, VCProto.OnlineStatusInfo>()
            onlineStatusInfo.forEach {
                onlineStatusInfoMap[it.jid] = it
            }

            val mContacts: ArrayList<ContactOnlineStatus> = arrayListOf<ContactOnlineStatus>().apply {
                addAll(contacts)
            }

            if (mContacts.isEmpty()) {
                emit(false)
                return@flow
            }
            mContacts.forEach { contactOnlineStatus ->

                val jid = contactOnlineStatus.getJid()
                // Uses the same exclusions as the collection step, so those jids are never updated
                // even if the reply includes them.
                if (TextUtils.isEmpty(jid) ||
                    TextUtils.equals(jid, XMPPManager.shared().payHelpServiceName) ||
                    TextUtils.equals(jid, SessionManager.getUserJid())
                ) return@forEach

                // Contacts absent from the reply keep their old status.
                if (!onlineStatusInfoMap.containsKey(jid)) return@forEach
                // A missing status gets a new object; an existing one is mutated in place so
                // anything holding that instance sees the new values.
                onlineStatusInfoMap[jid]?.let { onlineStatusInfo ->
                    if (contactOnlineStatus.getOnlineStatus() == null) {
                        contactOnlineStatus.setOnlineStatus(OnlineStatus().apply {
                            offlineTime = onlineStatusInfo.offlineTime
                            onlineStatus = onlineStatusInfo.onlineStatus
                        })
                    } else {
                        contactOnlineStatus.getOnlineStatus()!!.onlineStatus = onlineStatusInfo.onlineStatus
                        contactOnlineStatus.getOnlineStatus()!!.offlineTime = onlineStatusInfo.offlineTime
                    }
                }
            }

            // Emits true once the reply was usable, even if no contact matched. This flow has no
            // outer catch, so exceptions from contact accessors reach the collector.
            emit(true)
        }
    }

    /**
     * Works like the single-contact query but passes 1 as the third argument and emits the first
     * entry's waitMode instead of true.
     */
    fun updateOnlineStatusWithWaitMode(contact: ContactOnlineStatus): Flow<Boolean> = flow {
        var jid: String? = null
        if (SessionManager.SessionHelper.isAnchorJid(contact.getJid())) {
            jid = contact.getJid()
        }

        // A jid rejected by isAnchorJid still sends a request, with both arrays empty, and any
        // first entry that comes back is applied to the contact.
        val response = ApiProviderKt.requestMultiOnlineStatus(emptyArray(), if (jid == null) emptyArray() else arrayOf(jid), 1).catch { }.firstOrNull()
        val onlineStatusInfo = response?.onlineStatusInfo
        if (response == null || response.status != 1 || onlineStatusInfo.isNullOrEmpty()) {
            emit(false)
            return@flow
        }
        val onlineStatus = onlineStatusInfo.first()
        if (contact.getOnlineStatus() == null) {
            contact.setOnlineStatus(OnlineStatus().apply {
                offlineTime = onlineStatus.offlineTime
                this.onlineStatus = onlineStatus.onlineStatus
            })
        }else {
            contact.getOnlineStatus()!!.onlineStatus = onlineStatus.onlineStatus
            contact.getOnlineStatus()!!.offlineTime = onlineStatus.offlineTime
        }
        // A false waitMode is indistinguishable here from a failed request.
        emit(onlineStatus.waitMode)
    }
}
