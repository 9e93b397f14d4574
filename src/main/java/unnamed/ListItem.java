package unnamed;

/**
 * An element a list row shows: it gives its fields by name.
 */
public interface ListItem extends FieldProvider {
}
