package app.nostr

fun ((Any?, Any?) -> Any?).createCoroutine(
    receiver: rd.c_2<Any?>,
    completion: rd.c_2<Any?>
): rd.c_2<*> =
    // Suspend lambdas create their own continuation; any other function gets wrapped.
    if (this is td.a_2)
        create(receiver, completion)
    else {
        val context = completion.context
        if (context == rd.i_2)
            sd.b_2(this, completion, receiver)
        else
            sd.c_2(completion, context, this, receiver)
    }

fun rd.c_2<*>.intercept(): rd.c_2<*> {
    val impl = this as? td.c_2
    // Falls back to the continuation itself when it is not a td.c_2, so this never returns null.
    return impl?.intercepted() ?: this
}

fun ((Any?, Any?) -> Any?).startCoroutine(
    receiver: Any?,
    completion: rd.c_2<Any?>
): Any? {
    val context = completion.context
    // Wraps the completion so the function can be invoked directly.
    val wrapper = if (context == rd.i_2)
        sd.d_2(completion)
    else
        sd.e_2(completion, context)
    // The function's return value goes back to the caller unchanged.
    return invoke(receiver, wrapper)
}
