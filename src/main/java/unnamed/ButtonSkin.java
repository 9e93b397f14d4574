/*
 * Builds a button's skin into the given widget: a padding element, then three appearances for the
 * default, mouseHover and pressed states, each holding one 11 by 9 sprite. Every element gets the
 * same element map, is added to its parent and attached before its own children are built, and is
 * finished after them.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonSkin implements ElementInitializer {
    private TextureLoader textures;
    /**
     * Grows by one entry per initialize call; nothing here pops it.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        textures = textureLoader;
        elementStack.push(elementMap);
        // peek returns the map pushed just above, so currentMap is always the elementMap argument.
        ElementMap currentMap = elementStack.peek();
        PaddingElement padding = new PaddingElement();
        padding.reset();
        padding.setElementMap(currentMap);
        // java.awt.Insets takes top, left, bottom, right: 3 above and below, 1 on the left, none
        // on the right.
        padding.setInsets(new Insets(3, 1, 3, 0));
        widget.addChild(padding);
        padding.onAttached();
        padding.finish();
        Appearance a1 = widget.getAppearance();
        a1.setElementMap(currentMap);
        a1.setState("default");
        widget.addChild(a1);
        a1.onAttached();
        Sprite s1 = Sprite.checkOut();
        s1.setElementMap(currentMap);
        s1.setHeight(9);
        s1.setTexture(textures.loadTexture("default_1.tga"));
        s1.setWidth(11);
        s1.setX(967);
        s1.setY(255);
        a1.addChild(s1);
        s1.onAttached();
        s1.finish();
        a1.finish();
        Appearance a2 = widget.getAppearance();
        a2.setElementMap(currentMap);
        a2.setState("mouseHover");
        widget.addChild(a2);
        a2.onAttached();
        Sprite s2 = Sprite.checkOut();
        s2.setElementMap(currentMap);
        s2.setHeight(9);
        s2.setTexture(textures.loadTexture("default_0.tga"));
        s2.setWidth(11);
        s2.setX(765);
        s2.setY(173);
        a2.addChild(s2);
        s2.onAttached();
        s2.finish();
        a2.finish();
        Appearance a3 = widget.getAppearance();
        a3.setElementMap(currentMap);
        a3.setState("pressed");
        widget.addChild(a3);
        a3.onAttached();
        Sprite s3 = Sprite.checkOut();
        s3.setElementMap(currentMap);
        s3.setHeight(9);
        s3.setTexture(textures.loadTexture("default_1.tga"));
        s3.setWidth(11);
        s3.setX(940);
        s3.setY(688);
        a3.addChild(s3);
        s3.onAttached();
        s3.finish();
        a3.finish();
    }
}
