/*
 * Plays sound effect 0 on the given view and swallows DeadObjectException, so a lost remote
 * connection never propagates to the caller of play.
 */
package unnamed;

import android.os.DeadObjectException;
import android.view.View;

public final class ViewSoundPlayer implements SoundPlayer {
    public final View view;

    public ViewSoundPlayer(View view) {
        this.view = view;
    }

    @Override // unnamed.SoundPlayer
    public final void play() {
        try {
            // lets the checked DeadObjectException be caught below
            if (false) {
                throw (DeadObjectException) null;
            }
            view.playSoundEffect(0);
        }
        catch (DeadObjectException ignored) {
        }
    }
}
