/*
 * Publishes each Android fragment lifecycle callback as a FragmentEvent on a BehaviorSubject, so
 * reactive code can bind its subscriptions to this fragment's lifecycle. Startup callbacks
 * (attach, create, view created, start, resume) run super first and emit afterwards. Teardown
 * callbacks (pause, stop, destroy view, destroy, detach) emit first and then run super. Only
 * onAttach is final, so a subclass overriding any other callback must call super or that event is
 * never emitted.
 */
package app.base.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.trello.rxlifecycle3.android.FragmentEvent;
import io.reactivex.subjects.BehaviorSubject;

/* Base fragment that publishes its lifecycle events. */
public abstract class RxFragment extends Fragment {

    /**
     * BehaviorSubject replays the most recent event to a new subscriber, so one that subscribes
     * after onResume gets RESUME at once; nothing here sends onComplete or onError to it.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentEvent event = FragmentEvent.CREATE;
        BehaviorSubject<FragmentEvent> subject = this.lifecycleSubject;
        subject.onNext(event);
    }

    /**
     * Emitting before super lets subscribers bound to DESTROY stop while the fragment is still
     * intact.
     */
    @Override
    public void onDestroy() {
        BehaviorSubject<FragmentEvent> subject = this.lifecycleSubject;
        FragmentEvent event = FragmentEvent.DESTROY;
        subject.onNext(event);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        BehaviorSubject<FragmentEvent> subject = this.lifecycleSubject;
        FragmentEvent event = FragmentEvent.DESTROY_VIEW;
        subject.onNext(event);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        BehaviorSubject<FragmentEvent> subject = this.lifecycleSubject;
        FragmentEvent event = FragmentEvent.DETACH;
        subject.onNext(event);
        super.onDetach();
    }

    /**
     * Same before-super order as onDestroy, so work bound to PAUSE ends before the fragment
     * pauses.
     */
    @Override
    public void onPause() {
        BehaviorSubject<FragmentEvent> subject = this.lifecycleSubject;
        FragmentEvent event = FragmentEvent.PAUSE;
        subject.onNext(event);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentEvent event = FragmentEvent.RESUME;
        BehaviorSubject<FragmentEvent> subject = this.lifecycleSubject;
        subject.onNext(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentEvent event = FragmentEvent.START;
        BehaviorSubject<FragmentEvent> subject = this.lifecycleSubject;
        subject.onNext(event);
    }

    @Override
    public void onStop() {
        BehaviorSubject<FragmentEvent> subject = this.lifecycleSubject;
        FragmentEvent event = FragmentEvent.STOP;
        subject.onNext(event);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentEvent event = FragmentEvent.CREATE_VIEW;
        BehaviorSubject<FragmentEvent> subject = this.lifecycleSubject;
        subject.onNext(event);
    }
}
