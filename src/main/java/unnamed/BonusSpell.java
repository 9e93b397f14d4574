package unnamed;

/**
 * A spell a patch's bonus gives ({@link ItemBonusData#getSpells}). No file reads a field of it.
 */
public class BonusSpell {
}
