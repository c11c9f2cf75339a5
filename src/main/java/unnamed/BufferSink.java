package unnamed;

import androidx.media3.decoder.CryptoInfo;

import android.os.Bundle;

/**
 * Operations that accept codec input buffers by index, either plain or with crypto info, plus
 * parameter updates and lifecycle control: start, flush, shutdown and release.
 */
public interface BufferSink {
   void shutdown();

   void flush();

   void queueInputBuffer2(int index, int offset, int size, long presentationTimeUs);

   void queueBuffer(int index, CryptoInfo info, long presentationTimeUs, int flags);

   void setParameters2(Bundle params);

   void start();

   void release();
}
