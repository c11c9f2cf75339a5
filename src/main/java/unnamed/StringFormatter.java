/*
 * String building helpers: plain concatenation, a pattern filled with a number, and the messages
 * of index and range checks; and two composer steps: setting a layout node's key hash, and
 * remembering a new focus requester.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String formatWithIndex(String pattern, int index) {
        return String.format(pattern, index);
    }

    public static String format(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static String formatRange(int from, int to, String fromLabel, String toLabel, String sizeLabel) {
        return fromLabel + from + toLabel + to + sizeLabel;
    }

    /**
     * Sets the layout node's key hash as the composer's Updater does: only when the node is being
     * inserted or the hash differs from the one remembered for it.
     */
    public static void setKeyHash(int keyHash, Composer updater, Function2 setter, Composer composer) {
        if (updater.getInserting() || !Objects.equals(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            composer.apply(keyHash, setter);
        }
    }

    /** A new focus requester, stored in the composer's current remember slot. */
    public static FocusRequester rememberFocusModifier(Composer composer) {
        FocusRequester focusRequester = new FocusRequester();
        composer.updateRememberedValue(focusRequester);
        return focusRequester;
    }

    /** A new focus requester as the search screen holds it, stored in the current remember slot. */
    public static lq0 rememberRequester(Composer composer) {
        lq0 requester = new lq0();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** A string resource read inside its own replace group (closed by end). */
    public static String groupString(mu0 composer, int key, int id, mu0 end, boolean isNode) {
        composer.a0(key);
        String value = ResourceStrings.stringResource(id, composer);
        end.p(isNode);
        return value;
    }

    /** Sets the compound key hash on the node when it is new or the hash changed. */
    public static void setCompositeHash(int keyHash, Composer updater, Function2 setter, Composer composer) {
        setKeyHash(keyHash, updater, setter, composer);
    }
}
