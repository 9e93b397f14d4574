package unnamed;

/**
 * The dialog whose confirmation box EventForwarder6 answers: the listener only keeps it.
 */
public class OwnerDialog {
}
