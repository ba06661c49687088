/*
 * Collects unrelated static helpers and interface implementations in one class. The logging
 * helpers prefix messages with the calling frame's class, method, file and line. The Rx helpers
 * subscribe on the io scheduler and deliver results on the Android main thread. resumeDispatched
 * resumes a coroutine continuation either through its dispatcher or inline on the thread's event
 * loop, honoring job cancellation and thread context. The color helpers convert between L*, XYZ
 * and sRGB using D65 white, and the instance methods map strings to bytes, holders to ints and a
 * component container to a built component.
 */
package app.cachekey;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import runtime.Checks;

import androidx.core.graphics.ColorUtils;

import com.google.android.gms.internal.firebase_ml.zzpi;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ScopedComponentContainer;

import app.consumers.ThrowableConsumer;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

import mapping.Mapper;

import models.IntValueHolder;

import util.ValueMapper;

public final class CommonUtils implements AutoGreetFunction, ValueMapper, ComponentFactory, Mapper, CompletableObserver {

    /**
     * Tag used by logError; logWarning logs under its own FirebaseCrashlytics tag instead.
     */
    public static final String TAG = "CommonUtils";

    public static CommonUtils sharedInstance;

    public static final CommonUtils loggerInstance = new CommonUtils();

    /**
     * Priorities of 4 (Log.INFO) and above always pass; lower ones pass only when the
     * FirebaseCrashlytics tag is enabled for that level, so DEBUG (3) needs the tag loggable at
     * DEBUG.
     */
    public boolean shouldLog(int priority) {
        return 4 <= priority || Log.isLoggable("FirebaseCrashlytics", priority);
    }

    /**
     * Logs at error level the throwable's full stack trace, a newline, then the parts joined by
     * single spaces, all prefixed by callerLocation through formatMessage; with no parts the text
     * ends in that bare newline.
     */
    public static void logError(Throwable throwable, String... parts) {
        Log.e(TAG, formatMessage(Log.getStackTraceString(throwable) + "\n" + TextUtils.join(" ", parts)));
    }

    /**
     * Result is the caller location (possibly empty), the [MESSAGE] marker, the message, then a
     * newline and a space.
     */
    public static String formatMessage(String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(callerLocation());
        builder.append("[MESSAGE] ");
        builder.append(message);
        builder.append("\n ");
        return builder.toString();
    }

    // Describes the frame that called the method which called formatMessage
    public static String callerLocation() {
        // Frame 0 is this method, 1 is formatMessage, 2 is the method that called formatMessage,
        // so frame 3 is the one described.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
      // A stack this shallow has no frame 3, so no location is added rather than indexing out of
      // range.
      if (stackTrace.length <= 3) {
            return "";
        }
        // Output has the form " at  [Thread:main] pkg.Cls.method(Cls.java:42)" plus a newline; the
        // file name may be null and the line negative when the frame carries no debug info.
        StringBuilder str = new StringBuilder();
        str.append(" at ");
        str.append(" [Thread:");
        str.append(Thread.currentThread().getName());
        str.append("] ");
        str.append(stackTrace[3].getClassName());
        str.append(".");
        str.append(stackTrace[3].getMethodName());
        str.append("(");
        str.append(stackTrace[3].getFileName());
        str.append(":");
        str.append(stackTrace[3].getLineNumber());
        str.append(")\n");
        return str.toString();
    }

    public void logWarning(String message, Exception e) {
        // Log.WARN is 5, at or above the threshold in shouldLog, so this check passes regardless
        // of the tag setting.
        if (shouldLog(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, e);
        }
    }

    /**
     * Lowercase digits indexed by value, so HEX_DIGITS[11] is 'b'; hexDigitValue is the inverse
     * and also accepts uppercase.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Examples: '7' gives 7, 'c' gives 12, 'F' gives 15; any other character, including
     * whitespace, throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
      if ('0' <= c && c <= '9') {
            return c - '0';
        }
      if ('a' <= c && c <= 'f') {
            return (c - 'a') + 10;
        }
      if ('A' <= c && c <= 'F') {
            return (c - 'A') + 10;
        }
      throw new IllegalArgumentException(Checks.concat(Character.valueOf(c), "Unexpected hex digit: "));
    }

    /**
     * Upstream runs on the io scheduler and callbacks run on the main thread; the error consumer
     * receives failures in place of RxJava's default error path.
     */
    public static final Disposable subscribeObservable(Observable observable,
                                                       Action completeConsumer,
                                                       Consumer consumer,
                                                       Consumer errorConsumer) {
        Disposable disposable;
      // A null completion action takes the plain path, so no doOnComplete stage is added.
      if (completeConsumer == null) {
          disposable = subscribeWithErrorHandler(observable, consumer, errorConsumer);
        } else {
            // doOnComplete sits after observeOn, so the completion action runs on the main thread,
            // before the empty terminal completion action.
            Observable source = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(completeConsumer);
            disposable = source.subscribe(consumer, errorConsumer, Functions.EMPTY_ACTION);
        }
      return disposable;
    }

    /** Same as subscribeWithErrorHandler, under the short name callers use. */
    public static final Disposable subscribe(Observable observable, Consumer consumer, Consumer errorConsumer) {
        return subscribeWithErrorHandler(observable, consumer, errorConsumer);
    }

    /** The source composed with transformer (a lifecycle binding, usually) first, when one is given. */
    public static final Disposable subscribe(Observable observable, ObservableTransformer transformer, Consumer consumer, Consumer errorConsumer) {
        // A null transformer leaves the source uncomposed; either way the io and main-thread
        // scheduling is applied after the transformer.
        return subscribeWithErrorHandler(transformer == null ? observable : observable.compose(transformer), consumer, errorConsumer);
    }

    /**
     * Errors go to a new ThrowableConsumer, so callers that pass no error handler still have one
     * attached.
     */
    public static final Disposable subscribeSimple(Observable observable, Consumer consumer) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new ThrowableConsumer(), Functions.EMPTY_ACTION);
    }

    public static final Disposable sub(Observable observable, Consumer consumer) {
        return subscribeSimple(observable, consumer);
    }

    public static final Disposable subscribeWithErrorHandler(Observable observable, Consumer consumer, Consumer errorConsumer) {
        // subscribeOn moves the upstream subscription to io and observeOn hops emissions to the
        // main looper, so both consumer and errorConsumer run on the main thread.
        Observable source = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return source.subscribe(consumer, errorConsumer, Functions.EMPTY_ACTION);
    }

    /**
     * The source is subscribed on io, while onComplete and the error consumer both run on the main
     * thread.
     */
    public static final Disposable subscribeCompletable(Completable completable, Action onComplete, Consumer consumer) {
        return completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onComplete, consumer);
    }

    /**
     * Values are discarded, errors go to Functions.ON_ERROR_MISSING, which reports them through
     * RxJavaPlugins, and the Disposable is not returned, so the caller cannot cancel.
     */
    public static final void subscribeIgnoringResult(Observable observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    /**
     * The CompletableObserver callbacks do nothing, so an instance can be passed as an observer
     * that ignores every outcome.
     */
    @Override
    public void onSubscribe(Disposable subscription) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    public static final CommonUtils consoleInstance = new CommonUtils();

    /**
     * Each Symbol is a distinct sentinel instance; its name only shows in its string form.
     */
    public static final Symbol undefinedMarker = new Symbol("UNDEFINED");

    public static final Symbol reusableClaimedMarker = new Symbol("REUSABLE_CLAIMED");

    public static final Symbol emptyMarker = new Symbol("EMPTY");

    public static final Symbol offerSuccessMarker = new Symbol("OFFER_SUCCESS");

    public static final Symbol offerFailedMarker = new Symbol("OFFER_FAILED");

    public static final Symbol pollFailedMarker = new Symbol("POLL_FAILED");

    public static final Symbol enqueueFailedMarker = new Symbol("ENQUEUE_FAILED");

    public static final Symbol onCloseHandlerInvokedMarker = new Symbol("ON_CLOSE_HANDLER_INVOKED");

    // Resumes the continuation through its dispatcher, or in place on the current event loop
    public static final void resumeDispatched(Continuation continuation, Object result, Function1 onCancellation) {
      // Only DispatchedContinuations go through dispatch and cancellation handling; all others resume
      // directly at the end.
      if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // Result carries a failure as a Result.Failure wrapper; any other object, null
            // included, is a successful value.
            Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            boolean cancelled = false;

            Object state;
            // A failure is stored as a CompletedExceptionally. A success with a cancellation handler is
            // wrapped in a CompletedWithCancellation, and otherwise the raw result is kept.
            if (exception == null) {
                if (onCancellation != null) {
                    state = new CompletedWithCancellation(result, onCancellation);
                } else {
                    state = result;
                }
            } else {
                state = new CompletedExceptionally(exception, false);
            }

            // delegate is the wrapped continuation that actually runs; dispatcher and context
            // decide on which thread.
            Continuation delegate = dispatched.continuation;
            CoroutineContext context = dispatched.getContext();
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            // When the dispatcher wants to switch threads, the state and resume mode 1 are stored
            // on the continuation first, because the dispatched task reads them when it runs
            // instead of receiving the result directly.
            if (dispatcher.isDispatchNeeded(context)) {
                dispatched._state = state;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(dispatched.getContext(), dispatched);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            // An event loop that is already running queues the continuation instead of resuming it in place
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatched._state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
                return;
            }
            // Counting this as unconfined use makes nested resumes on this thread queue onto the
            // loop rather than recurse; the finally block undoes the count.
            eventLoop.incrementUseCount(true);
            try {
                // If the context's job is no longer active, the continuation resumes with its
                // cancellation exception instead of the result, and cancelCompletedResult lets a
                // CompletedWithCancellation state run its onCancellation handler.
                Job job = dispatched.getContext().get(Job.Key);
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    dispatched.cancelCompletedResult$kotlinx_coroutines_core(state, cancellation);
                    dispatched.resumeWith(ResultKt.createFailure(cancellation));
                    cancelled = true;
                }
                if (!cancelled) {
                    Object countOrElement = dispatched.countOrElement;
                    CoroutineContext delegateContext = delegate.getContext();
                    // Installs the delegate's thread-local context elements for the call;
                    // NO_THREAD_ELEMENTS means there was nothing to swap, so no undispatched
                    // completion is tracked.
                    Object oldValue = ThreadContextKt.updateThreadContext(delegateContext, countOrElement);
                    UndispatchedCoroutine completion;
                    if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                        completion = CoroutineContextKt.updateUndispatchedCompletion(delegate, delegateContext, oldValue);
                    } else {
                        completion = null;
                    }
                    try {
                        delegate.resumeWith(result);
                    } finally {
                        // Restores the previous thread context unless an undispatched completion
                        // still holds it and reports that it must not be cleared yet.
                        if (completion == null || completion.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(delegateContext, oldValue);
                        }
                    }
                }
                // Drains events that nested resumes queued while this one ran, so they finish
                // before the use count drops.
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable throwable) {
                // Any throwable from resuming or draining goes to the continuation's
                // fatal-exception handler instead of propagating to the caller.
                dispatched.handleFatalException$kotlinx_coroutines_core(throwable, null);
            } finally {
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        // Plain continuations resume synchronously on the calling thread with the raw result;
        // onCancellation is not used for them.
        continuation.resumeWith(result);
    }

    public static final CommonUtils fallbackInstance = new CommonUtils();

    public static float midGrayLuminance() {
        // L* of 50 turned into relative luminance Y: ((50 + 16) / 116)^3 * 100 ≈ 18.42.
        return (float) Math.pow((50.0f + 16.0) / 116.0, 3.0) * 100.0f;
    }

    @Override
    public Object apply(Object text) {
        // Encodes with the platform default charset; a non-String argument throws
        // ClassCastException.
        return ((String) text).getBytes();
    }

    @Override
    public int extractInt(Object holder) {
        // Requires an IntValueHolder; any other type throws ClassCastException.
        return ((IntValueHolder) holder).getIntValue();
    }

    public static final CommonUtils defaultInstance = new CommonUtils();

    /**
     * android_id appears in both this list and DEVICE_PARAM_KEYS.
     */
    public static final String[] COMMON_PARAM_KEYS = {"android_id", "channel", "coins", "current_country", "identity",
            "is_paid", "is_vip", "permissions", "version_code", "version_name", "Language", "flavor", "adid"};

    public static final String[] DEVICE_PARAM_KEYS = {"first_channel", "device_id", "android_id", "user_dimen",
            "first_use_time", "first_installer", "first_branch", "platform", "device_brand"};

    /**
     * CAM16 matrix from XYZ to its RGB space; CAM16_RGB_TO_XYZ is its inverse, so their product is
     * close to the identity.
     */
    public static final float[][] XYZ_TO_CAM16_RGB = {{0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};

    public static final float[][] CAM16_RGB_TO_XYZ = {{1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};

    /**
     * D65 white in XYZ, scaled so Y is 100, the same 0..100 range srgbChannelToLinear returns.
     */
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    /**
     * Linear sRGB to XYZ; the middle row holds the luminance weights 0.2126, 0.7152 and 0.0722,
     * which sum to 1.
     */
    public static final float[][] SRGB_TO_XYZ = {{0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.9503448f}};

    @Override
    public Object create(ComponentContainer container) {
        // The container must be a ScopedComponentContainer; the Context it supplies is passed to
        // the new component.
        return new zzpi(((ScopedComponentContainer) container).get(Context.class));
    }

    // Converts an L* lightness to the ARGB color of the gray with that lightness
    public static final int labToColor(float lightness) {
        // Lightness below 1 maps straight to black and above 99 to white, skipping the conversion
        // at the extremes.
        if (lightness < 1.0f) {
            return Color.BLACK;
        }

        if (lightness > 99.0f) {
            return Color.WHITE;
        }

        // fy inverts the L* formula; L* = 50 gives fy = 66 / 116 ≈ 0.569.
        float fy = (lightness + 16.0f) / 116.0f;

        // Above L* = 8 the cube applies; below it the linear branch divides by the CIE κ 903.2963,
        // so L* = 4 gives about 0.00443.
        float yRelative = (lightness > 8.0f) ? fy * fy * fy : lightness / 903.2963f;

        float cube = fy * fy * fy;
        // The cube is compared with the CIE ε 0.008856452, which it crosses at L* = 8; since fy *
        // 116 - 16 equals the lightness, X, Y and Z get equal relative values in every branch,
        // which makes the result a neutral gray.
        boolean aboveEpsilon = cube > 0.008856452f;
        float xRelative = aboveEpsilon ? cube : (fy * 116.0f - 16.0f) / 903.2963f;
        float zRelative = aboveEpsilon ? cube : (fy * 116.0f - 16.0f) / 903.2963f;
        float[] whitePoint = WHITE_POINT_D65;
        // L* = 50 gives relatives of about 0.1842 and XYZ of about (17.51, 18.42, 20.06), which
        // ColorUtils turns into a mid gray.
        return ColorUtils.XYZToColor(xRelative * whitePoint[0], yRelative * whitePoint[1], zRelative * whitePoint[2]);
    }

    // Linearizes an 8-bit sRGB channel into the 0..100 range
    public static float srgbChannelToLinear(int channel) {
        // Examples: 255 gives 100; 10 gives 10 / 255 ≈ 0.0392, not above 0.04045, so 0.0392 /
        // 12.92 * 100 ≈ 0.30.
        float normalized = channel / 255.0f;
        // Piecewise sRGB decoding: a linear segment up to 0.04045, then the power curve with the
        // float 2.4 widened to double.
        return (normalized <= 0.04045f
                ? normalized / 12.92f
                : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4000000953674316d)) * 100.0f;
    }
}
