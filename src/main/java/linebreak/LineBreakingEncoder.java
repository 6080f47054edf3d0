package linebreak;

import codec.CharConsumer;

/**
 * Hands the encoded characters on to another sink, with a new line before every group of
 * interval characters after the first.
 */
public final class LineBreakingEncoder implements CharConsumer {
    public final byte interval;
    public final CharConsumer out;
    private int count;

    public LineBreakingEncoder(byte interval, CharConsumer out) {
        this.interval = interval;
        this.out = out;
    }

    @Override
    public void accept(char c) {
        if (count == interval) {
            out.accept('\n');
            count = 0;
        }
        out.accept(c);
        count++;
    }
}
