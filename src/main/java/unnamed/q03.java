/*
 * A state read by the screen bodies (a flow collected as state): getValue gives its current value.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface q03 extends State<Object> {
}
