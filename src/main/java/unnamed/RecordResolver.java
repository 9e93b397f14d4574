package unnamed;

/**
 * Single-method lookup that turns a Record into a PacketFilter.
 */
public interface RecordResolver {
    PacketFilter resolve(Record record);
}
