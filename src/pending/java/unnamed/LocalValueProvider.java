/*
 * Per-thread value factory whose kind byte picks what each thread gets on first use. Kind 0 gives
 * a frame dispatcher built on this thread's Choreographer and Looper, kind 1 a strict HTTP-style
 * GMT date formatter, and any other kind a Random.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class LocalValueProvider extends ThreadLocal {
    public final byte kind;

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                Object obj = FrameClock.companion;
                Dispatcher dispatcher = null;
                Looper myLooper = Looper.myLooper();
                // Without a Looper neither a Choreographer nor a handler can be had, so this
                // thread's value is null after an error is logged.
                if (myLooper != null) {
                    Choreographer choreographer = Choreographer.getInstance();
                    Handler handler = HandlerFactory.createHandler(myLooper);
                    FrameClock frameClock = new FrameClock(choreographer, handler);
                    dispatcher = Dispatch.combine(frameClock, frameClock.clock);
                } else {
                    Logger2.error("no Looper on this thread");
                }
                return dispatcher;
            case 1:
                // SimpleDateFormat is not thread-safe, so each thread gets its own copy;
                // non-lenient parsing rejects out-of-range fields.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(UtcTimeZone.UTC);
                return simpleDateFormat;
            default:
                return new Random();
        }
    }

    public LocalValueProvider(byte b) {
        this.kind = b;
    }
}
