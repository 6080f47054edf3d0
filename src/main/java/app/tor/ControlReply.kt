/*
 * Parses one control-protocol line: the first three chars are the reply code, the fourth is the
 * separator and the rest is the payload. Codes containing '6' take the payload's first word as an
 * event name. A '+' separator turns the line into a data record; otherwise a non-empty payload
 * becomes one entry in replies.
 */
package app.tor

import app.control.ControlDefaults
import app.control.ControlSuccess
import app.control.KeyValue
import app.events2.RecordBuilder
import app.ui.OkReply
import tor.control.ControlEvent

class ControlReply(line: String) {
    val replies: ArrayList<KeyValue> = ArrayList(1)

    val separator: Char


    val event: ControlEvent?
    val dataLine: RecordBuilder?


    init {

        if (4 <= line.length) {
            separator = line[3]
            val rest = line.substring(4)

            val replyStr = line.substring(0, 3)
            var eventStr: String? = null
            // Any '6' in the code counts, e.g. "650". The event name ends at the first space; with
            // no space the whole rest is the name and the payload is empty.
            val restStr = if (!replyStr.contains('6')) {
                rest
            } else {
                // Event metadata
                val spaceIndex = rest.indexOf(' ')
                if (spaceIndex == -1) {
                    eventStr = rest
                    ""
                } else {
                    eventStr = rest.substring(0, spaceIndex)
                    rest.substring(spaceIndex +1)
                }
            }
            if (eventStr != null) {
                // The name must equal an entry's name exactly, case included, and no match throws.
                event = ControlEvent.Companion.entries().firstOrNull { it.name == eventStr }
                    ?: throw IllegalArgumentException("Unknown event for name[$eventStr]")
            } else
            {
                event = null

            }
             dataLine = if (separator != '+') null else RecordBuilder(
                replyStr, restStr
            )


            // An empty payload or a data line leaves replies empty.
            if (restStr.isNotEmpty() && dataLine == null) {
                val reply = if (restStr.equals("OK", ignoreCase = true)) {
                    // E.g. "250 OK" maps to the shared ControlDefaults.OK, and a code equal to
                    // OkReply's key maps to that shared reply.
                    when (replyStr) {
                        "250" -> ControlDefaults.OK
                        OkReply.value().key -> OkReply.value()
                        else -> {
                            // Success is decided by the code having '2' as its first digit.
                            if (replyStr.startsWith('2')) {
                                ControlSuccess(
                                    replyStr, restStr
                                )
                            }
                            else {
                                KeyValue(
                                    replyStr, restStr
                                )
                            }
                        }
                    }
                } else {
                   // E.g. "552 Unrecognized" becomes a plain KeyValue, while "250 version=1"
                   // becomes a ControlSuccess.
                   if (replyStr.startsWith('2')) { ControlSuccess(
                        replyStr, restStr
                    )}
                    else {
                       KeyValue(
                           replyStr, restStr
                       )
                   }
                }
                replies.add(reply)
            }
        } else {
            throw IllegalArgumentException("line.length < 4")
        }
    }
}
