package discover.tabs

import analytics.EventReporter
import com.rendanex.video.live.chat.module.card.CardDiscoverFragment
import functions.ResultFunction

class PageEventTracker(labelMapper: LabelMapper, val cardCallback: CardDiscoverFragment?) : PageEventListener {
    val labelMapper: ResultFunction<Int, String?> = labelMapper

    override fun onPageEvent(tabPosition: Int, pageIndex: Int) {
        // Any Exception from reporting is printed and swallowed, so it never reaches the
        // page-switch caller.
        try {
            // A null label ends handling without reporting; "NONE" falls through every case below.
            val label = labelMapper.apply(tabPosition) ?: return
            when (label) {
                "card" -> {
                    // The page name depends only on whether a card fragment was supplied:
                    // "requestLanguage" if so, otherwise "unknown".
                    val sub = if (cardCallback != null) "requestLanguage" else null
                    val pageName = sub ?: "unknown"
                    val params = EventReporter.createBaseParams()
                    params.put("language_page", pageName)
                    EventReporter.reportEvent("event_discover_videochat_show", params)
                }
                "story" -> {
                    // Story sub-tabs are 0 all, 1 friend, 2 my_story; any other pageIndex reports
                    // nothing.
                    when (pageIndex) {
                        0 -> EventReporter.reportStoryPageShow("all")
                        1 -> EventReporter.reportStoryPageShow("friend")
                        2 -> EventReporter.reportStoryPageShow("my_story")
                    }
                }
                "message" -> {
                    // 0 reports the message page and 1 the friend page; other values report
                    // nothing.
                    when (pageIndex) {
                        0 -> EventReporter.reportEventByName("event_message_page_show")
                        1 -> EventReporter.reportEventByName("event_friend_page_show")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
