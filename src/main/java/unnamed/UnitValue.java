/*
 * The Unit value as the app's Java lambda groups return it: INSTANCE is kotlin.Unit itself.
 */
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
