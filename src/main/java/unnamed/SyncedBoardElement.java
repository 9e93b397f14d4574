package unnamed;

import java.nio.ByteBuffer;

/**
 * An interactive element of a fight's board whose content the server syncs (ObjectSyncState):
 * its state, and the id of the fight it stands in. Solid, it blocks movements; collidable, it
 * blocks the line of sight.
 */
public class SyncedBoardElement extends InteractiveElementBase {
	/** The id of the fight (FightManager) the element stands in. */
	long itemId;

	/**
	 * Reads the element's content as the server sends it: its state (a short), then the id of its
	 * fight (a long).
	 */
	public void decode(final ByteBuffer buffer) {
		// Ten bytes in the buffer's byte order; if the long then underflows, state is already
		// changed.
		this.state = buffer.getShort();
		this.itemId = buffer.getLong();
	}

	public void setSolid(final boolean solid) {
		this.setBlockingMovements(solid);
	}

	public void setCollidable(final boolean collidable) {
		this.setBlockingLineOfSight(collidable);
	}

	/**
	 * Takes the element off the board (DelayedItemRemoval): it blocks nothing there any more and is
	 * no longer shown.
	 */
	public void remove(final Board board) {
		// The element stays on the board; it is only excluded from blocking and hidden.
		board.excludeFromBlocking(this);
		this.setVisible(false);
	}

	/** The fight can take the element's change: it is not destroyed. */
	public boolean canSync(final ClientFight fight) {
		return !fight.isDestroyed();
	}
}
