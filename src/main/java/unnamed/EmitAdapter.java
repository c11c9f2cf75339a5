/*
 * A function reference to FlowCollector.emit that takes three arguments. invoke casts the first
 * argument to the collector and forwards the value and continuation, returning what emit returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitAdapter extends FunctionReferenceImpl implements ComposableFunction3 {
	/**
	 * One shared instance; the string is emit's JVM method descriptor.
	 */
	public static final EmitAdapter INSTANCE = new EmitAdapter(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
																			 0);

	public EmitAdapter(int i, Class cls, String str, String str2, int i2) {
		super(i,
							cls,
							str,
							str2,
							i2);
	}

	@Override
	public final Object invoke(Object flowCollector, Object value, Object continuation) {
		return ((FlowCollector) flowCollector).emit(value, (Continuation) continuation);
	}
}
