package unnamed;

/**
 * Base of the pooled maths values (matrices): a value caches what it derives from its numbers,
 * and drops the cache when handed out again.
 */
public abstract class MathBase extends MemoryObject {

    /**
     * Protected, so only subclasses build values, each a pooled MemoryObject.
     */
    protected MathBase() {
    }
}
