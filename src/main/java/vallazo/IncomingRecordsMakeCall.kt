/*
 * Asks storage for incoming records, lifting the raw limit to unsigned.
 */
package vallazo

internal suspend fun incomingRecordsMakeCall(
    storage: Storage,
    limit: Int,
) = 
    
     storage.`getIncomingRecords`(FfiConverterUInt.lift(limit))
