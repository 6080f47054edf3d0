package p1

/** A lazy list's content type by index (none for every item), under the name the list callbacks use. */
typealias ItemKeyLambda = app.lists.ContentTypeLambda
