/*
 * A BaseSlot carrying an input Link, an output Link and a label through plain getters and setters;
 * all three start null and nothing checks what is stored.
 */
package unnamed;

public class LinkedSlot extends BaseSlot
{
	private Link inputLink;
	private Link outputLink;
	private String label = null;

	public Link getInputLink()
	{
		return this.inputLink;
	}

	public void setInputLink(Link link)
	{
		this.inputLink = link;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String value)
	{
		label = value;
	}

	public Link getOutputLink()
	{
		return outputLink;
	}

	public void setOutputLink(Link link)
	{
		outputLink = link;
	}
}
