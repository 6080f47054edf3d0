package re

import app.flow2.Sharing
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * kotlinx.coroutines' FusibleFlow over the program's own flow type: [b] (fuse) gives a flow that
 * runs this one in [context] with the given buffer, or this flow itself where nothing changes.
 */
interface q_2 : Sharing {
    fun b(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Sharing
}
