/*
 * Builds a button's look in four states under the given widget: default, mouseHover, pressed and
 * disabled. For each state it takes an appearance from the widget, tags it with the state name,
 * adds and attaches it, then gives it one centered 73×72 sprite from default_0.tga. The four
 * blocks differ only in the sprite's X and Y.
 */
package unnamed;

import java.util.Stack;

public class FourStateButtonRenderer implements ElementInitializer
{
    private TextureLoader                assets;
    private Stack<ElementMap>             elementStack = new Stack();
    public FourStateButtonRenderer()
    {

    }

    @Override
    public void initialize(ElementMap root, TextureLoader textureLoader, PlacedWidget widget)
    {
        assets = textureLoader;
        // The root is pushed and then read back with peek, so every element below is bound to this
        // call's root map.
        elementStack.push(root);
        ElementMap elementMap = elementStack.peek();


        // getAppearance is called once per state, and each result is added to the widget as its
        // own child before its sprite is built.
        Appearance currentState = widget.getAppearance();
        currentState.setElementMap(elementMap);
        currentState.setState("default");
        widget.addChild(currentState);
        currentState.onAttach();
        // Sprites come from Sprite.checkOut rather than a constructor, and each is configured in
        // full before being added to its appearance.
        Sprite sprite = Sprite.checkOut();



        sprite.setElementMap(elementMap);

        sprite.setHeight(72);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(assets.loadTexture("default_0.tga"));
        sprite.setWidth(73);
        sprite.setX(782);
        sprite.setY(572);

        currentState.addChild(sprite);
        sprite.onAttach();

        // The sprite is finished before its appearance, so each child completes ahead of its
        // parent.
        sprite.finish();

        currentState.finish();


        Appearance currentState2 = widget.getAppearance();
        currentState2.setElementMap(elementMap);
        currentState2.setState("mouseHover");
        widget.addChild(currentState2);
        currentState2.onAttach();
        Sprite sprite2 = Sprite.checkOut();



        sprite2.setElementMap(elementMap);

        sprite2.setHeight(72);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(assets.loadTexture("default_0.tga"));
        sprite2.setWidth(73);
        // Only X and Y change between states; height, width, anchor and texture repeat unchanged.
        sprite2.setX(589);
        sprite2.setY(555);

        currentState2.addChild(sprite2);
        sprite2.onAttach();

        sprite2.finish();

        currentState2.finish();


        Appearance currentState3 = widget.getAppearance();
        currentState3.setElementMap(elementMap);
        currentState3.setState("pressed");
        widget.addChild(currentState3);
        currentState3.onAttach();
        Sprite sprite3 = Sprite.checkOut();



        sprite3.setElementMap(elementMap);

        sprite3.setHeight(72);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(assets.loadTexture("default_0.tga"));
        sprite3.setWidth(73);
        sprite3.setX(300);
        sprite3.setY(664);

        currentState3.addChild(sprite3);
        sprite3.onAttach();

        sprite3.finish();

        currentState3.finish();

        Appearance currentState4 = widget.getAppearance();
        currentState4.setElementMap(elementMap);
        // The disabled state shares the default state's X of 782 and differs only in Y, 497
        // against 572.
        currentState4.setState("disabled");
        widget.addChild(currentState4);
        currentState4.onAttach();
        Sprite sprite4 = Sprite.checkOut();



        sprite4.setElementMap(elementMap);

        sprite4.setHeight(72);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(assets.loadTexture("default_0.tga"));
        sprite4.setWidth(73);
        sprite4.setX(782);
        sprite4.setY(497);

        currentState4.addChild(sprite4);
        sprite4.onAttach();

        sprite4.finish();

        currentState4.finish();

    }
}
