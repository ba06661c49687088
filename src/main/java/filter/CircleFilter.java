package filter;

/** A CircleFilter pass of the camera chain (see ImageFilter). */
public final class CircleFilter extends ImageFilter {
}
