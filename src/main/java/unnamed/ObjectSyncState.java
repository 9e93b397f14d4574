/*
 * Decodes a board element's state from incoming bytes, then sets collision and transparency by
 * state; write always throws.
 */
package unnamed;

import java.nio.ByteBuffer;

class ObjectSyncState extends PartBufferCodec {
	final SyncedBoardElement owner;
	ObjectSyncState(SyncedBoardElement entity, int size) {
		super(size);
		this.owner = entity;
	}
	
	@Override
	public void write(ByteBuffer buffer) {
		throw new UnsupportedOperationException("La synchronisation du contenu de l'objet est faite depuis le serveur => client par de s\u00e9rialisation");
	}

	@Override
	public void read(ByteBuffer buffer, int length) {
		owner.decode(buffer);
		// States other than 0, 1 and 2 leave the owner as decode left it.
		switch(owner.state) {
		default:
			return;
		case 0:
		case 1:
			owner.setSolid(true);
			owner.setCollidable(true);
			owner.setTransMode(TransMode.FORCE_TRANS);
			return;
		// State 2 turns collision off, then either unregisters the element from a BoardMap or,
		// when canSync allows, sends a SyncEvent and restores normal transparency.
		case 2:
			owner.setSolid(false);
			owner.setCollidable(false);
			ClientFight item = FightManager.getInstance().find(owner.itemId);
			Board board = item.getBoard();
			if(!owner.canSync(item)) {
				if(item instanceof BoardMap) {
					((BoardMap)item).unregister(owner.getId());
				}
				return;
			} else {
				NetworkService.getInstance().send(owner.itemId, new SyncEvent(this, QueuedFightAction.getScheduler(), 0, 0, board));
				owner.setTransMode(TransMode.NORMAL);
				return;
			}
		}
	}
}
