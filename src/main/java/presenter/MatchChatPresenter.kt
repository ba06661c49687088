package presenter

import android.content.Context
import api.response.ChatPresenter
import com.rendanex.video.live.chat.module.live.view.LiveChatView

/** The chat of a match call; matchMode is the call's mode as MatchModeViewModel holds it (1 private, 2 flash, 3 match). */
class MatchChatPresenter(context: Context, view: LiveChatView) : ChatPresenter(context, view) {
    var matchMode = 0
}
