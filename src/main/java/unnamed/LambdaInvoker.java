/*
 * Stores every argument of one InfoCard call so that a composer can run it again. combine casts
 * its first argument to Composer and calls ComponentsKt.InfoCard with the stored values, plus a
 * flags value derived from mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LambdaInvoker implements BinaryOperation {
   public final String name;
   public final Function0 params;
   public final Modifier scope;
   public final boolean flagA;
   public final boolean flagB;
   public final boolean flagC;
   public final ComposableLambda handler;
   public final int mode;
   public final byte kind;

   public LambdaInvoker(String name, Function0 params, Modifier scope, boolean flagA, boolean flagB, boolean flagC, ComposableLambda handler, int mode, int kind) {
      this.name = name;
      this.params = params;
      this.scope = scope;
      this.flagA = flagA;
      this.flagB = flagB;
      this.flagC = flagC;
      this.handler = handler;
      this.mode = mode;
      this.kind = (byte)kind;
   }

   @Override
   public final Object combine(Object composer, Object changed) {
      Composer composer1 = (Composer)composer;
      ((Integer) changed).getClass();
      // Bit 0 of mode is forced on, so 4 becomes 5, and the result passes through
      // SqlExecutor.updateChangedFlags before reaching InfoCard.
      int flag1 = mode | 1;
      int updatedFlags = SqlExecutor.updateChangedFlags(flag1);
      ComponentsKt.InfoCard(this.name, params, scope, flagA, flagB, flagC, handler, composer1, updatedFlags, kind);
      // The result is always Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
