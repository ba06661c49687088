/*
 * Holds the divider, icon, layout and label views of a bar item for subclasses, which supply them
 * through the constructor; the zero passed to the base class shows that no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomBarBinding extends ViewDataBinding {
	public final View dividerView;
	public final ImageView iconView;
	public final ConstraintLayout barLayout;
	public final TextView labelText;

	public BottomBarBinding(Object obj, View view, View tabDivider, ImageView iconImageView, ConstraintLayout tabBarLayout, TextView tabLabelText) {
		super(obj, view, 0);
		this.dividerView = tabDivider;
		this.iconView = iconImageView;
		this.barLayout = tabBarLayout;
		this.labelText = tabLabelText;
	}
}
