/*
 * Fills a widget with three appearance states, default, mouseHover and pressed, each holding one
 * vertically flipped 11x9 centered sprite from the same texture file at its own x/y coordinates.
 * Every node gets the shared element map, is added to its parent and attached before its sprite
 * child, and calls finishSetup only after that child is finished.
 */
package unnamed;

import java.util.Stack;

public class ScrollArrowsRenderer
    implements ElementInitializer
{
    private TextureLoader assets;

    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        assets = textureLoader;
        elementStack.push(elementMap);



        // peek returns the map pushed on this call, and all three states share it.
        final ElementMap current$ = elementStack.peek();

        final Appearance appearance$ = widget.getAppearance();
        appearance$.setElementMap(current$);
        // The state name is set before the appearance is added to the widget, so it is already in
        // place when onAttach runs.
        appearance$.setState("default");
        widget.addChild(appearance$);
        appearance$.onAttach();
        {
            final Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(current$);
            sprite2.setFlipVerticaly(true);
            sprite2.setHeight(9);
            sprite2.setPosition(Anchor.CENTER);
            sprite2.setTexture(assets.loadTexture("default_1.tga"));
            sprite2.setWidth(11);
            sprite2.setX(873);
            sprite2.setY(256);
            appearance$.addChild(sprite2);
            sprite2.onAttach();
            sprite2.finishSetup();
        }
        appearance$.finishSetup();



        final Appearance appearance$1 = widget.getAppearance();
        appearance$1.setElementMap(current$);
        // Same layout as the default state except for the sprite's coordinates, 928 and 255
        // instead of 873 and 256.
        appearance$1.setState("mouseHover");
        widget.addChild(appearance$1);
        appearance$1.onAttach();
        {
            final Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(current$);
            sprite4.setFlipVerticaly(true);
            sprite4.setHeight(9);
            sprite4.setPosition(Anchor.CENTER);
            sprite4.setTexture(assets.loadTexture("default_1.tga"));
            sprite4.setWidth(11);
            sprite4.setX(928);
            sprite4.setY(255);
            appearance$1.addChild(sprite4);
            sprite4.onAttach();
            sprite4.finishSetup();
        }
        appearance$1.finishSetup();



        final Appearance appearance$5 = widget.getAppearance();
        appearance$5.setElementMap(current$);
        // The pressed state differs again only in its sprite coordinates, 847 and 255.
        appearance$5.setState("pressed");
        widget.addChild(appearance$5);
        appearance$5.onAttach();
        {
            final Sprite sprite6 = Sprite.checkOut();
            sprite6.setElementMap(current$);
            sprite6.setFlipVerticaly(true);
            sprite6.setHeight(9);
            sprite6.setPosition(Anchor.CENTER);
            sprite6.setTexture(assets.loadTexture("default_1.tga"));
            sprite6.setWidth(11);
            sprite6.setX(847);
            sprite6.setY(255);
            appearance$5.addChild(sprite6);
            sprite6.onAttach();
            sprite6.finishSetup();
        }
        appearance$5.finishSetup();

    }
}
