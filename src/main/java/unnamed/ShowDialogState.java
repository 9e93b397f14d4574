/*
 * On activation, makes itself the connection screen's current state and then adds a connection
 * dialog child state bound to the same screen.
 */
package unnamed;

public class ShowDialogState extends VicinityDebugHandler {
    private ConnectionScreen parent;

    public ShowDialogState(ConnectionScreen a_Parent) {
        this.parent = a_Parent;
    }

    @Override
    public void activate() {
        this.parent.setCurrentState(this);
        this.addChildState(new ConnectionDialogState(this.parent));
    }
}
