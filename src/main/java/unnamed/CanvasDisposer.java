/*
 * When the canvas is disposed, calls stop on it and disposes its image if one exists, because SWT
 * images hold native resources.
 */
package unnamed;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;

class CanvasDisposer
implements DisposeListener
{
	final AnimatedCanvas owner;
	
	CanvasDisposer(final AnimatedCanvas owner)
	{
		this.owner = owner;
	}
	
	public void widgetDisposed(DisposeEvent pe)
	{
		this.owner.stop();
		if (this.owner.image != null)
			this.owner.image.dispose();
	}
}
