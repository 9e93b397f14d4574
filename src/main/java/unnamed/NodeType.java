package unnamed;

/**
 * Kinds of layout node.
 */
public enum NodeType {
    /**
     * Declaration order fixes ordinal(): TEXT is 0, VIDEO 1.
     */
    TEXT,
    VIDEO;
}
