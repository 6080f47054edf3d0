package notify

/** The Tor service notification's settings. */
class NotifyConfig
