package unnamed;

/**
 * The owner of FlagIdCollector, which gathers the ids of the entities that have a flag.
 */
public class FlagOwner {
}
