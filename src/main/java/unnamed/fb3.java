/*
 * Finds the trusted certificate that issued a certificate: OkHttp's TrustRootIndex, its lookup
 * passed on to a.
 */
package unnamed;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

public interface fb3 extends TrustRootIndex {
    X509Certificate a(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return a(cert);
    }
}
