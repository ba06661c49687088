/*
 * Holds the precomputed constants that color-appearance conversions need under one set of viewing
 * conditions. The static block builds DEFAULT once, at class load, from the D65 white point, a
 * mid-gray luminance and fixed surround values. The white point is converted with the
 * XYZ_TO_CAM16_RGB matrix and passed through per-channel discounting and a nonlinear response.
 * Every field is final, but the discount array is shared, as the constructor notes.
 */
package app.ui.support;

import app.cachekey.CommonUtils;

public final class ViewingConditions {

    public final float backgroundLuminanceRatio;
    public final float achromaticResponse;
    public final float baseBrightnessFactor;
    public final float chromaticBrightnessFactor;
    public final float surroundImpact;
    public final float chromaticInduction;
    public final float[] discountFactors;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float nonlinearityExponent;
    public static final ViewingConditions DEFAULT;

    static {
        float[] white = CommonUtils.WHITE_POINT_D65;
        float adaptingLuminance = (float) (CommonUtils.midGrayLuminance() * 63.66197723675813 / 100.0);
        float[][] rgbToXyz = CommonUtils.XYZ_TO_CAM16_RGB;
        // Each channel's white response is the dot product of one matrix row with the white point,
        // so rgbSumW_R is row 0 · white.
        float rw = rgbToXyz[0][0] * white[0];
        float rwY = rgbToXyz[0][1] * white[1];
        float rgbSumW_R = rw + rwY + rgbToXyz[0][2] * white[2];
        float gw = rgbToXyz[1][0] * white[0];
        float gwY = rgbToXyz[1][1] * white[1];
        float rgbSumW_G = gw + gwY + rgbToXyz[1][2] * white[2];
        float bw = rgbToXyz[2][0] * white[0];
        float bwY = rgbToXyz[2][1] * white[1];
        float rgbSumW_B = bw + bwY + (rgbToXyz[2][2] * white[2]);

        float surround = 1.0f;
        float backgroundLuminanceRatio = CommonUtils.midGrayLuminance() / white[1];

        float surroundImpact;
        float c;

        // surround is fixed at 1.0, so the first branch is always taken. It gives 0.1 + 0.59 =
        // 0.69, and that value, not 0.1, is what reaches the surroundImpact field.
        if (surround >= 0.9) {
            surroundImpact = 0.100000046f;
            c = 0.59f;
        } else {
            surroundImpact = 0.12999998f;
            c = 0.525f;
        }

        c = surroundImpact + c;

        float chromaticInduction = 1.0f;

        float d = 1.0f;

        // Starting d at 1 makes the multiplication a no-op. The degree of adaptation then depends
        // only on the adapting luminance and is clamped to [0, 1].
        float unclampedD = d * (1.0f - ((float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f));

        if (unclampedD > 1.0) {
            d = 1.0f;
        } else if (unclampedD < 0.0) {
            d = 0.0f;
        } else {
            d = unclampedD;
        }

        // For each channel the factor is 100 / whiteChannel · d + 1 − d. When d is 1 it reduces to
        // 100 / whiteChannel, so the adapted white equals 100.
        float dw = 100.0f / rgbSumW_R * d + 1.0f - d;
        float dg = 100.0f / rgbSumW_G * d + 1.0f - d;
        float db = 100.0f / rgbSumW_B * d + 1.0f - d;
        // k falls toward 0 as the adapting luminance grows, and fl blends the linear term k⁴·La
        // with the cube-root term, weighted by (1 − k⁴)².
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);

        float fl = (k * k * k * k * adaptingLuminance) + (0.1f * (1.0f - k * k * k * k) * (1.0f - k * k * k * k) * (float) Math.cbrt(5.0f * adaptingLuminance));

        // Both z and nbb come from the same background ratio n that is stored in the first field:
        // z = 1.48 + √n and nbb = 0.725 / n^0.2.
        float z = (float) Math.sqrt(CommonUtils.midGrayLuminance() / white[1]) + 1.48f;

        float nbb = 0.725f / (float) Math.pow(CommonUtils.midGrayLuminance() / white[1], 0.2);

        float dRgbW_R = dw * fl * rgbSumW_R;
        // Each channel's adapted white (discount · fl · white) is divided by 100 and raised to
        // 0.42. The achromatic response below weights these white responses red 2, green 1, blue
        // 0.05.
        float dRgbW_ResponseR = (float) Math.pow(dRgbW_R / 100.0, 0.42);

        float dRgbW_G = dg * fl * rgbSumW_G;
        float dRgbW_ResponseG = (float) Math.pow(dRgbW_G / 100.0, 0.42);

        float dRgbW_B = db * fl * rgbSumW_B;
        float dRgbW_ResponseB = (float) Math.pow(dRgbW_B / 100.0, 0.42);

        // Achromatic response of the white point
        float aw = (400.0f * dRgbW_ResponseR / (dRgbW_ResponseR + 27.13f) * 2.0f + 400.0f * dRgbW_ResponseG / (dRgbW_ResponseG + 27.13f) + 400.0f * dRgbW_ResponseB / (dRgbW_ResponseB + 27.13f) * 0.05f) * nbb;

        float[] discountFactors = {dw, dg, db};

        // The arguments map in order: the background ratio, aw as the achromatic response, nbb for
        // both brightness factors, 0.69 as surroundImpact, 1.0 as chromaticInduction, the
        // discounts, fl, fl^0.25 and z.
        DEFAULT = new ViewingConditions(backgroundLuminanceRatio, aw, nbb, nbb, c, chromaticInduction, discountFactors, fl, (float) Math.pow(fl, 0.25), z);

    }

    /**
     * The discountFactors array is stored as given, not copied; changing it afterwards changes this
     * instance.
     */
    public ViewingConditions(float backgroundLuminanceRatio, float achromaticResponse, float baseBrightnessFactor, float chromaticBrightnessFactor, float surroundImpact, float chromaticInduction, float[] discountFactors, float luminanceAdaptation, float luminanceAdaptationRoot, float nonlinearityExponent) {

        this.backgroundLuminanceRatio = backgroundLuminanceRatio;
        this.achromaticResponse = achromaticResponse;
        this.baseBrightnessFactor = baseBrightnessFactor;
        this.chromaticBrightnessFactor = chromaticBrightnessFactor;
        this.surroundImpact = surroundImpact;
        this.chromaticInduction = chromaticInduction;
        this.discountFactors = discountFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.nonlinearityExponent = nonlinearityExponent;
    }


}
