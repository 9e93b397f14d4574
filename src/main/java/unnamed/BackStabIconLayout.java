/*
 * Builds a widget's look from fixed values. It takes the widget's appearance, turns scaling off,
 * and attaches one 21 by 14 sprite using default_1.tga. It also publishes that sprite in the
 * element map under the name pmSmallBackStabRes.
 */
package unnamed;

import java.util.Stack;

public class BackStabIconLayout implements ElementInitializer
{

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;

        // The map is pushed and then peeked, so elementMap is the map passed in; the stack keeps
        // one more entry after each call.
        elementStack.push(map);

        ElementMap elementMap;
        Appearance appearance;
        Sprite sprite;
        elementMap = elementStack.peek();
        appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        ((ScalableAppearance) (appearance)).setScaled(false);
        widget.addAppearance(appearance);
        appearance.attributesInitialized();
        String resourceName = "pmSmallBackStabRes";
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        if (elementMap != null && resourceName != null) {
            elementMap.put(resourceName, sprite);
        }
        sprite.setHeight(14);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(21);
        sprite.setX(406);
        sprite.setY(733);
        appearance.addSprite(sprite);
        sprite.attributesInitialized();
        sprite.childrenAdded();
        appearance.childrenAdded();

    }

    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
}
