package qb

/**
 * The compiled code's merged callback class (kinds by number) under its compiled name: the post
 * editor's private reply switch is its kind 12 (PostEditorContent). Its file is app.nav.DispatchAction2.
 */
typealias t = app.nav.DispatchAction2
