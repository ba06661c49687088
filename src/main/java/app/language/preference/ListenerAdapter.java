/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each value delivered to onChanged is passed on
 * unchanged to the stored function, nulls included.
 */
package app.language.preference;

import androidx.lifecycle.Observer;

import com.rendanex.video.live.chat.module.language.LanguagePreferenceActivity;

import app.profile.complete.CompleteProfileFragment;

import kotlin.jvm.functions.Function1;

import runtime.Checks;

public final class ListenerAdapter implements Observer<Object> {
    /**
     * 0 reads LanguagePreferenceActivity.DEFAULT_ZERO and any other value reads
     * CompleteProfileFragment.defaultInt before the call; both branches then invoke function the
     * same way, so kind does not change what is forwarded.
     */
    public final int kind;
    public final Function1 function;

    public ListenerAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object any) {
        switch (kind) {
            case 0: {
                Function1 target = function;
                int ignored = LanguagePreferenceActivity.DEFAULT_ZERO;
                Checks.checkNotNullParameter(target, "$tmp0");
                target.invoke(any);
                break;
            }
            default: {
                Function1 target = function;
                int ignored = CompleteProfileFragment.defaultInt;
                Checks.checkNotNullParameter(target, "$tmp0");
                target.invoke(any);
            }
        }
    }
}
