package app.screens

import app.repo.ContactRepository

/**
 * Whether the user follows a pubkey, from the follow list [contacts] (the note actions'
 * isFollowing). [kind] is its number in the compiled code: 8 is the thread screen's.
 */
class ContactLookup(private val contacts: ContactRepository, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(pubkey: Any?): Any? = pubkey is String && contacts.isFollowing(pubkey)
}
