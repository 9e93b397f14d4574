package unnamed;

/**
 * An element made from a macro definition (DataValue keeps the raw value of the attributes the
 * definition does not expand).
 */
public interface MacroElement {

	/**
	 * Gives the definition whose attributes this element was made with.
	 */
	MacroDefinition getDefinition();
}
