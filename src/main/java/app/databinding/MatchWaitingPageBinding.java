/*
 * Finds seven views of a waiting page by id, casts them to the types the superclass takes, and
 * tags the root view with this binding. The binding has no variables: setVariable and
 * onFieldChange always return false, and executeBindings only clears the dirty flags, so a rebind
 * scheduled by invalidateAll just marks the binding up to date.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.match.UpMarqueeView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * The binding of layout match_waiting_page: maps the views of MatchUserCardBinding by their ids.
 */
public final class MatchWaitingPageBinding extends MatchUserCardBinding {

    /**
     * Maps each view id to a slot in the bindings array, from 1 to 7; the constructor casts slot n
     * to the type that id needs, so the table and the casts must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.age_text, 2);
        sViewsWithIds.put(R.id.count_text, 3);
        sViewsWithIds.put(R.id.flag_image, 4);
        sViewsWithIds.put(R.id.lottie_view, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.marquee_view, 7);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from the start; 0 means nothing is left
     * to bind.
     */
    public long mDirtyFlags = -1L;

    public MatchWaitingPageBinding(View root, DataBindingComponent bindingComponent) {
        // The 8 is the array size, which leaves room for indexes 1 to 7 from the table; index 0 is
        // not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MatchWaitingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedImageView) bindings[1], (TextView) bindings[2],
            (TextView) bindings[3], (ImageView) bindings[4], (AppearLottieAnimationView)
            bindings[5], (TextView) bindings[6], (UpMarqueeView) bindings[7]);
        // The tag lets the data binding library find this binding again from its root view.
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
    }
}
