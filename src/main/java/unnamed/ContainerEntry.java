package unnamed;

/** An entry of a {@link LimitedInventory}. */
public interface ContainerEntry {
}
