package unnamed;

/**
 * Declares nothing itself; concrete subclasses supply whatever Lifecycle3 requires.
 */
public abstract class AbstractNationHandler implements Lifecycle3 {
}
