/*
 * Full-screen dialog that shows the outcome of a payment order: onCreate reads the order detail
 * and a result string from the arguments, and onStart draws one of three states through
 * showStatus. While the result is pending, two timers run: a main-thread handler message asks the
 * refresh listener for new data every 30 seconds, and a six-tick countdown on the refresh button
 * ends in restartLoading. releaseHandler stops both and nulls the handler; success, failure,
 * dismissal and destruction all call it. Dismissing the dialog also finishes the host activity
 * when that activity is still valid.
 */
package app.payment2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.SessionManager;
import app.databinding.PaymentBaseBinding;
import loader.DataLoader;
import aihelp.AIHelpManager;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.utility.ExposureTracker;
import com.rendanex.video.live.chat.utility.UIHelper;

import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PaymentResultDialog2 extends AppCompatDialogFragment implements Handler.Callback {
    /**
     * Endless rotation played on the loading icon while a refresh runs.
     */
    public Animation loadingAnimation;

    /**
     * Has no methods; the refresh paths cast the listener to DataLoader and call onRefresh, so any
     * listener set here must be a DataLoader.
     */
    public interface PaymentRefreshListener {
    }

    /**
     * Order outcome: success and pending get their own layouts, and any other value, null
     * included, is drawn as a failure.
     */
    public String result;

    public PaymentBaseBinding binding;

    public VCProto.OrderDetail orderDetail = null;

    public PaymentRefreshListener refreshListener;

    /**
     * Subscription of the running refresh-button countdown, stored by
     * PurchaseStatusObserver.onSubscribe so it can be disposed before a new countdown or on
     * release.
     */
    public Disposable countdownDisposable;

    /**
     * Main-looper handler that delivers the polling message to handleMessage; releaseHandler
     * clears its queue and sets it to null.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), this);

    public PaymentResultDialog2() {
    }

    public final void showStatus() {
        PaymentBaseBinding binding = this.binding;
        if (binding != null) {
            // Order fields are filled only when order_detail was supplied; the amount also needs a
            // currency code, and an unknown code makes Currency.getInstance throw
            // IllegalArgumentException. payTime is read as epoch milliseconds.
            if (this.orderDetail != null) {
                if (!TextUtils.isEmpty(this.orderDetail.currency)) {
                    binding.tvAmount.setText(getString(R.string.payment_amount, Currency.getInstance(this.orderDetail.currency).getSymbol(), this.orderDetail.amount));
                }
                binding.tvPayTime.setText(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date(this.orderDetail.payTime)));
                binding.tvUserId.setText(String.valueOf(this.orderDetail.userId));
                binding.tvOrderId.setText(this.orderDetail.orderId);
            }
            PaymentBaseBinding binding2 = this.binding;
            // The spinner is stopped and hidden before any state is drawn.
            if (binding2 != null) {
                binding2.ivLoading.clearAnimation();
                binding2.ivLoading.setVisibility(View.INVISIBLE);
                binding2.layoutLoading.setVisibility(View.GONE);
            }
            if ("success".equals(this.result)) {
                // Success and failure are final, so polling and the countdown stop here.
                releaseHandler();
                PaymentBaseBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.layoutLoading.setVisibility(View.GONE);
                    binding3.layoutPending.setVisibility(View.GONE);
                    binding3.layoutResult.setVisibility(View.VISIBLE);
                    binding3.ivStatus.setBackgroundResource(R.drawable.ic_payment_successful);
                    binding3.tvStatus.setTextColor(getResources().getColor(R.color.c_FF7ED321));
                    binding3.tvStatus.setText(getString(R.string.payment_success));
                    // Button drawable and colours need a context, so they are applied only while
                    // the fragment is attached; the button is shown either way.
                    if (isAdded() && getContext() != null) {
                        binding3.btnConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_billing_payment_selector));
                        binding3.btnConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    }
                    binding3.btnConfirm.setVisibility(View.VISIBLE);
                }
            } else if ("pending".equals(this.result)) {
                // Pending keeps the handler alive for polling; any earlier countdown is disposed
                // first, so two countdowns never write to the button at once.
                PaymentBaseBinding binding5 = this.binding;
                if (binding5 != null) {
                    binding5.layoutResult.setVisibility(View.GONE);
                    binding5.layoutLoading.setVisibility(View.GONE);
                    binding5.layoutPending.setVisibility(View.VISIBLE);
                    binding5.ivStatus.setBackgroundResource(R.drawable.ic_payment_waiting);
                    binding5.tvStatus.setTextColor(getResources().getColor(R.color.c_FFFFBB00));
                    binding5.tvStatus.setText(getString(R.string.payment_pending));
                    binding5.btnRefresh.setVisibility(View.VISIBLE);
                    UIHelper.dispose(this.countdownDisposable);
                    // Six-second countdown on the refresh button, then reload the status.
                    Observable.intervalRange(0L, 6L, 0L, 1L, TimeUnit.SECONDS).map(new RemainingSecondsMapper()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PurchaseStatusObserver(this));
                }
            } else {
                // Any result other than success or pending, null included, lands here.
                releaseHandler();
                PaymentBaseBinding binding4 = this.binding;
                if (binding4 != null) {
                    binding4.layoutLoading.setVisibility(View.GONE);
                    binding4.layoutPending.setVisibility(View.GONE);
                    binding4.layoutResult.setVisibility(View.VISIBLE);
                    binding4.ivStatus.setBackgroundResource(R.drawable.ic_payment_failed);
                    binding4.tvStatus.setTextColor(getResources().getColor(R.color.c_FFFE6555));
                    binding4.tvStatus.setText(getString(R.string.payment_fail));
                    if (isAdded() && getContext() != null) {
                        binding4.btnConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_payment_refresh_selector));
                        binding4.btnConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.c_FFFFAD5C));
                    }
                    binding4.btnConfirm.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void releaseHandler() {
        UIHelper.dispose(this.countdownDisposable);
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }

    /**
     * Called when the countdown completes: switches back to the loading layout, restarts the
     * spinner and asks the listener to refresh. Without a binding nothing happens, the refresh
     * included.
     */
    public final void restartLoading() {
        if (this.binding != null) {
            this.binding.layoutResult.setVisibility(View.GONE);
            this.binding.layoutPending.setVisibility(View.GONE);
            this.binding.layoutLoading.setVisibility(View.VISIBLE);
            this.binding.ivLoading.setVisibility(View.VISIBLE);
            this.binding.ivLoading.startAnimation(this.loadingAnimation);
            PaymentRefreshListener listener = this.refreshListener;
            if (listener != null) {
                ((DataLoader) listener).onRefresh();
            }
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        // The listener is cleared first so no refresh is requested during or after dismissal; any
        // exception, including one from the superclass dismissal, is swallowed.
        try {
            this.refreshListener = null;
            releaseHandler();
            PaymentBaseBinding B = this.binding;
            if (B != null) {
                B.ivLoading.clearAnimation();
            }
            super.dismissAllowingStateLoss();
        } catch (Exception e2) {
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // Messages with any other code, and the polling code once the result is no longer pending,
        // return false; a pending poll reposts itself, so polling ends when the result changes or
        // releaseHandler clears the queue.
        Objects.toString(message);
        // While pending, ask for a fresh status every 30 seconds.
        if (message.what == 10085 && "pending".equals(this.result)) {
            PaymentRefreshListener listener = this.refreshListener;
            if (listener != null) {
                ((DataLoader) listener).onRefresh();
            }
            this.handler.sendEmptyMessageDelayed(10085, 30000L);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, combined with a fullscreen theme without a title
        // bar.
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (getArguments() != null) {
            // Without arguments, orderDetail and result stay null, which showStatus draws as a
            // failure with no order fields.
            this.orderDetail = (VCProto.OrderDetail) getArguments().getParcelable("order_detail");
            this.result = getArguments().getString("result");
        }
        this.loadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.game_loading_rotation);
        // -1 is Animation.INFINITE, so the spinner turns until clearAnimation is called.
        this.loadingAnimation.setRepeatCount(-1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (PaymentBaseBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_payment_success2, null, false);
        this.binding.btnConfirm.setOnClickListener(new ClickRouter(this, 0));
        this.binding.ivClose.setOnClickListener(new DispatchClickListener(this, 0));
        this.binding.btnRefresh.setOnClickListener(new com.facebook.k_2(this, 3));
        // The first poll fires 30 seconds after the view is created; handleMessage ignores it
        // unless the result is still pending.
        this.handler.sendEmptyMessageDelayed(10085, 30000L);
        // 8 is Paint.UNDERLINE_TEXT_FLAG. It is added to the existing paint flags.
        this.binding.tvSupport.getPaint().setFlags(this.binding.tvSupport.getPaint().getFlags() | 8);
        this.binding.tvSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AIHelpManager.openHelpForUser(SessionManager.getCurrentJid(), "", "recharge_support");
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseHandler();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing the dialog also finishes the host activity, after stopping the timers, when that
        // activity is still valid.
        super.onDismiss(dialog);
        PaymentBaseBinding B = this.binding;
        if (B != null) {
            B.ivLoading.clearAnimation();
        }
        if (UIHelper.isValidActivity(getActivity())) {
            releaseHandler();
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The status is drawn again on every start, and the tracked view is registered here and
        // unregistered in onStop; binding comes from onCreateView, which runs before onStart.
        showStatus();
        ExposureTracker.SingletonHolder.INSTANCE.register(this.binding.trackedView);
    }

    @Override
    public void onStop() {
        super.onStop();
        PaymentBaseBinding B = this.binding;
        if (B != null) {
            ExposureTracker.SingletonHolder.INSTANCE.unregister(B.trackedView);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // If the normal show throws IllegalStateException, as a commit after state was saved
            // does, the dialog is added with commitAllowingStateLoss instead; the isAdded check
            // keeps the same fragment from being added twice.
            super.show(manager, tag);
        } catch (IllegalStateException e2) {
            if (!isAdded()) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            }
        }
    }
}
