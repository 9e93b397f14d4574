package unnamed;

/**
 * Une fonction permettant de transformer un float en un autre float.
 */
public interface FloatTransform {
    /**
     * Maps one float value to another.
     */
    float transform(float fromValue);
}
