package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * The views of sticker_item: the sticker's picture, its download mark and the progress shown while
 * it loads, with the states the camera screen sets on each row.
 */
public abstract class StickerItemBinding extends ViewDataBinding {
  public final ImageView stickerImage;
  public final ImageView downloadIcon;
  public final ProgressBar loadingProgress;
  public boolean mSelected;
  public boolean mDownloading;
  public boolean mLoading;
  public boolean mDownloaded;
  public boolean mDownloadOngoing;

  public StickerItemBinding(Object bindingComponent, View root, ImageView stickerImage,
      ImageView downloadIcon, ProgressBar loadingProgress) {
    super(bindingComponent, root, 0);
    this.stickerImage = stickerImage;
    this.downloadIcon = downloadIcon;
    this.loadingProgress = loadingProgress;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setDownloading(boolean downloading);

  public abstract void setLoading(boolean loading);

  public abstract void setDownloaded(boolean downloaded);

  public abstract void setDownloadOngoing(boolean downloadOngoing);
}
