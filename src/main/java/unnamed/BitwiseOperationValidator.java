package unnamed;

/**
 * Applies the configured bitwise operator to the value under test and passes the result to the
 * nested condition.
 */
public class BitwiseOperationValidator extends BaseCondition
{
	
	
	public static final String TAG = "BitwiseOperation";
	public static final String OP_AND = "and";
	public static final String OP_OR = "or";
	public static final String OP_NOT = "not";

	protected String operator;
	protected Object operand;

	public String getOperator()
	{
		return operator;
	}

	public void setOperator(String operator)
	{
		this.operator = operator;
	}

	public Object getOperand()
	{
		return operand;
	}

	public void setOperand(Object operand)
	{
		this.operand = operand;
	}
	
	@Override public String getTag()
	{
		return TAG;
	}
	
	@Override public boolean isValid(Object modifier)
	{
		Number result = null;
		
		// When a compared value is set, it is tested and the argument is ignored.
		if(comparedValueSet)
			modifier = comparedValue;
		
		if(operator != null)
		{
			// Only "and" and "or" produce a value, and the operator name is matched without regard
			// to case.
			if(operator.equalsIgnoreCase(OP_AND))
			{
				if(modifier instanceof Integer)
					result = NumberParser.getInt(modifier) & NumberParser.getInt(operand);
				else if(modifier instanceof Short)
					result = NumberParser.getShort(modifier) & NumberParser.getShort(operand);
				else if(modifier instanceof Long)
					result = NumberParser.getLong(modifier) & NumberParser.getLong(operand);
			}
			
			if(operator.equalsIgnoreCase(OP_OR))
			{
				if(modifier instanceof Integer)
					result = NumberParser.getInt(modifier) | NumberParser.getInt(operand);
				else if(modifier instanceof Short)
					result = NumberParser.getShort(modifier) | NumberParser.getShort(operand);
				else if(modifier instanceof Long)
					result = NumberParser.getLong(modifier) | NumberParser.getLong(operand);
			}
		}
		
		// The result stays null for a null or unknown operator, including "not", and for values
		// that are not Integer, Short or Long; in every such case null goes to the nested condition.
		return condition.isValid(result);
	}
	
}
