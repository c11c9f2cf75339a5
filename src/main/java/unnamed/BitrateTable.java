/*
 * Block layout of a constant-bitrate stream: the size of one block in bytes and the frame rate
 * (frames a second) that a ConstantBitrateSeekMap turns into times.
 */
package unnamed;

public final class BitrateTable {
    public final int blockSize;
    public final int frameRate;

    public BitrateTable(int blockSize, int frameRate) {
        this.blockSize = blockSize;
        this.frameRate = frameRate;
    }
}
