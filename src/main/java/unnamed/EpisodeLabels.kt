/*
 * The short label of an episode, season and number as S1 E2, for the player's subtitle.
 */
package unnamed

import androidx.compose.runtime.Composer

object EpisodeLabels {
    @JvmStatic
    fun label(episode: Episode, composer: Composer): String = "S${episode.season} E${episode.number}"
}
