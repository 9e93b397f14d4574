/*
 * Abstract subclass of RandomSource that adds no members; subclasses construct it through its
 * protected no-argument constructor.
 */
package unnamed;

public abstract class AbstractSerializable extends RandomSource {

    protected AbstractSerializable() {
        super();
    }

}
