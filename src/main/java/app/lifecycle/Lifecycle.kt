package app.lifecycle

import app.lambda.ComposableLambda
import app.multi.Composer2

/** Composes its content around the given inner content (a text field's decoration box). */
interface Lifecycle {
    fun composeContent(content: ComposableLambda, composer: Composer2, changed: Int)
}
