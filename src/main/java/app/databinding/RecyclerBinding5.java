/*
 * Abstract binding that holds one CustomForFriendOneRecyclerView for a subclass and forwards the
 * component and root to ViewDataBinding with 0 observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.onerecycler.CustomForFriendOneRecyclerView;

public abstract class RecyclerBinding5 extends ViewDataBinding {
  public final CustomForFriendOneRecyclerView recyclerView;

  public RecyclerBinding5(Object bindingComponent, View root
        , CustomForFriendOneRecyclerView recyclerView
        ) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }
}
