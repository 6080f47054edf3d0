/*
 * Adapts a no-argument callback into one call of RelayScreenKt2.connectRelay. The constructor
 * captures eight values, and each invoke passes them to that method in constructor order, then
 * returns z_2.a.
 */
package app.wallet.ui;

import md.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.ui.RelayScreenKt2;
import kotlinx.coroutines.CoroutineScope;

public final class BoundAction implements Function0 {
	public final Function1 provider;
	public final Function2 onAction;
	public final String label;
	public final CoroutineScope handle;
	public final MutableState first;
	public final MutableState second;
	public final MutableState third;
	public final MutableState fourth;
	
	public BoundAction(Function1 provider, Function2 onAction, MutableState first, MutableState second, MutableState third, MutableState fourth, String label, CoroutineScope handle) {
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
		// All fields are final, so repeated invokes hand connectRelay the same provider, callback
		// and four MutableState objects. Anything that changes between calls reaches connectRelay
		// only through those state holders.
		Function1 target = provider;
		RelayScreenKt2.connectRelay(target, onAction, first, second, third, fourth, label, handle);
		return z_2.a;
	}
}
