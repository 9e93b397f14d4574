/*
 * Keeps one characteristic per fighter characteristic type in a slot array indexed by the type's
 * byte id. Lookups by Attribute use that same id. Bulk operations run visitor actions over every
 * slot. save and saveAll empty a DungeonContainer and then refill it with raw per-stat records.
 * load writes those records back onto the matching slots.
 */
package unnamed;

import org.apache.log4j.Logger;

/**
 * Holds one Characteristic per FighterCharacteristic value, stored under that type's id and built with the
 * type's own min and max.
 */
public class CharacteristicsController implements EventContext<Characteristic> {
    private static final Logger LOGGER = Logger.getLogger(CharacteristicsController.class);
    private final ItemSlotArray characteristics = new ItemSlotArray();

    public CharacteristicsController() {
        FighterCharacteristic[] types = FighterCharacteristic.values();
        int count = types.length;
        for (int index = 0; index < count; ++index) {
            FighterCharacteristic type = types[index];
            Characteristic stat = new Characteristic(type, type.getMin(), type.getMax());
            this.characteristics.setSlot(type.getId(), stat);
        }
        // Runs after the loop so that the reset action reaches every slot created above.
        this.reset();
    }

    @Override
    public void reset() {
        this.characteristics.forEach(new ResetCharacteristicAction(this));
    }

    /**
     * Puts every characteristic back to its maximum (a respawn).
     */
    public void restore() {
        this.characteristics.forEach(new Acceptor<Characteristic>() {
            @Override
            public boolean accept(Characteristic characteristic) {
                characteristic.set(characteristic.max());
                return true;
            }
        });
    }

    @Override
    public void copyFrom(CharacteristicsController from) {
        this.characteristics.forEach(new ValueTransformAction(this, from));
    }

    @Override
    public boolean contains(Attribute attribute) {
        // Unlike get, getValue and getMax, this accepts null and ids that have no slot.
        return attribute != null && this.characteristics.contains(attribute.getId());
    }

    @Override
    public Characteristic get(Attribute attribute) {
        return this.characteristics.getSlot(attribute.getId());
    }

    @Override
    public int getValue(Attribute attribute) {
        // The slot is dereferenced directly, so the attribute's id must have a characteristic
        // here; get would instead hand back whatever getSlot returns.
        return this.characteristics.getSlot(attribute.getId()).value();
    }

    @Override
    public int getMax(Attribute attribute) {
        return this.characteristics.getSlot(attribute.getId()).max();
    }

    public void applyVisitor(Acceptor<Characteristic> visitor) {
        this.characteristics.forEach(visitor);
    }

    @Override
    public boolean saveAll(DungeonContainer container) {
        // The container is cleared first, so it ends up holding only this controller's entries.
        container.clear();
        this.characteristics.forEachIndexed(new StatFieldCollector(this, container));
        return true;
    }

    @Override
    public boolean save(DungeonContainer container, Attribute ... stats) {
        container.clear();
        // Saves only the listed attributes, copying raw base bounds, bonus and current value
        // rather than computed results. A listed attribute with no slot would fail on the stat
        // dereference.
        int i = 0;
        int len = stats.length;
        while (i < len) {
            byte id = stats[i].getId();
            Characteristic stat = this.characteristics.getSlot(id);
            EntryRecord p = new EntryRecord();
            p.id = id;
            p.current = stat.currentValue;
            p.min = stat.baseMin;
            p.max = stat.baseMax;
            p.bonus = stat.bonus;
            container.entries.add(p);
            ++i;
        }
        return true;
    }

    @Override
    public boolean load(DungeonContainer container) {
        boolean noError = true;
        // Each entry is applied independently, so one unknown id does not stop the other entries
        // from loading.
        for (EntryRecord p : container.entries) {
            Characteristic stat = this.characteristics.getSlot(p.id);
            if (stat != null) {
                stat.baseMin = p.min;
                stat.baseMax = p.max;
                stat.bonus = p.bonus;
                // The current value is set last, after the bounds and bonus have been restored, so
                // set works against the loaded values.
                stat.set(p.current);
                continue;
            }
            // Logs, in French, that no characteristic was found at that index; the entry is
            // skipped and load will return false.
            LOGGER.error((Object)("Impossible de trouver la caract\u00e9ristique \u00e0 l'index " + p.id));
            noError = false;
        }
        return noError;
    }

    public void applyBuffEffect(CommandListener listener) {
        this.characteristics.forEach(new RemoveFixedAction(this, listener));
    }

    public void applyDebuffEffect(CommandListener listener) {
        this.characteristics.forEach(new AssignFixedAction(this, listener));
    }
}
