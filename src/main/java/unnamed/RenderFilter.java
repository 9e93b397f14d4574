package unnamed;

/**
 * Condition registered with FilteredRenderer: while any registered filter is not satisfied,
 * particle systems draw through the default vertex filler instead of their own.
 */
public interface RenderFilter {
	/**
	 * One unsatisfied filter is enough to switch every particle system to the default filler.
	 */
	boolean isSatisfied();
}
