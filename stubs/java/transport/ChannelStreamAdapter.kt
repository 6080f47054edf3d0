// Stand-in for kmp-tor's channel adapter (kmp-tor is not served): hands a SocketChannel's reads and writes on
// without its selectable-channel blocking checks, so Channels' streams can wrap it.
package transport

import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.nio.channels.SocketChannel

class ChannelStreamAdapter(private val channel: SocketChannel) : ByteChannel {
    override fun read(dst: ByteBuffer): Int = channel.read(dst)

    override fun write(src: ByteBuffer): Int = channel.write(src)

    override fun isOpen(): Boolean = channel.isOpen

    override fun close() = channel.close()
}
