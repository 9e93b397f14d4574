package unnamed;

/**
 * A component of a loaded map element, found by its type code (MapElement.getComponent,
 * MapElementRegistry.findComponent).
 */
public interface ElementComponent {
}
