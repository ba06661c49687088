/*
 * Concrete binding for a FrameLayout that holds a pager, a circle indicator and an included layout
 * with its own binding. The included binding is tied to this one: invalidateAll() resets it too,
 * executeBindings() runs its pending work after clearing this binding's flags, and
 * hasPendingBindings() reports true if either one has work. onFieldChange() raises bit 0x1 when
 * field 0 reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class EmojiPagerBinding extends BannerPagerBinding {

    public long dirtyFlags = -1;
    public final FrameLayout container;
    /**
     * Declares that the view in slot 0 includes layout_emoji_unlock, whose binding goes into slot
     * 1 of the 4-slot array; slots 2 and 3 are the pager and indicator from viewIds.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"layout_emoji_unlock"}, new int[]{1},
                new int[]{R.layout.layout_emoji_unlock});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_pager, 2);
        viewIds.put(R.id.ci_indicator, 3);
    }
    public EmojiPagerBinding(View root, DataBindingComponent c) {
        this(root, c, mapBindings(c, root, 4, includedLayouts, viewIds));
    }

    private EmojiPagerBinding(View root, DataBindingComponent c, Object[] objs) {
        super(c, root, (CircleIndicator) objs[3], (ProgressTextBinding) objs[1], (RtlViewPager) objs[2]);

        container = (FrameLayout) objs[0];
        container.setTag(null);
        // setContainedBinding makes this binding the parent of the included one, so the included
        // binding's rebind requests are routed through this binding.
        if (headerLayout != null) {
            setContainedBinding(headerLayout);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs after the local flags are cleared; the pager and indicator have no bound values, so
        // the included binding's pass is the only work done here.
        executeBindingsOn(headerLayout);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll() sets bit 2, while n() sets bit 0x1. The nested binding is also reset through its
            // own invalidateAll().
            dirtyFlags = 2;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object obj, int localFieldId) {
        // Index 0 is the single observed field; any other index or field id returns false and
        // leaves the flags unchanged.
        switch (index) {
            case 0 :
                if (localFieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
