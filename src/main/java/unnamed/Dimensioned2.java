package unnamed;

/**
 * Represents a type or a object which has a width/height rectangle-like size
 */
public interface Dimensioned2 {
    /**
     * @return The units width of the type/object
     */
    int getWidth();
    /**
     * @return The units height of the type/object
     */
    int getHeight();
}
