/*
 * The programme info's action (kind 2): plays the programme it is given from its start in the
 * playing channel's archive, and closes the info.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeLambda implements Function1<Object, Unit> {
    public final LiveViewModel viewModel;
    public final MutableState visible;
    public final byte kind;

    public ModeLambda(LiveViewModel viewModel, MutableState visible, byte kind) {
        this.viewModel = viewModel;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object programme) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown mode kind " + kind);
        }
        ChannelInfo playing = viewModel.getUiState().getValue().playing;
        if (playing != null) {
            viewModel.playCatchup(playing, (EpgEvent) programme, 0L);
        }
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
