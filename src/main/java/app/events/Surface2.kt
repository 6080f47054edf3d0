package app.events

/** material3's Surface file (SurfaceKt): a = Surface(modifier, ...), c = Surface(onClick, ...). */
typealias Surface2 = b1.fd_2
