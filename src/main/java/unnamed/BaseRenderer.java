/*
 * media3's BaseRenderer with the forms its subclasses use: formatHolder is the renderer's
 * FormatHolder, l whether the stream was read to its end, u the offset of the current stream and
 * v the position of the last reset, both in microseconds. A position reset is passed on to
 * onPositionReset with a third flag, false. The renderer is ready while it plays, ended once its
 * stream was read to the end, and supports the formats whose MIME type has its track type.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

public abstract class BaseRenderer extends androidx.media3.exoplayer.BaseRenderer {
    public final FormatHolder formatHolder;
    public long u;
    public long v;

    public BaseRenderer(int trackType) {
        super(trackType);
        this.formatHolder = getFormatHolder();
    }

    public final boolean l() {
        return hasReadStreamToEnd();
    }

    @Override
    protected void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) throws ExoPlaybackException {
        super.onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
        u = offsetUs;
    }

    @Override
    protected final void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException {
        v = getLastResetPositionUs();
        onPositionReset(positionUs, joining, false);
    }

    public void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyframe) {
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public int supportsFormat(Format format) {
        return RendererCapabilities.create(MimeTypes.getTrackType(format.sampleMimeType) == getTrackType() ? 4 : 0);
    }
}
