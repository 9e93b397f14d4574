/*
 * Applies a tile message to its registered tile and loads the debug display at the message's
 * coordinates.
 */
package unnamed;

final class TileSelectHandler extends FightMessageHandler<Message8040, BoardMap>
{
    @Override
	public boolean handle(final Message8040 msg) {
        final ClientDungeonTile tile = Registry.getInstance().getTile(msg.getTileId());
        tile.update(msg);
        DebugDisplayer.getInstance().load(msg.getX(), msg.getY());
        // Returns false regardless of the message.
        return false;
    }
}
