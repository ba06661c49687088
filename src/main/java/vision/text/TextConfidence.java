/*
 * Immutable text result holding a string, its language and a confidence kept between 0 and 1, with
 * equality based on all three values.
 */
package vision.text;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.firebase_ml.zzlx;

public final class TextConfidence {
    public final String text;
    public final String language;
    public final float confidence;
    public TextConfidence(String text, String language, float confidence) {
        this.text = zzlx.zzay(text);
        this.language = language;
        // Clamping examples: -0.2 and -0.0 become 0, 1.3 becomes 1, and NaN, which Float.compare
        // ranks above 1, also becomes 1.
        if (Float.compare(confidence,0) < 0) {
            confidence = 0;
        } else if (Float.compare(confidence,1) > 0) {
            confidence = 1;
        }
        this.confidence = confidence;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TextConfidence)) return false;
        TextConfidence text = (TextConfidence) other;
        String otherLanguage = text.language;
        // Float.compare matches the equality of the boxed float used in hashCode, so equal objects
        // hash alike.
        return Objects.equal(language, otherLanguage) && Objects.equal(this.text,text.text) && Float.compare(confidence,text.confidence) == 0;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(language,text,confidence);
    }
}
