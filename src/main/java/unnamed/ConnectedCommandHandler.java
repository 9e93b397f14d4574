/*
 * Handles message 18223 by forwarding its int value to the server as an IntValueMessage2. When
 * there is no network connection, it prints a shell error saying a connection is required.
 */
package unnamed;

public class ConnectedCommandHandler implements ModuleMessageHandler {
    @Override
    public int getId() {
        return 18223;
    }

    @Override
    public boolean handle(BaseMessage packet) {
        // The cast throws ClassCastException if the packet is not a BaseSlot.
        BaseSlot message = (BaseSlot) packet;
        ServerConnection connection = GameContext.getInstance().getNetworkEntity();
        if (connection != null) {
            connection.sendMessage(new IntValueMessage2(message.getIntValue()));
        } else {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }

        // Returns false on both paths.
        return false;
    }
}
