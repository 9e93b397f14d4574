package unnamed;

/**
 * A handler an AbstractEntryHandler attaches to its entries: the callback sets (damage, pointer
 * input) extend it.
 */
public interface Item2 {
}
