/*
 * Holds one collect action's settings; the shared fields go to AbstractCollectAction, while this
 * class keeps the resource step, collected item id, collect type, looping flag and reward ids.
 * Getters expose them.
 */
package unnamed;

public class CollectAction extends AbstractCollectAction {
    private final int resourceStep;
    private final int collectItemId;
    private final byte collectType;
    private boolean looping;
    private int[] rewardIds;

    public CollectAction(final int id, final int resourceStep, final int skillId, final int visualId, final int minLevel, final int duration, final int collectItemId,
                               final int xpFactor, final CastCriteria criteria, final int animationId, final byte collectType, final CountHolder countHolder,
                               final boolean looping, final int[] rewardIds) {
        super(id, skillId, visualId, minLevel, duration, xpFactor, criteria, animationId, countHolder);
        this.resourceStep = resourceStep;
        this.collectItemId = collectItemId;
        this.collectType = collectType;
        this.looping = looping;
        // The array is stored as passed, and getRewardIds returns that same reference, so a change
        // made through either side is seen by the other.
        this.rewardIds = rewardIds;
    }

    public int getResourceStep() {
        return this.resourceStep;
    }

    public byte getCollectType() {
        return this.collectType;
    }

    public int getCollectItemId() {
        return this.collectItemId;
    }

    public boolean isLooping() {
        return this.looping;
    }

    public int[] getRewardIds() {
        return this.rewardIds;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CollectAction{");
        sb.append(super.toString());
        sb.append("m_resourceStep=").append(this.resourceStep);
        sb.append(", m_collectItemId=").append(this.collectItemId);
        sb.append('}');
        return sb.toString();
    }
}
