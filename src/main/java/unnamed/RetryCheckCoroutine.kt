/*
 * Two identical helpers run a GateBlock through runIn in IMMEDIATE mode and return its result,
 * with the owner's gate around the call.
 */
package unnamed

import androidx.room.Transactor
import androidx.room.Transactor.SQLiteTransactionType

suspend fun Transactor.runGuarded(owner: GateOwner, block: GateBlock): Any? {
        // The owner's gate is only taken and released when this scope does not hold it
        if (!holdsGate()) {
            owner.gate().acquire()
        }
        try {
            return runIn(SQLiteTransactionType.IMMEDIATE) { block.run(this) }
        } finally {
            // holdsGate is checked again after the block, also when it fails or is cancelled, so
            // whether to release is decided apart from the earlier acquire.
            if (!holdsGate()) {
                owner.gate().release()
            }
        }
    }

suspend fun Transactor.runGuardedBlock(owner: GateOwner, block: GateBlock): Any? {
        // Same gate rule as runGuarded.
        if (!holdsGate()) {
            owner.gate().acquire()
        }
        try {
            return runIn(SQLiteTransactionType.IMMEDIATE) { block.run(this) }
        } finally {
            if (!holdsGate()) {
                owner.gate().release()
            }
        }
    }
