/*
 * Holds two image views and a title text for subclasses, with no observed fields; the first image
 * argument becomes the left icon and the second becomes the right icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final TextView titleText;

	public IconTitleBinding(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView) {
		super(obj, view, 0);
		this.leftIcon = imageView;
		this.rightIcon = imageView2;
		this.titleText = textView;
	}
}
