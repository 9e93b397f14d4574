package unnamed;

/**
 * The count of main results of a saved craft state (OutcomeCounters).
 */
public class PrimaryCounter extends CounterState {
}
