package unnamed;

/**
 * A sprite drawn on one layer of a definition's look.
 */
public class SpriteEntry<T> {
  private final int layer;
  private final T sprite;

  /**
   * Immutable pair; the layer is kept as given, with no range check.
   */
  public SpriteEntry(final int layer, final T sprite) {
    this.layer = layer;
    this.sprite = sprite;
  }

  public int getLayer() {
    return layer;
  }

  public T getSprite() {
    return sprite;
  }
}
