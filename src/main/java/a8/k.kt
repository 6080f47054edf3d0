package a8

/** coil's DiskCache.Snapshot (a cached response's metadata and data files, open while held). */
typealias k = coil3.disk.DiskCache.Snapshot
