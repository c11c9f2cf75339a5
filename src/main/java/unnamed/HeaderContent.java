/*
 * Captures every argument of a PlayerScreenKt.playerScreen call so the call can be replayed later
 * as a BinaryOperation. The replay receives a composer and a changed-flags Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderContent implements BinaryOperation {
    public final Function0 trailingIcon;
    public final Function2 content;
    public final String description;
    public final long duration;
    public final int flags;
    public final String hint;
    public final Function0 leadingIcon;
    public final String subtitle;
    public final PlayerRoute theme;
    public final String title;

    public HeaderContent(PlayerRoute playerRoute, String str, String str2, String str3, String str4, long j, Function2 binaryOperation, Function0 action, Function0 action2, int i) {
        this.theme = playerRoute;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.hint = str4;
        this.duration = j;
        this.content = binaryOperation;
        this.leadingIcon = action;
        this.trailingIcon = action2;
        this.flags = i;
    }

    /**
     * The Integer argument is only checked for null through getClass, which throws before anything
     * is drawn; its value is otherwise unused.
     */
    @Override // unnamed.BinaryOperation
    public final Object combine(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored flags before updateChangedFlags processes them, so stored flags
        // of 6 become 7.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        PlayerScreenKt.playerScreen(this.theme, this.title, this.subtitle, this.description, this.hint, this.duration, this.content, this.leadingIcon, this.trailingIcon, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
