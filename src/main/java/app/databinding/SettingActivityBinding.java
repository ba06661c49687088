/*
 * Holds a settings screen's icon, title, settings RecyclerView, divider and footer. The activity
 * setter is abstract, so a concrete subclass decides how the MiSettingActivity is stored and used.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.module.setting.MiSettingActivity;

public abstract class SettingActivityBinding extends ViewDataBinding {
    public SettingActivityBinding(Object bindingComponent, View root
            , ImageView iconImage, TextView titleText, RecyclerView settingsList
            , View divider, TextView footerText) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.settingsList = settingsList;
        this.divider = divider;
        this.footerText = footerText;
    }

    public final ImageView iconImage;

    public final TextView titleText;

    public final View divider;

    public final TextView footerText;

    public final RecyclerView settingsList;

    public abstract void setActivity(MiSettingActivity activity);

    /**
     * Never written here, so it stays null unless a subclass's setActivity assigns it.
     */
    public MiSettingActivity mActivity;

}
