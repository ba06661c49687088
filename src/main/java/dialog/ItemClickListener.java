/*
 * Forwards a click, with the int value fixed at construction, to one of four targets chosen by
 * kind. Kinds 0 to 2 go to the report dialog's option selection, the city list's listener and the
 * window view's static content handler. Any other kind removes the city at that index from a city
 * group view, and each target must match its kind or the cast fails.
 */
package dialog;

import android.view.View;

import city.CityListFragment;
import city.CitySelectListener;
import com.rendanex.video.live.chat.module.show.view.WindowsView;
import com.rendanex.video.live.chat.ui.widgets.CityGroupView;
import runtime.Checks;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final int value;

    public ItemClickListener(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ReportDialog reportDialog = (ReportDialog) target;
                Checks.checkParameterIsNotNull(reportDialog, "this$0");
                reportDialog.selectOption(value);
                break;
            case 1:
                CityListFragment cityListFragment = (CityListFragment) target;
                Checks.checkParameterIsNotNull(cityListFragment, "this$0");
                // 一応チャックを入れる
                CitySelectListener itemListener = cityListFragment.listener;
                if (itemListener != null) {
                    itemListener.onItemClick(value);
                }
                break;
            case 2:
                // Only this case also passes the clicked view on.
                WindowsView.onContentClick((WindowsView) target, value, v);
                break;
            default:
                ((CityGroupView) target).removeCityAt(value);
        }
    }

}
