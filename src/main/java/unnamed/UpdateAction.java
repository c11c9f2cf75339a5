/*
 * A button of the update dialog, acting on the updater: kind 0 downloads the update (Update, and
 * Retry after a failure), kind 1 puts an optional update off (Later), kind 2 stops the download
 * (Cancel), kind 3 closes the dialog until the next check (Close, and Later on the permission
 * request).
 */
package unnamed;

public final class UpdateAction implements Action {
    public final UiState ctrl;
    public final byte kind;

    public UpdateAction(UiState ctrl, byte kind) {
        this.ctrl = ctrl;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 0:
                return ctrl.download();
            case 1:
                ctrl.snooze();
                return null;
            case 2:
                ctrl.cancelDownload();
                return null;
            case 3:
                ctrl.statusFlow.setValue(UpdateSkipped.Instance);
                return null;
            default:
                throw new IllegalStateException("update action kind " + kind);
        }
    }
}
