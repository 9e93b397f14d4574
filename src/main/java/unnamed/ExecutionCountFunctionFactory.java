package unnamed;

/**
 * Makes the ExecutionCountFunction objects its pool hands out; each call makes a new one.
 */
final class ExecutionCountFunctionFactory extends PooledInstanceFactory<ExecutionCountFunction> {
	@Override
	public ExecutionCountFunction create() {
		// Always returns a new instance. The factory keeps no state.
		return new ExecutionCountFunction();
	}
}
