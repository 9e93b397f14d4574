package unnamed;

/**
 * An effect a buff applies, registered in the BuffRegistry under its id before any buff names it.
 */
public interface BuffEffect
{
  /**
   * The key the effect is registered under; a buff names its effects by it.
   */
  int getId();
}
