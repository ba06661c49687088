/*
 * Binds a frame-layout wallet screen with a tab layout, a view pager, and a bottom area that holds
 * a coin text and a recharge button, with no variables. The constructor maps seven slots by view
 * id and passes six views to the base class. It keeps the inner linear container only as a cast,
 * then tags the view and schedules the first bind. The bind methods only raise and clear one dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class WalletTabBinding extends TabPagerBinding3 {
	public long mDirtyFlags;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slot 0 is the root frame, which the base class receives as its third argument and which
		// is read back later as rootFrame.
		sViewsWithIds.put(R.id.cl_container, 1);
		sViewsWithIds.put(R.id.tab_layout, 2);
		sViewsWithIds.put(R.id.view_pager, 3);
		sViewsWithIds.put(R.id.btm_layout, 4);
		sViewsWithIds.put(R.id.tv_coins, 5);
		sViewsWithIds.put(R.id.btn_recharge, 6);
	}

	public WalletTabBinding(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private WalletTabBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (FrameLayout) bindings[4], (TextView) bindings[6], (FrameLayout) bindings[0], (TabLayout) bindings[2], (TextView) bindings[5], (RtlViewPager) bindings[3]);
		// view without a field, cast only to check its type
		LinearLayout clContainer = (LinearLayout) bindings[1];
		this.mDirtyFlags = -1L;
		// Clears the tag that mapBindings read on the root, now that the root's slot is filled.
		this.rootFrame.setTag((Object) null);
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
