/*
 * A Disposable whose action depends on kind. Kind 0 removes a Consumer2 from a ListenerRegistry
 * under its lock, kind 1 unregisters a StateReceiver from a DefaultContextOwner's context, and any
 * other kind unregisters a BroadcastReceiver through a ReceiverRegistrar's context. action and
 * disposables are untyped and cast per kind, so constructor arguments must match the kind or
 * dispose throws ClassCastException.
 */
package app.tor;

import android.content.BroadcastReceiver;

import hosting.DefaultContextOwner;

import java.util.AbstractCollection;

import platform.ContextOwner;
import platform.StateReceiver;

import system.ReceiverRegistrar;

import tor.control.Consumer2;
import tor.control.Disposable;

public final class DisposableAction implements Disposable {
    public final int kind;
    public final Object action;
    public final Object disposables;

    public DisposableAction(Object action, int kind, Object disposables) {
        this.kind = kind;
        this.action = action;
        this.disposables = disposables;
    }

    @Override // tor.control.Disposable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ListenerRegistry registry = (ListenerRegistry) this.action;
                Consumer2 consumer = (Consumer2) this.disposables;
                synchronized (registry.lock) {
                    AbstractCollection listeners = registry.listeners;
                    // A null collection means no listeners are held, so removal is skipped.
                    if (listeners != null) {
                        listeners.remove(consumer);
                    }
                }
                return;
            case 1:
                ContextOwner owner = (DefaultContextOwner) this.action;
                StateReceiver stateReceiver = (StateReceiver) this.disposables;
                // Any error from unregistering, such as a receiver not currently registered, is
                // swallowed so dispose does not throw.
                try {
                    owner.context.unregisterReceiver(stateReceiver);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            default:
                ReceiverRegistrar registrar = (ReceiverRegistrar) this.action;
                BroadcastReceiver broadcastReceiver = (BroadcastReceiver) this.disposables;
                try {
                    // As in kind 1, failures are ignored so repeated or late disposal stays
                    // silent.
                    registrar.context.unregisterReceiver(broadcastReceiver);
                    return;
                } catch (Throwable unused) {
                    return;
                }
        }
    }
}
