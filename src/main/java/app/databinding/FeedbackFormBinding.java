/*
 * Binds a form screen with a toolbar, a title, a description, an edit field, and word-count and
 * next-step text views, none bound to variables. The constructor maps eight slots by view id and
 * passes them to the base class. It then tags the view with this binding and schedules the first
 * bind. After that, the bind methods only set and clear one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

public final class FeedbackFormBinding extends ChatInputDialogBinding {
	public long mDirtyFlags;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 1 to 7 follow this table, and the base constructor takes them in the order 0, 6,
		// 3, 4, 7, 2, 1, 5, so changing a slot number moves a view into a different field.
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(net.aihelp.R.id.title, 2);
		sViewsWithIds.put(R.id.description, 3);
		sViewsWithIds.put(R.id.et_id, 4);
		sViewsWithIds.put(R.id.total_words_num, 5);
		sViewsWithIds.put(R.id.current_words_num, 6);
		sViewsWithIds.put(R.id.next_step, 7);
	}

	public FeedbackFormBinding(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private FeedbackFormBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[3], (EditTextWorkAround) bindings[4], (TextView) bindings[7], (TextView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[5]);
		this.mDirtyFlags = -1L;
		// The root fills slot 0 and keeps no tag once its views are mapped.
		this.constraintRoot.setTag((Object) null);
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
