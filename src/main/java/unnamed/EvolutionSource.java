package unnamed;

/**
 * What a monster evolution script works on: the monster and its id, the breed it evolves to, and
 * the level it evolves at.
 */
public interface EvolutionSource {
    NonPlayerCharacter getMonster();

    long getMonsterId();

    int getEvolvedBreedId();

    /**
     * The level the monster evolves at, kept as a short.
     */
    short getEvolutionContext();
}
