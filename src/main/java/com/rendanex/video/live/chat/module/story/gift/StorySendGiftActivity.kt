/*
 * Shows a story author's profile card from intent extras and wires its click areas to listeners.
 * GiftLauncher.start packs the author's details, the story info and the source into an intent and
 * starts the activity. init then reads those extras back into the card's text and image views. It
 * places the story info in one Ref holder that three of the listeners receive.
 */
package com.rendanex.video.live.chat.module.story.gift

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.UIHelper
import app.databinding.ProfileCardBinding
import app.friends.DialogClickListener
import app.chat.handlers2.ChatClickListener
import image.ImageLoader
import kotlin.jvm.internal.Ref
import chat.listeners.ActionClickListener
import app.payment2.DispatchClickListener

class StorySendGiftActivity : MiVideoChatActivity<ProfileCardBinding>() {
    override fun getLayoutResId() = R.layout.activity_story_send_gift

    override fun init() {
        // Each view takes the extra named on its line, and a missing extra leaves null text.
        binding?.signText?.text = intent.getStringExtra("INTENT_NAME")
        binding?.countText?.text = intent.getStringExtra("INTENT_AGE")
        binding?.cityText?.text = intent.getStringExtra("INTENT_LIKE")
        binding?.nickText?.text = intent.getStringExtra("INTENT_COUNTRY")
        binding?.ageText?.text = intent.getStringExtra("INTENT_THANK_STRING")

        UIHelper.fixStatusBar(binding!!.divider)
        // nickText is set again here: an empty string hides it, while a null extra skips this
        // block and leaves the view visible.
        intent.getStringExtra("INTENT_COUNTRY")?.let {
            if (TextUtils.isEmpty(it)) {
                binding?.nickText?.visibility = View.GONE
            }
            binding?.nickText?.text = it
        }
        binding?.let {
            // The same icon URL is loaded into both avatar views.
            val url = intent.getStringExtra("INTENT_ICON")
            ImageLoader.loadImage(it.avatarImage, url)
            ImageLoader.loadImage(it.roundAvatar, url)
        }
        // Shared holder so the click listeners see the same story info
        val info = Ref.ObjectRef<VCProto.StoryInfo?>()
        // If the extra is absent, element stays null and the listeners get a holder with no story
        // info.
        info.element = intent.getParcelableExtra<VCProto.StoryInfo>("INTENT_STORY_INFO")
        binding?.infoLayout?.setOnClickListener(
            DialogClickListener(
                2,
                this,
                info
            )
        )

        binding?.tagLayout?.setOnClickListener(
            ActionClickListener(
                5,
                this,
                info
            )
        )

        binding?.followLayout?.setOnClickListener(
            ChatClickListener(
                8,
                this,
                info
            )
        )
        // This listener gets only the activity and a code, not the story info holder.
        binding?.genderImage?.setOnClickListener(
            DispatchClickListener(
                this,
                17
            )
        )
    }

    object GiftLauncher {
        /**
         * The keys written here must match those init reads. thankStr and info may be null, and a
         * null extra reads back as null.
         */
        fun start(
            context: Context,
            age: String,
            name: String,
            country: String,
            like: String,
            icon: String,
            thankStr: String?,
            jid: String,
            storyId: String,
            info: VCProto.StoryInfo?,
            source: String
        ) {
            val intent = Intent(context, StorySendGiftActivity::class.java)
            intent.putExtra("INTENT_AGE", age)
            intent.putExtra("INTENT_NAME", name)
            intent.putExtra("INTENT_COUNTRY", country)
            intent.putExtra("INTENT_LIKE", like)
            intent.putExtra("INTENT_ICON", icon)
            intent.putExtra("INTENT_THANK_STRING", thankStr)
            intent.putExtra("INTENT_STORY_ANCHOR_ID", jid)
            intent.putExtra("INTENT_STORY_INFO", info)
            intent.putExtra("INTENT_STORY_ID", storyId)
            intent.putExtra("INTENT_STORY_SOURCE", source)
            context.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
