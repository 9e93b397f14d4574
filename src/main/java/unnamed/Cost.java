package unnamed;

/**
 * What an item costs, as an item builder (BaseBuilder.withCost) sets it; no file reads a member of
 * it.
 */
public class Cost {
}
