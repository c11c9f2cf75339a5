/*
 * A single-action callback whose run method may throw the checked fg exception.
 */
package unnamed;

public interface ThrowingRunnable {
   void run() throws fg;
}
