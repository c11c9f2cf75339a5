/*
 * Runs one of two jobs for a TokenRefresher: label 0 enters its refresh loop, and any other label
 * collects the store's snapshot stream into the refresher's collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendTask(
   private val owner: TokenRefresher,
   private val label: Byte
) {
   suspend operator fun invoke(scope: CoroutineScope) {
      when (this.label) {
         0.toByte() -> {
            this.owner.refreshLoop()
         }
         else -> {
            val store = this.owner.source.container.value as Store
            ChannelLoader.create(StoreSnapshot(store, 0)).collect(TokenRefresherCollector(this.owner, 0))
         }
      }
   }
}
