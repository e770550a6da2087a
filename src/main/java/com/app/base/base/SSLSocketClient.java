/*
 * The constructor does all the work once per instance, and the getters return the same trust
 * manager and socket factory each time. That lets an OkHttp client be given a matching factory and
 * trust-manager pair. A security setup failure surfaces as an IllegalStateException from the
 * constructor.
 */
package com.app.base.base;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * The https settings of the OkHttp clients (BaseApi, DownloadClient): the system's trust manager,
 * a TLS socket factory built on it and OkHttp's hostname verifier.
 */
public class SSLSocketClient {

    private final X509TrustManager trustManager;
    private final SSLSocketFactory sslSocketFactory;

    public SSLSocketClient() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the platform's default set of trusted
            // certificate authorities.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            // Exactly one X509TrustManager is required, because it is paired with the socket
            // factory below. Any other result from the factory stops construction.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers: " + Arrays.toString(trustManagers));
            }
            trustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The null key managers mean no client certificate is presented, and the null
            // SecureRandom leaves the default random source in place.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return sslSocketFactory;
    }

    public X509TrustManager getX509TrustManager() {
        return trustManager;
    }

    public HostnameVerifier getHostnameVerifier() {
        return OkHostnameVerifier.INSTANCE;
    }
}
