/*
 * The spring animation of one vector element: critically damped, of the given stiffness, settling
 * within visibilityThreshold (0.01 unless given).
 */
package unnamed

import androidx.compose.animation.core.FloatSpringSpec

class ScalarSpec(stiffness: Float, visibilityThreshold: Float = 0.01f) : FloatSpec by FloatSpringSpec(1.0f, stiffness, visibilityThreshold)
