package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound one-argument function references (`receiver::member`) that the optimiser merged into one
 * class; kind picks the member. Kind 2: app.tor.ControlParser's parse, the line handler that
 * app.tor.ControlConnection hands its line decoder.
 */
public final class BoundReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 2:
                ((app.tor.ControlParser) this.receiver).parse((String) p1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("BoundReference kind " + this.kind);
        }
    }
}
