package app.repo

import android.content.Context

/**
 * The social graph's store: the `followed_by` table (pubkey → follower) of [FollowGraphDbHelper],
 * which the graph screens read to rank accounts by how many of the user's follows follow them and
 * to list who follows an account.
 */
class SocialGraphDb(context: Context) {
    internal val helper = FollowGraphDbHelper(context.applicationContext, DB_NAME, null, 1)

    /** The followers of [pubkey] that the table holds. */
    fun followersOf(pubkey: String): List<String> {
        val followers = ArrayList<String>()
        helper.readableDatabase.rawQuery("SELECT follower FROM followed_by WHERE pubkey = ?", arrayOf(pubkey)).use { cursor ->
            while (cursor.moveToNext()) followers.add(cursor.getString(0))
        }
        return followers
    }

    private companion object {
        const val DB_NAME = "social_graph.db"
    }
}
