/*
 * Holds one integer of barcode format flags and gives value equality over it. Two instances are
 * equal exactly when their formats values match, and the hash comes from the same value, so equal
 * objects hash alike.
 */
package app.barcode;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.firebase_ml.zztf;

import java.util.HashMap;

public final class BarcodeFormats {
    static {
        HashMap<Integer, zztf> tmpMap = new HashMap<>();

        tmpMap.put(1, zztf.CODE_128);
        tmpMap.put(2, zztf.CODE_39);
        tmpMap.put(4, zztf.CODE_93);
        tmpMap.put(8, zztf.CODABAR);
        tmpMap.put(16, zztf.DATA_MATRIX);
        tmpMap.put(32, zztf.EAN_13);
        tmpMap.put(64, zztf.EAN_8);
        tmpMap.put(128, zztf.ITF);
        tmpMap.put(256, zztf.QR_CODE);
        tmpMap.put(512, zztf.UPC_A);
        tmpMap.put(1024, zztf.UPC_E);
        tmpMap.put(2048, zztf.PDF417);
        tmpMap.put(4096, zztf.AZTEC);
    }

    /**
     * Set to 0 by the constructor; equals and hashCode read nothing else, so every instance built
     * here equals every other.
     */
    public final int formats;

    public BarcodeFormats() {
        formats = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof BarcodeFormats)) {
            return false;
        }

        BarcodeFormats other = (BarcodeFormats) obj;
        return formats == other.formats;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(Integer.valueOf(formats));
    }
}
