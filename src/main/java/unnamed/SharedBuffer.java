package unnamed;

/**
 * A buffer one class shares between all its instances (PlacedEntity keeps one in a static
 * field). No file of the program reads or writes it yet, so it holds nothing.
 */
public class SharedBuffer {
}
