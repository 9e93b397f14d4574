package com.bratenor.steam.wrapper;

/**
 * A Steam account id, the 64-bit value Steam gives it.
 */
public final class CSteamID {
    private final long value;

    public CSteamID(final long value) {
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof CSteamID && ((CSteamID)o).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Unsigned, so ids with the top bit set print as positive: a value of -1 prints as
        // 18446744073709551615.
        return Long.toUnsignedString(this.value);
    }
}
