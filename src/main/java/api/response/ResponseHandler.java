/*
 * Result callback whose behaviour is chosen by kind: 0 and 1 cast target to a ChatPresenter, and
 * every other value casts it to a RegisterAgeFragment. Kind 0 ignores the response and starts two
 * Rx chains. One is mapped through the emoji category provider into a ListResponseHandler. The
 * other is mapped through the prop category provider into a CallbackDispatcher. Kind 1 reacts to
 * account info, and the default branch records the server time and attaches a click listener to
 * the fragment's action view.
 */
package api.response;

import android.view.View;

import com.facebook.login.f_2;
import com.rendanex.video.live.chat.model.MaterialType;
import com.rendanex.video.live.chat.module.api.ApiLambdaMapper;
import com.rendanex.video.live.chat.module.api.ApiResponseConsumer;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.utility.ResultCallback;

import agepicker.RegisterAgeFragment;
import app.MatchConfigHolder;
import app.call.video.EmojiCategoriesProvider;
import app.call.video.PropCategoriesProvider;
import app.databinding.CardBaseBinding;
import app.videocall.CallbackDispatcher;
import callbacks.ResponseErrorHandler;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.cachekey.CommonUtils;

public final class ResponseHandler implements ResultCallback
{
    public final int kind;

    public final Object target;

    public ResponseHandler(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object response)
    {
        // kind is fixed at construction, and target must have the type the chosen branch casts to,
        // or a ClassCastException is thrown here.
        switch (kind)
        {
            case 0:
            {
                ChatPresenter presenter = (ChatPresenter) target;
                ListResponseHandler listHandler = new ListResponseHandler(presenter);
                Observable emojiSource = Observable.just(MaterialType.EMOJI);
                ApiLambdaMapper emojiMapper = new ApiLambdaMapper(EmojiCategoriesProvider.INSTANCE, 6);
                // The error consumer is also built around listHandler, so both success and failure
                // of the emoji chain go through objects tied to the same presenter.
                CommonUtils.subscribeWithErrorHandler(new ObservableMap<>(emojiSource, emojiMapper),
                    new ApiResponseConsumer(listHandler, 7), new ResponseErrorHandler(listHandler, 1));
                CallbackDispatcher dispatcher = new CallbackDispatcher(presenter, 1);
                Observable blankSource = Observable.just("");
                ResponseErrorHandler propMapper = new ResponseErrorHandler(PropCategoriesProvider.INSTANCE, 0);
                // The prop chain starts from an empty string, sends its mapped value to
                // dispatcher.onResult, and routes failures to a handler built around the same
                // dispatcher.
                CommonUtils.subscribeWithErrorHandler(new ObservableMap<>(blankSource, propMapper),
                    dispatcher::onResult, new ResponseErrorHandler(dispatcher, 1));
                break;
            }
            case 1:
            {
                ChatPresenter presenter = (ChatPresenter) target;
                VCProto.AccountInfo info = (VCProto.AccountInfo) response;
                // A null response skips both the cost calculator refresh and the view update.
                if (info != null)
                {
                    MatchConfigHolder.MatchCostCalculator.getInstance().refresh();
                    presenter.getView().onAccountUpdated();
                }
                break;
            }
            default:
            {
                RegisterAgeFragment fragment = (RegisterAgeFragment) target;
                VCProto.MainInfoResponse mainInfo = (VCProto.MainInfoResponse) response;
                // Uses the device clock when the response is null or its status is -1; for
                // example, status 0 with serverTime 5000 stores 5000.
                fragment.serverTime = mainInfo != null && mainInfo.status != -1
                    ? mainInfo.serverTime : System.currentTimeMillis();
                CardBaseBinding binding = fragment.binding;
                // The listener is attached only when both the binding and its action view exist;
                // otherwise serverTime is still stored.
                if (binding != null)
                {
                    View view = binding.actionView;
                    if (view != null)
                    {
                        view.setOnClickListener(new f_2(fragment, 16));
                    }
                }
                break;
            }
        }
    }
}
