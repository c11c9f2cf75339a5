/*
 * Runs as a completion step: it always clears the busy flag first, then marks either the success
 * state or the failure state. The constructor's mode byte chooses how the result is judged.
 */
package unnamed;

public final class BranchAction implements Action {
    public final ObservableState busyFlag;
    public final ObservableState resultState;
    public final ObservableState successState;
    public final ObservableState failureState;


    public BranchAction(ObservableState busyFlag, ObservableState resultState, ObservableState successState, ObservableState failureState, byte b) {
        this.mode = b;
        this.busyFlag = busyFlag;
        this.resultState = resultState;
        this.successState = successState;
        this.failureState = failureState;
    }

    public final byte mode;

    @Override
    public final Object compute() {

        // Mode 0 passes the three states to BranchHelpers.resolveResult. Every other mode checks
        // the archive itself.
        switch (mode) {
            case 0:
                this.busyFlag.setValue(false);
                BranchHelpers.resolveResult(this.resultState, this.successState, this.failureState);
                return UnitResult.INSTANCE;

            default:
                this.busyFlag.setValue(false);
                // resultState must hold a LiveUiState. A non-null archive sets successState to
                // TRUE and a null one sets failureState to TRUE; neither state is ever reset to
                // false here.
                if (((LiveUiState) this.resultState.getValue()).archive != null) {
                    this.successState.setValue(Boolean.TRUE);
                } else {
                    this.failureState.setValue(Boolean.TRUE);
                }
                return UnitResult.INSTANCE;
        }

    }
}
