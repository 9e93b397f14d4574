/*
 * Hands each SWT paint event's graphics context to the owning canvas's paint method.
 */
package unnamed;

import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;

class CanvasPainter
implements PaintListener
{
	final AnimatedCanvas owner;
	
	CanvasPainter(final AnimatedCanvas owner)
	{
		this.owner = owner;
	}
	
	public void paintControl(PaintEvent me)
	{
		this.owner.paint(me.gc);
	}
}
