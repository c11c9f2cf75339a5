/*
 * Stands for a connection attempt that has already failed. Both connect steps return the same
 * result built from the failure, isReady is always false, and any call that would carry the
 * attempt on throws IllegalStateException.
 */
package unnamed;

import okhttp3.Connection;

public final class FailedCall implements ConnectPlan {
   public final ConnectResult state;

   @Override
   public final ConnectResult connectTcp() {
      return this.state;
   }

   @Override
   public final Connection handleSuccess() {
      throw new IllegalStateException("unexpected call");
   }

   @Override
   public final void cancel() {
      throw new IllegalStateException("unexpected cancel");
   }

   @Override
   public final boolean isReady() {
      return false;
   }

   @Override
   public final ConnectResult connectTlsEtc() {
      return this.state;
   }

   @Override
   public final ConnectPlan retry() {
      throw new IllegalStateException("unexpected retry");
   }

   public FailedCall(Throwable failure) {
      this.state = new ConnectResult(this, null, failure, 2);
   }
}
