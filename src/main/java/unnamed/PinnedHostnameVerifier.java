package unnamed;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * HostnameVerifier that checks the session against a fixed host with the
 * default verifier, instead of the hostname passed to verify().
 */
class PinnedHostnameVerifier implements HostnameVerifier {

    public String host;

    public PinnedHostnameVerifier(String host) {
        this.host = host;
    }

    @Override
    public boolean equals(Object o) {
        // Two verifiers are equal only when both hosts are non-empty and the same. An empty or
        // null host equals nothing, not even itself.
        if (TextUtils.isEmpty(host) || !(o instanceof PinnedHostnameVerifier)) {
            return false;
        }
        final String otherHost = ((PinnedHostnameVerifier) o).host;
        if (TextUtils.isEmpty(otherHost)) {
            return false;
        }
        return host.equals(otherHost);
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The hostname argument is ignored. The session is checked against the host given to the
        // constructor.
        final HostnameVerifier v = HttpsURLConnection.getDefaultHostnameVerifier();
        return v.verify(host, session);
    }
}
