package providers;

import java.util.Set;

/** The library entries found in the container, with the shared registry. */
public final class ProviderImpl {
    public final Set<ProviderMarker> markers;
    public final DefaultProvider registry;

    public ProviderImpl(Set<ProviderMarker> markers, DefaultProvider registry) {
        this.markers = markers;
        this.registry = registry;
    }
}
