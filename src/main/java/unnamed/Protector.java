package unnamed;

/**
 * The protector a {@link ProtectorHolder} holds, as the criteria read it: the amount of kamas its
 * challenges give.
 */
public interface Protector
{
	/**
	 * The amount of kamas the protector's challenges give, as a long.
	 */
	long getChallengeKamaAmount();
}
