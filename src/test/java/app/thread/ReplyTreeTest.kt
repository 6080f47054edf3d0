package app.thread

import app.nostr2.NostrEvent
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules buildFlatList applies when it flattens a thread into rows. */
class ReplyTreeTest {
    private fun ev(id: String) = NostrEvent(id, "a".repeat(64), 0, 1, emptyList(), id, "")

    private val r = ev("R"); private val a = ev("A"); private val b = ev("B"); private val c = ev("C")
    private val d = ev("D"); private val e = ev("E")

    /** R <- A <- B <- C <- D, and E also answers R. */
    private fun tree() = linkedMapOf(
        "R" to listOf(a, e), "A" to listOf(b), "B" to listOf(c), "C" to listOf(d))

    private fun rows(items: List<ReplyItem>) = items.map {
        when (it) {
            is Post -> "${it.event.id}@${it.depth}/${it.descendantCount}${if (it.connectorStartsMidAir) "*" else ""}"
            is CollapsedReplies -> "collapsed ${it.anchor.id}@${it.depth}/${it.hiddenCount}"
            is ShowMoreReplies -> "more ${it.parent.id}"
        }
    }

    @Test
    fun depthCapCollapsesDeepSubtreesUnlessExpandedOrFocused() {
        // C sits at depth 3 and has a reply: its subtree becomes one collapsed row.
        assertEquals(listOf("R@0/5", "A@1/3*", "B@2/2*", "C@3/1*", "collapsed C@4/1", "E@1/0*"),
            rows(buildFlatList("R", r, tree(), linkedSetOf())))
        // Expanding C shows D below it.
        assertEquals(listOf("R@0/5", "A@1/3*", "B@2/2*", "C@3/1*", "D@4/0*", "E@1/0*"),
            rows(buildFlatList("R", r, tree(), linkedSetOf("C"))))
        // Opening the thread at D keeps its ancestors open.
        assertEquals(listOf("R@0/5", "A@1/3*", "B@2/2*", "C@3/1*", "D@4/0*", "E@1/0*"),
            rows(buildFlatList("R", r, tree(), linkedSetOf(), startId = "D")))
    }

    @Test
    fun siblingsAtTheSameDepthContinueTheConnectorAndKeysAreUnique() {
        val items = buildFlatList("R", r, linkedMapOf("R" to listOf(a, e)), linkedSetOf())
        assertEquals(listOf("R@0/2", "A@1/0*", "E@1/0"), rows(items))
        assertEquals(listOf("R", "A", "E"), items.map { it.key })
        assertEquals(setOf("post"), items.map { it.kind }.toSet())
    }

    @Test
    fun missingRootShowsItsRepliesAtTopLevelAndCyclesEnd() {
        // The root is not loaded; A and B answer each other as well.
        val children = linkedMapOf("R" to listOf(a, e), "A" to listOf(b), "B" to listOf(a))
        assertEquals(listOf("A@0/1", "B@1/0*", "E@0/0"), rows(buildFlatList("R", null, children, linkedSetOf())))
    }
}
