/*
 * A single shared registry that maps a gem type, rarity and level to a gem entity id, packing the
 * three into one int key. getGemItem then resolves that id through EntityRegistry. Levels must be
 * multiples of ten for both writing and reading.
 */
package unnamed;

public class GemLevelManager {
  public static final GemLevelManager INSTANCE = new GemLevelManager();

  public static final int LEVEL_STEP = 10;
  public static final short MAX_LEVEL = 200;
  public static final Rarity DEFAULT_RARITY = Rarity.LEGENDARY;

  private IntIntMap gems = new IntIntMap();

  private GemLevelManager() {
  }

  /**
   * Returns the next multiple of ten strictly above number: 23 gives 20 + 10 = 30, and 30 gives
   * 40.
   */
  public static short roundUpToTen(short number) {
    return (short) (number - number % 10 + 10);
  }

  public static short nextLevel(short level) {
    return (short) (level + LEVEL_STEP);
  }

  /**
   * Packs the type value with the rarity id first, then packs that result with the level, giving
   * the int key used in gems.
   */
  private static int gemIndex(GemType gemType, Rarity rarity, short level) {
    return MathUtil.packWithShort(
        MathUtil.packWithByte(
            gemType.getValue(),
            (byte) rarity.getId()),
        level);
  }

  private static void requireMultipleOfTen(short level) {
    if (level % 10 != 0) {
      throw new IllegalArgumentException("le niveau de gemme demandé n'est pas multiple de 10");
    }
  }

  public void setGemValue(GemType gemType, Rarity rarity, short level, int idGem) {
    requireMultipleOfTen(level);
    int index = gemIndex(gemType, rarity, level);
    gems.put(index, idGem);
  }

  public ItemBase getGemItem(GemType gemType, Rarity rarity, short level) {
    requireMultipleOfTen(level);
    return EntityRegistry.getInstance().getById(gems.get(gemIndex(gemType, rarity, level)));
  }
}
