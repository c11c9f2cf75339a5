/*
 * The prefetch scheduler of a view (scheduler, Compose's own): it runs prefetch requests in the
 * idle time of the view's frames while it is remembered.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.runtime.RememberObserver;

public final class f8 implements df2, RememberObserver {
    public final AndroidPrefetchScheduler scheduler;

    public f8(View view) {
        this.scheduler = new AndroidPrefetchScheduler(view);
    }

    @Override
    public void schedulePrefetch(PrefetchRequest request) {
        scheduler.schedulePrefetch(request);
    }

    @Override
    public void onRemembered() {
        scheduler.onRemembered();
    }

    @Override
    public void onForgotten() {
        scheduler.onForgotten();
    }

    @Override
    public void onAbandoned() {
        scheduler.onAbandoned();
    }
}
