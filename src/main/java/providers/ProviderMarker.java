package providers;

/** A library's name/version entry, registered as a component. */
public interface ProviderMarker {
}
