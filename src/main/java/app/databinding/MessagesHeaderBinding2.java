/*
 * Binds a messages header layout. A spacer view, a sliding tab strip, a view pager and a
 * video-history icon go to the MessagesTabBinding superclass, and the binding registers itself on
 * the root view. Variable id 16 accepts a MessagesFragment, but the value is discarded after the
 * cast. As a result, executeBindings only clears the flag that invalidateAll set to 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.messages.MessagesFragment;
import com.rendanex.video.live.chat.module.messages.MessagesViewPager;
import com.rendanex.video.live.chat.ui.widgets.customtab.SlidingTabLayout;

public final class MessagesHeaderBinding2 extends MessagesTabBinding   {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
              sViewsWithIds.put(R.id.header_space, 1);
              sViewsWithIds.put(R.id.headview, 2);
              sViewsWithIds.put(R.id.to_video_history, 3);
              sViewsWithIds.put(R.id.message_vp, 4);
    }

    public long dirtyFlags = -1;
    public MessagesHeaderBinding2(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root LinearLayout at 0 plus four ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MessagesHeaderBinding2(View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Superclass order: spacer (1), tabs (2), pager (4), history icon (3).
        super(bindingComponent, root, (View) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (MessagesViewPager) bindings[4]
            , (ImageView) bindings[3]
        );
        ((LinearLayout)bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 (value 2) marks a full rebind here, as in the other single-variable bindings
            // above.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 16 returns true. A value that is not a MessagesFragment throws ClassCastException at
     * the cast, while null passes.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            // the fragment is only type-checked, not stored
            MessagesFragment messageFragment = (MessagesFragment) variable;
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
