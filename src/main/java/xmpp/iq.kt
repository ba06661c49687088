package xmpp

import io.reactivex.Observable

/**
 * The XMPP queries the call screen makes. queryReportMonitorIQ asks whether call-quality
 * monitoring is on; the chat server has no such query, so it completes without an answer.
 */
class iq {
    val queryReportMonitorIQ = Query()

    class Query {
        fun toObservable(): Observable<Any> = Observable.empty()
    }
}
