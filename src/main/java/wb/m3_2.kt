package wb

/**
 * A custom emoji shortcode being typed in the post editor (ca.h3_2.b): [a] the index of its ':' in
 * the text, [b] the text typed after it, up to the cursor.
 */
class m3_2(@JvmField val a: Int, @JvmField val b: String)
