package unnamed;

/**
 * Reports whether the given acceptor is accepted.
 */
public interface Repository<I extends Lookup2> {
    boolean accepts(Acceptor<I> acceptor);
}
