package unnamed;

/**
 * A change of position, rotation or scale that a transformable element applies to itself.
 */
public interface Transformation {
}
