/*
 * Static helpers: one does nothing, the other forwards a justification mode to
 * StaticLayout.Builder.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class JustificationCompat {
    public static void noOp() {
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }
}
