package unnamed;

/**
 * Gives access to the time (a ConstructionTimeId) that serves as this object's source.
 */
public interface SourceProvider {
  ConstructionTimeId getSource();
}
