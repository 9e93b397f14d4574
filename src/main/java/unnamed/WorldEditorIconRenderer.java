/*
 * Puts one centered 22 by 27 icon sprite, textured from worldEditor_0.tga, inside the widget's
 * appearance. initialize stores the loader, pushes the element map and reads it straight back with
 * peek, then attaches the appearance to the widget and lays it out. The sprite is then configured,
 * added, laid out and released, and the appearance is released last.
 */
package unnamed;

import java.util.Stack;

public class WorldEditorIconRenderer implements ElementInitializer {

    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader1, PlacedWidget widget) {
        this.textureLoader = textureLoader1;
        this.elementStack.push(elementMap);

        ElementMap currentElementMap = this.elementStack.peek();

        // Main container
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentElementMap);
        widget.add(appearance);
        appearance.layout();

        // Icon
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("worldEditor_0.tga"));
        sprite.setWidth(22);
        sprite.setX(485);
        sprite.setY(99);
        appearance.add(sprite);
        sprite.layout();
        sprite.release();

        appearance.release();
    }
}
