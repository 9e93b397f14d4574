package unnamed;

/**
 * The named value (NamedSlot) under another name.
 */
public class Variable extends NamedSlot {
}
