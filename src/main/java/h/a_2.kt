package h

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * androidx.activity's ActivityResultContracts as the compiled code builds them, one class picked
 * by kind: 0 (also built with false) StartActivityForResult (an Intent in, an ActivityResult
 * out), 1 GetContent (a MIME type in, the picked content Uri out).
 */
@Suppress("UNCHECKED_CAST")
class a_2(private val kind: Int) : ActivityResultContract<Any?, Any?>() {
    constructor(unused: Boolean) : this(0)

    private val contract: ActivityResultContract<Any?, Any?> = when (kind) {
        0 -> ActivityResultContracts.StartActivityForResult()
        1 -> ActivityResultContracts.GetContent()
        else -> throw IllegalArgumentException("h.a_2 kind $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)
}
