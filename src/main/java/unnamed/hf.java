/*
 * An audio focus request: a says whether full focus (gain 1) is asked, b is the change listener,
 * c the handler it runs on, d the audio attributes; on API 26 and later e is the platform
 * AudioFocusRequest built from them, pausing when ducked if asked.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

public final class hf {
    public final boolean a;
    public final AudioManager.OnAudioFocusChangeListener b;
    public final Handler c;
    public final te d;
    public final Object e;

    public hf(int focusGain, AudioManager.OnAudioFocusChangeListener listener, Handler handler, te attributes, boolean pauseWhenDucked) {
        this.a = focusGain == 1;
        this.b = listener;
        this.c = handler;
        this.d = attributes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.e = new AudioFocusRequest.Builder(focusGain)
                    .setAudioAttributes(attributes.a())
                    .setWillPauseWhenDucked(pauseWhenDucked)
                    .setOnAudioFocusChangeListener(listener, handler)
                    .build();
        } else {
            this.e = null;
        }
    }
}
