/*
 * A pooled decoder output buffer: l holds its flags, m its time in microseconds and n whether it
 * is to be skipped. h clears it, i hands it back to its pool.
 */
package unnamed;

public abstract class t50 {
    public int l;
    public long m;
    public boolean n;

    public abstract void h();

    public abstract void i();
}
