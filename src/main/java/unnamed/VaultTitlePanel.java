/*
 * Sets up one widget's display. It binds the widget's appearance to the given element map and
 * attaches it. It then adds a centered 173 by 63 sprite at (492, 418) with the texture
 * default_0.tga. The sprite is registered in the map under "vaultTitle" so other code can look it
 * up by that name.
 */
package unnamed;

import java.util.Stack;

public class VaultTitlePanel implements ElementInitializer {

    private TextureLoader textureSource;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap mapa, TextureLoader textureSource,
            PlacedWidget widget) {
        this.textureSource = textureSource;
        elementStack.push(mapa);
        // peek returns the map pushed just before, so elementMap is always mapa.
        ElementMap elementMap = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        widget.addElement(appearance);
        appearance.onAttach();
        String vaultTitle = "vaultTitle";
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        // vaultTitle is a non-null literal, so only a null element map skips registration. In that
        // case the sprite is still built and added, but it cannot be looked up by name.
        if (elementMap != null
                && vaultTitle != null) {
            elementMap.register(vaultTitle,
                    sprite);
        }
        sprite.setHeight(63);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureSource.getTexture("default_0.tga"));
        sprite.setWidth(173);
        sprite.setX(492);
        sprite.setY(418);
        appearance.addChild(sprite);
        // The sprite is attached and finished only after addChild. The parent is told its children
        // were added last of all.
        sprite.attach();
        sprite.finishSetup();
        appearance.onChildrenAdded();
    }
}
