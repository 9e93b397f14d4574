/*
 * Builds four appearances on one widget, for the states default, mouseHover, pressed and disabled.
 * Each one holds a 27 by 27 sprite from the same texture, and the four sprites differ only in
 * their x and y values. For each state the appearance is configured, added to the widget and
 * attached, then its sprite is built, attached and closed with onChildrenAdded, and finally the
 * appearance is closed the same way.
 */
package unnamed;

import java.util.Stack;

public class MruButtonsLayoutBuilder implements ElementInitializer
{
    /**
     * Receives the parent map pushed at the start of initialize; the builder reads it back with
     * peek.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    /**
     * Loader passed to the latest initialize call.
     */
    private TextureLoader textures;

    /**
     * Constructs the appearances defined for the widget.
     * 
     * @param relativeParentMap canonical parent, used as base for style identifiers
     * @param textures textureLoader to load textures defined in layout builder
     * @param widgetToInitialize the PlacedWidget that is being constructed
     */
    @Override
    public void initialize(ElementMap relativeParentMap, TextureLoader textures, PlacedWidget widgetToInitialize)
    {
        this.textures = textures;
        elementStack.push(relativeParentMap);
        ElementMap elementMap0;
        Appearance app1;
        Appearance app2;
        Appearance app3;
        Appearance app4;
        Sprite sprite;

        // The map just pushed, shared by every appearance and sprite below.
        elementMap0 = elementStack.peek();
        app1 = widgetToInitialize.getAppearance();

        app1.setElementMap(elementMap0);
        ((AlignableAppearance) app1).setAlignment(CompassAnchor.CENTER);
        app1.setState("default");
        widgetToInitialize.addChild(app1);
        // The appearance is added to the widget before onAttach and only gets its sprite
        // afterwards.
        app1.onAttach();

        // Each state takes its own sprite from Sprite.checkOut, reusing this one variable.
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap0);
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("mru_0.tga"));
        sprite.setWidth(27);
        // Only x and y change between the four sprites; size, anchor and texture stay the same.
        sprite.setX(422);
        sprite.setY(423);
        app1.addChild(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();
        // Closes this appearance after its sprite is finished and before the next state starts.
        app1.onChildrenAdded();

        app2 = widgetToInitialize.getAppearance();

        app2.setElementMap(elementMap0);
        ((AlignableAppearance) app2).setAlignment(CompassAnchor.CENTER);
        // Same steps as the default state, under the mouseHover state name.
        app2.setState("mouseHover");
        widgetToInitialize.addChild(app2);
        app2.onAttach();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap0);
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("mru_0.tga"));
        sprite.setWidth(27);
        sprite.setX(272);
        sprite.setY(333);
        app2.addChild(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();
        app2.onChildrenAdded();

        app3 = widgetToInitialize.getAppearance();

        app3.setElementMap(elementMap0);
        ((AlignableAppearance) app3).setAlignment(CompassAnchor.CENTER);
        app3.setState("pressed");
        widgetToInitialize.addChild(app3);
        app3.onAttach();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap0);
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("mru_0.tga"));
        sprite.setWidth(27);
        sprite.setX(932);
        sprite.setY(303);
        app3.addChild(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();
        app3.onChildrenAdded();

        app4 = widgetToInitialize.getAppearance();

        app4.setElementMap(elementMap0);
        ((AlignableAppearance) app4).setAlignment(CompassAnchor.CENTER);
        app4.setState("disabled");
        widgetToInitialize.addChild(app4);
        app4.onAttach();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap0);
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("mru_0.tga"));
        sprite.setWidth(27);
        sprite.setX(602);
        sprite.setY(393);
        app4.addChild(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();
        // The disabled state comes last and completes the four appearances.
        app4.onChildrenAdded();

    }

}
