/*
 * The VOD player's settings panel: rows of choices for the picture mode, the audio track and the
 * subtitles (or off), each showing which one is in use. Choosing a track selects it on the player
 * (and makes its language the preferred one); choosing a picture mode passes its index to
 * onModeChange. Back, Menu or Escape inside the panel runs onDismiss. tracksVersion changes
 * whenever the player's tracks change, so the rows are read again. Focus moves into the panel when
 * it opens. Bit 4 of defaults leaves compact off.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import com.voliver.lunetplayer.direct.R

object PlayerOverlays {
    @JvmStatic
    fun settingsPanel(player: ExoPlayer, tracksVersion: Int, onDismiss: Function0<kotlin.Unit>, modifier: Modifier,
            compact: Boolean, modeLabels: List<String>, selectedMode: Int, onModeChange: Function1<Int, kotlin.Unit>,
            composer: Composer, changed: Int, defaults: Int) {
        // Bit 16 of the mask overrides the argument. With defaults = 17 and compact = true, 17 and
        // 16 is 16, not 0, so isCompact is false. With defaults = 1, the compact value passed in
        // stands.
        val isCompact = defaults and 16 == 0 && compact
        val content: @Composable () -> kotlin.Unit = {
            SettingsPanel(player, tracksVersion, onDismiss, modifier, isCompact, modeLabels, selectedMode, onModeChange)
        }
        // The panel is wrapped in a composable lambda and run at once with the caller's composer,
        // so it composes where settingsPanel was called. It gets 0 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }

    @Composable
    private fun SettingsPanel(player: ExoPlayer, tracksVersion: Int, onDismiss: Function0<kotlin.Unit>,
            modifier: Modifier, compact: Boolean,
            modeLabels: List<String>, selectedMode: Int, onModeChange: Function1<Int, kotlin.Unit>) {
        val trackLabel = stringResource(R.string.player_track)
        val offLabel = stringResource(R.string.player_off)
        // The list is keyed on the player as well as tracksVersion, so a different player also
        // rebuilds it. Between changes, recompositions reuse the last list instead of querying the
        // player again.
        val audio = remember(player, tracksVersion) {
            PlayerHelpersKt.buildTrackOptions(player, C.TRACK_TYPE_AUDIO, "", trackLabel)
        }
        val subtitles = remember(player, tracksVersion) {
            PlayerHelpersKt.buildTrackOptions(player, C.TRACK_TYPE_TEXT, offLabel, trackLabel)
        }
        // The requester is attached to the picture button at index 0, so that button takes focus
        // when the effect below runs. The Unit key runs the effect once while the panel stays
        // composed, not on each recomposition.
        val firstFocus = remember { FocusRequester() }
        LaunchedEffect(Unit) { firstFocus.requestFocus() }
        Column(
            modifier.padding(bottom = 32.dp).width(760.dp)
                .onKeyEvent {
                    // The handler returns closes for key-up as well as key-down, so both halves of
                    // a Back, Menu or Escape press stay inside the panel. onDismiss runs only on
                    // key-down, so it runs once per press.
                    val closes = it.key == Key.Back || it.key == Key.Menu || it.key == Key.Escape
                    if (closes && it.type == KeyEventType.KeyDown) onDismiss()
                    closes
                }
                .background(Color(0xE6101014), RoundedCornerShape(16.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(if (compact) 10.dp else 16.dp),
        ) {
            Section(stringResource(R.string.player_picture)) {
                // onModeChange receives the button's index in modeLabels. A button shows as
                // selected when that index equals selectedMode.
                modeLabels.forEachIndexed { index, label ->
                    ThemeValues.ActionButton(
                        label, { onModeChange(index) },
                        if (index == 0) Modifier.focusRequester(firstFocus) else Modifier,
                        selected = index == selectedMode, compact = compact,
                    )
                }
            }
            Section(stringResource(R.string.player_audio)) {
                // An empty audio list shows the note, and the loop below then draws nothing.
                if (audio.isEmpty()) {
                    Note(stringResource(R.string.player_no_audio))
                }
                // Only TrackOption entries become buttons; anything else the list holds is
                // skipped.
                for (option in audio.filterIsInstance<TrackOption>()) {
                    ThemeValues.ActionButton(
                        option.label, { PlayerHelpersKt.selectTrack(player, C.TRACK_TYPE_AUDIO, option, true) },
                        Modifier, selected = option.selected, compact = compact,
                    )
                }
            }
            Section(stringResource(R.string.player_subtitles)) {
                // One entry or fewer counts as no subtitles, so a list holding a single entry
                // shows the note and offers no button.
                if (subtitles.size <= 1) {
                    Note(stringResource(R.string.player_no_subtitles))
                } else {
                    for (option in subtitles.filterIsInstance<TrackOption>()) {
                        ThemeValues.ActionButton(
                            option.label, { PlayerHelpersKt.selectTrack(player, C.TRACK_TYPE_TEXT, option, true) },
                            Modifier, selected = option.selected, compact = compact,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun Section(title: String, choices: @Composable () -> kotlin.Unit) {
        // A section is its title above one row of its choices, with the row spaced 10 dp and
        // centred vertically.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            BasicText(title, style = TextStyle(color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) { choices() }
        }
    }

    @Composable
    private fun Note(text: String) {
        BasicText(text, style = TextStyle(color = Color.White.copy(alpha = 0.6f), fontSize = 15.sp))
    }
}
