/*
 * Declares a two-entry JNA struct: createStores and a release entry. Its by-value subclass lets
 * native code receive both entries copied into a single struct.
 */
package vallazo;

import com.sun.jna.Structure;

/**
 * createStores sits at index 0 and uniffiFree at index 1. These names must match the fields
 * declared below.
 */
@Structure.FieldOrder({"createStores", "uniffiFree"})
public class UniffiVTableCallbackInterfaceStorageBackendStruct extends Structure {
    public UniffiVTableCallbackInterfaceStorageBackendStruct() {
        super();
    }
    public UniffiVTableCallbackInterfaceStorageBackendStruct(UniffiCallbackInterfaceStorageBackendMethod0 createStores, UniffiCallbackInterfaceFree uniffiFree) {
        super();
        this.createStores = createStores;
        this.uniffiFree = uniffiFree;
    }

    public UniffiCallbackInterfaceStorageBackendMethod0 createStores;
    public UniffiCallbackInterfaceFree uniffiFree;

    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceStorageBackendStruct implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfaceStorageBackendMethod0 createStores, UniffiCallbackInterfaceFree uniffiFree) {
            super(createStores, uniffiFree);
        }
    }
}
