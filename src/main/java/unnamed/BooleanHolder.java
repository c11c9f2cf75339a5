/*
 * Mutable serializable boolean box whose toString gives "true" or "false".
 */
package unnamed;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        String string = String.valueOf(this.value); return string;
    }
}
