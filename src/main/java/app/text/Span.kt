package app.text

/** One change of a text edit's change list: the range now (start, end) and what it was (originalStart, originalEnd). */
class Span(
    @JvmField var start: Int,
    @JvmField var end: Int,
    @JvmField var originalStart: Int,
    @JvmField var originalEnd: Int,
)
