package e9

/**
 * An interface app.base.TypedHolder declares (one of its merged roles' types); no member of it is
 * called anywhere in the code, so it declares none.
 */
interface b_2<T>
