/*
 * Handles clicks for two owners chosen by the constructor: kind 0 toggles language selection in a
 * LanguagePreferenceActivity, and kind 1 reports a story item to the StoryItemDelegate's listener.
 * Kind 0 follows the same selection rules as DetailClickListener, but uses pendingCount as the
 * mode and the limit. It reads activity.binding afresh at each step and null-checks the binding,
 * recycler view and adapter every time, so a missing view skips that step instead of throwing.
 * After selection it refreshes the adapter, stores the clicked position and updates the button.
 */
package app.language.preference;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.language.LanguagePreferenceActivity;
import com.rendanex.video.live.chat.ui.widgets.onerecycler.OneRecyclerAdapter;
import com.rendanex.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

import melmevia.StoryItemDelegate;

import app.story.exchange.StoryItemListener;

import runtime.Checks;

import java.util.Collection;
import java.util.List;

import app.databinding.ListPageBinding2;

import story.model.StoryModel;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 selects the language branch and any other value the story branch; owner and item are cast
     * to different types accordingly.
     */
    public final int kind;
    public final Object item;
    public final Object owner;
    /**
     * The row index. For kind 0 it is compared with and stored as the activity's selectedIndex and
     * used to look up the clicked entry; for kind 1 it is passed to refreshItem.
     */
    public final int position;

    /**
     * Captures the activity, the row position and that row's language item for the kind 0 branch.
     */
    public ItemClickListener(LanguagePreferenceActivity activity2, int i, VCProto.UserLanguageInfo userLanguageInfo) {
        kind = 0;
        owner = activity2;
        position = i;
        item = userLanguageInfo;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object item = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                LanguagePreferenceActivity activity = (LanguagePreferenceActivity) owner;
                VCProto.UserLanguageInfo info = (VCProto.UserLanguageInfo) item;
                Checks.checkNotNullParameter(activity, "this$0");
                Checks.checkNotNullParameter(info, "$item");
                int ignored = LanguagePreferenceActivity.DEFAULT_ZERO;
                ViewDataBinding vb1 = activity.binding;
                // Nothing happens unless the binding, its recycler view, the adapter and its data
                // list are all present at this point.
                if (vb1 != null) {
                    ListPageBinding2 vb = (ListPageBinding2) vb1;
                    View button = null;
                    OneRecyclerView recyclerView = vb.recyclerView;
                    // Each nullable link is read through a conditional, so a recycler view without
                    // an adapter ends the click here.
                    if ((recyclerView != null ? recyclerView.getAdapter() : null) != null) {
                        ListPageBinding2 binding = activity.binding;
                        OneRecyclerView recyclerView1;
                        OneRecyclerAdapter adapter;
                        List data;
                        if (binding != null && (recyclerView1 = binding.recyclerView) != null
                                && (adapter = recyclerView1.getAdapter()) != null) {
                            data = adapter.data;
                        } else {
                            data = null;
                        }
                        // Once data is seen here, the refresh, the selectedIndex update and the
                        // button update below run even if a later re-read of the binding finds
                        // part of the chain missing.
                        if (data != null) {
                            ListPageBinding2 binding1 = activity.binding;
                            if (binding1 != null) {
                                OneRecyclerView recyclerView2 = binding1.recyclerView;
                                if (recyclerView2 != null) {
                                    OneRecyclerAdapter adapter1 = recyclerView2.getAdapter();
                                    if (adapter1 != null) {
                                        List items = adapter1.data;
                                        if (items != null) {
                                            int pendingCount = activity.pendingCount;
                                            boolean limitReached = false;
                                            // pendingCount 1 is single choice; any other value
                                            // caps how many items may be selected.
                                            if (pendingCount == 1) {
                                                // single selection: move the selection to the clicked item
                                                int selectedIndex = activity.selectedIndex;
                                                // Re-clicking the selected index leaves everything
                                                // as it is, so single mode never deselects.
                                                if (selectedIndex != position) {
                                                    try {
                                                        Object previous = items.get(selectedIndex);
                                                        if (previous instanceof VCProto.UserLanguageInfo) {
                                                            ((VCProto.UserLanguageInfo) previous).selected = false;
                                                        }
                                                    } catch (Exception exception) {
                                                    } finally {
                                                        // Runs in finally so the clicked item is selected
                                                        // even if items.get throws for an out-of-range
                                                        // selectedIndex, for example a negative one.
                                                        info.selected = true;
                                                    }
                                                }
                                            } else {
                                                // Multi mode acts on the entry found at position in
                                                // the list, not on the captured info; a failed
                                                // lookup or a non-language entry leaves every flag
                                                // unchanged.
                                                VCProto.UserLanguageInfo clicked;
                                                try {
                                                    Object current = items.get(position);
                                                    if (current instanceof VCProto.UserLanguageInfo) {
                                                        clicked = (VCProto.UserLanguageInfo) current;
                                                    } else {
                                                        clicked = null;
                                                    }
                                                } catch (Exception exception) {
                                                    clicked = null;
                                                }
                                                if (clicked != null) {
                                                    // Deselecting is always allowed; selecting needs the
                                                    // current count to be below pendingCount.
                                                    if (!clicked.selected) {
                                                        // only select another item while below the limit
                                                        ViewDataBinding vb2 = activity.binding;
                                                        if (vb2 != null) {
                                                            OneRecyclerView recyclerView3 = ((ListPageBinding2) vb2).recyclerView;
                                                            if ((recyclerView3 != null ? recyclerView3.getAdapter() : null) != null) {
                                                                ListPageBinding2 binding2 = activity.binding;
                                                                OneRecyclerView recyclerView4;
                                                                OneRecyclerAdapter adapter2;
                                                                List data2;
                                                                if (binding2 != null && (recyclerView4 = binding2.recyclerView) != null
                                                                        && (adapter2 = recyclerView4.getAdapter()) != null) {
                                                                    data2 = adapter2.data;
                                                                } else {
                                                                    data2 = null;
                                                                }
                                                                if (data2 != null) {
                                                                    ListPageBinding2 binding3 = activity.binding;
                                                                    OneRecyclerView recyclerView5;
                                                                    OneRecyclerAdapter adapter3;
                                                                    List data3;
                                                                    int selectedCount;
                                                                    // If the chain is missing on this re-read, the count
                                                                    // is taken as 0, so the limit then blocks only when
                                                                    // pendingCount is 0 or less.
                                                                    if (binding3 != null && (recyclerView5 = binding3.recyclerView) != null
                                                                            && (adapter3 = recyclerView5.getAdapter()) != null
                                                                            && (data3 = adapter3.data) != null) {
                                                                        selectedCount = 0;
                                                                        // Counts only language items whose selected flag is
                                                                        // set; other entries in the list are skipped.
                                                                        for (Object datum : data3) {
                                                                            if (datum instanceof VCProto.UserLanguageInfo
                                                                                    && ((VCProto.UserLanguageInfo) datum).selected) {
                                                                                selectedCount++;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        selectedCount = 0;
                                                                    }
                                                                    // Example with pendingCount 2: with items A and B
                                                                    // selected the count is 2, so clicking unselected C
                                                                    // is ignored until one of them is cleared.
                                                                    if (selectedCount >= activity.pendingCount) {
                                                                        limitReached = true;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        if (!limitReached) {
                                                            // Flips false to true, since this branch is reached
                                                            // only for an unselected item.
                                                            clicked.selected ^= true;
                                                        }
                                                    } else {
                                                        // Clears a selected item, which needs no limit
                                                        // check.
                                                        clicked.selected ^= true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Redraws every row in both modes, even when no flag changed, as on a
                            // re-click in single mode; a missing view or adapter just skips the
                            // refresh.
                            ListPageBinding2 binding4 = activity.binding;
                            if (binding4 != null) {
                                OneRecyclerView recyclerView6 = binding4.recyclerView;
                                if (recyclerView6 != null) {
                                    RecyclerView.Adapter adapter4 = recyclerView6.getAdapter();
                                    if (adapter4 != null) {
                                        adapter4.notifyDataSetChanged();
                                    }
                                }
                            }
                            // Stored in both modes; single mode reads it on the next click to
                            // locate the item to deselect.
                            activity.selectedIndex = position;
                            ListPageBinding2 binding5 = activity.binding;
                            if (binding5 != null) {
                                button = binding5.button;
                            }
                            if (button != null) {
                                // Enabled exactly when getSelectedLanguages returns a non-empty
                                // collection; with no binding the button is left unchanged.
                                button.setEnabled(!((Collection) activity.getSelectedLanguages()).isEmpty());
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Kind 1 forwards the row position and its StoryModel to the delegate's block, and
                // does nothing when no listener is set.
                StoryItemDelegate delegate = (StoryItemDelegate) owner;
                StoryModel model = (StoryModel) item;
                Checks.checkNotNullParameter(delegate, "this$0");
                Checks.checkNotNullParameter(model, "$item");
                StoryItemListener listener = delegate.block;
                if (listener != null) {
                    listener.refreshItem(position, model);
                }
                return;
            }
        }
    }

    /**
     * Sets kind 1; the argument order differs from the kind 0 constructor, with the position
     * first.
     */
    public ItemClickListener(int i, StoryItemDelegate storyItemDelegate, StoryModel storyModel) {
        kind = 1;
        owner = storyItemDelegate;
        item = storyModel;
        position = i;
    }
}
