/*
 * Reads creature stats from a buffer into a private CreatureData, and on apply copies the type id,
 * level, count and name onto the target message's creature. readVersioned reports whether
 * CreatureData.read succeeded with argument 1. A rejected version returns false without touching
 * the buffer. onReadComplete is an empty hook that runs only after a successful read.
 */
package unnamed;

import java.nio.ByteBuffer;

final class VersionedStatsReader
{
    final CapturedCreatureMessage target;
    private final CreatureData values;
    
    VersionedStatsReader(final CapturedCreatureMessage ci) {
        super();
        this.target = ci;
        this.values = new CreatureData();
    }
    
    /**
     * apply does not check whether convert succeeded, so it copies whatever values currently
     * holds, including defaults if nothing was read.
     */
    public void copyToTarget() {
        this.target.creature.typeId = this.values.typeId;
        this.target.creature.level = this.values.level;
        this.target.creature.count = this.values.count;
        this.target.creature.name = this.values.name;
    }
    
    private boolean readData(final ByteBuffer buffer) {
        if (!this.values.read(buffer, 1)) {
            return false;
        }
        return true;
    }
    
    public void onReadComplete() {
    }
    
    // Only versions from 1 up to 10012 can be read
    public boolean readVersioned(final ByteBuffer buffer, final int version) {
        if (version < 1) {
            return false;
        }
        if (version < 10013) {
            if (this.readData(buffer)) {
                this.onReadComplete();
                return true;
            }
            return false;
        }
        else {
            return false;
        }
    }

    /**
     * The names CapturedCreatureMessage uses: convert reads, apply copies.
     */
    public boolean convert(final ByteBuffer buffer, final int version) {
        return this.readVersioned(buffer, version);
    }

    public void apply() {
        this.copyToTarget();
    }
}
