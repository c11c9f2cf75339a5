/*
 * Pooled t50 entry holding a Bitmap and its fk pool; h() clears the bitmap and inherited fields l,
 * m and n, and i() hands this entry back through pool.n.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolEntry extends t50 {

    public Bitmap bitmap;

    public final fk pool;

    public BitmapPoolEntry(fk pool) {
        this.pool = pool;
    }

    @Override // unnamed.t50
    public final void h() {
        this.bitmap = null;
        this.l = 0;
        this.m = 0L;
        this.n = false;
    }

    @Override // unnamed.t50
    public final void i() {
        this.pool.n(this);
    }
}
