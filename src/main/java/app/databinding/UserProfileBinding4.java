/*
 * Shows an observed UserProfile's name and country on a video-chat screen, and otherwise only
 * hands the screen's many views to its base. setUserProfile registers the profile for observation,
 * stores it and sets dirty bit 1. onFieldChange turns property changes into bits 1, 8 or 16, and
 * invalidateAll sets bit 32. executeBindings then updates only the text whose mask the bits hit:
 * mask 41 for the name, mask 49 for the country.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.model.FriendRelationship;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.rendanex.video.live.chat.module.live.view.CountDownChatView;
import com.rendanex.video.live.chat.module.live.view.EmojisView;
import com.rendanex.video.live.chat.module.live.view.GiftsView;
import com.rendanex.video.live.chat.module.live.view.VideoChatFooter;
import app.profile.complete.CountryCodeMapper;
import com.rendanex.video.live.chat.ui.widgets.FriendShipView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import videocall.VideoChatFragment;

final public class UserProfileBinding4 extends LiveUserProfileBinding {

    /**
     * Ids map to slots 3 to 26; slots 0 to 2 are the root and the two text views, located through
     * binding tags.
     */
    public final static SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.conversation_mask_top, 3);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.conversation_mask_bottom, 4);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.top_space, 5);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.iv_icon, 6);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.video_parent, 7);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.space_end, 8);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.ll_age, 9);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.iv_gender, 10);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.video_birthday, 11);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.iv_close, 12);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.iv_report, 13);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.friend_view, 14);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.space, 15);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.ask_gift_view, 16);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.ask_gift_text_view, 17);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.ask_gift_send_view, 18);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.ask_gift_image_view, 19);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.recycle_view, 20);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.friend_toast_tip, 21);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.gifts_view, 22);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.emoji_view, 23);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.video_chat_footer, 24);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.breathe_lottie, 25);
        VIEW_ID_MAP.put(com.rendanex.video.live.chat.R.id.count_down_view, 26);
    }


    /**
     * Bit 1 means the profile was replaced or its property 0 changed, 8 means property 37, 16
     * means property 9, and 32 means a full refresh. Starting at -1 keeps the binding pending
     * until the first pass.
     */
    public long dirtyFlags2 = -1;

    public UserProfileBinding4(View view, DataBindingComponent bindingComponent) {
        // Twenty-seven slots: the three tag-located views at 0 to 2 plus the 24 mapped ids.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 27, null, VIEW_ID_MAP));
    }

    private UserProfileBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base gets the slots in an order that does not follow slot numbers; slots 7, 8 and 15
        // are not passed to it.
        super(bindingComponent, view, ((ImageView) bindings[19]), ((TextView) bindings[18]), ((TextView) bindings[17]), ((ConstraintLayout) bindings[16]), ((LottieAnimationView) bindings[25]),
                ((View) bindings[4]), ((View) bindings[3]), ((CountDownChatView) bindings[26]), ((TextView) bindings[2]), ((EmojisView) bindings[23]), ((TextView) bindings[21]),
                ((FriendShipView) bindings[14]), ((GiftsView) bindings[22]), ((ImageView) bindings[12]), ((ImageView) bindings[10]), ((RoundedImageView) bindings[6]), ((ImageView) bindings[13]), ((LinearLayout) bindings[9]), ((MessageChatRecycleView) bindings[20]), ((Space) bindings[5]),
                ((TextView) bindings[11]), ((VideoChatFooter) bindings[24]), ((TextView) bindings[1]));
        ImageView askGiftImageView = (ImageView) bindings[19];
        TextView askGiftSendView = (TextView) bindings[18];
        TextView askGiftTextView = (TextView) bindings[17];
        ConstraintLayout askGiftView = (ConstraintLayout) bindings[16];
        LottieAnimationView breatheLottie = (LottieAnimationView) bindings[25];
        View conversationMaskBottom = (View) bindings[4];
        View conversationMaskTop = (View) bindings[3];
        CountDownChatView countDownView = (CountDownChatView) bindings[26];
        TextView countryView = (TextView) bindings[2];
        EmojisView emojiView = (EmojisView) bindings[23];
        TextView friendToastTip = (TextView) bindings[21];
        FriendShipView friendView = (FriendShipView) bindings[14];
        GiftsView giftsView = (GiftsView) bindings[22];
        ImageView ivClose = (ImageView) bindings[12];
        ImageView ivGender = (ImageView) bindings[10];
        RoundedImageView ivIcon = (RoundedImageView) bindings[6];
        ImageView ivReport = (ImageView) bindings[13];
        LinearLayout llAge = (LinearLayout) bindings[9];
        MessageChatRecycleView recycleView = (MessageChatRecycleView) bindings[20];
        Space space = (Space) bindings[15];
        Space spaceEnd = (Space) bindings[8];
        Space topSpace = (Space) bindings[5];
        TextView videoBirthday = (TextView) bindings[11];
        VideoChatFooter videoChatFooter = (VideoChatFooter) bindings[24];
        TextView nameView = (TextView) bindings[1];
        ConstraintLayout videoParent = (ConstraintLayout) bindings[7];

        // Clears the tags that mapBindings used to find the root and both text views.
        this.countryText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        nameText.setTag((Object) null);
        // Lets the data-binding library find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit and requests another pass.
            dirty = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        // The profile is read once into a local, so both texts come from the same object within a
        // pass.
        UserProfile userProfileValue = this.mUserProfile;
        String userProfileValueCountryName = null;
        String userProfileValueName = null;

        // Mask 57 is 1|8|16|32, which covers every bit that can affect a text. For example, dirty
        // 8 from onFieldChange index 37 passes 57 and 41 but not 49, so only the name is
        // recomputed and set while the country text stays as it is.
        if ((dirty & 57L) != 0L) {
            // A null profile leaves the name null, and that null is then written to nameText.
            if ((dirty & 41L) != 0L && userProfileValue != null) {
                userProfileValueName = userProfileValue.getName();
            }

            if ((dirty & 49L) != 0L) {
                String userProfileValueCountryCode = null;
                if (userProfileValue != null) {
                    userProfileValueCountryCode = userProfileValue.getCountryCode();
                }
                // This is called even when the profile or its code is null, in which case null is
                // passed to the mapper.
                userProfileValueCountryName = CountryCodeMapper.getCountryName(userProfileValueCountryCode);
            }
        }
        // Setting a text only under the same mask that computed it keeps an untouched view from
        // being overwritten with null.
        if ((dirty & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.countryText, userProfileValueCountryName);
        }
        if ((dirty & 41L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, userProfileValueName);
        }
    }

    @Override
    public final void setUserProfile(UserProfile payload) {
        // Stops observing the previous profile and observes this one in local slot 0, so its
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, payload);
        this.mUserProfile = payload;

        synchronized (this) {
            this.dirtyFlags2 |= 1L;
        }

        // Reports the change under id 58, the same id that setVariable routes to this method.
        notifyPropertyChanged(58);

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags2 != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is in both masks 41 and 49, so the next pass rewrites both texts from the current
            // profile.
            this.dirtyFlags2 = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Only slot 0, the profile registered by setUserProfile, is observed; returning true makes
        // the library schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        UserProfile payload = (UserProfile) object;
        // index is the id of the changed property of the observed profile
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags2 |= 1L;
            }
        } else if (index == 37) {
            synchronized (this) {
                this.dirtyFlags2 |= 8L;
            }
        } else if (index == 9) {
            synchronized (this) {
                this.dirtyFlags2 |= 16L;
            }
        } else {
            // An unhandled property id returns false, so no rebind is requested.
            return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            VideoChatFragment fragment = (VideoChatFragment) variable;
        } else if (58 == variableId) {
            // Routing through setUserProfile keeps observation and dirty bits in one place; a
            // value that is not a UserProfile throws ClassCastException.
            setUserProfile((UserProfile) variable);
        } else if (12 == variableId) {
            FriendRelationship relationship = (FriendRelationship) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
