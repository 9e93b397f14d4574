/*
 * Fills a placed widget with a fixed scene: the given element map is pushed and the top of the
 * stack is handed to the widget's appearance and to a 31 by 31 centered sprite at (990, 655)
 * textured with default_1.tga. Attributes are applied before children are added, and the sprite is
 * completed before its parent appearance.
 */
package unnamed;

import java.util.Stack;

public class SceneBuilderB implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        ElementMap elementMap2 = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        ((ScalableAppearance)appearance).setScaled(false);
        widget.addChild(appearance);
        appearance.onAttributesSet();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(31);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(31);
        sprite.setX(990);
        sprite.setY(655);
        appearance.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
