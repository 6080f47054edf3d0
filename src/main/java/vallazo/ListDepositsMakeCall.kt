/*
 * Fetches deposits from the storage through a call that takes no request arguments.
 */
package vallazo

internal class ListDepositsMakeCall(
    private val uniffiObj: Storage
) {
    suspend operator fun invoke(): List<DepositInfo> {
        
        return uniffiObj.`listDeposits`()
    }

}
