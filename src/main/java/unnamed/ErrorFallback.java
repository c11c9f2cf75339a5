/*
 * One-argument steps of the archive account lookup, chosen by kind: kind 12 tells whether a channel
 * lacks catch-up data of its own (so its account's archive list is needed); kind 13 gives the
 * Xtream account of a channel's stream address, or null when the address is not an Xtream one.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ErrorFallback implements Function1<Object, Object> {
    public final byte kind;

    public ErrorFallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ChannelInfo channel = (ChannelInfo) value;
        if (this.kind == 12) {
            return channel.archive == null;
        }
        Pair<Account, String> parsed = UrlUtils.parseStreamUrl(channel.url);
        return parsed != null ? parsed.getFirst() : null;
    }
}
