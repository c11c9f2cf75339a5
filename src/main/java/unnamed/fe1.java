/*
 * What BackgroundTask's copy of library code (kind 3) reads of a saveable state registry; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

import android.os.Bundle;

public interface fe1 {
    void l0(Bundle bundle);
}
