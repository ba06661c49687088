/*
 * One object, picked by kind, that serves as an Rx source, a list data source or a payment refresh
 * listener, casting target to the class each kind expects. Kind 7 emits the decoded photo once,
 * kind 8 fills the black list from the block-list request, and kind 3 asks the payment activity to
 * verify again. A kind given the wrong entry point does nothing, except in subscribe, where it
 * throws.
 */
package loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import agepicker.RegisterPhotoFragment;
import co.chatsdk.core.dao.User;
import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.module.api.ApiHelper;
import com.rendanex.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.rendanex.video.live.chat.module.setting.MineBlackListActivity;
import com.rendanex.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;
import app.payment2.PaymentResultDialog2;

import java.util.List;

/**
 * The app's loader by number (several parts' loaders share this class); kind picks what target
 * loads.
 */
public final class DataLoader implements ObservableOnSubscribe<Object>, CustomOneRecyclerView.DataSource,
        PaymentResultDialog2.PaymentRefreshListener {
    public final Object target;
    public final int kind;

    public DataLoader(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        switch (kind) {
            case 7: {
                // The cropped photo, decoded for the face check.
                RegisterPhotoFragment fragment = (RegisterPhotoFragment) target;
                Bitmap bitmap = BitmapFactory.decodeFile(fragment.photoFile.getAbsolutePath());
                // decodeFile gives null for a missing or undecodable file. That becomes an error
                // here because RxJava does not accept null through onNext.
                if (bitmap == null) {
                    emitter.onError(new IllegalStateException("no photo"));
                } else {
                    emitter.onNext(bitmap);
                    emitter.onComplete();
                }
                return;
            }
            default:
                // Any other kind is rejected. Inside an Rx create source, this exception reaches
                // the subscriber as an error.
                throw new IllegalArgumentException("DataLoader kind " + kind);
        }
    }

    /** Fills a list: kind 8, the black list with the blocked users. */
    @Override
    public final void load(CustomOneRecyclerView view) {
        if (kind == 8) {
            MineBlackListActivity activity = (MineBlackListActivity) target;
            ApiHelper.requestBlockList(activity.bindUntilDestroy(), new ApiCallback<List<? extends User>>() {
                @Override
                public void onSuccess(List<? extends User> users) {
                    // The users are copied into a list of Object before being handed to the view.
                    view.setData(new java.util.ArrayList<Object>(users));
                }

                @Override
                public void onFail(String reason) {
                    view.setData(null);
                }
            });
        }
    }

    /** Kind 3: the payment result dialog asks again for the order's status. */
    public final void onRefresh() {
        if (kind == 3) {
            ((IntentPaymentActivity) target).verifyPayment();
        }
    }
}
