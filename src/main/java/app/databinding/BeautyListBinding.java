/*
 * Base binding for a layout with a name TextView, a cover ImageView, a RecyclerView, a BeautyView
 * and a second TextView, each exposed to subclasses through a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.call.video.CallState;

import com.rendanex.video.live.chat.ui.widgets.BeautyView;

public abstract class BeautyListBinding extends ViewDataBinding {
  /**
   * Typed CallState; nothing in this class assigns or reads it.
   */
  public CallState mAdapter;

  public final TextView nameText;

  public final ImageView coverImage;

  public final RecyclerView beautyList;

  public final BeautyView beautyView;

  public final TextView emptyText;

  public BeautyListBinding(Object _bindingComponent, View _root,
      TextView nameText, ImageView coverImage, RecyclerView beautyList, BeautyView beautyView,
      TextView emptyText) {
    // The 0 is the local observable-field count, so ViewDataBinding watches no fields for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.beautyList = beautyList;
    this.beautyView = beautyView;
    this.emptyText = emptyText;
  }
}
