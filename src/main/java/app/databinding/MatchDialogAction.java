/*
 * Binds a story-viewer layout that includes two child layouts alongside a DragCloseView and a
 * ViewPager. INCLUDED_LAYOUTS tells mapBindings to create child bindings for the two includes in
 * slots 1 and 2, and the constructor attaches each non-null child to this binding. invalidateAll,
 * executeBindings and hasPendingBindings all forward to both children. onFieldChange turns a
 * whole-object change reported by a child into dirty bit 0 or 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rendanex.video.live.chat.module.story.DragCloseView;

public final class MatchDialogAction extends StoryViewerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Sized for all six slots. setIncludes(0, ...) places the two includes inside the root
        // view in slot 0 and fills slots 1 and 2 with their bindings.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
        INCLUDED_LAYOUTS.setIncludes(0
            , new String[]{"item_preview_header","item_view_header"}, new int[]{1,2}
            , new int[]{com.rendanex.video.live.chat.R.layout.item_preview_header,com.rendanex.video.live.chat.R.layout.item_view_header}
            );
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.bg_view, 3);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.root, 4);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.vp, 5);
    }

    public final FrameLayout container;

    // bits 0-1: included layouts changed, bit 2: full rebind
    public long dirtyFlags = -1L;

    public MatchDialogAction(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root, the two includes and the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private MatchDialogAction(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LottieItemBinding) bindings[2]
            , (ItemIconTitleBinding) bindings[1]
            , (DragCloseView) bindings[4]
            , (ViewPager) bindings[5]
        );
        // view without a field, only type-checked
        ImageView backgroundView = (ImageView) bindings[3];
        // setContainedBinding makes the child route its rebind requests through this binding, so
        // both run in one pass.
        ViewDataBinding header = this.headerInclude;
        if (header != null) {
            setContainedBinding(header);
        }
        ViewDataBinding footer = this.footerInclude;
        if (footer != null) {
            setContainedBinding(footer);
        }
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Each child runs its own pending bindings after this binding's flags are cleared.
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the whole binding pending even when this binding's own
        // flags are zero.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind; the children are invalidated too, so the next pass
            // re-executes them.
            dirtyFlags = 0x4L;
        }
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ItemIconTitleBinding include and 1 is the LottieItemBinding
        // include, matching the casts.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterInclude((ItemIconTitleBinding) object, fieldId);
            case 1 : {
                LottieItemBinding include = (LottieItemBinding) object;
                // The cast only checks the type; the header handler needs just the field id.
                return onChangeHeaderInclude(fieldId);
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    private boolean onChangeFooterInclude(ItemIconTitleBinding footerInclude, int fieldId) {
        // Field id 0 is the library's id for all properties, so only a whole-object change sets a
        // bit and reports true.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeaderInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
