/*
 * Exposes a shared instance created when the class loads; accept passes this object to the
 * visitor's handleMessage6 callback.
 */
package unnamed;

public class SingletonVisitable implements Visitable2
{
    private static final SingletonVisitable INSTANCE;
    
    public static SingletonVisitable getInstance() {
        return SingletonVisitable.INSTANCE;
    }
    
    SingletonVisitable() {
        super();
    }
    
    @Override
    public void accept(final PacketVisitor visitor) {
        visitor.handleMessage6(this);
    }
    
    static {
        INSTANCE = new SingletonVisitable();
    }
}
