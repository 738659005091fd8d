/*
 * X509TrustManager implementation plus a static helper that HttpRequestManager calls while
 * building requests. The helper creates a fresh TLS SSLContext with default managers and a new
 * SecureRandom, then installs its socket factory as the process-wide default for
 * HttpsURLConnection.
 */
package anno.httpconnection.httpslib;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

public class TrustAllCertsManager implements X509TrustManager {
    /**
     * Shared empty array, so getAcceptedIssuers lists no issuers and allocates nothing per call.
     */
    private static final X509Certificate[] acceptedIssuers = new X509Certificate[]{};

    @Override
    public void checkClientTrusted(java.security.cert.X509Certificate[] chain,
                                   String authType) {

    }

    @Override
    public void checkServerTrusted(X509Certificate[] certs, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return acceptedIssuers;
    }

    /**
     * Each call replaces the global default factory, which affects every HttpsURLConnection opened
     * afterwards in the process, including Volley's.
     */
    public static void trustAllHosts() {
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("TLS");
            // null trust managers: the platform's default certificate checks apply
            sc.init(null, null, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    }
}
