package unnamed;

/**
 * Rules on graphic ids: ids above 1000 are monster graphics, which take no visual equipment.
 */
public final class GfxUtil {
  private static final int MONSTER_GFX_THRESHOLD = 1000;

  private GfxUtil() {
  }

  public static boolean isMonsterGfx(final int gfxId) {
    return gfxId > MONSTER_GFX_THRESHOLD;
  }
}
