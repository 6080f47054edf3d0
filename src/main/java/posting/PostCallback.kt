package posting

/**
 * One-argument callbacks of the compose screen (ProfileComponents.postComposerScreen), chosen by
 * kind: app.feed.DispatchLambda under the name the screen uses (kind 10: the alt text dialog's
 * save, for the media URL it was opened on; kind 11: the media picker's result, uploaded with the
 * account's signer).
 */
typealias PostCallback = app.feed.DispatchLambda
