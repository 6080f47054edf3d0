/*
 * Declares a JNA struct of five entries: four provider operations and a release entry. The full
 * constructor assigns each argument to its same-named field. The by-value subclass forwards all
 * five unchanged, so native code can take the struct by contents.
 */
package vallazo;

import com.sun.jna.Structure;

/**
 * Sets the layout as deriveSeeds 0, isSupported 1, createPasskey 2, checkDomainAssociation 3,
 * uniffiFree 4. The list and the public fields must name the same members.
 */
@Structure.FieldOrder({"deriveSeeds", "isSupported", "createPasskey", "checkDomainAssociation", "uniffiFree"})
public class UniffiVTableCallbackInterfacePrfProviderStruct extends Structure {
    // Leaves all five entries null, for JNA's own instantiation or for callers who assign fields
    // one by one.
    public UniffiVTableCallbackInterfacePrfProviderStruct() {
        super();
    }
    public UniffiVTableCallbackInterfacePrfProviderStruct(UniffiCallbackInterfacePrfProviderMethod0 deriveSeeds, UniffiCallbackInterfacePrfProviderMethod1 isSupported, UniffiCallbackInterfacePrfProviderMethod2 createPasskey, UniffiCallbackInterfacePrfProviderMethod3 checkDomainAssociation, UniffiCallbackInterfaceFree uniffiFree) {
        super();
        this.deriveSeeds = deriveSeeds;
        this.isSupported = isSupported;
        this.createPasskey = createPasskey;
        this.checkDomainAssociation = checkDomainAssociation;
        this.uniffiFree = uniffiFree;
    }

    public UniffiCallbackInterfacePrfProviderMethod0 deriveSeeds;
    public UniffiCallbackInterfacePrfProviderMethod1 isSupported;
    public UniffiCallbackInterfacePrfProviderMethod2 createPasskey;
    public UniffiCallbackInterfacePrfProviderMethod3 checkDomainAssociation;
    public UniffiCallbackInterfaceFree uniffiFree;

    public static final class UniffiByValue extends UniffiVTableCallbackInterfacePrfProviderStruct implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfacePrfProviderMethod0 deriveSeeds, UniffiCallbackInterfacePrfProviderMethod1 isSupported, UniffiCallbackInterfacePrfProviderMethod2 createPasskey, UniffiCallbackInterfacePrfProviderMethod3 checkDomainAssociation, UniffiCallbackInterfaceFree uniffiFree) {
            super(deriveSeeds, isSupported, createPasskey, checkDomainAssociation, uniffiFree);
        }
    }
}
