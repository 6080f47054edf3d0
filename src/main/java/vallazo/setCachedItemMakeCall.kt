/*
 * Decodes the key and value buffers as strings and passes the pair to the given Storage's
 * setCachedItem.
 */
package vallazo

suspend fun setCachedItemMakeCall(
    uniffiObj: Storage, 
    key: RustBufferStruct.ByValue,
    value: RustBufferStruct.ByValue,
) {
    val liftedKey = FfiConverterString.lift(key)
    val liftedValue = FfiConverterString.lift(value)
    uniffiObj.setCachedItem(liftedKey, liftedValue)
}
