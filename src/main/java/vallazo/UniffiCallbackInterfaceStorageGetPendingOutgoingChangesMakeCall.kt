/*
 * Converts the raw limit with FfiConverterUInt and returns what Storage.getPendingOutgoingChanges
 * yields.
 */
package vallazo

internal suspend fun uniffiCallbackInterfaceStorageGetPendingOutgoingChangesMakeCall(
    uniffiObj: Storage,
    limit: Int,
): List<OutgoingChange> =
    uniffiObj.getPendingOutgoingChanges(FfiConverterUInt.lift(limit))
