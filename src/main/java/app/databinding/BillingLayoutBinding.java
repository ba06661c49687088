/*
 * Binds a constraint-layout root that includes a billing progress layout and hands all real
 * binding work to the included child binding. The constructor maps the views and the include,
 * gives the child to the base class, links it as a contained binding and schedules a first bind.
 * Afterwards invalidateAll, hasPendingBindings and executeBindings each handle this object's own
 * flags and then forward to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class BillingLayoutBinding extends BaseBillingBinding {
	public long mDirtyFlags;
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

	static {
		// The root at slot 0 includes layout_billing_progress, and its binding lands in slot 1 of
		// the array that mapBindings fills.
		sIncludes.setIncludes(0, new String[]{"layout_billing_progress"}, new int[]{1}, new int[]{R.layout.layout_billing_progress});
	}

	public BillingLayoutBinding(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, (SparseIntArray) null));
	}

	private BillingLayoutBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (BillingProgressBinding) bindings[1]);
		this.mDirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag((Object) null);
		// this binding contains the included layout's binding
		ViewDataBinding included = this.includeBilling;
		if (included != null) {
			// Makes this binding the child's container, so rebinds the child requests go through
			// this one.
			setContainedBinding(included);
		}
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
		executeBindingsOn(includeBilling);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		// Own flags are clear here, so the answer depends on whether the included binding still
		// has work.
		return this.includeBilling.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 marks a full refresh, and the child is invalidated too so that both rebind
			// together.
			this.mDirtyFlags = 2L;
		}
		this.includeBilling.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		if (localFieldId != 0) {
			return false;
		}
		BillingProgressBinding includeBilling = (BillingProgressBinding) object;
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		return true;
	}
}
