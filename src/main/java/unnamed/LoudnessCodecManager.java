/*
 * Tracks a set of MediaCodec instances and keeps them registered with at most one
 * LoudnessCodecController. rebuild replaces the controller for a new audio session and registers
 * every tracked codec again. removeCodec unregisters a codec only if it was tracked.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessCodecManager {

    public final HashSet codecs = new HashSet();
    public LoudnessCodecController controller;

    public final void removeCodec(MediaCodec codec) {
        HashSet hashSet = this.codecs;
        // The controller is called only when the codec was in the set, so removing an untracked
        // codec does nothing.
        if (hashSet.remove(codec)) {
            LoudnessCodecController loudnessCodecController = this.controller;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(codec);
            }
        }
    }

    public final void rebuild(int sessionId) {
        LoudnessCodecController loudnessCodecController = this.controller;
        if (loudnessCodecController != null) {
            // The old controller is closed and cleared before the new one is created, so only one
            // is open at a time.
            loudnessCodecController.close();
            this.controller = null;
        }
        LoudnessCodecController newController = LoudnessControllers.create(sessionId, new LoudnessUpdateListener());
        this.controller = newController;
        // Drop the codecs the new controller does not accept.
        Iterator iterator = this.codecs.iterator();
        while (iterator.hasNext()) {
            if (!newController.addMediaCodec((MediaCodec) iterator.next())) {
                iterator.remove();
            }
        }
    }
}
