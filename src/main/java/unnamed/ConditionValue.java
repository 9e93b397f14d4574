package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The parameters a kind of law or condition takes, by name.
 */
public class ConditionValue {
	private final List<Label2> parameters;

	public ConditionValue(final Label2... parameters) {
		this.parameters = Collections.unmodifiableList(Arrays.asList(parameters.clone()));
	}

	public List<Label2> getParameters() {
		return this.parameters;
	}

	public int getParameterCount() {
		return this.parameters.size();
	}

	public Label2 getParameter(final int index) {
		return this.parameters.get(index);
	}

	@Override
	public String toString() {
		return this.parameters.toString();
	}
}
