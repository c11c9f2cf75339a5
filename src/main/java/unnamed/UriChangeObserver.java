/*
 * Forwards every content-change notification to a callback as Unit, ignoring selfChange and the
 * Uri. The Handler given to the constructor sets the thread onChange runs on.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UriChangeObserver extends ContentObserver {
    public final Function1 callback;

    public UriChangeObserver(Function1 callback, Handler handler) {
        super(handler);
        this.callback = callback;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange, Uri uri) {
		this.callback.invoke(Unit.INSTANCE);
    }
}
