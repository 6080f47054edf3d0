package p5

/**
 * The value app.base.TypedHolder's kind 19 is made with; no member of it is used anywhere in the
 * code, so it has none.
 */
class k
