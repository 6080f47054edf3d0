/*
 * Derives a value from a ScrollStateWrapper over listState and mode, then passes it a
 * HashtagLoader built from onScroll, offsetState and mode.
 */
package app.ui2

import app.multi.b1_2
import ne.a0_2
import qe.a
import f1.*

suspend fun CollectScrollJob(
    listState: y.d_2<*, *>,
    onScroll: Function1<*, *>,
    offsetState: b1_2,
    mode: Int,
) {
    // Only distinct snapshot values reach the collector.
    val flow = qe.m_2.g(f1.d_2.Z(ScrollStateWrapper(listState, mode)))
    flow.a(HashtagLoader(onScroll, offsetState, mode))
}
