/*
 * Binds a constraint-layout match screen with a background, two guidelines, waiting and online
 * avatar frames and images, a match icon and a match text, none bound to variables. The
 * constructor maps twelve slots by view id and passes the avatar images, text, icon and frames to
 * the base class. It keeps the guidelines and the background only as casts. Once the root and view
 * tags are set, invalidateAll raises the one dirty bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.live.view.HeartImageView;

public final class LiveMatchBinding extends LiveHeartsBinding {
	public long mDirtyFlags;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots pair each avatar frame with its image: 4 and 5 for the waiting avatar, 6 and 7 for
		// the user's own, and 8 and 9 for the online one.
		sViewsWithIds.put(R.id.iv_full_bg, 1);
		sViewsWithIds.put(R.id.guide_top, 2);
		sViewsWithIds.put(R.id.guide_center, 3);
		sViewsWithIds.put(R.id.wait_anchor_avatar, 4);
		sViewsWithIds.put(R.id.iv_wait_anchor_avatar, 5);
		sViewsWithIds.put(R.id.online_my_avatar, 6);
		sViewsWithIds.put(R.id.iv_online_my_avatar, 7);
		sViewsWithIds.put(R.id.online_anchor_avatar, 8);
		sViewsWithIds.put(R.id.iv_online_anchor_avatar, 9);
		sViewsWithIds.put(R.id.match_ic, 10);
		sViewsWithIds.put(R.id.match_con, 11);
	}

	public LiveMatchBinding(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private LiveMatchBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		// The base class receives the images from slots 9, 7 and 5 and the frames from slots 8, 6
		// and 4, which reverses the table's order.
		super(bindingComponent, view, (HeartImageView) bindings[9], (HeartImageView) bindings[7], (HeartImageView) bindings[5], (TextView) bindings[11], (ImageView) bindings[10], (FrameLayout) bindings[8], (FrameLayout) bindings[6], (FrameLayout) bindings[4]);
		// views without a field, cast only to check their types
		Guideline guideCenter = (Guideline) bindings[3];
		Guideline guideTop = (Guideline) bindings[2];
		ImageView ivFullBg = (ImageView) bindings[1];
		this.mDirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag((Object) null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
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
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		return true;
	}
}
