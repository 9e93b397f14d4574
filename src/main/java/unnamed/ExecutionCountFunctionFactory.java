package unnamed;

/**
 * Makes the ExecutionCountFunction objects its pool hands out; each call makes a new one.
 */
final class ExecutionCountFunctionFactory extends Factory3<ExecutionCountFunction> {
	@Override
	public ExecutionCountFunction create() {
		return new ExecutionCountFunction();
	}
}
