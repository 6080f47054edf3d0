package viewmodels

/**
 * The view model behind the topic selection list (ContentLambda's kind 22 hands it to
 * app.wallet.ui.WalletScreenCallbacks kind 1, which reads it as the topic onboarding's).
 */
typealias SelectionViewModel = app.feed.TopicOnboardingViewModel
