/*
 * Lifts the serialized record into an UnversionedRecordChange, awaits Storage.addOutgoingChange,
 * and returns its ULong result unchanged.
 */
package vallazo

// The async callback method for Storage.add_outgoing_change
internal suspend fun uniffiCallbackInterfaceStorageAddOutgoingChangeCallbackMakeCall1(`uniffiObj`: Storage,
    `record`: RustBufferStruct.ByValue) : ULong {
    
    
    return uniffiObj.`addOutgoingChange`(FfiConverterTypeUnversionedRecordChange.lift(`record`))
}
