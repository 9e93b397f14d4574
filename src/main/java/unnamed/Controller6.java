package unnamed;

/**
 * The screen whose box ActionEventListener2 answers: the listener only keeps it.
 */
public class Controller6 {
}
