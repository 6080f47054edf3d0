package vallazo

/**
 * Forwards with no arguments; a null result is a valid success.
 */
internal suspend fun uniffiCallbackInterfaceStorageGetLatestOutgoingChangeCallbackMakeCall1(`uniffiObj`: Storage) =
    // Call the method on the foreign implementation.
     `uniffiObj`.`getLatestOutgoingChange`(
     )
