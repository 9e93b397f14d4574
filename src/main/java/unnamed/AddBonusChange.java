/*
 * A state change that carries one bonus selector. serialize and deserialize move it to and from
 * bytes through DataSerializer's timeline-entry codec, and apply passes it to the target's
 * addBonus. The no-argument constructor leaves the bonus null until deserialize fills it.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

class AddBonusChange implements StateChange {
    private static final Logger logger = Logger.getLogger(AddBonusChange.class);

    private TargetSelector bonus;

    AddBonusChange() {}

    AddBonusChange(TargetSelector bonus) {
        this.bonus = bonus;
    }

    @Override
    public byte[] serialize() {
        return DataSerializer.encodeTimelineEntry(bonus);
    }

    @Override
    public void deserialize(ByteBuffer buf) {
        bonus = DataSerializer.decodeTimelineEntry(buf);
    }

    @Override
    public void apply(ChangeTarget target) {
        try {
            target.addBonus(bonus);
        } catch (PayloadException e) {
            logger.error("Impossible d'ajouter le bonus", e);
        }
    }

    @Override
    public StateChangeType getType() {
        return StateChangeType.ADD_BONUS;
    }

    @Override
    public String toString() {
        return "AddBonusChange{" +
            "m_bonus=" + bonus +
            '}';
    }
}
