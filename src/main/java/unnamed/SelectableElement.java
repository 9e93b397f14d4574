package unnamed;

/**
 * Marker combining Configurable and FileHandler; declares no members.
 */
public interface SelectableElement extends Configurable, FileHandler {

}
