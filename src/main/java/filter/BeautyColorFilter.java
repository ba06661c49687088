package filter;

/** Colour pass: pinking, redden and whitening levels; paramsChanged asks for a re-upload. */
public final class BeautyColorFilter extends ImageFilter {
    public final ColorAdjust colorAdjust = new ColorAdjust();
    public boolean paramsChanged;

    public static final class ColorAdjust extends ImageFilter {
        public float pinking;
        public float redden;
        public float whitening;
    }
}
