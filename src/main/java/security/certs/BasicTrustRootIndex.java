/*
 * Finds which of a fixed set of CA certificates issued a given certificate, for OkHttp's chain
 * building. The constructor groups the CAs by subject name into certsBySubject once.
 * findByIssuerAndSignature then narrows the search by the certificate's issuer name and confirms
 * with a signature check. The map is never written after construction, and equals and hashCode
 * both rest on it alone.
 */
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
public final class BasicTrustRootIndex implements TrustRootIndex {

    /**
     * Maps each subject name to the CAs carrying it, both in the order they were given. For
     * example, CAs c1 and c2 with subject A and c3 with subject B give {A=[c1, c2], B=[c3]}.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsBySubject;

    public BasicTrustRootIndex(X509Certificate... caCerts) {
        // A null array fails here, before any map is built.
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> subjectToCaCerts = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            // A CA without a subject principal fails the whole construction rather than being
            // skipped.
            Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            // Several CAs may share a subject; the set keeps them in insertion order and drops
            // duplicates.
            Set<X509Certificate> set = subjectToCaCerts.get(subject);
            if (set == null) {
                set = new LinkedHashSet<>();
                subjectToCaCerts.put(subject, set);
            }
            set.add(caCert);
        }
        this.certsBySubject = subjectToCaCerts;
    }

    // Returns the first CA certificate named as the issuer whose key verifies the signature.
    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        // When no CA has a matching subject, null is returned before any signature is checked. An
        // empty caCerts array means every lookup returns null.
        Iterable<X509Certificate> issuerCerts = this.certsBySubject.get(cert.getIssuerX500Principal());
        if (issuerCerts == null) {
            return null;
        }
        // Candidates are tried in constructor order, so if two same-named CAs both verify, the one
        // passed first wins.
        for (X509Certificate candidate : issuerCerts) {
            boolean verified = false;
            try {
                // verify throws on a key mismatch or a bad signature; such a failure only skips
                // this candidate.
                cert.verify(candidate.getPublicKey());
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
        if (!(obj instanceof BasicTrustRootIndex) || !Intrinsics.areEqual(((BasicTrustRootIndex) obj).certsBySubject, this.certsBySubject)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same map that equals compares, so equal indexes get equal hash codes.
        return this.certsBySubject.hashCode();
    }
}
