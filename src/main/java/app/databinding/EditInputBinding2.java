/*
 * Holds the views of an input row for subclasses that pass them in positional order: the title,
 * edit field, clear icon, divider, container, and the counter, action, helper and error texts. No
 * fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class EditInputBinding2 extends ViewDataBinding {
	public final TextView actionText;
	public final TextView countText;
	public final ImageView clearIcon;
	public final View divider;
	public final EditTextWorkAround inputEdit;
	public final FrameLayout container;
	public final TextView errorText;
	public final TextView helperText;
	public final TextView titleText;

	/**
	 * The parameters are in a different order from the fields, so subclasses must pass the views
	 * in this constructor's order.
	 */
	public EditInputBinding2(Object obj, View view, TextView tvTitle, EditTextWorkAround etInput, ImageView btnClear, View lineDivider, FrameLayout flContainer, TextView tvCount, TextView tvAction, TextView tvHelper, TextView tvError) {
		super(obj, view, 0);
		this.titleText = tvTitle;
		this.inputEdit = etInput;
		this.clearIcon = btnClear;
		this.divider = lineDivider;
		this.container = flContainer;
		this.countText = tvCount;
		this.actionText = tvAction;
		this.helperText = tvHelper;
		this.errorText = tvError;
	}
}
