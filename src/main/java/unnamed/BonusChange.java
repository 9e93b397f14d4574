/*
 * A state change that stores one TargetSelector, round-trips it through DataSerializer's
 * timeline-entry encoding, and when applied passes its range and second area to the target's
 * modifyBonus.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

class BonusChange implements StateChange {

    private static final Logger LOG = Logger.getLogger(BonusChange.class);

    private TargetSelector bonus;

    /**
     * Leaves bonus null, so deserialize must run before serialize or apply is used.
     */
    BonusChange() {
    }


    BonusChange(TargetSelector bonus) {

        this.bonus = bonus;
    }

    @Override
    public byte[] serialize() {
        return DataSerializer.encodeTimelineEntry(bonus);
    }

    @Override
    public void deserialize(ByteBuffer buffer) {

        bonus = DataSerializer.decodeTimelineEntry(buffer);
    }

    @Override
    public void apply(ChangeTarget target) {

        // A PayloadException is logged rather than rethrown, so callers of apply never see it.
        try {
            target.modifyBonus(bonus.getRange(), bonus.getSecondArea());
        } catch (PayloadException e) {
            LOG.error("Impossible de modifier le bonus", e);
        }
    }

    @Override
    public StateChangeType getType() {
        return StateChangeType.MODIFY_BONUS;
    }

    @Override
    public String toString() {

        return "ModifyBonusChange{"
                + "m_bonus=" + bonus
                + '}';
    }
}
