package unnamed;

public class ConnectedCommandHandler implements PacketHandler3 {
    @Override
    public int getId() {
        return 18223;
    }

    @Override
    public boolean handle(ActionEvent2 packet) {
        BaseSlot p = (BaseSlot) packet;
        ServerConnection player = GameContext.getInstance().getNetworkEntity();
        // With no network entity, nothing is sent and the shell prints an error saying a
        // connection is required.
        if (player != null) {
            player.sendMessage(new IntValueMessage2(p.getIntValue()));
        } else {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }

        return false;
    }
}
