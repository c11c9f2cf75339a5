/*
 * Supplier built with a kind: kind 0 gives the platform AudioManager of the context.
 */
package unnamed;

import android.content.Context;

public final class df implements r33 {
    public final Context context;
    public final byte kind;

    public df(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            default:
                return context.getSystemService(Context.AUDIO_SERVICE);
        }
    }
}
