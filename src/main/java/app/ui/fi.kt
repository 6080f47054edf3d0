package app.ui

/**
 * An interface app.base.TypedHolder declares (one of its merged roles' types); no member of it is
 * called anywhere in the code, so it declares none.
 */
interface fi
