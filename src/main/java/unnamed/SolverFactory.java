/*
 * Singleton TileContext whose createSolver returns a new DefaultSolver on each call.
 */
package unnamed;

public class SolverFactory implements TileContext {
	public static final SolverFactory INSTANCE = new SolverFactory();

	@Override
	public ContentFilter createSolver() {
		return new DefaultSolver();
	}
}
