package unnamed;

public class StringValueHandler implements PacketHandler3
{
    /**
     * Hands the packet's string to the game context as a command; always returns false.
     */
    @Override
    public boolean handle(final ActionEvent2 packet) {
        // The cast throws if the packet is not a BaseSlot.
        final String cmd = ((BaseSlot)packet).getStringValue();
        GameContext3.getInstance().process(cmd);
        return false;
    }
    
    @Override
    public int getId() {
        return 18206;
    }
}
