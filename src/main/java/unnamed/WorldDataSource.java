package unnamed;

/**
 * Exposes a source's position, timestamp and state.
 */
public interface WorldDataSource {

  /**
   * Get the source position.
   * 
   * @return {@link CellPosition}
   */
  CellPosition getSource();

  /**
   * 
   * @return the timestamp
   */
  long getTimestamp();

  /**
   * Get the details of state of the source
   * 
   * @return {@link EntityKind}
   */
  EntityKind getState();
}
