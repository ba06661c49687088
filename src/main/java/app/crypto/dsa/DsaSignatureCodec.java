/*
 * Converts between compact fixed-width DSA data and the forms the Java security API uses.
 * decodePublicKey rebuilds a public key from a size byte followed by unsigned big-endian q, p, g
 * and y, using the keyFactory inherited from SignatureCodec. encodeSignature turns a prefixed
 * 40-byte r and s pair into a DER SEQUENCE of two INTEGERs. Read failures in either method are
 * rethrown as hn.c_2.
 */
package app.crypto.dsa;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.InvalidKeySpecException;

public final class DsaSignatureCodec extends SignatureCodec {
    public DsaSignatureCodec() throws NoSuchAlgorithmException {
        super("DSA", "SHA1withDSA");
    }

    @Override
    public final PublicKey decodePublicKey(byte[] bytes) {
        DataInputStream stream = new DataInputStream(new ByteArrayInputStream(bytes));

        try {
            int lBits = stream.readUnsignedByte();
            // q always takes 20 bytes, whatever the first byte says.
            int qSize = 20;

            byte[] qBytes = new byte[qSize];
            stream.readFully(qBytes);
            BigInteger q = new BigInteger(1, qBytes);

            // p, g and y all use this width. A first byte of 8 gives 8 * 8 + 64 = 128 bytes, which
            // is a 1024-bit p.
            int modulusSize = lBits * 8 + 64;

            byte[] pBytes = new byte[modulusSize];
            stream.readFully(pBytes);
            BigInteger p = new BigInteger(1, pBytes);

            byte[] gBytes = new byte[modulusSize];
            stream.readFully(gBytes);
            BigInteger g = new BigInteger(1, gBytes);

            byte[] yBytes = new byte[modulusSize];
            stream.readFully(yBytes);
            BigInteger y = new BigInteger(1, yBytes);

            DSAPublicKeySpec spec = new DSAPublicKeySpec(y, p, q, g);
            return this.keyFactory.generatePublic(spec);
        } catch (IOException | InvalidKeySpecException ex) {
            // Input that ends early makes readFully throw, and parameters the factory rejects also
            // end up here.
            throw new hn.c_2("Invalid public key!", ex);
        }
    }

    @Override
    public final byte[] encodeSignature(byte[] signature) {
        DataInputStream reader = new DataInputStream(new ByteArrayInputStream(signature));
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        DataOutputStream writer = new DataOutputStream(output);

        try {
            reader.readByte();
            byte[] r = new byte[20];
            reader.readFully(r);

            // DER INTEGERs are signed, so a value whose top bit is set gets a leading zero byte.
            // An r starting with 0x9A becomes a 21-byte INTEGER.
            int rPadding = r[0] < 0 ? 1 : 0;
            byte[] s = new byte[20];
            reader.readFully(s);

            int sPadding = s[0] < 0 ? 1 : 0;
            writer.writeByte(0x30);
            // The content length covers two tag-and-length pairs plus both INTEGERs, for example 4
            // + 21 + 20 = 45 when only r is padded.
            writer.writeByte(4 + rPadding + 20 + sPadding + 20);
            writer.writeByte(0x02);
            writer.writeByte(20 + rPadding);
            if (rPadding != 0) writer.writeByte(0);

            writer.write(r);
            writer.writeByte(0x02);
            writer.writeByte(20 + sPadding);

            if (sPadding != 0) writer.writeByte(0);
            writer.write(s);
        } catch (IOException ex) {
            throw new hn.c_2("Invalid signature!", ex);
        }

        return output.toByteArray();
    }
}
