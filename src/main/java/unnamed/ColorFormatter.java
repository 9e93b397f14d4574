/*
 * Abstract base for turning a value into display text through toDisplayText, with shared six-digit
 * red, green and orange color strings and an optional parent PropertyItem.
 */
package unnamed;

public abstract class ColorFormatter
{
	private PropertyItem parent;
	protected final String redColor = "ff0000";
	protected final String greenColor = "00ff00";
	protected final String orangeColor = "ff9922";
	
	protected ColorFormatter()
	{
	}
	
	public abstract String toDisplayText(Object value);
	
	protected PropertyItem getParent() {
		return this.parent;
	}
	
	public void setParent(PropertyItem parent)
	{
		this.parent = parent;
	}
}
