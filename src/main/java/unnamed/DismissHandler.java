/*
 * What Back does to the update dialog (kind 5), for the status it shows: an offer is put off, a
 * download is stopped, anything else is closed until the next check. The dialog only lets Back
 * through when the update isn't required.
 */
package unnamed;

public final class DismissHandler implements Action {
    public final UpdateStatus status;
    public final UiState ctrl;
    public final byte kind;

    public DismissHandler(UpdateStatus status, UiState ctrl, byte kind) {
        this.status = status;
        this.ctrl = ctrl;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind != 5) {
            throw new IllegalStateException("dismiss kind " + kind);
        }
        if (status instanceof UpdateDecision) {
            ctrl.snooze();
        } else if (status instanceof DownloadProgress) {
            ctrl.cancelDownload();
        } else {
            ctrl.statusFlow.setValue(UpdateSkipped.Instance);
        }
        return null;
    }
}
