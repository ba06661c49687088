package component;

import com.google.firebase.inject.Provider;

import java.util.HashSet;
import java.util.Set;

/** A set filled from providers: they queue until the set is resolved, then values holds what they give. */
public final class LazyProviderSet {
    public volatile Set<Object> values;
    public final Set<Provider> providers = new HashSet<>();
}
