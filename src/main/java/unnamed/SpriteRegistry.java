package unnamed;

/**
 * The sprites known by id, which definitions add to their look (ItemDefinition.addSprite).
 */
public final class SpriteRegistry {
  /**
   * One registry for the whole program, made when the class loads.
   */
  private static final SpriteRegistry INSTANCE = new SpriteRegistry();

  private final IntMap<Sprite3> sprites = new IntMap<>();

  private SpriteRegistry() {
  }

  public static SpriteRegistry getInstance() {
    return INSTANCE;
  }

  public void register(final int id, final Sprite3 sprite) {
    // Sprites are keyed by int id.
    sprites.put(id, sprite);
  }

  /** The sprite with that id, or null when none is known. */
  public Sprite3 getById(final int id) {
    return sprites.get(id);
  }
}
