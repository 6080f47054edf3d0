/*
 * Declares a JNA struct with five entries: four signer operations followed by a release entry. The
 * full constructor copies each argument into the field of the same name. The nested by-value
 * variant reuses that layout so the struct can be handed to native code as copied contents rather
 * than as an address.
 */
package vallazo;

import com.sun.jna.Structure;

/**
 * JNA takes the native layout from this list, not from the order the fields are declared in. With
 * five entries, derivePublicKey is at index 0 and uniffiFree at index 4. The names must match the
 * public fields exactly.
 */
@Structure.FieldOrder({"derivePublicKey", "signEcdsa", "signEcdsaRecoverable", "signHashSchnorr", "uniffiFree"})
public class UniffiVTableCallbackInterfaceExternalSigningSignerStruct extends Structure {
    public UniffiVTableCallbackInterfaceExternalSigningSignerStruct() {
        super();
    }
    public UniffiVTableCallbackInterfaceExternalSigningSignerStruct(UniffiCallbackInterfaceExternalSigningSignerMethod0 derivePublicKey, UniffiCallbackInterfaceExternalSigningSignerMethod1 signEcdsa, UniffiCallbackInterfaceExternalSigningSignerMethod2 signEcdsaRecoverable, UniffiCallbackInterfaceExternalSigningSignerMethod3 signHashSchnorr, UniffiCallbackInterfaceFree uniffiFree) {
        super();
        this.derivePublicKey = derivePublicKey;
        this.signEcdsa = signEcdsa;
        this.signEcdsaRecoverable = signEcdsaRecoverable;
        this.signHashSchnorr = signHashSchnorr;
        this.uniffiFree = uniffiFree;
    }

    public UniffiCallbackInterfaceExternalSigningSignerMethod0 derivePublicKey;
    public UniffiCallbackInterfaceExternalSigningSignerMethod1 signEcdsa;
    public UniffiCallbackInterfaceExternalSigningSignerMethod2 signEcdsaRecoverable;
    public UniffiCallbackInterfaceExternalSigningSignerMethod3 signHashSchnorr;
    public UniffiCallbackInterfaceFree uniffiFree;

    // Adds only the Structure.ByValue marker. Where this type is a parameter, return value or
    // nested field, JNA copies the whole struct instead of passing a pointer to it.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceExternalSigningSignerStruct implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfaceExternalSigningSignerMethod0 derivePublicKey, UniffiCallbackInterfaceExternalSigningSignerMethod1 signEcdsa, UniffiCallbackInterfaceExternalSigningSignerMethod2 signEcdsaRecoverable, UniffiCallbackInterfaceExternalSigningSignerMethod3 signHashSchnorr, UniffiCallbackInterfaceFree uniffiFree) {
            super(derivePublicKey, signEcdsa, signEcdsaRecoverable, signHashSchnorr, uniffiFree);
        }
    }
}
