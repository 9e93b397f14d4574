/*
 * Single shared instance that hands itself to the visitor's handleMessage4 on accept, so the
 * visitor picks the handling for this type.
 */
package unnamed;

public class VisitableSingleton implements Visitable2
{
    private static final VisitableSingleton INSTANCE;
    
    public static VisitableSingleton getInstance() {
        return VisitableSingleton.INSTANCE;
    }
    
    @Override
    public void accept(final PacketVisitor packetVisitor) {
        packetVisitor.handleMessage4(this);
    }
    
    /**
     * The constructor is package-private, so code in this package can still make instances besides
     * the one from getInstance.
     */
    VisitableSingleton() {
    }
    
    static {
        INSTANCE = new VisitableSingleton();
    }
}
