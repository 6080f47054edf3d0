/*
 * Converts an UpdateUserSettingsRequest to and from a buffer as three optional fields, in the
 * order private-mode flag, stable balance label, master identity public key, with no tag.
 */
package vallazo

public object FfiConverterTypeUpdateUserSettingsRequest: FfiConverterRustBuffer<UpdateUserSettingsRequest> {
    /**
     * Every field goes through its Optional converter, which decides how a missing value is
     * encoded, so read must call them in the same order write does.
     */
    override fun read(buf: ByteBuffer): UpdateUserSettingsRequest {
        return UpdateUserSettingsRequest(
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalTypeStableBalanceActiveLabel.read(buf),
            FfiConverterOptionalTypeSparkMasterIdentityPublicKey.read(buf),
        )
    }

    /**
     * The total is just the three optional field sizes added together.
     */
    override fun allocationSize(value: UpdateUserSettingsRequest) = (
            FfiConverterOptionalBoolean.allocationSize(value.`sparkPrivateModeEnabled`)
            + FfiConverterOptionalTypeStableBalanceActiveLabel.allocationSize(value.`stableBalanceActiveLabel`)
            + FfiConverterOptionalTypeSparkMasterIdentityPublicKey.allocationSize(value.`sparkMasterIdentityPublicKey`)
    )

    override fun write(value: UpdateUserSettingsRequest, buf: ByteBuffer) {
        FfiConverterOptionalBoolean.write(value.`sparkPrivateModeEnabled`, buf)
        FfiConverterOptionalTypeStableBalanceActiveLabel.write(value.`stableBalanceActiveLabel`, buf)
        FfiConverterOptionalTypeSparkMasterIdentityPublicKey.write(value.`sparkMasterIdentityPublicKey`, buf)
    }
}
