package unnamed;

/**
 * An attribute declared by a macro definition (MacroDefinition).
 */
public interface MacroAttribute {

	/**
	 * MacroDefinition compares names with equals, so a name that differs only in case is a
	 * different attribute.
	 */
	String getName();

	/**
	 * Whether the value given to the attribute has its properties expanded; DataValue gives an
	 * attribute that is not its raw value.
	 */
	boolean isExpandable();
}
