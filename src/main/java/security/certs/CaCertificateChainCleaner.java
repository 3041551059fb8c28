package security.certs;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

/**
 * CA certificates are indexed by subject, so finding an issuer takes one map lookup plus a
 * signature check per candidate.
 */
public final class CaCertificateChainCleaner implements TrustRootIndex {

    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsBySubject;

    public CaCertificateChainCleaner(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> linkedHashMap = new LinkedHashMap<>();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // Several CAs may share a subject; the set keeps them in insertion order and drops
            // duplicates.
            Set<X509Certificate> set = linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.certsBySubject = linkedHashMap;
    }

    // Returns the first CA certificate named as the issuer whose key verifies the signature.
    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        Intrinsics.checkNotNullParameter(x509Certificate, "cert");
        // When no CA has a matching subject, null is returned before any signature is checked. An
        // empty caCerts array means every lookup returns null.
        Iterable<X509Certificate> iterable = this.certsBySubject.get(x509Certificate.getIssuerX500Principal());
        if (iterable == null) {
            return null;
        }
        for (X509Certificate candidate : iterable) {
            boolean verified = false;
            try {
                // verify throws on a key mismatch or a bad signature; such a failure only skips
                // this candidate.
                x509Certificate.verify(candidate.getPublicKey());
                verified = true;
            } catch (Exception unused) {
            }
            if (verified) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // LinkedHashMap and LinkedHashSet equality ignore order, so the same CAs passed in any
        // order compare equal.
        if (!(obj instanceof CaCertificateChainCleaner) || !Intrinsics.areEqual((Object) ((CaCertificateChainCleaner) obj).certsBySubject, (Object) this.certsBySubject)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
