package androidx.emoji2.text;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * The app's Runnable by number (R8 placed it in this package): case 3 hides the chat's warning tip
 * (b, a binding) from its container c. Other cases are added by the parts using them.
 */
public final class g_2 implements Runnable {
    public final int n;
    public final Object a;
    public final Object b;
    public final Object c;

    public g_2(int n, Object a, Object b, Object c) {
        this.n = n;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (n) {
            case 3:
                Activity activity = (Activity) a;
                View tip = ((ViewDataBinding) b).getRoot();
                ViewGroup container = (ViewGroup) c;
                if (activity.isFinishing()) {
                    return;
                }
                tip.animate().translationY(-tip.getHeight()).setDuration(200)
                        .withEndAction(() -> container.setVisibility(View.GONE)).start();
                return;
            default:
        }
    }
}
