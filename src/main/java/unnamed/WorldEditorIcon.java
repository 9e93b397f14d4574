/*
 * Gives a widget a single-image appearance: initialize stores the loader, pushes the map, attaches
 * the widget's Appearance and puts inside it one centered 44 by 55 sprite from worldEditor_0.tga.
 * The sprite completes before the appearance does.
 */
package unnamed;

import java.util.Stack;

public class WorldEditorIcon implements ElementInitializer {
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	@Override
	public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
		this.textureLoader = textureLoader;
		elementStack.push(map);
		
		ElementMap top = elementStack.peek();

		Appearance view_0 = widget.getAppearance();
		view_0.setElementMap(top);
		widget.addChild(view_0);
		view_0.onAttached();
		
		Sprite spriteTemp_0 = Sprite.checkOut();
		spriteTemp_0.setElementMap(top);
		spriteTemp_0.setHeight(55);
		spriteTemp_0.setPosition(Anchor.CENTER);
		spriteTemp_0.setTexture(textureLoader.loadTexture("worldEditor_0.tga"));
		spriteTemp_0.setWidth(44);
		spriteTemp_0.setX(52);
		spriteTemp_0.setY(71);
		view_0.addChild(spriteTemp_0);
		spriteTemp_0.onAttached();
		spriteTemp_0.onCompleted();
		view_0.onCompleted();
	}
}
