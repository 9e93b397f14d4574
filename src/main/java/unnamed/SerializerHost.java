package unnamed;

/**
 * What a DataStreamCodec works for (its owner). No caller reads a member of it: a marker type.
 */
public interface SerializerHost {
}
