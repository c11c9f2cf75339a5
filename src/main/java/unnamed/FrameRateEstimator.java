package unnamed;

import androidx.media3.common.C;

/**
 * Estimates a video frame rate from successive frame timestamps and reports changes to a renderer
 * callback. Timestamps feed a primary SampleWindow. While that window is not synced, a secondary
 * window collects the recent run as a candidate and replaces the primary once it syncs. Every
 * accepted timestamp ends in updateFrameRate, which reports a rate only when it differs enough
 * from the last one.
 */
public final class FrameRateEstimator {
   public SampleWindow primarySamples;
   public SampleWindow secondarySamples;
   public long lastTimestamp;
   public long updateCount;
   public float currentRate;
   public float lastReportedRate;
   public boolean hasPendingSwitch;
   public int frameCount;
   public final RendererCallback listener;

   /**
    * Mean interval of the primary window. It is 0 when the window is synced but holds no samples,
    * and the initial lastTimestamp marker when the window is not synced.
    */
   public final long getMeanFrameInterval() {
      if (this.primarySamples.isSynced()) {
         SampleWindow samples = this.primarySamples;
         long count = samples.count;
         if (count == 0L) {
            return 0L;
         }
         return samples.total / count;
      }

      return C.TIME_UNSET;
   }

   public final void updateFrameRate() {
      boolean hasEnoughPrimaryData = this.primarySamples.isSynced();
      float newFrameRate;
      if (hasEnoughPrimaryData) {
         SampleWindow samples = this.primarySamples;
         long count = samples.count;
         // The rate is 1e9 divided by the mean interval, so a mean of 40,000,000 gives 25.0.
         // Without sync it falls back to currentRate, which starts at -1.
         newFrameRate = (float)(1E09 / (count != 0L ? samples.total / count : 0L));
      } else {
         newFrameRate = this.currentRate;
      }

      float lastRate = this.lastReportedRate;
      if (newFrameRate != lastRate) {
         // A drop to the unknown rate -1 is reported only after 30 consecutive frames without
         // sync, so short gaps keep the last rate.
         if (newFrameRate == -1.0F) {
            if (this.frameCount < 30) {
               return;
            }
         } else if (lastRate != -1.0F) {
            float minFrameRateDelta;
            // A change from unknown to known is reported at once. Between known rates, a synced
            // window holding at least 5e9 of summed interval lets changes of 0.1 through;
            // otherwise 1.0 is needed, so 29.97 to 30.0 is ignored early on.
            if (hasEnoughPrimaryData && this.primarySamples.total >= 5000000000L) {
               minFrameRateDelta = 0.1F;
            } else {
               minFrameRateDelta = 1.0F;
            }

            if (!(Math.abs(newFrameRate - lastRate) >= minFrameRateDelta)) {
               return;
            }
         }

         this.lastReportedRate = newFrameRate;
         RendererCallback callback = this.listener;
         byte variant = callback.variant;
         Object target = callback.target;
         // Variant 7 updates only the owner's release helper; other variants also make the
         // renderer reapply the rate to its codec.
         switch(variant) {
            case 7:
               FrameReleaseOwner owner = (FrameReleaseOwner)target;
               FrameReleaseHelper helper = owner.releaseHelper;
               if (helper.frameRate != newFrameRate) {
                  helper.frameRate = newFrameRate;
                  helper.update(false);
               }

               return;
            default:
               VideoRenderer renderer = (VideoRenderer)target;
               FrameReleaseHelper rendererHelper = renderer.releaseControl.releaseHelper;
               if (rendererHelper.frameRate != newFrameRate) {
                  rendererHelper.frameRate = newFrameRate;
                  rendererHelper.update(false);
               }

               renderer.applyFrameRate(renderer.codec);
         }
      }
   }

   public final void onFrameTimestamp(long timeUs) {
      if (timeUs == this.lastTimestamp) {
         return;
      }

      ++this.updateCount;
      this.primarySamples.addSample(timeUs);
      if (this.primarySamples.isSynced()) {
         this.hasPendingSwitch = false;
      } else if (this.lastTimestamp != C.TIME_UNSET) {
         // A previous timestamp exists here and seeds a fresh candidate window, unless a pending
         // one is still running.
         if (this.hasPendingSwitch) {
            SampleWindow samples = this.secondarySamples;
            long size = samples.size;
            // Restart the candidate window when the flag of its latest sample is set.
            if (size != 0L && samples.ring[(int)((size - 1L) % 15L)]) {
               this.secondarySamples.reset();
               this.secondarySamples.addSample(this.lastTimestamp);
            }
         } else {
            this.secondarySamples.reset();
            this.secondarySamples.addSample(this.lastTimestamp);
         }

         this.hasPendingSwitch = true;
         this.secondarySamples.addSample(timeUs);
      }

      // Swaps the windows so the synced candidate becomes primary and the old primary is reused as
      // the next candidate.
      if (this.hasPendingSwitch && this.secondarySamples.isSynced()) {
         SampleWindow previous = this.primarySamples;
         this.primarySamples = this.secondarySamples;
         this.secondarySamples = previous;
         this.hasPendingSwitch = false;
      }

      this.lastTimestamp = timeUs;
      // frameCount counts consecutive frames without a synced primary window, which feeds the
      // 30-frame rule.
      if (this.primarySamples.isSynced()) {
         this.frameCount = 0;
      } else {
         this.frameCount = this.frameCount + 1;
      }

      this.updateFrameRate();
   }

   public FrameRateEstimator(RendererCallback listener) {
      this.listener = listener;
      this.primarySamples = new SampleWindow();
      this.secondarySamples = new SampleWindow();
      // No timestamp seen yet and no rate known or reported yet.
      this.lastTimestamp = C.TIME_UNSET;
      this.currentRate = -1.0F;
      this.lastReportedRate = -1.0F;
   }
}
