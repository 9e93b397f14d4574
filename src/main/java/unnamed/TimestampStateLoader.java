/*
 * Reads one long from a versioned byte stream into a PvpMoneyData. readForVersion reads only for
 * versions in [10036012, 10036014). copyTo writes that value to pvpMoneyAmount and the second
 * value, which is set only to 0, to dailyPvpMoneyAmount.
 */
package unnamed;

import java.nio.ByteBuffer;

final class TimestampStateLoader {
    private long primaryTimestamp;
    private long secondaryTimestamp;
    final PvpMoneyData target;

    TimestampStateLoader(PvpMoneyData target) {
        this.target = target;
        this.primaryTimestamp = 0L;
        this.secondaryTimestamp = 0L;
    }

    public void copyTo() {
        this.target.pvpMoneyAmount = this.primaryTimestamp;
        this.target.dailyPvpMoneyAmount = this.secondaryTimestamp;
    }

    private boolean readTimestamp(ByteBuffer buffer) {
        this.primaryTimestamp = buffer.getLong();
        return true;
    }

    public void onVersionRead() {
    }

    public boolean readForVersion(ByteBuffer buffer, int version) {
        // Example: version 10036013 reads 8 bytes and returns true, while 10036014 returns false
        // and leaves the buffer position unchanged.
        if (version < 10036012) {
            return false;
        } else if (version >= 10036014) {
            return false;
        } else if (this.readTimestamp(buffer)) {
            this.onVersionRead();
            return true;
        } else {
            return false;
        }
    }
}
