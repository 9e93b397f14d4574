/*
 * An area effect that sits on its owner. Its cell coordinates always read the owner's, it never
 * stacks, and it targets exactly the character it is given. Triggering changes only for the owner:
 * bit 10004 in the previous state forces a trigger, and bits 10001 or 10002 make trigger do
 * nothing. Every other case falls through to EffectArea. setStats, initialize and onDeactivate do
 * nothing, and the effect carries no extra serialized data.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;

import org.jetbrains.annotations.Nullable;

public abstract class AuraEffect extends EffectArea {
    public static final LocalizedText STANDARD;

    @Override
    public LocalizedText getDescriptor() {
        return AuraEffect.STANDARD;
    }

    protected AuraEffect() {
        super();
    }

    public AuraEffect(int uid, final PathFinderBase submitter, final BitSet persistentOptions, final BitSet dof, final int sc, final int ec, final float[] scale, final float[] spf, final boolean b, final boolean c, final int side) {
        super(uid, submitter, persistentOptions, dof, sc, ec, scale, spf, b, c, side);
    }

    @Override
    public void initialize() {
    }

    @Override
    public int getType() {
        return DeviceType.AURA.getId();
    }

    @Override
    public int getCellX() {
        // Location is read from owner on each call, so the aura follows the owner as it moves and
        // owner must be set before any position query.
        return this.owner.getCellX();
    }

    @Override
    public int getCellY() {
        return this.owner.getCellY();
    }

    @Override
    public short getCellZ() {
        return this.owner.getCellZ();
    }

    @Override
    public void setStats(final int x, final int y, final short p) {
    }

    @Override
    public boolean shouldTrigger(final BitSet prev, final BoardTarget character) {
        // The owner check runs before the superclass rule, so bit 10004 in the previous state
        // triggers for the owner even where the base rule would refuse.
        if (character == this.owner && prev.get(10004)) {
            return true;
        }
        return super.shouldTrigger(prev, character);
    }

    @Override
    public void trigger(final BitSet dof, @Nullable final ActiveEffect source, final BoardTarget character) {
        // For the owner, either bit 10001 or bit 10002 suppresses the trigger entirely; other
        // characters always reach the base implementation.
        if (character == this.owner && (dof.get(10001) || dof.get(10002))) {
            return;
        }
        super.trigger(dof, source, character);
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    /**
     * One-slot array reused by getTargetIds: each call overwrites it, so a caller must read the
     * result before the next call and must not keep it.
     */
    private final long[] idBuffer = new long[1];

    @Override
    public long[] getTargetIds(final BoardTarget target) {
        if (target != null) {
            // The target's id is its three cell coordinates packed into one long by BitUtils.pack.
            this.idBuffer[0] = BitUtils.pack(target.getCellX(), target.getCellY(), target.getCellZ());
            return this.idBuffer;
        }
        // A missing target gives null rather than an empty array, so callers must check for null.
        return null;
    }

    @Override
    public ArrayList<BoardTarget> getTargets(final BoardTarget target) {
        // A new list is built on each call: it is empty for a null target and otherwise holds only
        // that target.
        final ArrayList<BoardTarget> fighters = new ArrayList<>();
        if (target != null) {
            fighters.add(target);
        }
        return fighters;
    }

    @Override
    public boolean isValidTarget(final BoardTarget target) {
        return true;
    }

    @Override
    public void onDeactivate() {
    }

    @Override
    public byte[] getExtraData() {
        return ByteUtils.EMPTY_BYTE_ARRAY;
    }

    @Override
    public void readExtraData(final ByteBuffer buffer) {
    }

    static {
        STANDARD = new LocalizedText(new TextKey("Aura standard"));
    }
}
