package unnamed;

/**
 * The primary part attached to an item definition: a reference item's primary part, a meta
 * item's recipe (set through ComponentBuilder.addModifier).
 */
public interface Part {
}
