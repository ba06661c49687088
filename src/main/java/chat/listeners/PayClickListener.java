/*
 * Reacts to two kinds of click by type, and both use the constructor's amount argument. Type 0
 * confirms a paid call from a chat. It reports the click with the target, whether the target is an
 * anchor and the price, and then asks the fragment to proceed. Other types treat amount as a
 * picture index within a grid row and pass it to PictureClickTarget with the row's layout
 * position.
 */
package chat.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import analytics.EventReporter;

import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.utility.UIHelper;


import tracking.AnalyticsParams;

import binder.BaseViewHolder;

import runtime.Checks;

/**
 * Type 0 expects target as MiAbsMessageFragment and extra as a String. Any other type expects a
 * PictureClickTarget (the story picture grid's delegate) and a BaseViewHolder. Other types throw
 * ClassCastException.
 */
public final class PayClickListener implements View.OnClickListener {
    /**
     * amount is the price for type 0 and the picture index within the row for other types.
     */
    public final int type,amount;
    public final Object target,extra;
    public PayClickListener(int amount,int type,Object target,Object extra) {
        this.type=type;
        this.target=target;
        this.amount=amount;
        this.extra=extra;
    }
    
    @Override
    public final void onClick(View v) {
        switch(type) {
            case 0:
                MiAbsMessageFragment parent=(MiAbsMessageFragment) target;
                int amount=this.amount;
                String source=(String) extra;
                int initValue=MiAbsMessageFragment.DEFAULT_VALUE;
                Checks.parameterNotNull(parent,"this$0");
                Checks.parameterNotNull(source,"$source");                
                String targetJid=parent.targetJid;
                AnalyticsParams params=EventReporter.createBaseParams();
                params.put("target_jid",targetJid);
                params.put("is_goddess",String.valueOf(UIHelper.isAnchor(targetJid)));
                // The price is sent as a decimal string, e.g. 30 becomes "30".
                params.put("price",String.valueOf((long) amount));
                EventReporter.reportEvent("event_friendcall_pay_click_confirm",params);
                // The event is reported even when the activity is gone; only onPayConfirm is
                // skipped then.
                if(UIHelper.isValidActivity(parent.getActivity())) parent.onPayConfirm(source);
                break;
            default:
                PictureClickTarget outer=(PictureClickTarget) target;
                RecyclerView.ViewHolder holder=(BaseViewHolder) extra;
                Checks.parameterNotNull(outer,"this$0");
                Checks.parameterNotNull(holder,"$holder");
                // The local declared in case 0 is reused for the row position while this.amount
                // stays the index; e.g. amount 2 in a holder at position 5 calls onPictureClick(2,
                // 5).
                amount=holder.getLayoutPosition();
                outer.onPictureClick(this.amount,amount);
                break;
        }
    }

    /** A row of pictures: told which picture (index) of the row at position was tapped. */
    public interface PictureClickTarget {
        void onPictureClick(int index, int position);
    }
}
