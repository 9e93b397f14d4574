package unnamed;

/**
 * Whether a copy of a player's characteristics is on, and how it copies them: mode 100 copies
 * them in full, any other mode scales them by that percentage. A pooled part, written and read
 * by PlayerStateSerializer.
 */
public class PlayerState2 {
	public boolean enabled;
	/**
	 * 100 copies in full; e.g. 50 scales each characteristic to half.
	 */
	public int mode;
}
