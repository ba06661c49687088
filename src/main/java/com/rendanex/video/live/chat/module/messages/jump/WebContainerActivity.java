/*
 * Hosts a web page inside a WebViewFragment, taking the URL and an optional header title from the
 * "extra_bundle" extra of the launching intent. With no URL the activity finishes at once;
 * otherwise it styles the header and adds the fragment to the container with a fade. Back presses
 * go to the fragment first, and the activity finishes when the fragment does not consume them.
 */
package com.rendanex.video.live.chat.module.messages.jump;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.base.MiVideoChatActivity;

import app.databinding.ContainerIncludeBinding;
import app.ui.web.WebViewFragment;

public class WebContainerActivity extends MiVideoChatActivity<ContainerIncludeBinding> {

    public static final int NO_FLAGS = 0;
    public WebViewFragment webFragment;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_web_container;
    }

    @Override
    public final void init() {
        final Intent intent = getIntent();
        // The URL and title both live in a nested bundle under "extra_bundle", not as top-level
        // intent extras.
        final Bundle args = intent != null ? intent.getBundleExtra("extra_bundle") : null;
        final String targetUrl = args != null && args.containsKey("EXTRA_URL")
                ? args.getString("EXTRA_URL")
                : null;
        // Finishes when the URL is null or empty, leaving webFragment null so onBackPressed uses
        // the default handling.
        if (TextUtils.isEmpty(targetUrl)) { //url 为空，直接不显示。
            finish();
        }
        else {
            binding.headerInclude.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.headerInclude.subtitle.setTextColor(MiApp.instance.getResources().getColor(R.color.black_alpha_80));

            // An absent title shows as an empty string.
            binding.headerInclude.subtitle.setText(getWebTitle());
            binding.headerInclude.avatar.setVisibility(View.INVISIBLE);
            binding.headerInclude.icon.setOnClickListener(v -> onBackPressed());
            // The fragment gets a fresh bundle carrying only the URL, under the same "EXTRA_URL"
            // key.
            final Bundle bundle = getWebViewBundle(targetUrl);
            webFragment = new WebViewFragment();
            webFragment.setArguments(bundle);
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();

            // Fades on enter and exit; the 0 values mean no animation on back-stack pops.
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
            transaction.add(R.id.fragment_container, webFragment, null);
            // Puts the fragment on the back stack so a pop removes it.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    private Bundle getWebViewBundle(String what) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", what);
        return bundle;
    }

    private String getWebTitle() {
        final Intent intent = getIntent();
        final Bundle args = intent != null ? intent.getBundleExtra("extra_bundle") : null;
        // Reads the same nested bundle as init and returns "" when the bundle or the "web-title"
        // key is missing.
        return args != null && args.containsKey("web-title") ? args.getString("web-title") : "";
    }

    @Override
    public final void onBackPressed() {
        if (null == webFragment) {
            super.onBackPressed();
        }
        else {
            // The fragment returns true when it handled the press; false closes the whole
            // activity.
            if (!webFragment.onBackPressed()) {
                finish();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
