/*
 * Turns a move request message into a movement and adds it to NetworkService under the message's
 * map id. Path modes build a PathMovement along the whole cell path. Both teleport modes jump to
 * the path's end coordinates, one with animation and one without.
 */
package unnamed;

final class MoveRequestHandler extends FightMessageHandler<Message4524, BoardMap>
{
	@Override
	public boolean handleMoveRequest( Message4524 pckt ) {
		final BoardMap map = GameContext.getInstance().getLocalPlayer().getMap();
		// True only when the local player has a map whose id equals the message's map id; only
		// path movements receive it.
		final boolean onCurrent = map != null && map.getId() == pckt.getMapId();
		final CellPath source = pckt.getPath();
		final Movement move;
		final MoveMode md = pckt.getMoveMode();
		// A missing mode is treated as STANDARD.
		final MoveMode mode = md == null ? MoveMode.STANDARD : md;
		switch( mode ) {
			case STANDARD:
			case ON_RAILS:
			case SMOOTH_MOVE_ON_AREA:
				move = new PathMovement( pckt.getStartTime(), pckt.getActor().getActorId(), pckt.getEndTime(), pckt.getMapId(), pckt.getDiscriminator(), mode, source, Direction.fromIndex( pckt.getDirection() ), onCurrent );
				break;
			case TELEPORT: {
				final CellPosition dest = new CellPosition( source.getEndCoordinates() );
				move = new TeleportMovement( pckt.getStartTime(), pckt.getActor().getActorId(), pckt.getEndTime(), pckt.getMapId(), pckt.getDiscriminator(), dest );
				break;
			}
			case TELEPORT_WITH_ANIMATION: {
				final CellPosition dest = new CellPosition( source.getEndCoordinates() );
				move = new AnimatedTeleportMovement( pckt.getStartTime(), pckt.getActor().getActorId(), pckt.getEndTime(), pckt.getMapId(), pckt.getDiscriminator(), dest );
				break;
			}
			// Any other mode yields a null movement, which is still passed to addMovement.
			default:
				move = null;
				break;
		}
		NetworkService.getInstance().addMovement( pckt.getMapId(), move );
		// Returns false in every case.
		return false;
	}

	/**
	 * Only a two-point path with both end coordinates present can be a teleport. Such a path is a
	 * teleport when CellPosition.distanceTo gives more than 1, so a distance of 2 gives TELEPORT
	 * and a distance of 1 gives MOVE.
	 */
	private MoveType resolveMoveType( CellPath firstPoint ) {
		if( firstPoint.getPointCount() == 2 ) {
			final int[] p = firstPoint.getStartCoordinates();
			final int[] l = firstPoint.getEndCoordinates();
			if( p != null && l != null ) {
				final CellPosition start = new CellPosition( p );
				if( start.distanceTo( l ) > 1 ) {
					return MoveType.TELEPORT;
				}
			}
		}
		return MoveType.MOVE;
	}
}
