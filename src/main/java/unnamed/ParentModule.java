package unnamed;

/**
 * The module that owns a set of packet part factories (Factory4); the factories keep it as their
 * context.
 */
public interface ParentModule {
}
