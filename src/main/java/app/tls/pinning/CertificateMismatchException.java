/*
 * Certificate exceptions for TLSA record checks. One type reports that a single record does not
 * match the certificate, and the other gathers several such failures when no record matches. The
 * shared abstract base lets callers catch either one as a CertificateException subtype.
 */
package app.tls.pinning;

import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public abstract class CertificateMismatchException extends CertificateException {

    private static final long serialVersionUID = 1L;

    public CertificateMismatchException(String detailMessage) {
        super(detailMessage);
    }

    public static final class TlsaMismatchException extends CertificateMismatchException {
        private static final long serialVersionUID = 1L;

        public TlsaMismatchException() {
            super("The TLSA RR does not match the certificate");
        }
    }

    public static final class MultipleMismatchException extends CertificateMismatchException {
        private static final long serialVersionUID = 1L;

        public final List<TlsaMismatchException> mismatches;

        public MultipleMismatchException(LinkedList mismatches) {
            super("There where multiple CertificateMismatch exceptions because none of the TLSA RR does match the certificate");
            // The stored list is a read-only view of the passed LinkedList, so later changes made
            // through the caller's reference still show.
            this.mismatches = Collections.unmodifiableList(mismatches);
        }
    }
}
