/*
 * A parameter array whose copies are new parameters carrying only each original's name.
 */
package unnamed;

import java.util.ArrayList;

public class CopyableParams extends ParamArray {

	public CopyableParams(String name, Parameter... parameters) {
		super(name, parameters);
	}

	public CopyableParams(Parameter... parameters) {
		super(parameters);
	}

	@Override
	public final Parameter[] copyParameters() {
		ArrayList<Parameter> list = new ArrayList<Parameter>();
		for (int i = 0; i < count(); ++i) {
			Parameter p = get(i);
			// Each copy is built from the name alone, through the single-argument constructor.
			list.add(new Parameter(p.getName()));
		}
		return list.toArray(new Parameter[count()]);
	}
}
