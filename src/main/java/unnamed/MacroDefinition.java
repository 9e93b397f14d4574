package unnamed;

import java.util.List;

/**
 * The definition of a macro: the attributes it declares, in declared order.
 */
public interface MacroDefinition {

	List<MacroAttribute> getAttributes();
}
