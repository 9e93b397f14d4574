package unnamed;

/**
 * The count of failures of a saved craft state (OutcomeCounters).
 */
public class FailureCounter extends CounterState {
}
