/*
 * Turns a callback argument into a route string and hands it to the navigator's o method, choosing
 * the route builder by the kind fixed at construction. Routes are profile/<pubkey>, thread/<event
 * id>, hashtag/<encoded tag>, dm/<participant> or dm/group/<key>, or a raw route passed through
 * unchanged.
 */
package app.nav

import app.nostr2.DmConversation
import app.nostr2.NostrEvent
import be.Callback2
import je.NumberParser
import m7.c0_2
import java.net.URLEncoder
import f1.*

internal class RouteNavigator(
    private val navigator: c0_2,
    private val kind: Int,
) : Callback2 {
    // The kind selects both the expected argument type and the route, and an argument of any other
    // type makes the cast throw ClassCastException. Kinds 29 and above, and negative kinds, fall
    // to the hashtag route.
    override fun invoke(arg1: Any?): Any {
        return when (kind) {
            0 -> openProfile((arg1 as String))
            1 -> openThread((arg1 as NostrEvent))
            2 -> openThread((arg1 as String))
            3 -> openRoute((arg1 as String))
            4 -> openProfile((arg1 as String))
            5 -> openThread((arg1 as NostrEvent))
            6 -> openThread((arg1 as String))
            7 -> openHashtag((arg1 as String))
            8 -> openConversation((arg1 as DmConversation))
            9 -> openGroupConversation((arg1 as String))
            10 -> openProfile((arg1 as String))
            11 -> openThread((arg1 as String))
            12 -> openProfile((arg1 as String))
            13 -> openThread((arg1 as String))
            14 -> openThread((arg1 as String))
            15 -> openProfile((arg1 as String))
            16 -> openThread((arg1 as String))
            17 -> openHashtag((arg1 as String))
            18 -> openProfile((arg1 as String))
            19 -> openThread((arg1 as NostrEvent))
            20 -> openThread((arg1 as String))
            21 -> openThread((arg1 as String))
            22 -> openProfile((arg1 as String))
            23 -> openHashtag((arg1 as String))
            24 -> openThread((arg1 as String))
            25 -> openProfile((arg1 as String))
            26 -> openHashtag((arg1 as String))
            27 -> openThread((arg1 as String))
            28 -> openProfile((arg1 as String))
            else -> openHashtag((arg1 as String))
        }
    }

    private fun openProfile(pubkey: String) {
        navigator.o("profile/$pubkey")
    }

    private fun openThread(event: NostrEvent) {
        navigator.o("thread/${event.id}")
    }

    private fun openThread(eventId: String) {
        navigator.o("thread/$eventId")
    }

    private fun openRoute(route: String) {
        navigator.o(route)
    }

    private fun openHashtag(tag: String) {
        // The tag is URL-encoded so spaces and reserved characters fit in one path segment, e.g.
        // "nostr dev" becomes "hashtag/nostr+dev".
        navigator.o("hashtag/" + URLEncoder.encode(tag, "UTF-8"))
    }

    private fun openConversation(conversation: DmConversation) {
        // More than one participant takes the group route, while a single participant or an empty
        // list uses getPrimaryParticipant for a direct-message route.
        if (conversation.participants.size > 1) {
            navigator.o("dm/group/${NumberParser.replace(conversation.conversationKey, ",", "~")}")
        } else {
            navigator.o("dm/${conversation.getPrimaryParticipant()}")
        }
    }

    private fun openGroupConversation(conversationKey: String) {
        // Unlike openConversation, this calls the navigator's p method before building the group
        // route.
        navigator.p()
        navigator.o("dm/group/${NumberParser.replace(conversationKey, ",", "~")}")
    }
}
