/*
 * Thread named "fonts-androidx" that sets its OS priority to the stored value before running the
 * given Runnable.
 */
package unnamed;

public final class FontThread extends Thread {
    public final byte priority;

    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
