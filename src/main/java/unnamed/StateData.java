package unnamed;

/**
 * One state of an element: its type and its value. A pooled part (StateFactory7 makes it);
 * StateSerializer2 writes and reads it.
 */
public class StateData {
	public byte stateType;
	public int stateValue;
}
