package app.wallet.ui

/**
 * The post editor's NSFW switch (PostEditorContent: ContextAction(viewModel, context, nsfw state,
 * kind)): the same callback as NsfwToggleToast (toggles the flag, a toast names the new setting).
 */
typealias ContextAction = NsfwToggleToast
