/*
 * Builds a container panel holding a positioner, a content sizer and an icon that has its own
 * positioner, and sets the element map passed to build on the panel, both positioners and the
 * icon. Every child goes through the same order: setup, configure, add to its parent, finishSetup,
 * then finishChildren. The panel's own finishChildren runs last, after all of its children are
 * complete. The icon is registered in the element map under "image", so it can be looked up by
 * that name.
 */
package unnamed;

import java.util.Stack;

public class ImageWidgetFactory implements WindowBuilder
{
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	private ElementMapRegistry context;
	

	@Override
	public UiElement build(ElementMapRegistry ctx, ElementMap map)
	{
		// Resources
		context = ctx;
		elementStack.push(map);
		// current is the map just pushed, that is, the map passed to this call.
		ElementMap current = elementStack.peek();
		UiElement container = null;

		ContainerWidget panel = ContainerWidget.checkOut();
		{
			// Widget setup

			// ElementMap
			panel.setElementMap(current);
			panel.finishSetup();
			
			Positioner positioner = new Positioner();
			{
				// Widget setup

				// ElementMap
				positioner.setup();
				positioner.setElementMap(current);
				
				positioner.setSize(new ExtendedDimension(-2, -2));

				panel.addElement(positioner);

				// Widget done
				positioner.finishSetup();
				positioner.finishChildren();
			}
			
			// The content sizer is the one child that gets no element map; it is only told to
			// adapt to its content size.
			ContentSizer contentSizer = new ContentSizer();
			{
				// Widget setup

				// ElementMap
				contentSizer.setup();
				contentSizer.setAdaptToContentSize(true);

				panel.addElement(contentSizer);

				// Widget done
				contentSizer.finishSetup();
				contentSizer.finishChildren();
			}
			String name = "image";
			
			Icon icon = new Icon();
			{
				// Widget setup

				// ElementMap
				icon.setup();
				icon.setElementMap(current);
				// Registration is skipped when the map is null.
				if(current != null && name != null) current.register(name, icon);
				
				icon.setNonBlocking(true);

				panel.addElement(icon);

				// Widget done
				icon.finishSetup();
				Positioner positioner2 = new Positioner();
				{
					// Widget setup

					// ElementMap
					positioner2.setup();
					positioner2.setElementMap(current);
					
					positioner2.setSize(new ExtendedDimension(100.0f, 100.0f));

					// positioner2 is a child of the icon, not of the panel, so it is finished
					// before icon.finishChildren runs.
					icon.addElement(positioner2);

					// Widget done
					positioner2.finishSetup();
					positioner2.finishChildren();
				}
				icon.finishChildren();
			}
			panel.finishChildren();
		}
		container = panel;
		return container;
	}

}
