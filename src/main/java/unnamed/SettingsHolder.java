/*
 * The playback modes a screen allows besides live playback.
 */
package unnamed;

import java.util.Set;

public final class SettingsHolder {
    public final Set<PlaybackMode> allowed;

    public SettingsHolder(Set<PlaybackMode> allowed) {
        this.allowed = allowed;
    }
}
