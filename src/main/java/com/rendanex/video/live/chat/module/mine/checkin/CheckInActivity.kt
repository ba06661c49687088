/*
 * A check-in screen that shows activity_check_in and slides itself out downward when it finishes.
 */
package com.rendanex.video.live.chat.module.mine.checkin

import android.os.Bundle
import app.databinding.FrameOnlyBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity

class CheckInActivity : MiVideoChatActivity<FrameOnlyBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_check_in
    }

    override fun finish() {
        super.finish()

        // This runs after super.finish so the exit uses the stay and slide_out_bottom animations
        // instead of the default transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    override fun init() {

        // Copies the awardList array and the source string from the launching intent; an absent
        // extra is stored as null.
        val bundle = Bundle().apply {
            putParcelableArray(
                "awardList", intent.getParcelableArrayExtra("awardList")
            )
            putString("source", intent.getStringExtra("source"))
        }
    }

}
