/*
 * Gives a widget one appearance holding a single centered 40 by 37 sprite from guild_0.tga, with X
 * 190 and Y 106.
 */
package unnamed;

import java.util.Stack;

public class GuildIconBuilder2 implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<>();
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader,  final PlacedWidget widget) {
        this.textureLoader = textureLoader;
        elementStack.push(elementMap);
        final ElementMap elemMap = this.elementStack.peek();
        final Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(elemMap);
        widget.addChild(appearance1);
        appearance1.onAttributesInitialized();
        final Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elemMap);
        sprite1.setHeight(37);
        // Every attribute, including the centered anchor, is set before the sprite is added and
        // before onAttributesInitialized runs.
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(this.textureLoader.loadTexture("guild_0.tga"));
        sprite1.setWidth(40);
        sprite1.setX(190);
        sprite1.setY(106);
        appearance1.addChild(sprite1);
        sprite1.onAttributesInitialized();
        sprite1.onChildrenAdded();
        // The appearance is marked complete only after its sprite has finished its own lifecycle
        // calls.
        appearance1.onChildrenAdded();
    }
}
