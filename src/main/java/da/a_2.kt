package da

/** A value made from its type's default length (the helpers of app.nostr.BuilderUtil build and map them by class). */
class a_2(@JvmField val a: Int)
