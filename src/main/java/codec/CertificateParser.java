package codec;

import androidx.activity.p_2;

import json.JsonValueList;

import java.text.ParseException;
import java.util.LinkedList;

public final class CertificateParser {


	/**
	 * Parses a list of Base64-encoded X.509 certificates.
	 *
	 * @param certificates List of X.509 cert.
	 *
	 * @return Returns list of X.509 certificates
	 */
	public static LinkedList parseCertificates(final JsonValueList certificates)
		throws ParseException {

		// Parse the Base64-encoded X.509 certificate parameters
		LinkedList x5c = new LinkedList();

		for (int i=0; i < certificates.size(); i++) {

			final Object o = certificates.get(i);

			// The error names the index of the bad entry. The parse offset is always 0.
			if (o == null)
				throw new ParseException(p_2.g("The X.509 certificate at position ", i, " must not be null"), 0);

			if (! (o instanceof String))
				throw new ParseException(p_2.g("The X.509 certificate at position ", i, " must be encoded as a Base64 string"), 0);

			// The string is only wrapped, not decoded, so malformed Base64 passes this step.
			Base64Value wrap = new Base64Value((String) o);
			x5c.add(wrap);
		}

		return x5c;
	}
}
