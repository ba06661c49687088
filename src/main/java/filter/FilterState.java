package filter;

/** The look-up filter chosen on the camera screen: its material url, on/off, and whether it changed. */
public final class FilterState {
    public String url;
    public boolean enabled;
    public boolean changed;
}
