package unnamed;

/**
 * The count of secondary results of a saved craft state (OutcomeCounters).
 */
public class SecondaryCounter extends CounterState {
}
