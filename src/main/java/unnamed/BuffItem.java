package unnamed;

/**
 * A buff given by an item: the id of the reference item whose holders it empties when it goes
 * ({@link RemoveBuffVisitor}).
 */
public interface BuffItem {

    int getId();
}
