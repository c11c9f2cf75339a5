/*
 * Finds the trusted root certificate that issued a given certificate. It calls a lookup method by
 * reflection on an X509TrustManager and unwraps the TrustAnchor that comes back. The trust manager
 * and the method are fixed at construction, and together they drive equality, hashing and the
 * string form, so two indexes over the same manager and method compare equal.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements fb3 {

    public final X509TrustManager trustManager;

    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
        this.trustManager = trustManager;
        this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
    }

    @Override
    public final X509Certificate a(X509Certificate cert) {
        try {
            // The certificate is the only argument. If the lookup itself throws, the exception
            // arrives wrapped in InvocationTargetException and is reported as "no issuer" by
            // returning null.
            Object invoke = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, cert);
            return ((TrustAnchor) invoke).getTrustedCert();
        } catch (IllegalAccessException e) {
            // An inaccessible lookup method is treated as a programming error, not as a missing
            // issuer.
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException unused) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomTrustRootIndex)) {
            return false;
        }
        CustomTrustRootIndex customTrustRootIndex = (CustomTrustRootIndex) other;
        return this.trustManager.equals(customTrustRootIndex.trustManager) && this.findByIssuerAndSignatureMethod.equals(customTrustRootIndex.findByIssuerAndSignatureMethod);
    }

    @Override
    public final int hashCode() {
        // Both fields are mixed with the usual multiplier of 31, which keeps hashing consistent
        // with equals, since equals compares the same two fields.
        return this.findByIssuerAndSignatureMethod.hashCode() + (this.trustManager.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ')';
    }
}
