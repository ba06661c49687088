package com.rendanex.video.live.chat.rn;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.utility.LocaleSetter;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;

public class RNActivity extends ReactActivity {
    public static final int NONE = 0;

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    @Override
    public final String getMainComponentName() {
        return "App";
    }

    /**
     * Supplies the initial props of the "App" root: page_id from the launching intent's "index"
     * extra, null when it is absent, and the current locale's language code.
     */
    public final class LaunchOptionsProvider extends ReactActivityDelegate {
        /**
         * Creates a new instance of {@link LaunchOptionsProvider}.
         *
         * @param reactActivity An instance of the {@link ReactActivity}.
         */
        public LaunchOptionsProvider(ReactActivity reactActivity) {
            super(reactActivity);
        }

        /**
         * Returns the initial props for the React root component.
         *
         * @return The initial props options.
         */
        @Override
        public Bundle getLaunchOptions() {
            MiApp app = MiApp.instance;
            String language = LocaleSetter.getInstance().getLocale().getLanguage();
            getIntent().getStringExtra("index");
            Bundle bundle = new Bundle();
            bundle.putString("page_id", getIntent().getStringExtra("index"));
            bundle.putString("language", language);
            return bundle;
        }
    }

    /**
     * Each lifecycle callback pushes its matching ActivityEvent value here.
     * RNControllerModule.bindUntilDestroy ties its requests to the DESTROY value.
     */
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(null);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        // Clears the cached payment tokens of every RNPackage module when this screen goes away,
        // so the next getHx5AndJid call fetches them again.
        ReactInstanceManager rnManager = MiApp.instance.getReactHost().getReactInstanceManager();
        for (ReactPackage pkg : new ArrayList<>(rnManager.getPackages())) {
            if (pkg instanceof RNPackage) {
                RNPackage rnPkg = (RNPackage) pkg;
                if (rnPkg.controllerModule != null) {
                    rnPkg.controllerModule.clearToken();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    public void onStop() {
        // Teardown values are pushed before the superclass call and setup values after it.
        // Listeners therefore see PAUSE, STOP and DESTROY while the activity is still intact.
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    public final ReactActivityDelegate createReactActivityDelegate() {
        return new LaunchOptionsProvider(this);
    }
}
