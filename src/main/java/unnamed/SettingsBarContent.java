/*
 * Composable content that lays out up to three buttons: a guide text button, a player-settings
 * text button and a slot button. Each button is drawn only when its Action is non-null. Every
 * branch opens and closes its own replace group, so the group structure stays balanced whether or
 * not a button is shown.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.voliver.lunetplayer.direct.R;

import kotlin.Unit;

public final class SettingsBarContent implements ComposableFunction3 {
    public final boolean autoPlay;
    public final Action guideSlot;
    public final FocusModifier modifier;
    public final Action playerSlot;
    public final Action settingsSlot;

    public SettingsBarContent(Action action, Action action2, Action action3, boolean z, FocusModifier focusModifier) {
        this.guideSlot = action;
        this.settingsSlot = action2;
        this.playerSlot = action3;
        this.autoPlay = z;
        this.modifier = focusModifier;
    }

    /**
     * Only the composer and the changed-flags Integer are used; the first argument is ignored.
     */
    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The body runs unless the flags mark nothing as changed and the composer allows skipping;
        // in that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Action action = this.guideSlot;
            if (action != null) {
                // The shown and empty branches use different group keys, so switching guideSlot
                // between null and non-null is treated as a structural change.
                composer.startReplaceGroup(-32222470);
                MenuButtons.textButton(0, 28, null, action, composer, null, CommonUtils.stringResource(R.string.guide_title, composer), false);
            } else {
                composer.startReplaceGroup(-998847557);
            }
            // Closes whichever group was just started, keeping exactly one end for each start.
            composer.endReplaceGroup();
            Action action2 = this.settingsSlot;
            if (action2 != null) {
                composer.startReplaceGroup(-32219707);
                MenuButtons.textButton(0, 28, null, action2, composer, null, CommonUtils.stringResource(R.string.player_settings_short, composer), false);
            } else {
                composer.startReplaceGroup(-998751333);
            }
            composer.endReplaceGroup();
            Action action3 = this.playerSlot;
            if (action3 != null) {
                composer.startReplaceGroup(-998710661);
                // Gives the slot button a focus-requester modifier built from this.modifier, so
                // focus can be moved to it; autoPlay is passed through to SlotButton.render.
                Modifier focusedModifier = ModifierExtensions.focusRequester(ModifierCompanion.INSTANCE, this.modifier);
                SlotButton.render(action3, this.autoPlay, focusedModifier, composer, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group still has to be started and ended when there is no player slot.
                composer.startReplaceGroup(-998587653);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
