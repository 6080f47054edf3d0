package app.nostr

import android.os.Handler
import player.PlayerCommands
import session.SessionCommand

/*
 * The media3 session stand-in's members (j7.j1_2, j7.w2_2) under the names OutboxRouter's
 * controller registry role reads.
 */

/** The session's application handler. */
val j7.j1_2.handler: Handler get() = l

/** The session's player wrapper. */
val j7.j1_2.playerWrapper: j7.w2_2 get() = t

/** The commands the player offers now; none until the player sets them. */
fun j7.w2_2.availableCommands(): PlayerCommands = availableCommands as? PlayerCommands ?: PlayerCommands.EMPTY

/** A custom session command's code: media3's COMMAND_CODE_CUSTOM (0). */
val SessionCommand.commandCode: Int get() = 0
