package unnamed;

/**
 * A state of a state machine: the machine enters it and leaves it, telling the time spent
 * (ms), and refers to it through getSelf.
 */
public abstract class MachineState {

	public abstract void onEnter(int elapsed);

	public abstract void onExit(int elapsed);

	/**
	 * Lets the machine refer to the state through the state itself.
	 */
	public abstract MachineState getSelf();

	/** The inputs handed to this state (ControllerInputHandler passes each one on). */
	final Inputs inputs = new Inputs();

	/** A state's inputs, kept in the order they came. */
	static final class Inputs {
		/**
		 * Every input is kept in arrival order, duplicates included; nothing here ever removes
		 * one.
		 */
		private final java.util.ArrayList<Integer> received = new java.util.ArrayList<Integer>();

		void process(final int input) {
			this.received.add(input);
		}
	}
}
