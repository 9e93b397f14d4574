/*
 * Singleton filter over acceptors of parsed resources; matches delegates entirely to
 * AcceptorChecks.isAccepted and keeps no state.
 */
package unnamed;

public class ElementFilter3 extends AcceptorFilter<ParsedResource> {
    private static final ElementFilter3 INSTANCE = new ElementFilter3();

    public static ElementFilter3 getInstance() {
        return INSTANCE;
    }

    private ElementFilter3() {
        super();
    }

    public boolean matches(Acceptor<ParsedResource> acceptor) {
        return AcceptorChecks.isAccepted(acceptor);
    }
}
