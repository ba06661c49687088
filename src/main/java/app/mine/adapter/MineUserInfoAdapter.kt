/*
 * Binds the profile header row and fills in the avatar, name, age badge and country. Each bind
 * registers a session-wide listener that binds the row again when a profile loads. bindUserProfile
 * chooses where the profile comes from: a background DAO load through LoadUserProfileFunction, or
 * the auth manager's current user. It writes that profile into both the holder and a shared Ref
 * read by the avatar click listener, then calls bindUserInfo. The listener is kept in the root
 * view's tag so onViewRecycled can remove it from the session's listener list.
 */
package app.mine.adapter

import android.text.TextUtils
import android.view.View

import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.mine.LoginOrEditClickListener
import com.rendanex.video.live.chat.utility.TimeFormatter

import image.ImageLoader

import binder.BaseItemBinder
import binder.BaseViewHolder

import app.profile.complete.CountryCodeMapper

import app.databinding.AvatarListBinding

import app.model.ProfileHolder

import chat.listeners.ActionClickListener

import io.reactivex.Observable

import auth.AuthManager

import app.ProfileListener
import app.SessionManager

import app.cachekey.CommonUtils

import kotlin.jvm.internal.Ref

class MineUserInfoAdapter : BaseItemBinder<ProfileHolder, AvatarListBinding>() {
  override fun getLayoutId(): Int = R.layout.mine_user_info_layout

  override fun bind(holder: BaseViewHolder<AvatarListBinding>, data: ProfileHolder) {

    holder.binding?.let {
      // click event
      val clickListener = LoginOrEditClickListener(1)
      it.badgeIcon.setOnClickListener(clickListener)
      // Each bind adds a new listener that captures this binding and holder, so a later profile
      // load runs bindUserProfile again for this view.
      val notifyListener = object : ProfileListener {
        override fun onProfileLoaded(profile: UserProfile?) {
          bindUserProfile(it, data)
        }
      }
      val manager = SessionManager.instance
      // The SessionManager instance is the lock for profileListeners here and in onViewRecycled,
      // so adds and removes never interleave.
      synchronized(manager) {
        manager.profileListeners.add(notifyListener)
      }
      // The tag is the only handle onViewRecycled has for finding and removing this listener.
      it.root.tag = notifyListener

      // bind value
      bindUserProfile(it, data)
    }
  }
  fun bindUserProfile(binding: AvatarListBinding, data: ProfileHolder) {
    // A mutable box shared with the avatar click listener, so a profile assigned later by the
    // async callbacks is seen by that listener.
    val profile = Ref.ObjectRef<UserProfile?>().apply {
      element = data.userProfile
    }
    binding.roundedImageView.setOnClickListener(ActionClickListener(4, this, profile))

    // Goes to the DAO only when a session jid exists and the holder has no profile. Otherwise,
    // even when the holder already has one, the profile is replaced by the auth manager's current
    // user.
    if (!TextUtils.isEmpty(SessionManager.currentJid()) && profile.element == null) {
      // The success callback stores the loaded profile in both the Ref and the holder before
      // binding.
      CommonUtils.subscribe(Observable.just(SessionManager.currentJid()).map(LoadUserProfileFunction), {
        profile.element = it as UserProfile?
        data.userProfile = profile.element
        bindUserInfo(binding, data)
      }, {
        val userProfile = UserProfile.convert(AuthManager.currentUser())
        profile.element = userProfile
        data.userProfile = userProfile
        bindUserInfo(binding, data)
      })
    } else {
      val userProfile = UserProfile.convert(AuthManager.currentUser())
      profile.element = userProfile
      data.userProfile = userProfile
      bindUserInfo(binding, data)
    }
  }

  fun bindUserInfo(binding: AvatarListBinding, data: ProfileHolder) {
    // The image is loaded only when a URL exists; otherwise the view keeps whatever it showed
    // before.
    if (!data.userProfile?.avatarUrl.isNullOrEmpty()) {
      ImageLoader.load(binding.roundedImageView, data.userProfile?.avatarUrl)
    }
    val ageBadge = binding.itemContainer
    val ageText = binding.nameText
    binding.timeText.text = data.userProfile?.name
    // any failure while computing the age hides the age view
    val hadAge = kotlin.runCatching {
      if (SessionManager.instance.userInfo != null) {
        val age = TimeFormatter.calculateAge(SessionManager.currentTime(), data.userProfile?.birthday!!)
        // A gender of 2 selects the female style; any other value, including a null profile or
        // gender, selects the male style.
        if(data.userProfile?.gender == 2) {
          ageBadge.setBackgroundResource(R.drawable.bg_gender_female_chat)
          binding.imageView.setImageResource(R.drawable.ic_female)
          ageText.setTextColor(MiApp.get().resources.getColor(R.color.color_ffff6077))
        } else {
          ageBadge.setBackgroundResource(R.drawable.bg_gender_male_chat)
          binding.imageView.setImageResource(R.drawable.ic_male)
          ageText.setTextColor(MiApp.get().resources.getColor(R.color.color_ff41b5ff))
        }
        ageText.text = age.toString()
        ageText.visibility = View.VISIBLE
        true
      } else false
    }.getOrDefault(false)
    if (!hadAge) {
      ageText.visibility = View.GONE
    }
    // The country comes from the session's profile, not the bound holder; a missing profile or
    // country code leaves the text empty.
    val profile = SessionManager.instance.userProfile
    val userCountryCode = profile?.countryCode
    if(profile != null && userCountryCode != null) {
      binding.textView.text = CountryCodeMapper.displayName(userCountryCode)
    } else {
      binding.textView.text = ""
    }
  }

  /**
   * Takes the listener out of the session list, found through the root tag, so a recycled view
   * stops receiving profile updates.
   */
  override fun onViewRecycled(holder: BaseViewHolder<AvatarListBinding>) {
    holder.binding?.let {
      it.root.tag?.takeIf { tag ->
        tag is ProfileListener
      }?.run {
        val manager = SessionManager.instance
        synchronized(manager) {
          manager.profileListeners.remove(this as ProfileListener)
        }
      }
    }
  }

}
