/*
 * Declares a four-entry JNA struct: three request operations followed by a release entry. The full
 * constructor fills the fields, and the by-value subclass forwards to it so the struct can cross
 * into native code as copied contents.
 */
package vallazo;

import com.sun.jna.Structure;

/**
 * Slots in order: getRequest 0, postRequest 1, deleteRequest 2, uniffiFree 3.
 */
@Structure.FieldOrder({"getRequest", "postRequest", "deleteRequest", "uniffiFree"})
public class UniffiVTableCallbackInterfaceRestClientStruct extends Structure {
    public UniffiVTableCallbackInterfaceRestClientStruct() {
        super();
    }
    public UniffiVTableCallbackInterfaceRestClientStruct(UniffiCallbackInterfaceRestClientMethod0 getRequest, UniffiCallbackInterfaceRestClientMethod1 postRequest, UniffiCallbackInterfaceRestClientMethod2 deleteRequest, UniffiCallbackInterfaceFree uniffiFree) {
        super();
        this.getRequest = getRequest;
        this.postRequest = postRequest;
        this.deleteRequest = deleteRequest;
        this.uniffiFree = uniffiFree;
    }

    public UniffiCallbackInterfaceRestClientMethod0 getRequest;
    public UniffiCallbackInterfaceRestClientMethod1 postRequest;
    public UniffiCallbackInterfaceRestClientMethod2 deleteRequest;
    public UniffiCallbackInterfaceFree uniffiFree;

    // The Structure.ByValue marker is the only difference from the parent. It changes how JNA
    // passes the struct, not its layout.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceRestClientStruct implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfaceRestClientMethod0 getRequest, UniffiCallbackInterfaceRestClientMethod1 postRequest, UniffiCallbackInterfaceRestClientMethod2 deleteRequest, UniffiCallbackInterfaceFree uniffiFree) {
            super(getRequest, postRequest, deleteRequest, uniffiFree);
        }
    }
}
