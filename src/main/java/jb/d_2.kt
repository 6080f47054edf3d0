package jb

/** firebase-encoders' ObjectEncoder: an encoder that writes an object as named fields. */
fun interface d_2 : a_2
