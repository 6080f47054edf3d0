/*
 * Declares a JNA struct holding two observer entries, beforeSend and afterSend, plus a release
 * entry. It can be filled through the full constructor or the by-value subclass, and both produce
 * the same three-slot layout.
 */
package vallazo;

import com.sun.jna.Structure;

/**
 * Native offsets follow this order: beforeSend at 0, afterSend at 1, uniffiFree at 2. Swapping the
 * two observer names here would swap their native slots without any compile error.
 */
@Structure.FieldOrder({"beforeSend", "afterSend", "uniffiFree"})
public class UniffiVTableCallbackInterfacePaymentObserverStruct extends Structure {
    public UniffiVTableCallbackInterfacePaymentObserverStruct() {
        super();
    }
    public UniffiVTableCallbackInterfacePaymentObserverStruct(UniffiCallbackInterfacePaymentObserverMethod0 beforeSend, UniffiCallbackInterfacePaymentObserverMethod1 afterSend, UniffiCallbackInterfaceFree uniffiFree) {
        super();
        this.beforeSend = beforeSend;
        this.afterSend = afterSend;
        this.uniffiFree = uniffiFree;
    }

    public UniffiCallbackInterfacePaymentObserverMethod0 beforeSend;
    public UniffiCallbackInterfacePaymentObserverMethod1 afterSend;
    public UniffiCallbackInterfaceFree uniffiFree;

    public static final class UniffiByValue extends UniffiVTableCallbackInterfacePaymentObserverStruct implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfacePaymentObserverMethod0 beforeSend, UniffiCallbackInterfacePaymentObserverMethod1 afterSend, UniffiCallbackInterfaceFree uniffiFree) {
            super(beforeSend, afterSend, uniffiFree);
        }
    }
}
