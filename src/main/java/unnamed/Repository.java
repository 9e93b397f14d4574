package unnamed;

/**
 * Reports whether the given acceptor is accepted.
 */
public interface Repository<I extends RepositoryItem> {
    boolean accepts(Acceptor<I> acceptor);
}
