package unnamed;

/**
 * A component of a loaded map element, found by its type code (MapElement.getComponent,
 * ElementRegistry6.findComponent).
 */
public interface ElementComponent {
}
