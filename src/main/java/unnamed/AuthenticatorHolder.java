/*
 * Answers the HTTP client's authentication challenges, by kind. Kind 24: answers none (the
 * request is not retried with credentials).
 */
package unnamed;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class AuthenticatorHolder implements Authenticator {
    public final byte kind;

    public AuthenticatorHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        if (kind != 24) {
            throw new IllegalStateException("authenticator kind " + kind);
        }
        return null;
    }
}
