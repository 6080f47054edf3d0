package app.content

/**
 * The content type of a lazy list's item by index when its list gives none (the compiled
 * items(list, key) form): null for every item of [items]. [kind] only tells the compiled lambdas
 * apart.
 */
class ContentTypeSelector(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
