package app.wallet.ui

/**
 * The chat rooms tab's menu dismiss (ContentLambda kind 2: DismissAction(7, menuExpanded)) is
 * ToggleStateAction's kind 7: the menu's expanded state goes back to false.
 */
typealias DismissAction = ToggleStateAction
