/*
 * Something the app's UI holds that must be let go of: release frees what it holds, onDestroy runs
 * when its owner goes away.
 */
package unnamed;

public interface UiHost {
    void release();

    void onDestroy();
}
