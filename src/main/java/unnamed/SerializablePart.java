package unnamed;

/**
 * A part of the haven world that is sent as its bounds ({@link PartitionSerializer}): four values,
 * first to fourth. No file says more of them.
 */
public interface SerializablePart {
    int getFirst();

    int getSecond();

    int getThird();

    int getFourth();
}
