package filter;

/** Skin softening pass; beautyLevel is the strength last set (also uploaded as mBeautyLevel). */
public final class SoftenFilter extends ImageFilter {
    public float beautyLevel;
}
