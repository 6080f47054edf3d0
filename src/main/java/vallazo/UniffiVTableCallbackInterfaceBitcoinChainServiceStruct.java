/*
 * JNA layout of the native vtable through which Rust calls into a Java implementation of a
 * callback interface: seven method callbacks, then the free callback. JNA lays out memory from the
 * FieldOrder list, so its names must match the fields and its order must match the native struct,
 * or Rust would call through the wrong slot. A filled table is built through the UniffiByValue
 * constructor, which forwards every argument to the main constructor.
 */
package vallazo;

import com.sun.jna.Structure;

// Table of callback-interface methods that is passed to Rust.
@Structure.FieldOrder({ "getAddressUtxos", "getAddressTxos", "getTransactionStatus", "getTransactionHex", "getOutspend", "broadcastTransaction", "recommendedFees", "uniffiFree" })
public class UniffiVTableCallbackInterfaceBitcoinChainServiceStruct extends Structure {
    public UniffiCallbackInterfaceBitcoinChainServiceMethod0 getAddressUtxos;
    public UniffiCallbackInterfaceBitcoinChainServiceMethod1 getAddressTxos;
    public UniffiCallbackInterfaceBitcoinChainServiceMethod2 getTransactionStatus;
    public UniffiCallbackInterfaceBitcoinChainServiceMethod3 getTransactionHex;
    public UniffiCallbackInterfaceBitcoinChainServiceMethod4 getOutspend;
    public UniffiCallbackInterfaceBitcoinChainServiceMethod5 broadcastTransaction;
    public UniffiCallbackInterfaceBitcoinChainServiceMethod6 recommendedFees;
    // Rust calls this to release the Java object behind a handle; it sits last, as in every other
    // vtable here.
    public UniffiCallbackInterfaceFree uniffiFree;
    // JNA turns each non-null Callback field into a native function pointer when the struct is
    // written. This object must stay reachable while Rust can call through it, because JNA
    // releases a callback's native stub once the Java object is collected.
    public UniffiVTableCallbackInterfaceBitcoinChainServiceStruct(
        UniffiCallbackInterfaceBitcoinChainServiceMethod0 getAddressUtxos,
        UniffiCallbackInterfaceBitcoinChainServiceMethod1 getAddressTxos,
        UniffiCallbackInterfaceBitcoinChainServiceMethod2 getTransactionStatus,
        UniffiCallbackInterfaceBitcoinChainServiceMethod3 getTransactionHex,
        UniffiCallbackInterfaceBitcoinChainServiceMethod4 getOutspend,
        UniffiCallbackInterfaceBitcoinChainServiceMethod5 broadcastTransaction,
        UniffiCallbackInterfaceBitcoinChainServiceMethod6 recommendedFees,
        UniffiCallbackInterfaceFree uniffiFree
    ) {
        this.getAddressUtxos = getAddressUtxos;
        this.getAddressTxos = getAddressTxos;
        this.getTransactionStatus = getTransactionStatus;
        this.getTransactionHex = getTransactionHex;
        this.getOutspend = getOutspend;
        this.broadcastTransaction = broadcastTransaction;
        this.recommendedFees = recommendedFees;
        this.uniffiFree = uniffiFree;
    }

    // Leaves all eight slots null, which would reach native code as null function pointers; JNA
    // can use this form when it creates the structure itself.
    public UniffiVTableCallbackInterfaceBitcoinChainServiceStruct() {
        this.getAddressUtxos = null;
        this.getAddressTxos = null;
        this.getTransactionStatus = null;
        this.getTransactionHex = null;
        this.getOutspend = null;
        this.broadcastTransaction = null;
        this.recommendedFees = null;
        this.uniffiFree = null;
    }
    public static final class UniffiByValue
        extends UniffiVTableCallbackInterfaceBitcoinChainServiceStruct
        implements Structure.ByValue {
        
        public UniffiByValue(
            UniffiCallbackInterfaceBitcoinChainServiceMethod0 getAddressUtxos,
            UniffiCallbackInterfaceBitcoinChainServiceMethod1 getAddressTxos,
            UniffiCallbackInterfaceBitcoinChainServiceMethod2 getTransactionStatus,
            UniffiCallbackInterfaceBitcoinChainServiceMethod3 getTransactionHex,
            UniffiCallbackInterfaceBitcoinChainServiceMethod4 getOutspend,
            UniffiCallbackInterfaceBitcoinChainServiceMethod5 broadcastTransaction,
            UniffiCallbackInterfaceBitcoinChainServiceMethod6 recommendedFees,
            UniffiCallbackInterfaceFree uniffiFree
        ) {
            super(
                getAddressUtxos,
                getAddressTxos,
                getTransactionStatus,
                getTransactionHex,
                getOutspend,
                broadcastTransaction,
                recommendedFees,
                uniffiFree
            );
        }
    }
}
