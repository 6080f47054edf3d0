package qb

import androidx.activity.result.ActivityResultLauncher

/**
 * Starts a content picker launcher (kind 3: the post editor's media button, whose launcher takes a
 * MIME type and hands back the picked files for upload; images and videos both upload, so every
 * type is offered).
 */
class m1_2(private val launcher: ActivityResultLauncher<String>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        launcher.launch("*/*")
        return Unit
    }
}
