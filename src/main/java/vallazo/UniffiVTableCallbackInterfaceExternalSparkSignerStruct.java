/*
 * Declares a JNA struct of eighteen entries: seventeen signer operations followed by a release
 * entry. The full constructor fills the Java fields, and the by-value subclass forwards to it, so
 * both forms share one layout. Nothing reaches native memory until the struct is written. JNA does
 * that write automatically before a native call that takes the struct, copying each field to the
 * offset its position in the annotation assigns.
 */
package vallazo;

import com.sun.jna.Structure;

/**
 * This list fixes the native layout. The numeric suffix of each field type equals its zero-based
 * position, so signFrost (Method7) sits at index 7, prepareStaticDepositClaim (Method16) at index
 * 16, and uniffiFree at index 17. Adding or reordering an entry means editing this list, the
 * fields and both constructors together. JNA raises an error when the listed names and the public
 * fields disagree.
 */
@Structure.FieldOrder({"getIdentityPublicKey", "getPublicKeyForLeaf", "isRemote", "getStaticDepositPublicKey", "signAuthenticationChallenge", "signMessage", "signLeafRefundSpend", "signFrost", "prepareTransfer", "prepareClaim", "prepareLightningReceive", "prepareStaticDeposit", "startStaticDepositRefund", "signStaticDepositRefund", "signSparkInvoice", "prepareTokenTransaction", "prepareStaticDepositClaim", "uniffiFree"})
public class UniffiVTableCallbackInterfaceExternalSparkSignerStruct extends Structure {
    // Leaves every entry null. JNA relies on a public no-argument constructor to create instances
    // itself. Any entry not assigned afterwards is still null when the struct is written.
    public UniffiVTableCallbackInterfaceExternalSparkSignerStruct() {
        super();
    }
    // Every parameter has a distinct type, so arguments passed out of order fail to compile
    // instead of silently shifting entries. These assignments only set Java fields; native memory
    // is filled later, when the struct is written.
    public UniffiVTableCallbackInterfaceExternalSparkSignerStruct(UniffiCallbackInterfaceExternalSparkSignerMethod0 getIdentityPublicKey, UniffiCallbackInterfaceExternalSparkSignerMethod1 getPublicKeyForLeaf, UniffiCallbackInterfaceExternalSparkSignerMethod2 isRemote, UniffiCallbackInterfaceExternalSparkSignerMethod3 getStaticDepositPublicKey, UniffiCallbackInterfaceExternalSparkSignerMethod4 signAuthenticationChallenge, UniffiCallbackInterfaceExternalSparkSignerMethod5 signMessage, UniffiCallbackInterfaceExternalSparkSignerMethod6 signLeafRefundSpend, UniffiCallbackInterfaceExternalSparkSignerMethod7 signFrost, UniffiCallbackInterfaceExternalSparkSignerMethod8 prepareTransfer, UniffiCallbackInterfaceExternalSparkSignerMethod9 prepareClaim, UniffiCallbackInterfaceExternalSparkSignerMethod10 prepareLightningReceive, UniffiCallbackInterfaceExternalSparkSignerMethod11 prepareStaticDeposit, UniffiCallbackInterfaceExternalSparkSignerMethod12 startStaticDepositRefund, UniffiCallbackInterfaceExternalSparkSignerMethod13 signStaticDepositRefund, UniffiCallbackInterfaceExternalSparkSignerMethod14 signSparkInvoice, UniffiCallbackInterfaceExternalSparkSignerMethod15 prepareTokenTransaction, UniffiCallbackInterfaceExternalSparkSignerMethod16 prepareStaticDepositClaim, UniffiCallbackInterfaceFree uniffiFree) {
        super();
        this.getIdentityPublicKey = getIdentityPublicKey;
        this.getPublicKeyForLeaf = getPublicKeyForLeaf;
        this.isRemote = isRemote;
        this.getStaticDepositPublicKey = getStaticDepositPublicKey;
        this.signAuthenticationChallenge = signAuthenticationChallenge;
        this.signMessage = signMessage;
        this.signLeafRefundSpend = signLeafRefundSpend;
        this.signFrost = signFrost;
        this.prepareTransfer = prepareTransfer;
        this.prepareClaim = prepareClaim;
        this.prepareLightningReceive = prepareLightningReceive;
        this.prepareStaticDeposit = prepareStaticDeposit;
        this.startStaticDepositRefund = startStaticDepositRefund;
        this.signStaticDepositRefund = signStaticDepositRefund;
        this.signSparkInvoice = signSparkInvoice;
        this.prepareTokenTransaction = prepareTokenTransaction;
        this.prepareStaticDepositClaim = prepareStaticDepositClaim;
        this.uniffiFree = uniffiFree;
    }

    // The fields are public because JNA reads and writes them by reflection. Their declaration
    // order happens to match the annotation, but only the annotation counts.
    public UniffiCallbackInterfaceExternalSparkSignerMethod0 getIdentityPublicKey;
    public UniffiCallbackInterfaceExternalSparkSignerMethod1 getPublicKeyForLeaf;
    public UniffiCallbackInterfaceExternalSparkSignerMethod2 isRemote;
    public UniffiCallbackInterfaceExternalSparkSignerMethod3 getStaticDepositPublicKey;
    public UniffiCallbackInterfaceExternalSparkSignerMethod4 signAuthenticationChallenge;
    public UniffiCallbackInterfaceExternalSparkSignerMethod5 signMessage;
    public UniffiCallbackInterfaceExternalSparkSignerMethod6 signLeafRefundSpend;
    public UniffiCallbackInterfaceExternalSparkSignerMethod7 signFrost;
    public UniffiCallbackInterfaceExternalSparkSignerMethod8 prepareTransfer;
    public UniffiCallbackInterfaceExternalSparkSignerMethod9 prepareClaim;
    public UniffiCallbackInterfaceExternalSparkSignerMethod10 prepareLightningReceive;
    public UniffiCallbackInterfaceExternalSparkSignerMethod11 prepareStaticDeposit;
    public UniffiCallbackInterfaceExternalSparkSignerMethod12 startStaticDepositRefund;
    public UniffiCallbackInterfaceExternalSparkSignerMethod13 signStaticDepositRefund;
    public UniffiCallbackInterfaceExternalSparkSignerMethod14 signSparkInvoice;
    public UniffiCallbackInterfaceExternalSparkSignerMethod15 prepareTokenTransaction;
    public UniffiCallbackInterfaceExternalSparkSignerMethod16 prepareStaticDepositClaim;
    // Its type is shared with the release entry of every other struct here, while the operation
    // types before it belong to this signer alone.
    public UniffiCallbackInterfaceFree uniffiFree;

    // Implementing Structure.ByValue makes JNA copy all eighteen entries when this type appears in
    // a native signature, rather than passing a pointer. The layout is inherited unchanged.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceExternalSparkSignerStruct implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfaceExternalSparkSignerMethod0 getIdentityPublicKey, UniffiCallbackInterfaceExternalSparkSignerMethod1 getPublicKeyForLeaf, UniffiCallbackInterfaceExternalSparkSignerMethod2 isRemote, UniffiCallbackInterfaceExternalSparkSignerMethod3 getStaticDepositPublicKey, UniffiCallbackInterfaceExternalSparkSignerMethod4 signAuthenticationChallenge, UniffiCallbackInterfaceExternalSparkSignerMethod5 signMessage, UniffiCallbackInterfaceExternalSparkSignerMethod6 signLeafRefundSpend, UniffiCallbackInterfaceExternalSparkSignerMethod7 signFrost, UniffiCallbackInterfaceExternalSparkSignerMethod8 prepareTransfer, UniffiCallbackInterfaceExternalSparkSignerMethod9 prepareClaim, UniffiCallbackInterfaceExternalSparkSignerMethod10 prepareLightningReceive, UniffiCallbackInterfaceExternalSparkSignerMethod11 prepareStaticDeposit, UniffiCallbackInterfaceExternalSparkSignerMethod12 startStaticDepositRefund, UniffiCallbackInterfaceExternalSparkSignerMethod13 signStaticDepositRefund, UniffiCallbackInterfaceExternalSparkSignerMethod14 signSparkInvoice, UniffiCallbackInterfaceExternalSparkSignerMethod15 prepareTokenTransaction, UniffiCallbackInterfaceExternalSparkSignerMethod16 prepareStaticDepositClaim, UniffiCallbackInterfaceFree uniffiFree) {
            super(getIdentityPublicKey, getPublicKeyForLeaf, isRemote, getStaticDepositPublicKey, signAuthenticationChallenge, signMessage, signLeafRefundSpend, signFrost, prepareTransfer, prepareClaim, prepareLightningReceive, prepareStaticDeposit, startStaticDepositRefund, signStaticDepositRefund, signSparkInvoice, prepareTokenTransaction, prepareStaticDepositClaim, uniffiFree);
        }
    }
}
