/*
 * Builds a panel look on a widget. The widget's appearance gets the element map and is added to
 * the widget, then it receives a flat color fill and a white border. Each of these is set up,
 * attached and finished in turn, and then the appearance itself is finished.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class PanelSkin2 implements ElementInitializer {
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap map, TextureLoader textures, PlacedWidget widget) {
	    this.textures = textures;

	    elementStack.push(map);
	    ElementMap current = elementStack.peek();

	    {
		    PlacedWidget frame = widget;
		    Appearance appearance = widget.getAppearance();
	    	appearance.setElementMap(current);
		    frame.addChild(appearance);
		    appearance.onAttributesInitialized();

			    // background
		    {
			    	final ColorFill bg = new ColorFill();
			    	bg.onCheckOut();
			    	bg.setElementMap(current);
				    bg.setColor(new Color2(0.45f, 0.52f, 0.51f, 0.f));
				    appearance.addChild(bg);
				    bg.onAttributesInitialized();
				    bg.onChildrenAdded();
		    }

			    // border
			    // a white border
		    {
			    	final Border border = new Border();
			    	border.onCheckOut();
			    	border.setElementMap(current);
				    border.setColor(new Color2(1f, 1f, 1f, 1f));
				    // java.awt.Insets takes top, left, bottom, right, so only the left and bottom
				    // sides are 1.
				    border.setInsets(new Insets(0, 1, 1, 0));
				    appearance.addChild(border);
				    border.onAttributesInitialized();
				    border.onChildrenAdded();
		    }
		    appearance.onChildrenAdded();
	    }
	}
}
