/*
 * Adapts an Android Handler to Executor by posting each task to the handler's queue, and rejects
 * the task when post returns false.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
   public final Handler handler;

   public HandlerExecutor(Handler handler) {
      this.handler = handler;
   }

   @Override
   public final void execute(Runnable runnable) {
      if (!this.handler.post(runnable)) {
         throw new RejectedExecutionException(this.handler + " is shutting down");
      }
   }
}
