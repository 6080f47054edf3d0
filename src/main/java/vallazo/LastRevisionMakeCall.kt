/*
 * Asks storage for its last revision and returns it unchanged.
 */
package vallazo

internal suspend fun lastRevisionMakeCall(
    storage: Storage,
) = 
    
     storage.`getLastRevision`()
