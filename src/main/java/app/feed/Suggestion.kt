package app.feed

/**
 * A suggestion under a lookup field (OnboardingLambda kind 2 reads it from its state): [text] is
 * handed on as the chosen value instead of starting a lookup; null text means none is pending.
 */
data class Suggestion(val text: String?)
