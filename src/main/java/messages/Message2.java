/*
 * Base for EDNS option messages: holds a numeric option code, the raw payload and its length.
 * Subclasses supply the option type, a formatted form and a readable description. `toString`
 * builds the description once and reuses it.
 */
package messages;

import org.minidns.edns.Edns;

public abstract class Message2 {
    public final int type;

    public final int length;

    public final byte[] payload;

    public String cachedLabel;

    public String cachedText;

    public Message2(byte[] payload) {
        // The one-argument form always records the NSID option code.
        this.type = Edns.OptionCode.NSID.asInt;
        this.length = payload.length;
        this.payload = payload;
    }

    public Message2(int type, byte[] payload) {
        this.type = type;
        this.length = payload.length;
        this.payload = payload;
    }

    public abstract Edns.OptionCode getType();

    public abstract StringBuilder format();

    public abstract CharSequence describe();

    @Override
    public final String toString() {
        // The text is cached on first use, so later calls return the same string without calling
        // `describe` again.
        if (cachedText == null) {
            cachedText = this.describe().toString();
        }
        return cachedText;
    }

    /** The payload as hex digits, two per byte. */
    protected static StringBuilder hex(byte[] payload) {
        StringBuilder sb = new StringBuilder(payload.length * 2);
        for (byte b : payload) {
            // `b & 0xff` drops the sign of a Java byte, so -1 prints as "ff" and 10 as "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb;
    }
}
