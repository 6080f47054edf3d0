package pe

/** kotlinx.coroutines' BufferOverflow. */
typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
