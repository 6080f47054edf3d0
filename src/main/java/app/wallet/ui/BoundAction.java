package app.wallet.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.multi.y0;
import kotlin.Unit;
import app.ui.RelayScreenKt2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Binds everything connectRelay needs. Each invoke repeats the call with the same captured values
 * and discards anything it returns.
 */
public final class BoundAction implements Function0 {
	public final Function1 provider;
	public final Function2 onAction;
	public final String label;
	public final d_2 handle;
	public final y0 first;
	public final y0 second;
	public final y0 third;
	public final y0 fourth;
	
	/**
	 * The fields are assigned in a different order from the parameters, which has no effect.
	 */
	public BoundAction(Function1 provider, Function2 onAction, y0 first, y0 second, y0 third, y0 fourth, String label, d_2 handle) {
		this.handle = handle;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.onAction = onAction;
		this.provider = provider;
		this.label = label;
	}
	
	@Override
	public final Object invoke() {
		Function1 target = provider;
		RelayScreenKt2.connectRelay(target, onAction, first, second, third, fourth, label, handle);
		return z_2.a;
	}
}
