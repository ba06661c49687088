/*
 * Holds the views of a chat panel layout: two side panels, a message list, a title, a send icon
 * and an input field. A subclass passes them in already looked up; this class only stores them,
 * observes no fields and applies no expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView sendIcon;

    @NonNull
    public final EditText inputField;

    public ChatPanelBinding(Object _bindingComponent, View _root, LinearLayout leftPanel,
        LinearLayout rightPanel, RecyclerView messageList, TextView titleView,
        ImageView sendIcon, EditText inputField) {
        // The 0 is the count of observed local fields, so no field change triggers a rebind here.
        super(_bindingComponent, _root, 0);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.messageList = messageList;
        this.titleView = titleView;
        this.sendIcon = sendIcon;
        this.inputField = inputField;
    }
}
