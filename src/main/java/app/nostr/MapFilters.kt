/*
 * Keeps keys whose flags are non-null, disabled and not hidden, and which the receiver predicate
 * accepts.
 */
package app.nostr

import model.Flags

fun ((String) -> Boolean).filterKeys(
    relayOptions: Map<String, Flags?>,
): ArrayList<String> =
    relayOptions
        .filterValues { it != null && !it.enabled && !it.hidden }
        .keys
        .filterTo(ArrayList<String>()) { this(it) }
