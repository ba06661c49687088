package com.rendanex.video.live.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.language.LanguagePreferenceActivity;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The ways in from the start on a phone of 360 by 740 dp, by touch: the language guide that a new device's
 * sign-in shows, its Confirm to home, and each of home's tabs. On each screen every control that shows
 * (a view that takes a tap) has a size, lies on the screen (unless a list or pager scrolls it there) and is
 * the view that a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends AppHost {

    @Test
    public void eachWayInFromTheStartCanBeSeenAndTapped() throws Exception {
        Application application = AppHost.signIn();
        Activity guide = Robolectric.buildActivity(LanguagePreferenceActivity.class,
                new Intent(application, LanguagePreferenceActivity.class)).setup().get();
        AppHost.settle(500);
        assertControls("language guide", guide);
        tap(guide, guide.findViewById(R.id.btn_request));
        Intent next = AppHost.nextActivity(application, 3000);
        assertNotNull("Confirm opened nothing", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        AppHost.settle(1000);
        ViewGroup bar = home.binding.tabBar;
        for (int i = 0; i < bar.getChildCount(); i++) {
            tap(home, bar.getChildAt(i));
            AppHost.settle(500);
            assertEquals("the touch on tab " + i + " did not select it", i, home.binding.pager.getCurrentItem());
            assertControls("home tab " + i, home);
        }
    }

    /** A finger's tap at the view's centre, through the window as the screen hands it on. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(down);
        activity.getWindow().getDecorView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        AppHost.settle(100);
    }

    private static void assertControls(String screen, Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect screenRect = new Rect(0, 0, root.getWidth(), root.getHeight());
        List<View> controls = new ArrayList<>();
        collect(root, controls);
        List<String> faults = new ArrayList<>();
        for (View v : controls) {
            Rect at = new Rect();
            boolean seen = v.getGlobalVisibleRect(at);
            boolean scrolled = inScroller(v);
            if (!((View) v.getParent()).getGlobalVisibleRect(new Rect())) {
                continue; // in a page or row that a pager or list keeps off the screen
            }
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add("0 px: " + name(v));
            } else if (scrolled ? !seen : !seen || !screenRect.contains(box(v))) {
                if (!scrolled) {
                    faults.add("off the screen: " + name(v) + " " + box(v).toShortString());
                } // else a list or pager scrolls it there
            } else if (!reaches(root, v, at.centerX(), at.centerY())) {
                faults.add("a touch does not reach: " + name(v));
            }
        }
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    private static void collect(View v, List<View> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.isClickable()) {
            into.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), into);
        }
    }

    private static Rect box(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static boolean inScroller(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof HorizontalScrollView || p instanceof AbsListView || p instanceof ViewPager
                    || p instanceof androidx.viewpager2.widget.ViewPager2) {
                return true;
            }
        }
        return false;
    }

    /** Whether a touch at the screen point lands on the control (or a control inside it), as views hand a touch down from the top. */
    private static boolean reaches(View root, View control, int x, int y) {
        View target = touched(root, x, y);
        for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) {
                return true;
            }
        }
        return false;
    }

    private static View touched(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || !box(v).contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View hit = touched(g.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return v.isClickable() ? v : null;
    }

    private static String name(View v) {
        String id = "";
        try {
            id = v.getId() == View.NO_ID ? "" : " @" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            id = " #" + Integer.toHexString(v.getId()); // an id made at run time
        }
        return v.getClass().getSimpleName() + id;
    }
}
