package app.feed

/** A step of the onboarding follow suggestions; FindingFriends reports how many were found so far. */
abstract class OnboardingState
