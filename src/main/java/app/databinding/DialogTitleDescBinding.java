/*
 * Binds a frame-layout dialog with a title, a description and left and right text views, and keeps
 * the root frame in its own field. Views are mapped into five slots by id and handed to the base
 * class in the order description, left, right, title. Binding work comes down to setting and
 * clearing one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class DialogTitleDescBinding extends QuadTextBinding {
	public long mDirtyFlags;
	public final FrameLayout rootLayout;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// These slot numbers decide which view the base constructor receives in each position, so
		// reordering them swaps the views.
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.tv_desc, 2);
		sViewsWithIds.put(R.id.tv_left, 3);
		sViewsWithIds.put(R.id.tv_right, 4);
	}

	public DialogTitleDescBinding(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private DialogTitleDescBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		// Tagging the view with this binding lets later lookups from the view return this object.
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
			this.mDirtyFlags = 1L;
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
