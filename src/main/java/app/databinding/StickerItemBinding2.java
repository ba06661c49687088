/*
 * Finds a sticker row's image, download icon and progress bar by id, and turns five boolean states
 * into the root's selected state and the two views' visibility. Each setter stores its value, sets
 * a dirty bit and schedules a rebind; executeBindings then recomputes from all five fields, so the
 * result depends on their combination, not on which setter ran last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout sticker_item: maps the views of StickerItemBinding by their ids.
 */
public final class StickerItemBinding2 extends StickerItemBinding {

    /**
     * Slots 1 to 3 feed the constructor's casts in this order: image, icon, progress.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sticker_image, 1);
        sViewsWithIds.put(R.id.download_icon, 2);
        sViewsWithIds.put(R.id.loading_progress, 3);
    }

    public long mDirtyFlags = -1L;

    public StickerItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StickerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2],
            (ProgressBar) bindings[3]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Selection goes on the root view itself, so any state-dependent drawable on the row
        // follows it.
        getRoot().setSelected(mSelected);
        // Busy while loading or downloading, or while a download is ongoing and not finished:
        // ongoing with mDownloaded true gives false, ongoing with mDownloaded false gives true.
        boolean busy = mLoading || mDownloading || (mDownloadOngoing && !mDownloaded);
        loadingProgress.setVisibility(busy ? View.VISIBLE : View.GONE);
        // The icon shows only when the sticker is neither downloaded nor busy: all five false
        // shows it; mDownloaded true with nothing busy hides both the icon and the progress.
        downloadIcon.setVisibility(mDownloaded || busy ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            // Every setter ORs in the same bit, 2, so the flags do not say which state changed;
            // executeBindings reads every field anyway.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setDownloading(boolean downloading) {
        this.mDownloading = downloading;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setDownloaded(boolean downloaded) {
        this.mDownloaded = downloaded;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setDownloadOngoing(boolean downloadOngoing) {
        this.mDownloadOngoing = downloadOngoing;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }
}
