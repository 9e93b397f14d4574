package unnamed;

/**
 * The one a buff is taken off ({@link RemoveBuffVisitor} keeps it). No file calls a member of it.
 */
public interface BuffOwner {
}
