package unnamed;

/**
 * An item made fresh for each request of its supplier ({@link SuppliedItemFactory}). No caller
 * reads a member of it yet.
 */
public class SuppliedItem {
}
