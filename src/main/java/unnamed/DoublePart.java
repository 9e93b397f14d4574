package unnamed;

import java.util.ArrayList;

/**
 * The part of a summon's raw record (SummonRecord.doublePart) that only a double (Monster) has: what it
 * copied from its caster.
 */
public class DoublePart {

    /**
     * Final and made with the part, so content is never null.
     */
    public final Content content = new Content();

    /**
     * A double's own data: the share of its caster's characteristics it got (percentage), the
     * caster's rarity and level, its resistances and bonuses, its spells, its characteristics and
     * its extra data.
     */
    public static class Content {
        public int percentage;
        public byte rarity;
        public int level;
        public byte fireResistance;
        public byte waterResistance;
        public byte earthResistance;
        public byte airResistance;
        public byte neutralResistance;
        public byte bonusA;
        public byte bonusB;
        public byte bonusValue;
        /**
         * The lists and the container are final: fill them in place, never replace them.
         */
        public final ArrayList<Spell> spells = new ArrayList<Spell>();
        public final DungeonContainer characteristics = new DungeonContainer();
        public final ArrayList<ExtraDataEntry> extraData = new ArrayList<ExtraDataEntry>();
    }
}
