package x8

/** datatransport's TransportContext. */
typealias b_2 = com.google.android.datatransport.runtime.TransportContext
