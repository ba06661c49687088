package com.rendanex.video.live.chat.rn;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.react.ReactActivity;
import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.utility.LocaleSetter;

import java.util.ArrayList;

import z6.e0_2;
import z6.o_2;
import z6.w_2;

public class RNActivity extends ReactActivity {
    public static final int NONE = 0;

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    @Override
    public final String B() {
        return "App";
    }

    /**
     * Supplies the initial props of the "App" root: page_id from the launching intent's "index"
     * extra, null when it is absent, and the current locale's language code.
     */
    public final class LaunchOptionsProvider extends c7.a_2 {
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
        public Bundle b() {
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
     * Each lifecycle callback pushes its matching cn.a_2 value here.
     * RNControllerModule.bindUntilDestroy ties its requests to the DESTROY value.
     */
    public final ro.a_2<cn.a_2> lifecycleSubject = new ro.a_2<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(null);
        lifecycleSubject.onNext(cn.a_2.CREATE);
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(cn.a_2.DESTROY);
        super.onDestroy();
        // Clears the cached payment tokens of every RNPackage module when this screen goes away,
        // so the next getHx5AndJid call fetches them again.
        w_2 rnManager = MiApp.instance.reactHost.f();
        for (e0_2 pkg : new ArrayList<>(rnManager.h)) {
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
        lifecycleSubject.onNext(cn.a_2.RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(cn.a_2.START);
    }

    @Override
    public void onStop() {
        // Teardown values are pushed before the superclass call and setup values after it.
        // Listeners therefore see PAUSE, STOP and DESTROY while the activity is still intact.
        lifecycleSubject.onNext(cn.a_2.STOP);
        super.onStop();
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(cn.a_2.PAUSE);
        super.onPause();
    }

    @Override
    public final o_2 A() {
        return new LaunchOptionsProvider(this);
    }
}
