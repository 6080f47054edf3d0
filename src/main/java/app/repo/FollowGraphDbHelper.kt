package app.repo

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** SQLite helper for the `followed_by` table (pubkey → follower). */
internal class FollowGraphDbHelper(
    context: Context,
    dbName: String,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int,
) : SQLiteOpenHelper(context, dbName, factory, version) {

    /**
     * Runs only when the database file is first created. The composite primary key stores each
     * (pubkey, follower) pair once.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            """CREATE TABLE followed_by (
    pubkey TEXT NOT NULL,
    follower TEXT NOT NULL,
    PRIMARY KEY (pubkey, follower)
)""",
        )
        db.execSQL("CREATE INDEX idx_followed_by_pubkey ON followed_by(pubkey)")
    }

    // No migrations: upgrades leave the existing table as it is.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
