/*
 * Collects a source id, flags, a kind and four short values through chained setters, in any order.
 * build turns them into a SingleTargetStats, copying priority, width, height and depth into
 * firstStat to fourthStat. Any short that is not set stays 0, and kind stays null.
 */
package unnamed;

import java.util.BitSet;

public final class EntityBuilder {

    private long sourceId;
    private int flags;
    private short priority = 0;
    private short width = 0;
    private short height = 0;
    private short depth = 0;
    private EffectDefinition kind;
    private boolean flagged = false;
    private BitSet bits = null;

    public EntityBuilder withSourceId(long id) {
        this.sourceId = id;
        return this;
    }

    public EntityBuilder withFlags(int f) {
        this.flags = f;
        return this;
    }

    public EntityBuilder withKind(EffectDefinition kind) {
        this.kind = kind;
        return this;
    }


    public EntityBuilder withWidth(short width) {
        this.width = width;
        return this;
    }

    public EntityBuilder withHeight(short height) {
        this.height = height;
        return this;
    }

    public EntityBuilder withDepth(short depth) {
        this.depth = depth;
        return this;
    }

    public EntityBuilder withPriority(short priority) {
        this.priority = priority;
        return this;
    }


    /**
     * Each call makes a new object from the current fields, so later setter calls do not change
     * objects already built.
     */
    public Metrics build() {
        SingleTargetStats metrics;
        metrics = new SingleTargetStats(this.sourceId, this.flags, this.kind);
        metrics.firstStat = this.priority;
        metrics.secondStat = this.width;
        metrics.thirdStat = this.height;
        metrics.fourthStat = this.depth;
        return metrics;
    }
}
