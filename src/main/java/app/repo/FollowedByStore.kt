package app.repo

import android.content.Context

/** Who follows whom, as the social graph reads it: the `followed_by` table (pubkey → follower). */
class FollowedByStore(context: Context) {
    internal val helper = FollowGraphDbHelper(context, "social_graph.db", null, 1)

    /** The followers recorded for [pubkey]. */
    fun followersOf(pubkey: String): List<String> {
        val followers = ArrayList<String>()
        helper.readableDatabase.rawQuery("SELECT follower FROM followed_by WHERE pubkey = ?", arrayOf(pubkey)).use { cursor ->
            while (cursor.moveToNext()) followers.add(cursor.getString(0))
        }
        return followers
    }
}
