/*
 * Runs one of two actions for a LiveViewModel, chosen by which constructor built it. Kind 0 hides
 * or shows a channel group through the API. Kind 1 saves a parental PIN and may then lock
 * suggested adult groups. The fields name, enabled and extra are shared by both kinds, and their
 * meaning depends on kind, so invoke casts extra back to a String or to a ResultCallback. Results
 * are reported through the presenter's messages or through the callback.
 */
package unnamed

import com.voliver.lunetplayer.direct.R
import java.io.IOException

class SetGroupHiddenTask {
   /**
    * Only the constructors set this, to 0 or 1, and invoke treats any nonzero value as the
    * parental action.
    */
   private val kind: Int
   private val presenter: LiveViewModel
   private val source: SourceRef
   // The channel name (kind 0) or the new PIN (kind 1).
   private val name: String
   // Hides the group (kind 0) or locks the suggested groups (kind 1).
   private val enabled: Boolean
   // The group name (kind 0) or the result callback (kind 1).
   private val extra: Any

   constructor(
      presenter: LiveViewModel,
      source: SourceRef,
      channelName: String,
      group: String,
      hidden: Boolean
   ) {
      this.kind = 0
      this.presenter = presenter
      this.source = source
      this.name = channelName
      this.extra = group
      this.enabled = hidden
   }

   constructor(presenter: LiveViewModel, pin: String, lockSuggested: Boolean, source: SourceRef, callback: ResultCallback) {
      this.kind = 1
      this.presenter = presenter
      this.name = pin
      this.enabled = lockSuggested
      this.source = source
      this.extra = callback
   }

   suspend operator fun invoke() {
      if (this.kind != 0) {
         applyParental()
         return
      }
      val group = this.extra as String
      try {
         val result = this.presenter.services.api.setChannelHidden(this.source.id, group, this.name, this.enabled)
         this.presenter.applyResult(this.source, result)
         if (this.enabled) {
            val current = this.presenter.uiState.value.current
            // Hiding the group that holds the current channel clears the selection, while showing
            // a group never does.
            if (current != null && current.channelName == this.name && current.group == group) {
               this.presenter.clearCurrent()
            }
         }
         val message = if (this.enabled) R.string.group_hidden_note else R.string.group_shown_note
         this.presenter.showMessage(message, *arrayOf<Any>(group))
      } catch (e: ApiException) {
         // An unauthorized or forbidden error invalidates the session and shows no message. Any
         // other ApiException shows the failure note, and so does an IOException.
         if (!e.isUnauthorized() && !e.isForbidden()) {
            this.presenter.showMessage(R.string.group_hide_failed, *arrayOf<Any>())
         } else {
            this.presenter.session.invalidate()
         }
      } catch (e: IOException) {
         this.presenter.showMessage(R.string.group_hide_failed, *arrayOf<Any>())
      }
   }

   private suspend fun applyParental() {
      val state = this.presenter
      val cb = this.extra as ResultCallback
      // A status other than OK is passed to the callback and ends the action here, so the PIN and
      // the parental state stay unchanged.
      val status = state.runPinAction(SavePinTask(state, this.name, this.enabled, null)) as SaveResult
      if (status != SaveResult.OK) {
         cb.onResult(status)
         return
      }
      state.pin = this.name
      val fav = ArrayList<String>()
      // Gathers the adult group names under each type, each one prefixed with its type, to join
      // the catalog's adult groups.
      state.uiState.value.groupsByType.forEach { (type, names) ->
         fav.addAll(ContentFilter.filterAdult(names).map { ContentFilter.prefixWithType(type, it) })
      }
      // Groups that are already locked are dropped, so only new groups are suggested and counted
      // in the message.
      val suggested = (ContentFilter.filterAdult(state.uiState.value.catalog?.groups ?: emptyList()) + fav)
         .filter { !state.uiState.value.parental.lockedGroups.contains(it) }
      state.updateParental(ParentalState.copyWith(state.uiState.value.parental, null, 2), true)
      if (!this.enabled || suggested.isEmpty()) {
         state.showMessage(R.string.parental_pin_saved)
         cb.onResult(status)
         return
      }
      state.lockGroups(this.source, state.uiState.value.parental.lockedGroups + suggested)
      state.showMessage(R.string.parental_suggested_locked, *arrayOf<Any>(suggested.size))
      cb.onResult(status)
   }
}
