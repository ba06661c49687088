/*
 * Binds a frame-layout list item with an icon, an online-status image, a user name and content
 * text, none of them driven by variables. The constructor maps five slots by view id and gives the
 * frame, content and name views to the base class. It keeps the two image views only as casts.
 * invalidateAll raises the one dirty bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ChatItemBinding extends FrameTextBinding2 {
	public long mDirtyFlags;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 1 and 2 hold the two image views, slot 3 the name text and slot 4 the content
		// text, which is the order the base constructor expects.
		sViewsWithIds.put(net.aihelp.R.id.icon, 1);
		sViewsWithIds.put(R.id.online_status, 2);
		sViewsWithIds.put(R.id.user_name, 3);
		sViewsWithIds.put(R.id.tv_content, 4);
	}

	public ChatItemBinding(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private ChatItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (FrameLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
		// views without a field, cast only to check their types
		RoundedImageView icon = (RoundedImageView) bindings[1];
		RoundedImageView onlineStatus = (RoundedImageView) bindings[2];
		this.mDirtyFlags = -1L;
		// Clears the root's tag once mapBindings has located it, which leaves the view's plain tag
		// free.
		this.frameContainer.setTag((Object) null);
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
