package unnamed;

/**
 * A state of a state machine: the machine enters it and leaves it, telling the time spent
 * (ms), and refers to it through getSelf.
 */
public abstract class Controller4 {

	public abstract void onEnter(int elapsed);

	public abstract void onExit(int elapsed);

	public abstract Controller4 getSelf();
}
