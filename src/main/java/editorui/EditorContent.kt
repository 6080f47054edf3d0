package editorui

/**
 * The compose screen's editor body (ProfileComponents.postComposerScreen builds it with its 51
 * states and callbacks, in the same order as this class's constructor): app.wallet.ui.PostEditorContent.
 */
typealias EditorContent = app.wallet.ui.PostEditorContent
