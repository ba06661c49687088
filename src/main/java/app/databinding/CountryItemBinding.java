package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import binding.BindingTags;

import com.rendanex.video.live.chat.R;

public final class CountryItemBinding extends TextOnlyBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_country goes to slot 1. The LinearLayout root sits at slot 0 and is not kept in a
        // field.
        sViewsWithIds.put(R.id.tv_country, 1);
    }

    public long mDirtyFlags = -1;

    public CountryItemBinding(View root, e_2 bindingComponent) {
        // The count 2 is the root slot plus one id, so adding an id means raising it.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CountryItemBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Code holding only the root view can get this binding back with getTag on
        // BindingTags.dataBinding.
        root.setTag(BindingTags.dataBinding, this);
        // j() runs after the tag is set, so h() reports pending work until d() clears the flags.
        j();
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
            return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
