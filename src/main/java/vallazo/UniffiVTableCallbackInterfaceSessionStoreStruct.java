/*
 * Declares a JNA struct with a read entry, a write entry and a release entry. Both constructors
 * and the by-value subclass produce the same three-slot layout.
 */
package vallazo;

import com.sun.jna.Structure;

/**
 * JNA orders the slots as getSession 0, setSession 1, uniffiFree 2. Because getSession and
 * setSession have distinct types, the constructor rejects them if swapped.
 */
@Structure.FieldOrder({"getSession", "setSession", "uniffiFree"})
public class UniffiVTableCallbackInterfaceSessionStoreStruct extends Structure {
    public UniffiVTableCallbackInterfaceSessionStoreStruct() {
        super();
    }
    public UniffiVTableCallbackInterfaceSessionStoreStruct(UniffiCallbackInterfaceSessionStoreMethod0 getSession, UniffiCallbackInterfaceSessionStoreMethod1 setSession, UniffiCallbackInterfaceFree uniffiFree) {
        super();
        this.getSession = getSession;
        this.setSession = setSession;
        this.uniffiFree = uniffiFree;
    }

    public UniffiCallbackInterfaceSessionStoreMethod0 getSession;
    public UniffiCallbackInterfaceSessionStoreMethod1 setSession;
    public UniffiCallbackInterfaceFree uniffiFree;

    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceSessionStoreStruct implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfaceSessionStoreMethod0 getSession, UniffiCallbackInterfaceSessionStoreMethod1 setSession, UniffiCallbackInterfaceFree uniffiFree) {
            super(getSession, setSession, uniffiFree);
        }
    }
}
