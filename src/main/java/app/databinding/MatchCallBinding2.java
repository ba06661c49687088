/*
 * Binds a user profile to the name, age and country text views of a call screen, and refreshes
 * only the parts that a change touches. setVariable stores the profile and listens for its
 * property changes, and onFieldChange turns each changed property into a dirty bit.
 * executeBindings reads and clears the bits under the lock, then updates only the views whose
 * masks match. Bit 16 from invalidateAll matches every mask, so a full refresh rewrites all three
 * views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.live.fragment.MatchProgress;
import app.profile.complete.CountryCodeMapper;
import com.rendanex.video.live.chat.ui.widgets.circulareveal.widget.RevealFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class MatchCallBinding2 extends BaseProfileBinding {
	public long mDirtyFlags;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 1 to 3 are not in this table because mapBindings finds them by tag, which is why
		// the constructor later clears the tags of the three text views.
		sViewsWithIds.put(R.id.container, 4);
		sViewsWithIds.put(R.id.iv_avatar, 5);
		sViewsWithIds.put(R.id.video_call_price, 6);
		sViewsWithIds.put(R.id.guide_70, 7);
		sViewsWithIds.put(R.id.guide_80, 8);
		sViewsWithIds.put(R.id.tv_awaiting, 9);
		sViewsWithIds.put(R.id.calling_anim, 10);
		sViewsWithIds.put(R.id.view_hangup, 11);
		sViewsWithIds.put(R.id.view_answer, 12);
	}

	public MatchCallBinding2(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private MatchCallBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[6]);
		// views without a field, cast only to check their types
		MatchProgress callingAnim = (MatchProgress) bindings[10];
		ConstraintLayout container = (ConstraintLayout) bindings[4];
		Guideline guide70 = (Guideline) bindings[7];
		Guideline guide80 = (Guideline) bindings[8];
		RoundedImageView ivAvatar = (RoundedImageView) bindings[5];
		LottieAnimationView viewAnswer = (LottieAnimationView) bindings[12];
		ImageView viewHangup = (ImageView) bindings[11];
		this.mDirtyFlags = -1L;
		((RevealFrameLayout) bindings[0]).setTag((Object) null);
		this.ageText.setTag((Object) null);
		this.countryText.setTag((Object) null);
		this.nameText.setTag((Object) null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are read and cleared under the lock, so a change that arrives mid-bind
			// sets fresh bits and triggers another pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		UserProfile userProfile = this.profile;
		Drawable ageBackground = null;
		String strName = null;
		String countryName = null;
		int resolvedColor = 0;
		int ageTextColor = 0;
		// Mask 19 is bits 16, 2 and 1, so a full refresh, a new profile or a change to property id
		// 37 refreshes the name.
		if (((31 & dirtyFlags) != 0) && ((19 & dirtyFlags) != 0) && userProfile != null) {
			strName = userProfile.getName();
		}
		// Mask 21 is bits 16, 4 and 1, which is reached by a full refresh, a new profile or a
		// change to property id 13.
		if ((21 & dirtyFlags) != 0) {
			// Gender 2 picks the female colour and outline. Any other value, including a null
			// profile read as 0, picks the male ones.
			boolean isFemale = (userProfile != null ? userProfile.getGender() : 0) == 2;
			if ((21 & dirtyFlags) != 0) {
				if (isFemale) {
					dirtyFlags |= 64;
					dirtyFlags |= 256;
				} else {
					dirtyFlags |= 32;
					dirtyFlags |= 128;
				}
			}

			resolvedColor = ViewDataBinding.getColorFromResource(this.ageText, isFemale ? R.color.age_color_female : R.color.age_color_male);
			ageBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(isFemale
							? this.ageText.getContext()
							: this.ageText.getContext(),
					isFemale ? R.drawable.age_bg_female_1dp_stroke : R.drawable.age_bg_male_1dp_stroke);
			ageTextColor = resolvedColor;
		}
		// Mask 25 is bits 16, 8 and 1. For example, a lone change to property 9 leaves the flags
		// at 8, so only the country text is rewritten.
		if ((31 & dirtyFlags) != 0 && (25 & dirtyFlags) != 0) {
			countryName = CountryCodeMapper.getCountryName(userProfile != null ? userProfile.getCountryCode() : null);
		}
		if ((dirtyFlags & 21) != 0) {
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ageText, ageBackground);
			this.ageText.setTextColor(ageTextColor);
		}
		if ((25 & dirtyFlags) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, countryName);
		}
		if ((19 & dirtyFlags) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, strName);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 16 alone is enough for a full refresh because it is part of masks 19, 21 and 25.
			this.mDirtyFlags = 16L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId != 0) {
			return false;
		}
		boolean changed = false;
		UserProfile userInfo = (UserProfile) object;
		// Field id 0 means every property of the profile changed, so this sets bit 1, which all
		// three masks share.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			changed = true;
		} else if (fieldId == 37) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			changed = true;
		} else if (fieldId == 13) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			changed = true;
		} else if (fieldId == 9) {
			synchronized (this) {
				mDirtyFlags |= 8L;
			}
			changed = true;
		}
		return changed;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Only variable id 58 is accepted; any other id returns false, which tells the caller that
		// this binding has no such variable.
		if (58 != variableId) {
			return false;
		}
		UserProfile userInfo = (UserProfile) value;
		// Registers a listener at local field 0, which is why onFieldChange handles only that id;
		// passing a new profile moves the listener off the old one.
		updateRegistration(0, userInfo);
		this.profile = userInfo;
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		notifyPropertyChanged(58);
		requestRebind();
		return true;
	}
}
