package filter;

/** A DarkCornerFilter pass of the camera chain (see ImageFilter). */
public final class DarkCornerFilter extends ImageFilter {
}
