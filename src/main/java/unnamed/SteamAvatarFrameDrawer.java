/*
 * Builds a widget's appearance holding one centred 113 by 113 sprite, textured from
 * "default_0.tga" at (859, 760) and registered in the element map under "steamAvatarFrame". Each
 * call pushes the given map onto a stack that is never popped and peeks it straight back.
 */
package unnamed;

import java.util.Stack;

public class SteamAvatarFrameDrawer implements ElementInitializer {
    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<>();

    public SteamAvatarFrameDrawer() {
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader assetLoader, PlacedWidget widget) {
        this.assets = assetLoader;
        this.elementStack.push(elementMap);
        ElementMap currentMap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        widget.addBasicElement(appearance);
        appearance.onAttach();
        String elementId = "steamAvatarFrame";
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        // elementId is a fixed literal, so only a null map skips the registration; the sprite is
        // still built and added.
        if(currentMap != null && elementId != null) {
            currentMap.add(elementId, sprite);
        }

        sprite.setHeight(113);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.assets.loadTexture("default_0.tga"));
        sprite.setWidth(113);
        sprite.setX(859);
        sprite.setY(760);
        appearance.addBasicElement(sprite);
        sprite.onAttach();
        sprite.onAttributesInitialized();
        appearance.onAttributesInitialized();
    }
}
