/*
 * Holds a mutable timing value: a tick, a sign, a count and an emphatic mark. Setters return this,
 * so calls can be chained after create() or of().
 */
package unnamed;

import java.text.MessageFormat;

public class TimingFlags {

    short tick;
    boolean sign;
    short count;
    boolean emphatic;

    protected TimingFlags() {

    }

    public short getCount() {

        return count;
    }

    public boolean isEmphatic() {

        return emphatic;
    }

    public static TimingFlags create() {

        return new TimingFlags();
    }

    public static TimingFlags of(final int tick_) {

        final TimingFlags toks = new TimingFlags();

        // The cast keeps only the low 16 bits, so 70000 becomes 4464.
        toks.tick = (short) tick_;

        return toks;
    }

    public TimingFlags setSign(boolean v) {

        this.sign = v;

        return this;
    }

    public TimingFlags setCount(final short count_) {

        count = count_;

        return this;
    }

    public boolean isSign() {

        return sign;
    }

    public short getTick() {

        return tick;
    }

    public TimingFlags setEmphatic(boolean v) {

        emphatic = v;

        return this;
    }

    public boolean isExpired() {

        // A tick of zero or below counts as expired, including negative values produced by a
        // wrapping cast.
        return tick <= 0;
    }

    @Override
    public String toString() {

        // For example, tick 3 with sign and emphatic set gives "3T+!". MessageFormat applies
        // locale number grouping, so 1200 may show as "1,200". The count is not shown.
        return MessageFormat.format("{0}T{1}{2}", tick, (sign ? "+" : "-"),
                (emphatic ? "!" : ""));
    }

    public void setTick(int tick) {

        this.tick = (short) tick;
    }
}
