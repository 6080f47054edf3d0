package app.functions

/** Kotlin's Function2 on untyped values (a remembered effect block, a suspend lambda's class). */
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
