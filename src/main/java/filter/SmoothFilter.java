package filter;

/** Smoothing pass of the call's beauty chain. */
public final class SmoothFilter extends ImageFilter {
    public float strength;
}
