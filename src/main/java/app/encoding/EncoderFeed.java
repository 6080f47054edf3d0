/*
 * Streams bytes out as hex characters to a CharConsumer. Each writeByte call emits the high
 * nibble's character and then the low nibble's. A closed feed rejects further writes, and an error
 * from the consumer also closes it.
 */
package app.encoding;

import app.media.TrackReader;

import codec.CharConsumer;
import codec.CodecException;
import codec.EncoderDecoderWrapper;

public final class EncoderFeed extends TrackReader {
    public final String chars;
    public boolean closed;
    public final CharConsumer collector;
    public final EncoderDecoderWrapper owner;

    public EncoderFeed(Base16 base16, CharConsumer collector) {
        super(base16.encoder);
        this.collector = collector;
        this.owner = base16;
        // The alphabet's case comes from the owner's config; index n gives the character for
        // nibble value n.
        this.chars = ((EncoderDecoderConfig) config).getEncodeToLowercase() ? "0123456789abcdef" : "0123456789ABCDEF";
    }

    @Override // app.media.TrackReader
    public final void close() {
        this.closed = true;
    }

    /**
     * Nothing is buffered because each byte's characters go to the consumer at once, so flush has
     * nothing to do.
     */
    @Override // app.media.TrackReader
    public final void flush() {
    }

    @Override // app.media.TrackReader
    public final boolean isClosed() {
        return this.closed;
    }

    public final void writeByte(byte b) {
        if (this.closed) {
            throw new CodecException(String.valueOf(this) + " is closed");
        }
        // Masking makes a negative byte 0..255. For example, -1 becomes 255, giving high 15 and
        // low 15, which is "ff" or "FF".
        int unsigned = b & 255;
        int high = unsigned >> 4;
        int low = unsigned & 15;
        try {
            CharConsumer collector = this.collector;
            String str = this.chars;
            collector.accept(str.charAt(high));
            collector.accept(str.charAt(low));
        } catch (Throwable th) {
            this.closed = true;
            throw th;
        }
    }

    @Override
    public final String toString() {
        return this.owner + ".Encoder.Feed@" + hashCode();
    }
}
