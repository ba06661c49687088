package friendship

import android.view.View
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment

/** Clicks of the friend tip bar; case 7: close it. */
class FriendActionClickListener(private val fragment: MiMessageUserFragment, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding?.friendApplyBinding?.root?.visibility = View.GONE
    }
}
