/*
 * The update dialog's content for the status it shows: the offer (Update downloads, Later puts an
 * optional update off), the download's progress (Cancel stops it), the permission request (Later
 * closes it when the update is optional), the install under way (the finished download, nothing
 * to press), and a failure (Retry downloads again, Close closes the dialog).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusContent implements Function2<Composer, Integer, Unit> {
    public final UpdateStatus status;
    public final UpdateInfo info;
    public final UiState ctrl;
    public final boolean dismissible;

    public StatusContent(UpdateStatus status, UpdateInfo info, UiState ctrl, boolean dismissible) {
        this.status = status;
        this.info = info;
        this.ctrl = ctrl;
        this.dismissible = dismissible;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (status instanceof DownloadProgress) {
            AppUi.showDownloadProgress((DownloadProgress) status, new UpdateAction(ctrl, (byte) 2), composer, 0);
        } else if (status instanceof OptionalUpdateStatus) {
            AppUi.showPermissionRequest((OptionalUpdateStatus) status, ctrl, dismissible ? new UpdateAction(ctrl, (byte) 3) : null,
                    composer, 0);
        } else if (status instanceof RequiredUpdateStatus) {
            AppUi.showDownloadProgress(new DownloadProgress(info, info.sizeBytes), null, composer, 0);
        } else if (status instanceof UpdateFailure) {
            AppUi.showUpdateFailure((UpdateFailure) status, new UpdateAction(ctrl, (byte) 0), new UpdateAction(ctrl, (byte) 3),
                    composer, 0);
        } else {
            AppUi.showUpdateDialog(info, new UpdateAction(ctrl, (byte) 0), dismissible ? new UpdateAction(ctrl, (byte) 1) : null,
                    composer, 0);
        }
        return Unit.INSTANCE;
    }
}
