package unnamed;

import java.util.ArrayList;

/**
 * One line of a tooltip message: its text, the tooltip shown over it and its icons (both may be
 * null).
 */
public class TooltipLine
{
	private final String text;
	private final String tooltip;
	private final ArrayList<String> icons;

	public TooltipLine(final String text, final String tooltip, final ArrayList<String> icons)
	{
		this.text = text;
		this.tooltip = tooltip;
		// The list is stored as given, and getIcons returns that same list.
		this.icons = icons;
	}

	public String getText()
	{
		return this.text;
	}

	public String getTooltip()
	{
		return this.tooltip;
	}

	public ArrayList<String> getIcons()
	{
		return this.icons;
	}
}
