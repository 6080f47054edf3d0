// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): a client connection to the service's runtime (app.feed.ActionTask kind 4 binds it to the
// entry's processor).
package ba

interface ch
