/*
 * Passes platform audio focus changes to an AudioFocusController: a gain gives state 2, a
 * transient loss state 3, a loss that may duck state 4 (lower volume), and a permanent loss
 * abandons focus and gives state 0.
 */
package unnamed;

import android.media.AudioManager;

public final class cf implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController controller;

    public cf(AudioFocusController controller) {
        this.controller = controller;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                controller.setFocusState(2);
                return;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                controller.setFocusState(3);
                return;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                controller.setFocusState(4);
                return;
            case AudioManager.AUDIOFOCUS_LOSS:
                controller.abandonFocus();
                controller.setFocusState(0);
                return;
            default:
        }
    }
}
