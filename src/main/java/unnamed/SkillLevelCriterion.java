/*
 * Formula function with one numeric argument, a skill id. It evaluates to the caster's level in
 * that skill, multiplied by the function's sign. The constructor checks the parameters against the
 * single NUMBER signature before keeping the first one, and getConstantId exposes the id only when
 * it is a constant integer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SkillLevelCriterion 
extends AbstractFunction
{
	private NumericExpression valueExpression;
	/**
	 * Shared by every instance and filled once by the static block with one signature holding a
	 * single NUMBER.
	 */
	private static ArrayList<ArgType[]> argumentTypes = new ArrayList<ArgType[]>();
	
	static 
	{
		ArgType[] t = new ArgType[1];
		t[0] = ArgType.NUMBER;
		argumentTypes.add(t);
	}
	
	@Override
	protected List<ArgType[]> getArgumentTypes() 
	{
		return argumentTypes;
	}
	
	public SkillLevelCriterion(ArrayList<ParsedElement> pParameters) 
	{
		checkParameters(pParameters);
		this.valueExpression = ((NumericExpression)pParameters.get(0));
	}
	
	public int getConstantId()
	{
		if(this.valueExpression.isConstant() && this.valueExpression.isInteger())
		{
			// Evaluating with all-null arguments works here only because the expression is
			// constant.
			return (int)this.valueExpression.evaluate(null, null, null, null);
		}
		return -1;
	}
	
	@Override
	public boolean isInteger()
	{
	   return true;
	}
	
	@Override
	public long evaluate(Object caster, Object target, Object content, Object context)
	{
		if((caster instanceof CharacterInfo) && this.valueExpression.isInteger())
		{
			// With sign -1 and a skill level of 7, the result is -7.
			return super.getSign() * ((Skill)((CharacterInfo)caster).getSkillInventory().getById((int)this.valueExpression.evaluate(caster, target, content, context))).getLevel();
		}
		else
		{
			// A caster that is not a CharacterInfo, or an id that is not an integer, both end in
			// this FormulaException.
			throw new FormulaException("Le user du critère n'est pas un personnage ou l'id n'est pas un entier");
		}
	}
	
	@Override
	public Enum getFunction() 
	{
		return CriterionType.GETSKILLLEVEL;
	}
	
}
