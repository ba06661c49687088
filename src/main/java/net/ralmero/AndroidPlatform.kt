/*
 * Android Platform that builds its list of TLS socket adapters once, keeping only those whose
 * isSupported check passes, and hands each socket configuration, protocol query and trust-manager
 * lookup to the first adapter that matches. Certificate chain cleaning uses the trust manager
 * extensions when they can wrap the given trust manager, else a basic cleaner over its trust
 * roots.
 */
package net.ralmero

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import http.Protocol
import net.aihelp.core.net.http.config.Tls12SocketFactory
import adapters.Api29SocketAdapter
import adapters.ConscryptProvider
import adapters.Jdk9Provider
import adapters.OpenSslProvider
import adapters.ReflectionSocketAdapter
import adapters.SocketAdapter
import adapters.TrustManagerExtensionsCleaner
import certs.BasicCertificateChainCleaner
import certs.CertificateChainCleaner
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidPlatform : Platform() {


    private val providers: ArrayList<SocketAdapter>

    init {
        // Order sets priority, since lookups take the first match: the API 29 adapter, only on
        // Android 10 and later, comes before the reflection-based Conscrypt, JDK 9 and OpenSSL
        // adapters.
        val possibleProviders = listOf(
            if (isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Api29SocketAdapter()
            } else {
                null
            },
            ReflectionSocketAdapter(ConscryptProvider.factory),
            ReflectionSocketAdapter(Jdk9Provider.factory),
            ReflectionSocketAdapter(OpenSslProvider.factory)
        )
        providers = ArrayList()
        possibleProviders.forEach { if (it != null && it.isSupported()) providers.add(it) }
    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        val trustManagerExtensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (iae: IllegalArgumentException) {
            null
        }
        return if (trustManagerExtensions != null) {
            TrustManagerExtensionsCleaner(trustManager, trustManagerExtensions)
        } else {
            BasicCertificateChainCleaner(buildTrustRootIndex(trustManager))
        }
    }

    override fun configureTlsSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // With no matching adapter the socket is left unconfigured.
        providers.firstOrNull { it.matchesSocket(sslSocket) }?.configureTls(sslSocket, hostname, protocols)
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? {
        // Null when no adapter matches the socket.
        return providers.firstOrNull { it.matchesSocket(sslSocket) }?.selectedProtocol(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted2(hostname: String): Boolean {
        // NetworkSecurityPolicy.isCleartextTrafficPermitted(String) exists from API 24, hence the
        // NewApi suppression.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    @Throws(IllegalAccessException::class)
    override fun getTrustManager(factory: Tls12SocketFactory): X509TrustManager? {
        val adapter = providers.firstOrNull { it.matchesFactory(factory) }
        return adapter?.let { adapter.trustManager(factory) }
    }

    companion object {
        val alpnSupported = isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
