/*
 * Names RetryCheckCoroutine's run helpers use over Room's Transactor, the scope they run in:
 * whether the scope is inside a transaction (holdsGate), running a block in a transaction of the
 * given type (runIn), the block run on the transaction's connection (GateBlock), and the owner
 * whose gate is taken around a run that starts outside a transaction (GateOwner).
 */
package unnamed

import androidx.room.PooledConnection
import androidx.room.TransactionScope
import androidx.room.Transactor
import kotlinx.coroutines.sync.Semaphore

fun interface GateBlock {
    suspend fun run(connection: PooledConnection): Any?
}

fun interface GateOwner {
    fun gate(): Semaphore
}

suspend fun Transactor.holdsGate(): Boolean = inTransaction()

suspend fun <R> Transactor.runIn(type: Transactor.SQLiteTransactionType, block: suspend TransactionScope<R>.() -> R): R =
    withTransaction(type, block)
