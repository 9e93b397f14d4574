package unnamed;

/**
 * An element whose spacing follows the spacing change events it listens to
 * (SpacingChangeListener hands it the spacing each event carries).
 */
public interface ElementFilterTarget {
    /**
     * Called with the spacing each listened change event carries.
     */
    void setSpacing(SpacingElement spacing);
}
