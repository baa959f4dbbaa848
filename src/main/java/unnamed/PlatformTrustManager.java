/*
 * Delegates all three X509TrustManager calls to the manager that AppUtils.defaultTrustManager
 * returns, obtained once in the constructor. A chain the platform rejects makes the check throw
 * CertificateException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Checks certificate chains with the platform's trusted authorities, as AppUtils' clients do.
 */
public class PlatformTrustManager implements X509TrustManager {
    private final X509TrustManager platform;

    /**
     * Fails with GeneralSecurityException when the platform manager cannot be obtained.
     */
    public PlatformTrustManager() throws GeneralSecurityException {
        platform = AppUtils.defaultTrustManager();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
