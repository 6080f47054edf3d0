/*
 * Describes to JNA a native table of thirty-one function pointers: thirty operation slots followed
 * by one release slot. Java callback objects can then be handed to native code as a single struct.
 * Memory order comes from the FieldOrder annotation, not from declaration order. Each field's type
 * is a JNA Callback interface, which JNA writes as a native function pointer. Callers fill the
 * slots through the full constructor, while the no-argument form leaves every slot null. The
 * nested UniffiByValue subclass keeps the same layout and only changes how the struct crosses a
 * native call.
 */
package vallazo;

import com.sun.jna.Structure;

/**
 * JNA computes offsets from this list, so a slot's position here decides where native code finds
 * it, whatever order the Java fields are declared in. JNA rejects the layout if a listed name
 * matches no public field, and reordering entries shifts every later offset. With 8-byte pointers,
 * deleteCachedItem sits at offset 0, updateRecordFromIncoming at 29 × 8 = 232, and uniffiFree at
 * 30 × 8 = 240, giving a 248-byte table.
 */
@Structure.FieldOrder({ "deleteCachedItem", "getCachedItem", "setCachedItem", "listPayments", "applyPaymentUpdate", "insertPaymentMetadata", "getPaymentById", "getPaymentByInvoice", "getPaymentsByParentIds", "addDeposit", "deleteDeposit", "listDeposits", "updateDeposit", "setLnurlMetadata", "listContacts", "getContact", "insertContact", "deleteContact", "setCrossChainSwap", "getCrossChainSwap", "listActiveCrossChainSwaps", "addOutgoingChange", "completeOutgoingSync", "getPendingOutgoingChanges", "getLastRevision", "insertIncomingRecords", "deleteIncomingRecord", "getIncomingRecords", "getLatestOutgoingChange", "updateRecordFromIncoming", "uniffiFree" })
public class UniffiVTableCallbackInterfaceStorageStruct extends Structure {
   // The numeric suffix of each slot type matches its index in the field order, from Method0 at
   // index 0 up to Method29 at index 29. Position and type therefore move together whenever a slot
   // is added or removed.
   public UniffiCallbackInterfaceStorageMethod0 deleteCachedItem;
   // Every operation slot has its own interface type, so the compiler accepts only an object
   // implementing that slot's interface in each field.
   public UniffiCallbackInterfaceStorageMethod1 getCachedItem;
   public UniffiCallbackInterfaceStorageMethod2 setCachedItem;
   public UniffiCallbackInterfaceStorageMethod3 listPayments;
   public UniffiCallbackInterfaceStorageMethod4 applyPaymentUpdate;
   public UniffiCallbackInterfaceStorageMethod5 insertPaymentMetadata;
   public UniffiCallbackInterfaceStorageMethod6 getPaymentById;
   public UniffiCallbackInterfaceStorageMethod7 getPaymentByInvoice;
   public UniffiCallbackInterfaceStorageMethod8 getPaymentsByParentIds;
   public UniffiCallbackInterfaceStorageMethod9 addDeposit;
   public UniffiCallbackInterfaceStorageMethod10 deleteDeposit;
   public UniffiCallbackInterfaceStorageMethod11 listDeposits;
   public UniffiCallbackInterfaceStorageMethod12 updateDeposit;
   public UniffiCallbackInterfaceStorageMethod13 setLnurlMetadata;
   public UniffiCallbackInterfaceStorageMethod14 listContacts;
   public UniffiCallbackInterfaceStorageMethod15 getContact;
   public UniffiCallbackInterfaceStorageMethod16 insertContact;
   public UniffiCallbackInterfaceStorageMethod17 deleteContact;
   public UniffiCallbackInterfaceStorageMethod18 setCrossChainSwap;
   public UniffiCallbackInterfaceStorageMethod19 getCrossChainSwap;
   public UniffiCallbackInterfaceStorageMethod20 listActiveCrossChainSwaps;
   public UniffiCallbackInterfaceStorageMethod21 addOutgoingChange;
   public UniffiCallbackInterfaceStorageMethod22 completeOutgoingSync;
   public UniffiCallbackInterfaceStorageMethod23 getPendingOutgoingChanges;
   public UniffiCallbackInterfaceStorageMethod24 getLastRevision;
   public UniffiCallbackInterfaceStorageMethod25 insertIncomingRecords;
   public UniffiCallbackInterfaceStorageMethod26 deleteIncomingRecord;
   public UniffiCallbackInterfaceStorageMethod27 getIncomingRecords;
   public UniffiCallbackInterfaceStorageMethod28 getLatestOutgoingChange;
   public UniffiCallbackInterfaceStorageMethod29 updateRecordFromIncoming;
   // This is the final slot, after all thirty operation slots. Its type takes a single long handle
   // and returns nothing.
   public UniffiCallbackInterfaceFree uniffiFree;

   // Stores each argument in the field of the same name without checking any of them. A null
   // argument leaves that slot as a null function pointer once JNA writes the struct to native
   // memory.
   public UniffiVTableCallbackInterfaceStorageStruct(UniffiCallbackInterfaceStorageMethod0 deleteCachedItem, UniffiCallbackInterfaceStorageMethod1 getCachedItem, UniffiCallbackInterfaceStorageMethod2 setCachedItem, UniffiCallbackInterfaceStorageMethod3 listPayments, UniffiCallbackInterfaceStorageMethod4 applyPaymentUpdate, UniffiCallbackInterfaceStorageMethod5 insertPaymentMetadata, UniffiCallbackInterfaceStorageMethod6 getPaymentById, UniffiCallbackInterfaceStorageMethod7 getPaymentByInvoice, UniffiCallbackInterfaceStorageMethod8 getPaymentsByParentIds, UniffiCallbackInterfaceStorageMethod9 addDeposit, UniffiCallbackInterfaceStorageMethod10 deleteDeposit, UniffiCallbackInterfaceStorageMethod11 listDeposits, UniffiCallbackInterfaceStorageMethod12 updateDeposit, UniffiCallbackInterfaceStorageMethod13 setLnurlMetadata, UniffiCallbackInterfaceStorageMethod14 listContacts, UniffiCallbackInterfaceStorageMethod15 getContact, UniffiCallbackInterfaceStorageMethod16 insertContact, UniffiCallbackInterfaceStorageMethod17 deleteContact, UniffiCallbackInterfaceStorageMethod18 setCrossChainSwap, UniffiCallbackInterfaceStorageMethod19 getCrossChainSwap, UniffiCallbackInterfaceStorageMethod20 listActiveCrossChainSwaps, UniffiCallbackInterfaceStorageMethod21 addOutgoingChange, UniffiCallbackInterfaceStorageMethod22 completeOutgoingSync, UniffiCallbackInterfaceStorageMethod23 getPendingOutgoingChanges, UniffiCallbackInterfaceStorageMethod24 getLastRevision, UniffiCallbackInterfaceStorageMethod25 insertIncomingRecords, UniffiCallbackInterfaceStorageMethod26 deleteIncomingRecord, UniffiCallbackInterfaceStorageMethod27 getIncomingRecords, UniffiCallbackInterfaceStorageMethod28 getLatestOutgoingChange, UniffiCallbackInterfaceStorageMethod29 updateRecordFromIncoming, UniffiCallbackInterfaceFree uniffiFree) {
      // The order of these assignments has no effect on layout; only the FieldOrder list does.
      this.deleteCachedItem = deleteCachedItem;
      this.getCachedItem = getCachedItem;
      this.setCachedItem = setCachedItem;
      this.listPayments = listPayments;
      this.applyPaymentUpdate = applyPaymentUpdate;
      this.insertPaymentMetadata = insertPaymentMetadata;
      this.getPaymentById = getPaymentById;
      this.getPaymentByInvoice = getPaymentByInvoice;
      this.getPaymentsByParentIds = getPaymentsByParentIds;
      this.addDeposit = addDeposit;
      this.deleteDeposit = deleteDeposit;
      this.listDeposits = listDeposits;
      this.updateDeposit = updateDeposit;
      this.setLnurlMetadata = setLnurlMetadata;
      this.listContacts = listContacts;
      this.getContact = getContact;
      this.insertContact = insertContact;
      this.deleteContact = deleteContact;
      this.setCrossChainSwap = setCrossChainSwap;
      this.getCrossChainSwap = getCrossChainSwap;
      this.listActiveCrossChainSwaps = listActiveCrossChainSwaps;
      this.addOutgoingChange = addOutgoingChange;
      this.completeOutgoingSync = completeOutgoingSync;
      this.getPendingOutgoingChanges = getPendingOutgoingChanges;
      this.getLastRevision = getLastRevision;
      this.insertIncomingRecords = insertIncomingRecords;
      this.deleteIncomingRecord = deleteIncomingRecord;
      this.getIncomingRecords = getIncomingRecords;
      this.getLatestOutgoingChange = getLatestOutgoingChange;
      this.updateRecordFromIncoming = updateRecordFromIncoming;
      this.uniffiFree = uniffiFree;
   }

   // JNA creates structures reflectively on some paths and needs a public no-argument constructor
   // for that. This one yields a table whose thirty-one slots are all null until they are
   // assigned.
   public UniffiVTableCallbackInterfaceStorageStruct() {
      // The casts only give each null its declared slot type; there is a single full constructor,
      // so no overload choice depends on them.
      this((UniffiCallbackInterfaceStorageMethod0)null, (UniffiCallbackInterfaceStorageMethod1)null, (UniffiCallbackInterfaceStorageMethod2)null, (UniffiCallbackInterfaceStorageMethod3)null, (UniffiCallbackInterfaceStorageMethod4)null, (UniffiCallbackInterfaceStorageMethod5)null, (UniffiCallbackInterfaceStorageMethod6)null, (UniffiCallbackInterfaceStorageMethod7)null, (UniffiCallbackInterfaceStorageMethod8)null, (UniffiCallbackInterfaceStorageMethod9)null, (UniffiCallbackInterfaceStorageMethod10)null, (UniffiCallbackInterfaceStorageMethod11)null, (UniffiCallbackInterfaceStorageMethod12)null, (UniffiCallbackInterfaceStorageMethod13)null, (UniffiCallbackInterfaceStorageMethod14)null, (UniffiCallbackInterfaceStorageMethod15)null, (UniffiCallbackInterfaceStorageMethod16)null, (UniffiCallbackInterfaceStorageMethod17)null, (UniffiCallbackInterfaceStorageMethod18)null, (UniffiCallbackInterfaceStorageMethod19)null, (UniffiCallbackInterfaceStorageMethod20)null, (UniffiCallbackInterfaceStorageMethod21)null, (UniffiCallbackInterfaceStorageMethod22)null, (UniffiCallbackInterfaceStorageMethod23)null, (UniffiCallbackInterfaceStorageMethod24)null, (UniffiCallbackInterfaceStorageMethod25)null, (UniffiCallbackInterfaceStorageMethod26)null, (UniffiCallbackInterfaceStorageMethod27)null, (UniffiCallbackInterfaceStorageMethod28)null, (UniffiCallbackInterfaceStorageMethod29)null, (UniffiCallbackInterfaceFree)null);
   }

   // Implementing ByValue makes JNA copy the whole table into the call when this type is a native
   // parameter or return type, instead of passing a pointer. It declares no fields of its own, so
   // every offset stays the same.
   public static final class UniffiByValue extends UniffiVTableCallbackInterfaceStorageStruct implements ByValue {
      public UniffiByValue(UniffiCallbackInterfaceStorageMethod0 deleteCachedItem, UniffiCallbackInterfaceStorageMethod1 getCachedItem, UniffiCallbackInterfaceStorageMethod2 setCachedItem, UniffiCallbackInterfaceStorageMethod3 listPayments, UniffiCallbackInterfaceStorageMethod4 applyPaymentUpdate, UniffiCallbackInterfaceStorageMethod5 insertPaymentMetadata, UniffiCallbackInterfaceStorageMethod6 getPaymentById, UniffiCallbackInterfaceStorageMethod7 getPaymentByInvoice, UniffiCallbackInterfaceStorageMethod8 getPaymentsByParentIds, UniffiCallbackInterfaceStorageMethod9 addDeposit, UniffiCallbackInterfaceStorageMethod10 deleteDeposit, UniffiCallbackInterfaceStorageMethod11 listDeposits, UniffiCallbackInterfaceStorageMethod12 updateDeposit, UniffiCallbackInterfaceStorageMethod13 setLnurlMetadata, UniffiCallbackInterfaceStorageMethod14 listContacts, UniffiCallbackInterfaceStorageMethod15 getContact, UniffiCallbackInterfaceStorageMethod16 insertContact, UniffiCallbackInterfaceStorageMethod17 deleteContact, UniffiCallbackInterfaceStorageMethod18 setCrossChainSwap, UniffiCallbackInterfaceStorageMethod19 getCrossChainSwap, UniffiCallbackInterfaceStorageMethod20 listActiveCrossChainSwaps, UniffiCallbackInterfaceStorageMethod21 addOutgoingChange, UniffiCallbackInterfaceStorageMethod22 completeOutgoingSync, UniffiCallbackInterfaceStorageMethod23 getPendingOutgoingChanges, UniffiCallbackInterfaceStorageMethod24 getLastRevision, UniffiCallbackInterfaceStorageMethod25 insertIncomingRecords, UniffiCallbackInterfaceStorageMethod26 deleteIncomingRecord, UniffiCallbackInterfaceStorageMethod27 getIncomingRecords, UniffiCallbackInterfaceStorageMethod28 getLatestOutgoingChange, UniffiCallbackInterfaceStorageMethod29 updateRecordFromIncoming, UniffiCallbackInterfaceFree uniffiFree) {
         super(deleteCachedItem, getCachedItem, setCachedItem, listPayments, applyPaymentUpdate, insertPaymentMetadata, getPaymentById, getPaymentByInvoice, getPaymentsByParentIds, addDeposit, deleteDeposit, listDeposits, updateDeposit, setLnurlMetadata, listContacts, getContact, insertContact, deleteContact, setCrossChainSwap, getCrossChainSwap, listActiveCrossChainSwaps, addOutgoingChange, completeOutgoingSync, getPendingOutgoingChanges, getLastRevision, insertIncomingRecords, deleteIncomingRecord, getIncomingRecords, getLatestOutgoingChange, updateRecordFromIncoming, uniffiFree);
      }
   }
}
