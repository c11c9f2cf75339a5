/*
 * A row's measure policy: acts as the policy it wraps, so the node setter takes it.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class no2(policy: MeasurePolicy) : MeasurePolicy by policy
