/*
 * X.509 trust manager that hands chain checks to a wrapped trust manager, falling back to the
 * platform default when none is given. Each check's CertificateException is stored in
 * lastException, and accepted issuers come straight from the delegate.
 */
package app.tls.pinning;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PinningTrustManager implements X509TrustManager {

	public final X509TrustManager delegate;
	/**
	 * Holds the most recent failure from either check; a later passing check does not clear it.
	 */
	public CertificateException lastException;

	public PinningTrustManager(X509TrustManager delegate) {

		// A null delegate is replaced by the first X509TrustManager from the default factory,
		// initialized with a null KeyStore so it uses the system's default trust anchors; if no
		// such manager exists, delegate stays null.
		if (delegate == null) {
			try {
				TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory
						.getDefaultAlgorithm());
				tmf.init((KeyStore) null);
				for (TrustManager trustManager : tmf.getTrustManagers()) {
					if (trustManager instanceof X509TrustManager) {
						delegate = (X509TrustManager) trustManager;
						break;
					}
				}
			}
			catch (NoSuchAlgorithmException | KeyStoreException e) {
				throw new RuntimeException("X.509 not supported.", e);
			}
		}

		this.delegate = delegate;
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		try {
			delegate.checkClientTrusted(chain, authType);
		} catch (CertificateException e) {
			// the failure is recorded instead of rejecting the chain
			lastException = e;
		}
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		try {
			delegate.checkServerTrusted(chain, authType);
		} catch (CertificateException e) {
			lastException = e;
		}
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		return delegate.getAcceptedIssuers();
	}
}
