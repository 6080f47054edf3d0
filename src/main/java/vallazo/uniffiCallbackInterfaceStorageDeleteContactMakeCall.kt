package vallazo

// Needs to be `suspend` because `deleteContact` is `suspend`
internal suspend fun `uniffiCallbackInterfaceStorageDeleteContactMakeCall`(`storage`: Storage, `id`: RustBufferStruct.ByValue): Unit {
    // Lifts the Rust string buffer into a Kotlin String before the storage call.
    `storage`.`deleteContact`(
        FfiConverterString.lift(`id`),
    )
}
