/*
 * Visitor that stops each Stoppable it is given and returns true.
 */
package unnamed;

final class StopVisitor implements Acceptor<Stoppable> {

    @Override
    public boolean visit( Stoppable server ) {
        server.stop();
        return true;
    }

}
