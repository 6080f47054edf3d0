package app.wallet.ui

/** The one-argument lambdas that capture nothing, under the name ContentLambda uses (kind 16). */
typealias MessageCallback = Analytics
