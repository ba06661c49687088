/*
 * Message for an option code with no dedicated class. It keeps the raw type number but reports
 * UNKNOWN and describes itself as hex digits.
 */
package messages;

import org.minidns.edns.Edns;

public final class UnknownMessage extends Message2 {
    public UnknownMessage(int type, byte[] payload) {
        super(type, payload);
    }

    @Override
    public final Edns.OptionCode getType() {
        return Edns.OptionCode.UNKNOWN;
    }

    @Override
    public final StringBuilder format() {
        return hex(this.payload);
    }

    @Override
    public final CharSequence describe() {
        return this.format();
    }
}
