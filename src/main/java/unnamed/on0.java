/*
 * String joining for the app's Java code: a prefix followed by a value.
 */
package unnamed;

public final class on0 {
    private on0() {
    }

    public static String l(String prefix, Object value) {
        return prefix + value;
    }

    /** Writes the key hash on the current layout node when it is new or changed. */
    @SuppressWarnings("unchecked")
    public static void r(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer same) {
        ComposerSetter.w(setter, composer, hash);
    }

    /** A string in its own replace group (key). */
    public static String j(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer same,
            boolean isNode) {
        composer.startReplaceGroup(key);
        String text = cb1.I(id, composer);
        composer.endReplaceGroup();
        return text;
    }

    /** A new focus requester, remembered in the slot just read. */
    public static lq0 d(androidx.compose.runtime.Composer composer) {
        lq0 focus = new lq0();
        composer.updateRememberedValue(focus);
        return focus;
    }
}
