package unnamed;

/**
 * What a list filter is run for; the acceptors keep it beside their test.
 */
public class FilterContext {
}
