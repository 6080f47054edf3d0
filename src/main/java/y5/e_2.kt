package y5

/**
 * The owner app.base.TypedHolder's kind 19 is made for; no member of it is used anywhere in the
 * code, so it has none.
 */
class e_2
