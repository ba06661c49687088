/*
 * Binds a constraint-layout store row with a star image and store and coin text views, with no
 * variables. Five slots are mapped by view id: the inner layout and the two texts go to the base
 * class, the star image is only cast, and the outer root has its tag cleared. After that, only one
 * dirty flag is set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class StarStoreBinding extends ConstraintTextBaseBinding {
	public long mDirtyFlags;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The inner layout takes slot 1 while the root keeps slot 0, so the base class receives
		// the inner layout, not the root.
		sViewsWithIds.put(R.id.cl_star_store, 1);
		sViewsWithIds.put(R.id.iv_star, 2);
		sViewsWithIds.put(R.id.tv_store, 3);
		sViewsWithIds.put(R.id.tv_coin_res, 4);
	}

	public StarStoreBinding(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private StarStoreBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
		// view without a field, cast only to check its type
		ImageView ivStar = (ImageView) bindings[2];
		this.mDirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag((Object) null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// This call comes last, after every view is mapped, so the first scheduled bind sees a
		// fully built object.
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
