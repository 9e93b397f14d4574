/*
 * Tests a string using one of three operations, matched case-insensitively. length passes the
 * string's length to the nested condition. startsWith and endsWith test against a String operand
 * and return the boolean directly, or pass it to the nested condition when one is set.
 */
package unnamed;

public class StringCondition extends BaseCondition {

	public static final String TAG = "StringCondition";

	protected String operation;
	protected Object operand;

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public Object getOperand() {
		return operand;
	}

	public void setOperand(Object operand) {
		this.operand = operand;
	}

	@Override
	public String getTag() {
		return TAG;
	}

	@Override
	public boolean isValid(Object valueToCheck) {
		// A compared value replaces whatever was passed in.
		if (comparedValueSet) {
			valueToCheck = comparedValue;
		}

		// A non-String value or a null operation always fails, as does an unrecognised operation
		// name.
		if (valueToCheck instanceof String && operation != null) {
			String stringValue = (String)valueToCheck;

			if(operation.equalsIgnoreCase("length")){
				// Unlike the other two operations, length with no nested condition always yields
				// false.
				return condition != null && condition.isValid(stringValue.length());
			} else if(operation.equalsIgnoreCase("startsWith")) {
				if(operand instanceof String){
					// For example, value "abc" with operand "ab" gives true, which is returned as
					// is when condition is null.
					boolean startsWith = stringValue.startsWith((String) operand);

					return condition == null ? startsWith : condition.isValid(startsWith);
				} else {
					return false;
				}
			} else if(operation.equalsIgnoreCase("endsWith")) {
				if(operand instanceof String){
					boolean endsWith = stringValue.endsWith((String) operand);

					return condition == null ? endsWith : condition.isValid(endsWith);
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public Condition copy() {
		final StringCondition copy = new StringCondition();
		copyInto(copy);
		return copy;
	}
}
