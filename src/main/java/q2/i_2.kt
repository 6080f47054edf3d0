package q2

/** The constructor of a layout node, as ComposeUiNode's companion gives it. */
typealias i_2 = Function0<Any?>
