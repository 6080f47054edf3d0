package app.control

/** A control job failed: its name and every reply line of the batch, the failing ones among them. */
class ReplyException(val jobName: String, val replies: List<KeyValue>) :
    Exception("$jobName failed: " + replies.joinToString(", "))
