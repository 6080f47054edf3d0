package vallazo

                // Storage errors are reported with status 1, any other exception as its string with status 2
                suspend fun <T> deleteCachedItemAsyncCall(
                    
                    handleSuccess: (T) -> Unit,
                    makeCall: suspend () -> T,
                    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit
                ) {
                    // The try also covers handleSuccess, so its exceptions and coroutine
                    // cancellation both end up as status 2.
                    try {handleSuccess(makeCall())} catch(e: Exception) { if (e is StorageException) { handleError(UniffiRustCallStatusStruct.ByValue(1,  FfiConverterTypeStorageError.lower(e)))} else { handleError(UniffiRustCallStatusStruct.ByValue(2, FfiConverterString.lower(e.toString())))}}
                }
