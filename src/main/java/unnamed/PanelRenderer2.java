/*
 * Attaches the panel's appearance and gives it a single center-anchored sprite, 11 wide by 9 high,
 * turned a quarter counter-clockwise and textured from default_1.tga, using the same set, add,
 * begin, end order as ButtonRenderer3.
 */
package unnamed;

import java.util.Stack;

public class PanelRenderer2 implements ElementInitializer {

    private TextureLoader textures;

    private Stack <ElementMap> elementStack = new Stack <ElementMap> ();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget panel) {
        this.textures = textures;
        // The map is pushed but only read back by the peek just below, within this call.
        this.elementStack.push(elementMap);
        ElementMap elementMap1 = this.elementStack.peek();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap1);
        panel.addChild(appearance);
        appearance.begin();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap1);
        sprite1.setHeight(9);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
        sprite1.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite1.setWidth(11);
        sprite1.setX(873);
        sprite1.setY(256);
        appearance.addChild(sprite1);
        sprite1.begin();
        sprite1.end();
        appearance.end();
    }

}
