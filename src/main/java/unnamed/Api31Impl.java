/*
 * Installer-session settings that exist from API 31 on: an update of this app's own package is
 * installed without asking the user again.
 */
package unnamed;

import android.content.pm.PackageInstaller;

public final class Api31Impl {
    private Api31Impl() {
    }

    public static void applySessionParams(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
