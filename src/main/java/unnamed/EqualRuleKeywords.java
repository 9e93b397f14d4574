/*
 * Returns a new two-keyword array on each call.
 */
package unnamed;

public class EqualRuleKeywords extends ChoiceSettingBase
{
	@Override
	public String[] getKeywords()
	{
		return new String[] { "equal", "rule" };
	}
}
