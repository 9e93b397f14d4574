package unnamed;

/**
 * Builds the element tree of one window (or panel, popup) in the element map given, and returns
 * its root. The registry is the one of all the element maps of the interface.
 */
public interface WindowBuilder {
    /**
     * The returned root belongs to elementMap; the registry gives access to the other maps.
     */
    UiElement build(ElementMapRegistry registry, ElementMap elementMap);
}
