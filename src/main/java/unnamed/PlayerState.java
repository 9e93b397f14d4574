package unnamed;

/**
 * What a player does to the ecosystem of a zone: the action (plant or collect) and the rank
 * of what it acts on (a monster, a resource). A pooled part; its codec is PlayerStatePacket.
 */
public class PlayerState {
	public Direction3 direction;
	public Rank rank;

	@Override
	public String toString() {
		// Meant for logs; a null field prints as null.
		return "PlayerState{direction=" + this.direction + ", rank=" + this.rank + '}';
	}
}
