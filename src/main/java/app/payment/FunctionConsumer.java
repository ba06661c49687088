/*
 * Lets a Kotlin one-argument function stand in as an RxJava Consumer, so a lambda can go where a
 * subscription expects a consumer. The function and the kind number are fixed at construction and
 * read on every accept, and invoke's return value is dropped. The branches differ only in what
 * they read before the call. A change to how values are delivered must therefore be made in every
 * case and in the default.
 */
package app.payment;

import app.SessionManager;
import app.login.NetworkStateMonitor;

import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.home.RejectCallMonitor;
import com.rendanex.video.live.chat.module.maintanance.MaintenanceDialog;
import com.rendanex.video.live.chat.module.messages.converstions.MiConversationListFragment;
import com.rendanex.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * Forwards each accepted value to a Function1. kind picks a branch, but every branch ends
 * in the same invoke call.
 */
public final class FunctionConsumer implements Consumer {
    /**
     * Any int is accepted. Values 0 to 18 select their own case, and every other value runs the
     * default branch, which does the same as the numbered ones.
     */
    public final int kind;
    /**
     * The constructor stores the function without a null check, so a null function fails only when
     * the first value arrives.
     */
    public final Function1 function;

    public FunctionConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Runs on whatever thread the source delivers on, since no scheduler is chosen here.
     */
    @Override
    public final void accept(Object value) {
        // For example, with kind 7 and a function that adds each value to a list, accept(x) checks
        // function, calls invoke(x), and the list gains x.
        switch (this.kind){
            case 0:
                // Throws before invoke when function is null, and the message names the parameter
                // $tmp0.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 2:
                int defaultValue = MiAbsMessageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 4:
                int noOffset = MiMessageUserFragment.NO_OFFSET;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 6:
                int tabIndex = HomeActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 8:
                Object rejectMonitor = RejectCallMonitor.Companion;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 11:
                Object networkMonitor = NetworkStateMonitor.Companion;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 12:
                int defaultInt = MaintenanceDialog.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 13:
                int position = MiConversationListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 14:
                int offset = MiMessageVideoHistoryFragment.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 15:
                // This is the only numbered case without the null check, so a null function fails
                // at invoke with a NullPointerException instead.
                this.function.invoke(value);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 18:
                kotlin.Lazy session = SessionManager.instanceHolder;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            default:
                // Runs the same steps as the numbered cases, so an unknown kind still forwards the
                // value.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
        }
    }
}
