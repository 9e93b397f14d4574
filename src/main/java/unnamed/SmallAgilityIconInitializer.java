/*
 * Gives a widget an unscaled appearance holding one centered 15 by 15 sprite with texture
 * default_1.tga, X 282 and Y 497, registered as pmSmallAgility.
 */
package unnamed;

import java.util.Stack;

public class SmallAgilityIconInitializer implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget component) {
        this.textureLoader = textureLoader;

        // The map is pushed and then peeked, so currentElementMap is the map passed to this call.
        this.elementStack.push(map);

        ElementMap currentElementMap = elementStack.peek();

        Appearance appearance = component.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((ScalableAppearance) appearance).setScaled(false);
        component.addElement(appearance);
        appearance.onAttributesInitialized();

        Sprite sprite;
        String elementId;

        {
            elementId = "pmSmallAgility";

            Sprite subElement = Sprite.checkOut();
            subElement.setElementMap(currentElementMap);

            // A null map skips registration, leaving the sprite reachable only through the
            // appearance.
            if ((currentElementMap != null) && (elementId != null)) {
                currentElementMap.register(elementId, subElement);
            }

            sprite = subElement;

            sprite.setHeight(15);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
            sprite.setWidth(15);
            sprite.setX(282);
            sprite.setY(497);

            appearance.addElement(subElement);
            subElement.onAttributesInitialized();
            subElement.onChildrenAdded();
        }

        // This runs after the sprite's own notifications, so the appearance sees its child
        // complete.
        appearance.onChildrenAdded();
    }
}
