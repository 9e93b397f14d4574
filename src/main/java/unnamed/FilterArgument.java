package unnamed;

/**
 * What a subject is tested against by a PairFilter (e.g. an effect category).
 */
public interface FilterArgument {
}
