package unnamed;

/**
 * A measured piece of GL work: initialize takes the GL device and makes what the run needs, run
 * does the work and reports it in the result, cleanUp frees what initialize made.
 */
public interface GlResource {
	/**
	 * Comes first: run relies on what this made.
	 */
	void initialize();

	void run(BenchmarkResult result);

	void cleanUp();

	String getName();
}
