/*
 * How the VOD player fits the video into the screen: FIT shows the whole picture, FILL stretches it
 * to the screen, ZOOM fills the screen and crops. Each mode has its label and the PlayerView resize
 * mode it draws with; the player saves the chosen mode's name under the pref vod_fit.
 */
package unnamed;

import androidx.media3.ui.AspectRatioFrameLayout;

import com.voliver.lunetplayer.direct.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResizeMode {
    FIT(R.string.fit_fit, (byte) AspectRatioFrameLayout.RESIZE_MODE_FIT),
    FILL(R.string.fit_fill, (byte) AspectRatioFrameLayout.RESIZE_MODE_FILL),
    ZOOM(R.string.fit_zoom, (byte) AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

    /** The modes in declaration order. */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int labelRes;
    public final byte surfaceMode;

    ResizeMode(int labelRes, byte surfaceMode) {
        this.labelRes = labelRes;
        this.surfaceMode = surfaceMode;
    }
}
