package unnamed;

/**
 * An item a patch's bonus gives ({@link ItemBonusData#getItems}). No file reads a field of it.
 */
public class BonusItem {
}
