/*
 * Maps times to byte positions, assuming equal-sized blocks after a header. frameCount is the
 * input length after the header divided by blockSize, and each frame lasts samplesPerFrame /
 * frameRate seconds, rounded down to microseconds.
 */
package unnamed;

import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

import java.math.RoundingMode;

/** {@link SeekMap} that assumes that the input stream has a constant bitrate. */
public final class ConstantBitrateSeekMap implements SeekMap {

  public final BitrateTable table;
  public final int samplesPerFrame;
  public final long durationUs;
  public final long frameSize;
  public final long frameCount;

  public ConstantBitrateSeekMap(
      BitrateTable table, int samplesPerFrame, long headerSize, long inputLength) {
    this.table = table;
    this.samplesPerFrame = samplesPerFrame;
    this.frameSize = headerSize;
    frameCount = (inputLength - headerSize) / table.blockSize;
    durationUs = frameToTimeUs(frameCount);
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    long frameIndex =
        MimeTypes.constrainValue(
            table.frameRate * timeUs / (samplesPerFrame * 1000000L),
            0L,
            frameCount - 1);
    long seekPosition = frameSize + table.blockSize * frameIndex;
    long seekTimeUs = frameToTimeUs(frameIndex);
    SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
    // Example: frameRate 48000, samplesPerFrame 1000, blockSize 500, header 100 and a target of
    // 1010000 us give frame 48 at byte 24100 and 1000000 us. That is before the target, so frame
    // 49 at byte 24600 and 1020833 us is added. An exact hit or the last frame returns one point
    // twice.
    if (seekTimeUs < timeUs && frameIndex != frameCount - 1) {
      long secondSeekFrameIndex = frameIndex + 1;
      long secondSeekPosition = frameSize + table.blockSize * secondSeekFrameIndex;
      long secondSeekTimeUs = frameToTimeUs(secondSeekFrameIndex);
      SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
      return new SeekPoints(seekPoint, secondSeekPoint);
    }
    return new SeekPoints(seekPoint, seekPoint);
  }

  public final long frameToTimeUs(long frameIndex) {
    return MimeTypes.scaleLargeValue(frameIndex * samplesPerFrame, 1000000L, table.frameRate,
        RoundingMode.DOWN);
  }
}
