/*
 * Audio attributes of the player, from media3's AudioAttributes: b is the default, a gives the
 * platform AudioAttributes.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;

public final class te {
    public static final te b = new te(AudioAttributes.DEFAULT);

    public final AudioAttributes attributes;

    public te(AudioAttributes attributes) {
        this.attributes = attributes;
    }

    public android.media.AudioAttributes a() {
        return attributes.getAudioAttributesV21().audioAttributes;
    }
}
