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
  /** The render layer (clip id) a screen element given these options is drawn in; 0 by default. */
  public final int clipId;

  public RenderOptions( boolean enabled, boolean highlighted ) {
    this( 0, enabled, highlighted );
  }

  private RenderOptions( int clipId, boolean enabled, boolean highlighted ) {
    this.clipId = clipId;
    this.enabled = enabled;
    this.highlighted = highlighted;
  }

  /** The options of a screen element: its render layer (clip id), whether it is shown (enabled) and highlighted. */
  public static RenderOptions of( int clipId, boolean enabled, boolean highlighted ) {
    return new RenderOptions( clipId, enabled, highlighted );
  }

}
