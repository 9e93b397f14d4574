package unnamed;

/**
 * A record that stands for a creature of an account, kept at a slot (ItemRecord2).
 */
public interface CreatureEntity {
    int getSlot();
}
