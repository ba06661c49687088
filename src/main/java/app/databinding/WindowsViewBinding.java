/*
 * Holds four included window bindings, all of the same type, as final fields set from the
 * constructor.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The four video windows of view_windows, each an included item_windows layout.
 */
public abstract class WindowsViewBinding extends ViewDataBinding {
  public final ShowVideoPlayerBinding topLeftWindow;
  public final ShowVideoPlayerBinding topRightWindow;
  public final ShowVideoPlayerBinding bottomLeftWindow;
  public final ShowVideoPlayerBinding bottomRightWindow;

  /**
   * Positional: all four window arguments share one type, so any swap compiles and puts a window
   * in the wrong field.
   */
  public WindowsViewBinding(Object bindingComponent, View root, ShowVideoPlayerBinding topLeftWindow,
      ShowVideoPlayerBinding topRightWindow, ShowVideoPlayerBinding bottomLeftWindow,
      ShowVideoPlayerBinding bottomRightWindow) {
    // Reserves four local field slots in the base class, where the other bindings here pass 0.
    super(bindingComponent, root, 4);
    this.topLeftWindow = topLeftWindow;
    this.topRightWindow = topRightWindow;
    this.bottomLeftWindow = bottomLeftWindow;
    this.bottomRightWindow = bottomRightWindow;
  }
}
