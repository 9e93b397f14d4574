package unnamed;

/**
 * Told how many render elements the view may hold, so that it spreads its memory over them.
 */
public interface MemoryBudgetListener {
    /**
     * The limit counts elements, not bytes.
     */
    void applyMemoryBudget(int maxRenderElementCount);
}
