/*
 * Message for the NSID option. It formats its payload as hex digits and describes itself as the
 * option name followed by the payload read as text.
 */
package messages;

import org.minidns.edns.Edns;

public final class NsidMessage extends Message2 {
    static {
        new NsidMessage();
    }

    public NsidMessage(byte[] payload) {
        super(payload);
    }

    public NsidMessage() {
        // An empty payload gives a length of 0.
        super(new byte[0]);
    }

    @Override
    public final Edns.OptionCode getType() {
        return Edns.OptionCode.NSID;
    }

    @Override
    public final StringBuilder format() {
        return hex(this.payload);
    }

    @Override
    public final CharSequence describe() {
        // The `String` constructor decodes the bytes with the platform default charset.
        return new StringBuilder(Edns.OptionCode.NSID + ": ").append(new String(this.payload)).toString();
    }
}
