package bus

import app.ui.screen.ClassMessageKey

/** Where ContentLambda's kind 0 sends its keys: a callback on one [ClassMessageKey]. */
fun interface MessageBus {
    fun invoke(key: ClassMessageKey): Any?
}
