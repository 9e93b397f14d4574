package unnamed;

/**
 * The secondary part attached to an item definition: a reference item's secondary part, a meta
 * item's category (set through ComponentBuilder.addEffect).
 */
public interface SecondaryPart {
}
