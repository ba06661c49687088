package filter;

/** A BlurFilter pass of the camera chain (see ImageFilter). */
public final class BlurFilter extends ImageFilter {
}
