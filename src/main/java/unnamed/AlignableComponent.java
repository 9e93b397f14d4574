/*
 * Carries an optional alignment that setup applies to AlignableWidget components and that copyTo
 * passes on to another AlignableComponent.
 */
package unnamed;

import org.apache.log4j.Logger;

public class AlignableComponent extends UiElement
{
	private static Logger logger = Logger.getLogger(AlignableComponent.class);

	private CompassAnchor alignment = null;


	@Override
	public void setup(PestTag component)
	{
		// Other component types are left untouched, and a null alignment is passed through as is.
		if(component instanceof AlignableWidget)
		{
			((AlignableWidget)component).setAlign(this.alignment);
		}
	}


	public void setAlignment(CompassAnchor alignment)
	{
		this.alignment = alignment;
	}


	public CompassAnchor getAlignment()
	{
		return this.alignment;
	}

	@Override
	public void copyTo(UiElement component)
	{
		// The cast throws ClassCastException unless the target is an AlignableComponent.
		AlignableComponent toComponent = (AlignableComponent) component;

		super.copyTo(toComponent);

		toComponent.alignment = this.alignment;
	}
}
