/*
 * Walks an array of StepKind values in order and gives each step a running number from zero. Steps
 * of ordinal 0 are only counted. For ordinal 1 the current number and scope go to onPrimaryStep,
 * and for ordinal 2 to onSecondaryStep. g builds a fresh instance through k and starts it with m.
 * m is a resumable loop that saves its position in the pending fields before each runner call, so
 * after a call returns COROUTINE_SUSPENDED the next m call continues with the following step.
 */
package unnamed

class ArrayStepCollector(
    @JvmField val steps: Array<StepKind>,
    @JvmField val runner: StepRunner,
    @JvmField val scope: RunnerScope,
    c: c30
) : p43(2, c), tt0 {
    // Values kept across suspension points
    @JvmField var pendingSteps: Array<StepKind>? = null
    @JvmField var pendingRunner: StepRunner? = null
    @JvmField var pendingScope: RunnerScope? = null
    /**
     * Holds the number the next step will get, while stepIndex holds the index of the step whose
     * runner call was in flight; that is why a resume adds one to the index but not to the number.
     */
    @JvmField var stepNumber = 0
    @JvmField var stepIndex = 0
    @JvmField var stepCount = 0
    /**
     * A value of 1 or 2 records which runner call was in flight; any other nonzero value makes m
     * return null with the resume-before-invoke message.
     */
    @JvmField var state: Byte = 0

    override fun g(receiver: Any?, completion: Any?): Any? {
        val stepReceiver = receiver as StepReceiver?
        return (k(completion as c30, stepReceiver) as ArrayStepCollector).m(gf3.a)
    }

    override fun k(c: c30, value: Any?): c30 {
        val runner = this.runner
        val scope = this.scope
        // Only steps, runner and scope are copied, so each new instance starts again from step
        // zero with number zero.
        return ArrayStepCollector(steps, runner, scope, c)
    }

    override fun m(result: Any?): Any? {
        val label = state.toInt()
        val count: Int
        val target: RunnerScope
        val stepRunner: StepRunner
        val array: Array<StepKind>
        var index: Int
        var number: Int
        if (label != 0) {
            if (label != 1 && label != 2) {
                pe0.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            count = stepCount
            val resumedIndex = stepIndex
            number = stepNumber
            target = pendingScope!!
            stepRunner = pendingRunner!!
            array = pendingSteps!!
            wa1.Q(result)
            // Example: for steps of ordinals 0, 1, 0, the ordinal 1 step at index 1 receives
            // number 1 and saves stepNumber 2 and stepIndex 1; after the resume, index becomes 2
            // and number 2.
            index = resumedIndex + 1
        } else {
            wa1.Q(result)
            array = steps
            count = array.size
            index = 0
            stepRunner = runner
            target = scope
            number = 0
        }
        while (index < count) {
            val step = array[index]
            val next = number + 1
            val ordinal = step.ordinal
            if (ordinal != 0) {
                val suspended = t30.COROUTINE_SUSPENDED
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal above 2 ends the walk with null after h40.b().
                        h40.b()
                        return null
                    }
                    pendingSteps = array
                    pendingRunner = stepRunner
                    pendingScope = target
                    stepNumber = next
                    stepIndex = index
                    stepCount = count
                    state = 2
                    if (stepRunner.onSecondaryStep(target, number, this) === suspended) {
                        return suspended
                    }
                } else {
                    pendingSteps = array
                    pendingRunner = stepRunner
                    pendingScope = target
                    stepNumber = next
                    stepIndex = index
                    stepCount = count
                    state = 1
                    if (stepRunner.onPrimaryStep(target, number, this) === suspended) {
                        return suspended
                    }
                }
                number = next
            } else {
                number = next
            }
            index++
        }
        return gf3.a
    }
}
