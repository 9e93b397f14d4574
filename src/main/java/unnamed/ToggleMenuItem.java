/*
 * Menu entry that holds a localization key and an action id. Its label is the localized key in
 * bold, coloured by whether the entry is enabled.
 */
package unnamed;

public class ToggleMenuItem
    extends MenuAction
{
    public ToggleMenuItem( final String text, final int actionID )
    {
        m_name = text;
        actionId = actionID;
    }

    public ToggleMenuItem()
    {
    }

    @Override
    public MenuAction copy()
    {
        // The copy carries only the key and the action id.
        return new ToggleMenuItem( m_name, this.actionId );
    }

    @Override
    public boolean isEnabled()
    {
        return enabled;
    }

    @Override
	public String getLabel()
    {
        final MarkupBuilder builder = new MarkupBuilder()
            .openBold()
            .color( isEnabled() ? enabledColor : disabledColor );
        builder.appendText( LocalizationManager.getInstance().getString( m_name ) ).closeBold();
        return builder.finish();
    }
}
