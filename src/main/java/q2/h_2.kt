package q2

/** A setter that Layout applies to a layout node (node, value). */
typealias h_2 = Function2<Any?, Any?, Unit>
