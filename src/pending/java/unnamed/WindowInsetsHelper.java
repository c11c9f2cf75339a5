/*
 * Changes system UI behaviour for a window through its decor view flags or its
 * WindowInsetsController. Both the controller and the window are captured in the constructor.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsHelper extends AppUi {

    public final WindowInsetsController controller;

    public final Window window;

    public WindowInsetsHelper(Window window, InsetsHost myInsetsHost) {
        super();
        this.controller = window.getInsetsController();
        this.window = window;
    }

    @Override
    public void resetState() {
        Window window = this.window;
        if (window != null) {
            // Tags the decor view with the value 2, then clears one system UI visibility bit and
            // sets another.
            window.getDecorView().setTag(356039078, 2);
            View view = window.getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() & (-2049));
            View view2 = window.getDecorView();
            view2.setSystemUiVisibility(view2.getSystemUiVisibility() | 4096);
            return;
        }
        InsetsControllerHelper.setSwipeBehavior(this.controller);
    }

    @Override
    public final void onDestroy() {
        // Hides the inset types in mask 519 through the stored controller.
        this.controller.hide(519);
    }
}
