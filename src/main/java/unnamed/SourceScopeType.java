/*
 * Setting offering the two choices "srconly" and "both", in that order.
 */
package unnamed;

public class SourceScopeType extends ChoiceSettingBase
{
    @Override
    public String[] getChoices() {
        return new String[] { "srconly", "both" };
    }
}
