package unnamed;

/**
 * Marks a link between two widgets (RelationEntry: source, target, label, priority and value).
 * RelationEntry named it ListEntry, which is the server list entry read by ListDeserializer.
 */
public interface RelationLink {
}
