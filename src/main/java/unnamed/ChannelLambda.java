/*
 * Plays what the search overlay picked, by kind: 2 a channel, 3 a programme hit (its archive when
 * the programme has begun and the channel keeps it, else the channel live). Either way the search
 * overlay closes and the live tab shows.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelLambda implements Function1<Object, Unit> {
    public final LiveViewModel viewModel;
    public final MutableState showControls;
    public final MutableState tab;
    public final byte kind;

    public ChannelLambda(LiveViewModel viewModel, MutableState showControls, MutableState tab, byte kind) {
        this.viewModel = viewModel;
        this.showControls = showControls;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object item) {
        switch (kind) {
            case 2:
                viewModel.selectChannel((ChannelInfo) item, false, false);
                break;
            case 3: {
                ProgrammeHit hit = (ProgrammeHit) item;
                long now = System.currentTimeMillis();
                ArchiveInfo archive = hit.channel.archive;
                if (archive != null && archive.contains(hit.programme, now)) {
                    viewModel.playCatchup(hit.channel, hit.programme, 0L);
                } else {
                    viewModel.selectChannel(hit.channel, false, false);
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown channel kind " + kind);
        }
        showControls.setValue(Boolean.FALSE);
        tab.setValue(ContentTypeValues.LIVE);
        return Unit.INSTANCE;
    }
}
