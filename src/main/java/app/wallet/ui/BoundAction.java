package app.wallet.ui;

import be.a_2;
import be.c_2;
import be.e_2;
import app.multi.y0;
import md.z_2;
import app.ui.RelayScreenKt2;
import se.d_2;

/**
 * Binds everything connectRelay needs. Each invoke repeats the call with the same captured values
 * and discards anything it returns.
 */
public final class BoundAction implements a_2 {
	public final c_2 provider;
	public final e_2 onAction;
	public final String label;
	public final d_2 handle;
	public final y0 first;
	public final y0 second;
	public final y0 third;
	public final y0 fourth;
	
	/**
	 * The fields are assigned in a different order from the parameters, which has no effect.
	 */
	public BoundAction(c_2 provider, e_2 onAction, y0 first, y0 second, y0 third, y0 fourth, String label, d_2 handle) {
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
		c_2 target = provider;
		RelayScreenKt2.connectRelay(target, onAction, first, second, third, fourth, label, handle);
		return z_2.a;
	}
}
