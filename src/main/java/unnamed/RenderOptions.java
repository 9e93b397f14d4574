package unnamed;

/**
 * Immutable rendering options.
 */
public final class RenderOptions {

  /**
   * The class has no field using this constant.
   */
  public static final float DEFAULT_ALPHA = 0.4f;

  public final boolean enabled;
  public final boolean highlighted;

  public RenderOptions( boolean enabled, boolean highlighted ) {
    this.enabled = enabled;
    this.highlighted = highlighted;
  }

}
