package unnamed;

/**
 * Interface for index mapping functionality.
 */
public interface IndexMapper {
    /**
     * Maps an input index to an output index.
     * @param index The input index to map
     * @return The mapped index value
     */
    int mapIndex(int index);
}
