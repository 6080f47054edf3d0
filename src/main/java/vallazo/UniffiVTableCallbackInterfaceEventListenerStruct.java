/*
 * JNA layout of the native vtable for a one-method callback interface: the onEvent callback, then
 * the free callback, laid out as FieldOrder lists them.
 */
package vallazo;

import com.sun.jna.Structure;

// Table of callback-interface methods that is passed to Rust.
@Structure.FieldOrder({ "onEvent", "uniffiFree" })
public class UniffiVTableCallbackInterfaceEventListenerStruct extends Structure {
    public UniffiCallbackInterfaceEventListenerMethod0 onEvent;
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiVTableCallbackInterfaceEventListenerStruct(
        UniffiCallbackInterfaceEventListenerMethod0 onEvent,
        UniffiCallbackInterfaceFree uniffiFree
    ) {
        this.onEvent = onEvent;
        this.uniffiFree = uniffiFree;
    }

    // Both slots start null; a table left this way gives native code null function pointers.
    public UniffiVTableCallbackInterfaceEventListenerStruct() {
        this.onEvent = null;
        this.uniffiFree = null;
    }
    public static final class UniffiByValue
        extends UniffiVTableCallbackInterfaceEventListenerStruct
        implements Structure.ByValue {
        
        public UniffiByValue(
            UniffiCallbackInterfaceEventListenerMethod0 onEvent,
            UniffiCallbackInterfaceFree uniffiFree
        ) {
            super(
                onEvent,
                uniffiFree
            );
        }
    }
}
