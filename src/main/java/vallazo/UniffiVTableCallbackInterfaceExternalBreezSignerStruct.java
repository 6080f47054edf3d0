/*
 * JNA layout of the native vtable through which Rust calls a Java implementation of a callback
 * interface: seven method callbacks, then the free callback. Field names and order must match the
 * FieldOrder list exactly, since JNA lays out memory from it and a mismatch shifts every later
 * slot. UniffiByValue is the form passed by value to native code, and its constructor only
 * forwards to the main one.
 */
package vallazo;

import com.sun.jna.Structure;

// Table of callback-interface methods that is passed to Rust.
@Structure.FieldOrder({ "derivePublicKey", "signEcdsa", "signEcdsaRecoverable", "encryptEcies", "decryptEcies", "signHashSchnorr", "hmacSha256", "uniffiFree" })
public class UniffiVTableCallbackInterfaceExternalBreezSignerStruct extends Structure {
    public UniffiCallbackInterfaceExternalBreezSignerMethod0 derivePublicKey;
    public UniffiCallbackInterfaceExternalBreezSignerMethod1 signEcdsa;
    public UniffiCallbackInterfaceExternalBreezSignerMethod2 signEcdsaRecoverable;
    public UniffiCallbackInterfaceExternalBreezSignerMethod3 encryptEcies;
    public UniffiCallbackInterfaceExternalBreezSignerMethod4 decryptEcies;
    public UniffiCallbackInterfaceExternalBreezSignerMethod5 signHashSchnorr;
    public UniffiCallbackInterfaceExternalBreezSignerMethod6 hmacSha256;
    // Must stay the last slot, after the seven method slots, to line up with the native layout.
    public UniffiCallbackInterfaceFree uniffiFree;
    // Stores each callback as given, with no null checks; JNA converts them to native function
    // pointers when the struct is written to native memory.
    public UniffiVTableCallbackInterfaceExternalBreezSignerStruct(
        UniffiCallbackInterfaceExternalBreezSignerMethod0 derivePublicKey,
        UniffiCallbackInterfaceExternalBreezSignerMethod1 signEcdsa,
        UniffiCallbackInterfaceExternalBreezSignerMethod2 signEcdsaRecoverable,
        UniffiCallbackInterfaceExternalBreezSignerMethod3 encryptEcies,
        UniffiCallbackInterfaceExternalBreezSignerMethod4 decryptEcies,
        UniffiCallbackInterfaceExternalBreezSignerMethod5 signHashSchnorr,
        UniffiCallbackInterfaceExternalBreezSignerMethod6 hmacSha256,
        UniffiCallbackInterfaceFree uniffiFree
    ) {
        this.derivePublicKey = derivePublicKey;
        this.signEcdsa = signEcdsa;
        this.signEcdsaRecoverable = signEcdsaRecoverable;
        this.encryptEcies = encryptEcies;
        this.decryptEcies = decryptEcies;
        this.signHashSchnorr = signHashSchnorr;
        this.hmacSha256 = hmacSha256;
        this.uniffiFree = uniffiFree;
    }

    // Gives a table whose eight slots are null; any slot left null reaches native code as a null
    // function pointer.
    public UniffiVTableCallbackInterfaceExternalBreezSignerStruct() {
        this.derivePublicKey = null;
        this.signEcdsa = null;
        this.signEcdsaRecoverable = null;
        this.encryptEcies = null;
        this.decryptEcies = null;
        this.signHashSchnorr = null;
        this.hmacSha256 = null;
        this.uniffiFree = null;
    }
    public static final class UniffiByValue
        extends UniffiVTableCallbackInterfaceExternalBreezSignerStruct
        implements Structure.ByValue {
        
        /**
         * Forwards its arguments unchanged; as a ByValue type, the whole table is copied into the
         * native call instead of being passed by address.
         */
        public UniffiByValue(
            UniffiCallbackInterfaceExternalBreezSignerMethod0 derivePublicKey,
            UniffiCallbackInterfaceExternalBreezSignerMethod1 signEcdsa,
            UniffiCallbackInterfaceExternalBreezSignerMethod2 signEcdsaRecoverable,
            UniffiCallbackInterfaceExternalBreezSignerMethod3 encryptEcies,
            UniffiCallbackInterfaceExternalBreezSignerMethod4 decryptEcies,
            UniffiCallbackInterfaceExternalBreezSignerMethod5 signHashSchnorr,
            UniffiCallbackInterfaceExternalBreezSignerMethod6 hmacSha256,
            UniffiCallbackInterfaceFree uniffiFree
        ) {
            super(
                derivePublicKey,
                signEcdsa,
                signEcdsaRecoverable,
                encryptEcies,
                decryptEcies,
                signHashSchnorr,
                hmacSha256,
                uniffiFree
            );
        }
    }
}
