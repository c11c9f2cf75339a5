/*
 * The names ArrayStepCollector walks with: the kind of each step (counted only, primary or
 * secondary), the runner that is handed the primary and secondary steps with their number and may
 * suspend, the scope it runs them in, the receiver the collector is started with, and h40.b, the
 * failure for a step kind no branch handles.
 */
package unnamed

enum class StepKind { Counted, Primary, Secondary }

interface StepRunner {
    fun onPrimaryStep(scope: RunnerScope, number: Int, continuation: c30): Any?

    fun onSecondaryStep(scope: RunnerScope, number: Int, continuation: c30): Any?
}

interface RunnerScope

interface StepReceiver

object h40 {
    @JvmStatic
    fun b(): Nothing = throw NoWhenBranchMatchedException()
}
