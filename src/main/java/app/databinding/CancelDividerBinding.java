/*
 * Binds a card-view layout that holds a divider and a cancel text view, with no variables or
 * observed fields. The constructor finds the views by id, passes them to the base class, tags the
 * root with this binding and schedules a first bind. After that the binding methods only manage a
 * single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class CancelDividerBinding extends OptionalViewBinding {
	public long mDirtyFlags;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
		// card.
		sViewsWithIds.put(R.id.hor_divide, 1);
		sViewsWithIds.put(R.id.cancel, 2);
	}

	public CancelDividerBinding(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private CancelDividerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (TextView) bindings[2], (View) bindings[1]);
		this.mDirtyFlags = -1L;
		((CardView) bindings[0]).setTag((Object) null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// There are no expressions to evaluate, so binding only clears the flag that
			// invalidateAll set.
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
