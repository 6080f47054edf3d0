/*
 * JNA layout of the native vtable for a one-method callback interface: the signPsbt callback, then
 * the free callback, in the order FieldOrder fixes.
 */
package vallazo;

import com.sun.jna.Structure;

// Table of callback-interface methods that is passed to Rust.
@Structure.FieldOrder({ "signPsbt", "uniffiFree" })
public class UniffiVTableCallbackInterfaceCpfpSignerStruct extends Structure {
    public UniffiCallbackInterfaceCpfpSignerMethod0 signPsbt;
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiVTableCallbackInterfaceCpfpSignerStruct(
        UniffiCallbackInterfaceCpfpSignerMethod0 signPsbt,
        UniffiCallbackInterfaceFree uniffiFree
    ) {
        this.signPsbt = signPsbt;
        this.uniffiFree = uniffiFree;
    }

    public UniffiVTableCallbackInterfaceCpfpSignerStruct() {
        this.signPsbt = null;
        this.uniffiFree = null;
    }
    public static final class UniffiByValue
        extends UniffiVTableCallbackInterfaceCpfpSignerStruct
        implements Structure.ByValue {
        
        /**
         * Passes the table by value, so native code receives a copy of both function pointers
         * rather than a pointer to this struct.
         */
        public UniffiByValue(
            UniffiCallbackInterfaceCpfpSignerMethod0 signPsbt,
            UniffiCallbackInterfaceFree uniffiFree
        ) {
            super(
                signPsbt,
                uniffiFree
            );
        }
    }
}
