package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The parameters a kind of law or condition takes, by name.
 */
public class ConditionValue {
	private final List<ParameterName> parameters;

	public ConditionValue(final ParameterName... parameters) {
		// The array is cloned, so later changes to the caller's array do not show. The list itself
		// cannot be changed.
		this.parameters = Collections.unmodifiableList(Arrays.asList(parameters.clone()));
	}

	public List<ParameterName> getParameters() {
		return this.parameters;
	}

	public int getParameterCount() {
		return this.parameters.size();
	}

	/**
	 * An index outside 0 to count minus one throws.
	 */
	public ParameterName getParameter(final int index) {
		return this.parameters.get(index);
	}

	@Override
	public String toString() {
		return this.parameters.toString();
	}
}
