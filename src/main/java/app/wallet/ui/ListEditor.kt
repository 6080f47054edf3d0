/*
 * Serves two callbacks chosen by kind: kind 0 replaces one text entry in an edit view model's
 * list, and any other kind returns an offset that centers an item on an anchor. The index field is
 * a list position in the first case and an item size in the second.
 */
package app.wallet.ui

class ListEditor(
    val target: Any?,
    val index: Int,
    val kind: Int,
) : be.c_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val editor = target as viewmodel.EditViewModel
                val text = o as String
                editor.touch()
                val entries = editor.items
                val list = nd.n_2.d0(entries.getValue() as Collection<*>)
                // editor.touch() runs before the bounds check, so a position such as 3 in a
                // three-entry list still touches the editor but writes nothing.
                val position = this.index
                // Replaces the entry only when the position is still inside the list.
                if (position >= 0 && position < list.size) {
                    list.set(position, text)
                    entries.k(null, list)
                }
                return md.z_2.a
            }
            else -> {
                val anchor = target as viewmodel.AnchorState
                val density = o as l3.b_2
                val anchorX = density.l0(anchor.anchorX)
                // Example: an anchor at (100, 60) and size 40 give l0(100) − l0(40)/2 and l0(60) −
                // l0(40)/2, each passed through de.a_2.b.
                val size = this.index.toFloat()
                // Centers an item of the given size on the anchor point.
                val packed = geometry.Offsets.pack(
                    de.a_2.b(anchorX - density.l0(size) / 2.0f),
                    de.a_2.b(density.l0(anchor.anchorY) - density.l0(size) / 2.0f)
                )
                return l3.h_2(packed)
            }
        }
    }
}
