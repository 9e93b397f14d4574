package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The experience a summoner's creatures share out, per creature type (the byte type id the
 * symbiot counts its creatures under). Adding to a type already there adds to its share.
 */
public class XpDistribution {

    private final Map<Byte, Long> shares = new LinkedHashMap<>();

    /** Adds {@code xp} to the share of creature type {@code type}. */
    public void add(final byte type, final long xp) {
        // The first add of a type sets its place in the order; later adds sum into it.
        this.shares.merge(type, xp, Long::sum);
    }

    /** The share of creature type {@code type}, 0 when it has none. */
    public long getXp(final byte type) {
        final Long xp = this.shares.get(type);
        return xp == null ? 0L : xp;
    }

    /** The shares by creature type, in the order they were first added (read-only). */
    public Map<Byte, Long> getShares() {
        // A read-only view: later adds show through it.
        return Collections.unmodifiableMap(this.shares);
    }

    @Override
    public String toString() {
        return "XpDistribution" + this.shares;
    }
}
