package unnamed;

/**
 * The long-to-int table that EffectList reads as its last section and ties its records to (a
 * component owner): record id to the record's level count.
 */
public class LongIntMap extends ComponentOwner {
}
