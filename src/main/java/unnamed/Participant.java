package unnamed;

/**
 * One side of a collect as the eco laws see it (EcoContext): the collector or what it collects
 * on, by its id, and whether it may collect.
 */
public interface Participant {
	int getId();

	boolean canCollect();
}
