/*
 * Binds the widget's own appearance to the given element map, adds it to the widget as a child,
 * attaches it and checks it in, and keeps the texture loader in a field.
 */
package unnamed;

import java.util.Stack;

public class AppearanceBinder implements ElementInitializer {
	private TextureLoader textures;
	private Stack<ElementMap> mapStack;

	public AppearanceBinder() {
		this.mapStack = new Stack<>();
	}

	@Override
	public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
		this.textures = textureLoader;
		this.mapStack.push(map);
		ElementMap localMap = this.mapStack.peek();
		{
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(localMap);
			widget.addChild(appearance);
			appearance.attach();
			appearance.checkIn();
		}
	}
}
