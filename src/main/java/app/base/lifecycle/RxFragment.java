package app.base.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import cn.b_2;
import ro.a_2;

/* Base fragment that publishes its lifecycle events. */
public abstract class RxFragment extends Fragment {

    /**
     * Created with the fragment, so the events from onAttach onward are all published.
     */
    public final a_2<b_2> lifecycleSubject = new a_2<>();

    @Override
    public final void onAttach(Activity activity) {
        // Attach, create, view-created, start and resume are published after super returns, so
        // subscribers see the step as completed.
        super.onAttach(activity);
        lifecycleSubject.onNext(b_2.ATTACH);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Only onAttach is final here. Any other override must call super, or its event is never
        // published.
        super.onCreate(bundle);
        b_2 event = b_2.CREATE;
        a_2<b_2> subject = this.lifecycleSubject;
        subject.onNext(event);
    }

    @Override
    public void onDestroy() {
        // Pause, stop, destroy-view, destroy and detach are published before super, while the
        // fragment is still in that state.
        a_2<b_2> subject = this.lifecycleSubject;
        b_2 event = b_2.DESTROY;
        subject.onNext(event);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        a_2<b_2> subject = this.lifecycleSubject;
        b_2 event = b_2.DESTROY_VIEW;
        subject.onNext(event);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        a_2<b_2> subject = this.lifecycleSubject;
        b_2 event = b_2.DETACH;
        subject.onNext(event);
        super.onDetach();
    }

    @Override
    public void onPause() {
        a_2<b_2> subject = this.lifecycleSubject;
        b_2 event = b_2.PAUSE;
        subject.onNext(event);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        b_2 event = b_2.RESUME;
        a_2<b_2> subject = this.lifecycleSubject;
        subject.onNext(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        b_2 event = b_2.START;
        a_2<b_2> subject = this.lifecycleSubject;
        subject.onNext(event);
    }

    @Override
    public void onStop() {
        a_2<b_2> subject = this.lifecycleSubject;
        b_2 event = b_2.STOP;
        subject.onNext(event);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        b_2 event = b_2.CREATE_VIEW;
        a_2<b_2> subject = this.lifecycleSubject;
        subject.onNext(event);
    }
}
