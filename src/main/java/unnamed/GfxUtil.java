package unnamed;

/**
 * Rules on graphic ids: ids above 1000 are monster graphics, which take no visual equipment.
 */
public final class GfxUtil {
  private static final int MONSTER_GFX_THRESHOLD = 1000;

  private GfxUtil() {
  }

  public static boolean isMonsterGfx(final int gfxId) {
    // The test is strictly above: 1000 itself is not a monster graphic, while 1001 is.
    return gfxId > MONSTER_GFX_THRESHOLD;
  }

  /**
   * The actor shown for a character record of the account (the character list): a character of
   * the record's id, name, breed (its kind) and level (its flags2, as CharacterFields shows it),
   * with the actor set on it.
   */
  public static ActorModel createActorModel(final ItemRecord2 record) {
    final Action character = new Action();
    character.setId(record.getId());
    character.setName(record.getName());
    character.setBreedId(record.getKind());
    character.setLevel(record.getFlags2());
    final ActorModel actor = new ActorModel(character);
    // The character and its actor refer to each other. The link back is set only after the actor
    // has been built from the character.
    character.setActor(actor);
    return actor;
  }
}
