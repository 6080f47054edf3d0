package app.nav

import app.events.TextContent
import app.wallet.ui.LazyListContent

// The dialog slot contents ComposeContentLambda names on these holders (see NavComposables).

/** Kind 25's confirm label. */
val TextContent.buttonContent: n1.b_2 get() = NavComposables.okLabel

/** Kind 26's dismiss label. */
val TextContent.actionButtonContent: n1.b_2 get() = NavComposables.cancelLabel

/** Kind 19's text field placeholder. */
val LazyListContent.placeholder: n1.b_2 get() = NavComposables.fieldLabel

/** Kind 21's floating button content. */
val LazyListContent.buttonContent: n1.b_2 get() = NavComposables.addIcon

/** Kind 22's dismiss label. */
val LazyListContent.actionButtonContent: n1.b_2 get() = NavComposables.cancelLabel
