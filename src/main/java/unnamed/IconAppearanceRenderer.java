/*
 * Builds an icon's visual tree: one appearance with no state name, holding a single 32×32 sprite
 * centered with Anchor.CENTER. The sprite uses texture "default_1.tga" at coordinates 894, 615.
 * Each element is bound to the caller's element map, attached with addChild, then bracketed by
 * enter and exit.
 */
package unnamed;

import java.util.Stack;

public class IconAppearanceRenderer implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {

        this.textures = textureLoader;

        // The map is pushed then peeked, so elementMap0 is the caller's elementMap.
        this.elementStack.push(elementMap);
        ElementMap elementMap0 = this.elementStack.peek();

        Appearance appearance_1 = widget.getAppearance();
        appearance_1.setElementMap(elementMap0);
        widget.addChild(appearance_1);
        {
            // The sprite is created, attached and opened and closed between these calls, so it
            // ends up nested inside the appearance.
            appearance_1.enter();

            Sprite sprite_2 = Sprite.checkOut();
            sprite_2.setElementMap(elementMap0);
            sprite_2.setHeight(32);
            sprite_2.setPosition(Anchor.CENTER);
            sprite_2.setTexture(textureLoader.loadTexture("default_1.tga"));
            sprite_2.setWidth(32);
            sprite_2.setX(894);
            sprite_2.setY(615);
            appearance_1.addChild(sprite_2);
            {
                sprite_2.enter();
                sprite_2.exit();
            }
            appearance_1.exit();
        }
    }
}
