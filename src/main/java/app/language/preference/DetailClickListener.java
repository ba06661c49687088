/*
 * Handles clicks for two unrelated owners, chosen by the constructor used. Kind 0 updates language
 * selection in a LanguagePreferenceDialog, and kind 1 forwards the click to
 * DetailVideoView.handleChildClick. For kind 0 it changes the selected flags of items in the
 * dialog's recycler adapter data and refreshes the adapter. It then records the clicked position
 * in selectedIndex and enables the right button only while getSelectedLanguages is non-empty.
 */
package app.language.preference;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.ui.widgets.DetailVideoView;

import runtime.Checks;

import java.util.Collection;
import java.util.List;

import app.databinding.ListPageBinding;

public final class DetailClickListener implements View.OnClickListener {
    /**
     * 0 or 1, set by the constructors; onClick treats any value other than 0 as the
     * DetailVideoView case, and owner and item change type with it.
     */
    public final int kind;
    public final Object item;
    public final Object owner;
    public final int position;

    public DetailClickListener(LanguagePreferenceDialog languagePreferenceDialog, int i, VCProto.UserLanguageInfo userLanguageInfo) {
        kind = 0;
        owner = languagePreferenceDialog;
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
                LanguagePreferenceDialog dialog = (LanguagePreferenceDialog) owner;
                VCProto.UserLanguageInfo info = (VCProto.UserLanguageInfo) item;
                Checks.checkNotNullParameter(dialog, "this$0");
                Checks.checkNotNullParameter(info, "$item");
                int ignored = LanguagePreferenceDialog.DEFAULT_ZERO;
                ViewDataBinding binding1 = dialog.binding;
                // Without a binding, adapter or data list the click is ignored entirely: no flags
                // change, selectedIndex keeps its value and nothing is refreshed.
                if (binding1 != null && ((ListPageBinding) binding1).recycler.getAdapter() != null) {
                    ViewDataBinding binding2 = dialog.binding;
                    Checks.checkNotNull(binding2);
                    if (((ListPageBinding) binding2).recycler.getAdapter().data != null) {
                        ViewDataBinding binding3 = dialog.binding;
                        Checks.checkNotNull(binding3);
                        List list = ((ListPageBinding) binding3).recycler.getAdapter().data;
                        Checks.checkNotNullExpressionValue(list, "mDataBinding!!.orv.getAdapter().getData()");
                        int pageType = dialog.pageType;
                        boolean limitReached = false;
                        // pageType 1 means single choice; any other value is the most items that
                        // may be selected at once.
                        if (pageType == 1) {
                            // single selection: move the selection to the clicked item
                            int selectedIndex = dialog.selectedIndex;
                            // Clicking the already selected index changes nothing, so in single
                            // mode an item cannot be deselected.
                            if (selectedIndex != position) {
                                try {
                                    Object previous = list.get(selectedIndex);
                                    if (previous instanceof VCProto.UserLanguageInfo) {
                                        ((VCProto.UserLanguageInfo) previous).selected = false;
                                    }
                                } catch (Exception exception) {
                                } finally {
                                    // This is in finally so the clicked item becomes selected even
                                    // when the previous index is out of range or not a language
                                    // item.
                                    info.selected = true;
                                }
                            }
                        } else {
                            // Multi mode works on the list entry at position, not on the captured
                            // info; a missing or non-language entry leaves every flag unchanged,
                            // and only the refresh below runs.
                            VCProto.UserLanguageInfo clicked;
                            try {
                                Object current = list.get(position);
                                if (current instanceof VCProto.UserLanguageInfo) {
                                    clicked = (VCProto.UserLanguageInfo) current;
                                } else {
                                    clicked = null;
                                }
                            } catch (Exception exception) {
                                clicked = null;
                            }
                            if (clicked != null) {
                                if (!clicked.selected) {
                                    // only select another item while below the limit
                                    ViewDataBinding binding4 = dialog.binding;
                                    if (binding4 != null && ((ListPageBinding) binding4).recycler.getAdapter() != null) {
                                        ViewDataBinding binding5 = dialog.binding;
                                        Checks.checkNotNull(binding5);
                                        if (((ListPageBinding) binding5).recycler.getAdapter().data != null) {
                                            ViewDataBinding binding6 = dialog.binding;
                                            Checks.checkNotNull(binding6);
                                            int selectedCount = 0;
                                            for (Object datum : ((ListPageBinding) binding6).recycler.getAdapter().data) {
                                                if (datum instanceof VCProto.UserLanguageInfo
                                                        && ((VCProto.UserLanguageInfo) datum).selected) {
                                                    selectedCount++;
                                                }
                                            }
                                            // Example with pageType 3: three selected items block
                                            // a fourth, but clicking a selected one still clears
                                            // it. A pageType of 0 or less blocks every new
                                            // selection.
                                            if (selectedCount >= dialog.pageType) {
                                                limitReached = true;
                                            }
                                        }
                                    }
                                    if (!limitReached) {
                                        clicked.selected ^= true;
                                    }
                                } else {
                                    clicked.selected ^= true;
                                }
                            }
                        }
                        ViewDataBinding vb = dialog.binding;
                        Checks.checkNotNull(vb);
                        ((ListPageBinding) vb).recycler.getAdapter().notifyDataSetChanged();
                        // Recorded in both modes; single mode reads it on the next click to find
                        // the item to deselect.
                        dialog.selectedIndex = position;
                        ViewDataBinding vb1 = dialog.binding;
                        Checks.checkNotNull(vb1);
                        ListPageBinding binding = (ListPageBinding) vb1;
                        // Recomputed after the flags change, so the button state reflects this
                        // click.
                        boolean enabled = !((Collection) dialog.getSelectedLanguages()).isEmpty();
                        binding.rightButton.setEnabled(enabled);
                    }
                }
                return;
            }
            default:
                DetailVideoView.handleChildClick((DetailVideoView) owner, (View) item, position, view);
                return;
        }
    }

    /**
     * Sets kind 1, with owner and item being the DetailVideoView and the clicked child view that
     * are passed back to handleChildClick.
     */
    public DetailClickListener(DetailVideoView detailVideoView, View view, int i) {
        kind = 1;
        owner = detailVideoView;
        item = view;
        position = i;
    }
}
