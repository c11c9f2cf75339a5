/*
 * The settings panel's channel lock actions on a channel id, by kind: 2 locks the channel, 3
 * unlocks it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelCallback implements Function1<Object, Unit> {
    public final LiveViewModel viewModel;
    public final byte kind;

    public ChannelCallback(LiveViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object channelId) {
        switch (kind) {
            case 2:
                viewModel.setChannelLocked((String) channelId, true);
                break;
            case 3:
                viewModel.setChannelLocked((String) channelId, false);
                break;
            default:
                throw new IllegalStateException("Unknown channel kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
