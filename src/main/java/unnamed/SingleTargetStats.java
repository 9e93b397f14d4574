/*
 * Metrics built around one uid, one count and a single EffectDefinition. The four short fields can
 * be set within the package and default to 0; they are returned by the width, height and offset
 * getters. getSize returns the count and getTotalLength returns the uid. Iteration yields exactly
 * one element, the stored effect.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

class SingleTargetStats
implements Metrics {
    private final long uid;
    private final EffectDefinition singleTarget;
    private final int count;
    short firstStat = 0;
    short secondStat = 0;
    short thirdStat = 0;
    short fourthStat = 0;

    SingleTargetStats(long l, int n, EffectDefinition effect8) {
        this.uid = l;
        this.count = n;
        this.singleTarget = effect8;
    }

    @Override
    public short getWidthShort() {
        return this.firstStat;
    }

    @Override
    public short getHeightShort() {
        return this.secondStat;
    }

    @Override
    public short getOffsetX() {
        return this.thirdStat;
    }

    @Override
    public short getOffsetY() {
        return this.fourthStat;
    }

    @Override
    public int getSize() {
        return this.getCount();
    }

    public int getCount() {
        return this.count;
    }

    @Override
    public long getTotalLength() {
        return this.getUid();
    }

    public long getUid() {
        return this.uid;
    }

    @Override
    public Iterator<EffectDefinition> iterator() {
        // A singleton iterator gives the stored effect once, even if it is null, and supports no
        // removal.
        return Collections.singleton(this.singleTarget).iterator();
    }
}
