/*
 * Matches successive frame times against the first frame duration. size counts the frames seen,
 * count and total the frame durations within 1 ms of the first one and their sum in
 * nanoseconds, and ring flags which of the last 15 frames did not match. The window is synced
 * once more than 15 frames came in and none of the last 15 was off.
 */
package unnamed;

import java.util.Arrays;

public final class SampleWindow {
    public long firstTimeNs;
    public long firstDurationNs;
    public long lastTimeNs;
    public long size;
    public long count;
    public long total;
    public int outlierCount;
    public final boolean[] ring = new boolean[15];

    public boolean isSynced() {
        return size > 15 && outlierCount == 0;
    }

    public void reset() {
        size = 0;
        count = 0;
        total = 0;
        outlierCount = 0;
        Arrays.fill(ring, false);
    }

    public void addSample(long timeNs) {
        if (size == 0) {
            firstTimeNs = timeNs;
        } else if (size == 1) {
            firstDurationNs = timeNs - firstTimeNs;
            total = firstDurationNs;
            count = 1;
        } else {
            long durationNs = timeNs - lastTimeNs;
            int index = (int) (size % 15);
            if (Math.abs(durationNs - firstDurationNs) <= 1000000) {
                count++;
                total += durationNs;
                if (ring[index]) {
                    ring[index] = false;
                    outlierCount--;
                }
            } else if (!ring[index]) {
                ring[index] = true;
                outlierCount++;
            }
        }
        size++;
        lastTimeNs = timeNs;
    }
}
