/*
 * Each refresh sends the same captured byte array through the active manager taken from the game
 * context.
 */
package unnamed;

class SendBytesTask implements Refreshable3 {
    final byte[] data;
    final FightOwner owner;

    SendBytesTask(FightOwner owner, byte[] data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void refresh() {
        GameContext.instance().getActiveManager().sendData(this.data);
    }
}
