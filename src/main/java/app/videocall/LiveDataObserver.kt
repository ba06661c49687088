/*
 * One Observer class serves several LiveData sources, and kind decides how owner and the value are
 * cast. Kind 0 fills a VideoCallFragment's language tags, and 1 drives a ConnectingFragment2's
 * connecting animation from the call state. Kind 2 hands video history to its page, 3 shows an age
 * on MineDetailFragment, and 4 forwards the value to a plain function. Any other kind fills
 * UserProfileEditFragment from a personal info response. A mismatched owner, kind or value type
 * throws ClassCastException.
 */
package app.videocall

import image.ImageLoader
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import videohistory.AdapterRefreshHandler
import videohistory.IgnoreErrorHandler
import videohistory.VideoHistoryViewHolderFactory
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiLambdaTester
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment
import com.rendanex.video.live.chat.ui.widgets.FluidLayout
import com.rendanex.video.live.chat.utility.TimeFormatter
import app.chat.sync.ListRequestFactory
import app.context.ErrorConsumer
import app.profile.complete.UserProfileEditFragment
import app.call.video.CallState
import app.databinding.SingleTextBinding4
import analytics.EventReporter

class LiveDataObserver(
    val owner: Any,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as VideoCallFragment
                val languages = value as Array<String>?
                val binding = fragment.binding ?: return
                // An empty array leaves fluidLayout's visibility and items unchanged.
                if (languages!!.isNotEmpty()) {
                    binding.fluidLayout.visibility = View.VISIBLE
                    binding.fluidLayout.setGravity(Gravity.TOP)
                    binding.fluidLayout.setItem(languages,
                        10.0f,
                        MiApp.AppHolder.getInstance().resources.getColor(R.color.white_alpha_80),
                        MiApp.AppHolder.getInstance().resources.getDrawable(R.drawable.bg_live_language),
                        FluidLayout.OnItemClickListener(),
                        FluidLayout.OnItemSelectListener())
                }
            }
            1 -> {
                val fragment = owner as ConnectingFragment2
                when (value as CallState?) {
                    CallState.CREATED -> {
                        // The animator runs from 0 to 0.8 over 5000 ms. It is built once and kept
                        // on the fragment, so a repeated CREATED restarts the same animator
                        // without adding another update listener.
                        if (fragment.connectAnimator == null) {
                            val animator = ValueAnimator.ofFloat(0.0f, 0.8f)
                            fragment.connectAnimator = animator
                            animator.duration = 5000
                            animator.addUpdateListener(
                                com.google.android.material.textfield.b_2(fragment, 3))
                            animator.interpolator = AccelerateDecelerateInterpolator()
                        }
                        fragment.connectAnimator?.start()
                    }
                    // STARTED hands over to startConnecting, and every other state is ignored.
                    CallState.STARTED -> {
                        fragment.startConnecting()
                    }
                    else -> {
                    }
                }
            }
            2 -> {
                // The video history page's answer from its cache: the page sets up its list.
                @Suppress("UNCHECKED_CAST")
                (owner as MiMessageVideoHistoryFragment).onHistoryLoaded(value as common.Resource<Map<String, List<videohistory.UserInfoItem>>>?)
            }
            3 -> {
                val fragment = owner as MineDetailFragment
                val serverTime = value as Long
                // The age is computed from the server time and the user's birthday. A result of 0
                // or less hides infoLayout; a result of 25, for example, shows it with the text
                // 25.
                val age: Int = TimeFormatter.calculateAge(serverTime, fragment.user?.birthday)
                if (age <= 0) {
                    fragment.binding?.shareBarInclude?.infoLayout?.visibility = View.GONE
                } else {
                    fragment.binding?.shareBarInclude?.infoLayout?.visibility = View.VISIBLE
                    fragment.binding?.shareBarInclude?.textFour?.text = age.toString()
                }
            }
            4 -> {
                // Kind 4 lets any one-argument function observe the data, and the function's
                // return value is ignored.
                val callback = owner as (Any?) -> Any?
                callback.invoke(value)
            }
            else -> {
                val fragment = owner as UserProfileEditFragment
                val response = value as VCProto.GetManualPersonalInfoV2Response?
                fragment.avatarUrl = response?.avatarUrl
                fragment.originalNickname = response?.nickName
                fragment.userGender = response?.gender ?: 0
                fragment.originalBirthday = response?.birthday
                fragment.binding?.userItemThird?.setRightText(response?.nickName)
                // Only gender 2 shows female. Every other value shows male, including 0 from a
                // null response.
                val rightText = if (response?.gender == 2) MiApp.AppHolder.getInstance()
                    .getString(R.string.female) else MiApp.AppHolder.getInstance()
                    .getString(R.string.male)
                fragment.binding?.userItemSecond?.setRightText(rightText)
                // A missing or blank birthday, or one that applyBirthday throws on, falls back to
                // setDefaultBirthday.
                val birthday = response?.birthday?.takeUnless { it.isBlank() }
                if (birthday != null) {
                    runCatching {
                        fragment.applyBirthday(birthday)
                    }.onFailure {
                        fragment.setDefaultBirthday()
                    }
                } else {
                    fragment.setDefaultBirthday()
                }
                // The avatar is loaded only for a non-empty URL; otherwise the current image is
                // left as it is.
                if (!response?.avatarUrl.isNullOrEmpty()) {
                    ImageLoader.loadImage(fragment.binding?.shapedAvatar, response?.avatarUrl)
                }
            }
        }
    }
}
