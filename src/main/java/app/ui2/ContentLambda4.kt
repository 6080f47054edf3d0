/*
 * A single function object whose integer kind picks one of many small behaviours: reading a stream
 * field, returning fixed constants, drawing corner marks, cleaning Markdown table text, and
 * building a paired enter/exit transition. Each branch casts the incoming value to the type it
 * expects, so a value of the wrong type fails with a ClassCastException. Kinds 23 and 27 create
 * further instances of this class (25, 28 and 29) and pass them on as callbacks, so those branches
 * depend on each other's results.
 */
package app.ui2

import app.repo.LiveStream
import java.util.regex.Pattern
import f1.*
import x1.*
import y1.*
import a2.*
import x.a

/**
 * The kind is fixed at construction; kinds 0 to 28 have their own branches, and any other kind
 * falls to the negated-quarter branch.
 */
class ContentLambda4(val kind: Int) : (Any?) -> Any? {
    /**
     * Most kinds ignore the value and return Unit or a constant; only the branches that cast it
     * read it.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val ls = value as LiveStream
                ls.aTagValue
            }
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> false
            10 -> Unit
            11 -> Unit
            // Integer division drops the remainder, so 7 gives 3 and -7 gives -3.
            12 -> (value as Int) / 2
            13 -> (value as Int) / 2
            14 -> Unit
            15 -> Unit
            16 -> {
                DefaultSets.items
                Unit
            }
            17 -> Unit
            18 -> Unit
            // Draws L-shaped marks at the four corners.
            19 -> {
                val scope = value as a2.e_2
                val stroke = scope.l0(3)
                val arm = scope.l0(30)
                val color = y1.v_2.c
                a2.e_2.o0(scope, color, ca.sc_2.a(0.0f, 0.0f), ca.sc_2.a(arm, 0.0f), stroke, 0, 496)
                a2.e_2.o0(scope, color, ca.sc_2.a(0.0f, 0.0f), ca.sc_2.a(0.0f, arm), stroke, 0, 496)
                a2.e_2.o0(scope, color, ca.sc_2.a(x1.f_2.d(scope.m()), 0.0f),
                    ca.sc_2.a(x1.f_2.d(scope.m()) - arm, 0.0f), stroke, 0, 496)
                a2.e_2.o0(scope, color, ca.sc_2.a(x1.f_2.d(scope.m()), 0.0f),
                    ca.sc_2.a(x1.f_2.d(scope.m()), arm), stroke, 0, 496)
                a2.e_2.o0(scope, color, ca.sc_2.a(0.0f, x1.f_2.b(scope.m())),
                    ca.sc_2.a(arm, x1.f_2.b(scope.m())), stroke, 0, 496)
                a2.e_2.o0(scope, color, ca.sc_2.a(0.0f, x1.f_2.b(scope.m())),
                    ca.sc_2.a(0.0f, x1.f_2.b(scope.m()) - arm), stroke, 0, 496)
                a2.e_2.o0(scope, color, ca.sc_2.a(x1.f_2.d(scope.m()), x1.f_2.b(scope.m())),
                    ca.sc_2.a(x1.f_2.d(scope.m()) - arm, x1.f_2.b(scope.m())), stroke, 0, 496)
                a2.e_2.o0(scope, color, ca.sc_2.a(x1.f_2.d(scope.m()), x1.f_2.b(scope.m())),
                    ca.sc_2.a(x1.f_2.d(scope.m()), x1.f_2.b(scope.m()) - arm), stroke, 0, 496)
                Unit
            }
            // Matches starting with "!" are dropped; others are replaced by their first group.
            20 -> {
                val match = value as MatchResult
                if (!match.value.startsWith("!")) match.groupValues[1] else ""
            }
            21 -> (value as String).trim()
            // True for a table row that is not a separator row.
            22 -> {
                val s = value as String
                if (s.startsWith("|")) {
                    !Pattern.compile("\\|[\\s:|-]+\\|?").matcher(s).matches()
                } else {
                    false
                }
            }
            // Turns a table row into a short one-line summary of its cells.
            23 -> {
                val row = value as String
                val cells = nd.n_2.X(je.p_2.n0(row, '|').split('|'), 3)
                cells.map { cell ->
                    val withoutLinks = MarkdownPatterns.linkPattern.e(ContentLambda4(25), cell)
                    var text = MarkdownPatterns.markupPattern.f(withoutLinks, "").trim()
                    if (text.length > 40) {
                        text = je.p_2.o0(je.p_2.k0(40, text)).toString() + "\u2026"
                    }
                    text
                }.filter { it.isNotEmpty() }.joinToString(" \u00b7 ")
            }
            24 -> (value as String).isNotEmpty()
            25 -> {
                val match = value as MatchResult
                if (!match.value.startsWith("!")) match.groupValues[1] else ""
            }
            26 -> Unit
            // The enter and exit sides use identical spec arguments. The enter slide takes its
            // offset from kind 28, a positive quarter of the size. The exit slide takes its offset
            // from kind 29, which falls to the else branch and gives the negated quarter.
            27 -> {
                val enterSpec = y.e_2.r<androidx.compose.ui.unit.IntOffset>(250, 0, null, 6)
                val enterOffset = ContentLambda4(28)
                x.a0_2.a
                val enterSlide = p1.c_2(1, enterOffset)
                val enter = x.f0_2(x.s0_2(null, x.q0_2(enterSlide, enterSpec), null, null, null, 61))
                    .a(x.a0_2.d(y.e_2.r<Float>(250, 0, null, 6), 2))
                val exitSpec = y.e_2.r<androidx.compose.ui.unit.IntOffset>(250, 0, null, 6)
                val exitOffset = ContentLambda4(29)
                val exitSlide = p1.c_2(2, exitOffset)
                ca.kc_2.c(
                    enter,
                    x.g0_2(x.s0_2(null, x.q0_2(exitSlide, exitSpec), null, null, null, 61))
                        .a(x.a0_2.e(y.e_2.r<Float>(250, 0, null, 6), 2)),
                )
            }
            // For example, 100 gives 25 here, and the else branch gives -25 for kind 29.
            28 -> (value as Int) / 4
            else -> -(value as Int) / 4
        }
    }
}
