/*
 * Builds a ProviderImpl from every ProviderMarker the container holds plus one shared static
 * DefaultProvider, and hosts unrelated static helpers for arithmetic, text color, string building
 * and analytics parameters. The helpers keep no state of their own; create is the only member that
 * reads or writes DefaultProvider.instance.
 */
package androidx.activity;

import android.content.res.Resources;
import android.widget.TextView;

import analytics.EventReporter;

import androidx.core.content.res.ResourcesCompat;

import com.rendanex.video.live.chat.module.match.MatchSexFilterView;

import java.util.Set;

import tracking.AnalyticsParams;

import providers.DefaultProvider;
import providers.ProviderImpl;
import providers.ProviderMarker;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentRegistry;

public final class e_2 implements ComponentFactory {
    @Override
    public Object create(ComponentContainer ctx) {
        // The container must actually be a ComponentRegistry, or this cast throws
        // ClassCastException.
        Set<ProviderMarker> markers = ((ComponentRegistry) ctx).getAllOf(ProviderMarker.class);

        // Shared DefaultProvider, created lazily with double-checked locking
        DefaultProvider provider = DefaultProvider.instance;
        if (provider == null) {
            synchronized (DefaultProvider.class) {
                // Reading again under the lock means two threads that both saw null end up
                // creating just one provider.
                provider = DefaultProvider.instance;
                if (provider == null) {
                    provider = new DefaultProvider();
                    DefaultProvider.instance = provider;
                }
            }
        }
        return new ProviderImpl(markers, provider);
    }

    /**
     * Multiplies the three factors, then adds; e.g. a(2, 3, 4, 1) = 2*3*4 + 1 = 25.
     */
    public static double a(double factor1, double factor2, double factor3, double addend) {
        return (factor1 * factor2 * factor3) + addend;
    }

    /**
     * Applies color1 to the view at once, then resolves the color resource filler through the
     * filter view's resources and the given theme and returns it without applying it anywhere.
     */
    public static int b(TextView view,
                        int color1,
                        MatchSexFilterView matchSexFilterView,
                        int filler,
                        Resources.Theme theme) {
        view.setTextColor(color1);
        Resources resources = matchSexFilterView.getResources();
        return ResourcesCompat.getColor(resources, filler, theme);
    }

    /**
     * new StringBuilder(prefix) throws NullPointerException on a null prefix; c("Age ", 25, "+")
     * builds "Age 25+" and returns the builder for further appends.
     */
    public static StringBuilder c(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Unlike c, a null argument here is appended as the text null instead of throwing.
     */
    public static StringBuilder d(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    /**
     * Both pairs are put, key1 first, on top of the base params from EventReporter, and the map is
     * returned without being sent.
     */
    public static AnalyticsParams<String, Object> e(String key1, String val1, String key2, String val2) {
        AnalyticsParams<String, Object> params = EventReporter.createBaseParams();
        params.put(key1, val1);
        params.put(key2, val2);
        return params;
    }

    /**
     * Like e with a single pair, but the event is reported immediately under eventName and nothing
     * is returned.
     */
    public static void f(String key, String value, String eventName) {
        AnalyticsParams params = EventReporter.createBaseParams();
        params.put(key, value);
        EventReporter.reportEvent(eventName, params);
    }
}
