package unnamed;

/**
 * The screen whose item action ItemActionListener answers: the listener only keeps it.
 */
public class ActionHost {
}
