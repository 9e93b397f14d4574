/*
 * Contract for handlers that apply, test, handle and cancel scenario actions.
 */
package unnamed;

public interface ActionHandler {
	void apply(IntArrayList ids, int i);
	boolean test(byte argument, long value, int i);
	void handle(ScenarioState state);
	void cancel(ScenarioState state);
}
