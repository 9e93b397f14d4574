/*
 * Builds the three visual states of a map button (default, hover and pressed) on a placed widget.
 * Each state takes an appearance from the widget, tags it with its state name and attaches it. It
 * then gives the appearance one sprite cut from map_0.tga. The element map passed in is pushed
 * onto a stack, and the top of that stack is given to every appearance and sprite.
 */
package unnamed;

import java.util.Stack;

public class MapButtonRenderer implements ElementInitializer {

    private TextureLoader resources;
    private Stack<ElementMap> elementStack;

    public MapButtonRenderer() {
        elementStack = new Stack<>();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget mapButtonWidget) {
        resources = textureLoader;
        // The stack is pushed and never popped here, so repeated calls grow it by one map each
        // time.
        elementStack.push(elementMap);

        final ElementMap mapButton = elementStack.peek();

        // State Default

        Appearance appearance = mapButtonWidget.getAppearance();
        // Each appearance is attached to the widget before onAttributesSet, and finishInit runs
        // only after its sprite is complete.
        appearance.setElementMap(mapButton);
        appearance.setState("default");
        mapButtonWidget.addChild(appearance);
        appearance.onAttributesSet();
        // Every state uses a 35 by 20 sprite centered and drawn from the same texture file. The
        // states differ only in X: 569 for default, 697 for hover and 637 for pressed, with Y 253
        // throughout.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(mapButton);
        sprite.setHeight(20);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.getTexture("map_0.tga"));
        sprite.setWidth(35);
        sprite.setX(569);
        sprite.setY(253);
        appearance.addChild(sprite);
        sprite.onAttributesSet();
        // The sprite is finished before its parent appearance, the same order used for every state
        // below.
        sprite.finishInit();
        appearance.finishInit();

        // State Hover

        appearance = mapButtonWidget.getAppearance();
        // This is the hover state, named mouseHover, and the name must match what the widget looks
        // up.
        appearance.setElementMap(mapButton);
        appearance.setState("mouseHover");
        mapButtonWidget.addChild(appearance);
        appearance.onAttributesSet();
        sprite = Sprite.checkOut();
        sprite.setElementMap(mapButton);
        sprite.setHeight(20);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.getTexture("map_0.tga"));
        sprite.setWidth(35);
        sprite.setX(697);
        sprite.setY(253);
        appearance.addChild(sprite);
        sprite.onAttributesSet();
        sprite.finishInit();
        appearance.finishInit();

        // State Pressed
        
        appearance = mapButtonWidget.getAppearance();
        appearance.setElementMap(mapButton);
        appearance.setState("pressed");
        mapButtonWidget.addChild(appearance);
        appearance.onAttributesSet();
        sprite = Sprite.checkOut();
        sprite.setElementMap(mapButton);
        sprite.setHeight(20);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.getTexture("map_0.tga"));
        sprite.setWidth(35);
        // This is the pressed state, with an X between the default and hover values.
        sprite.setX(637);
        sprite.setY(253);
        appearance.addChild(sprite);
        sprite.onAttributesSet();
        sprite.finishInit();
        appearance.finishInit();
    }

}
