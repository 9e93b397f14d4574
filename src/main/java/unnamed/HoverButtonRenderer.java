/*
 * Builds a small button's look under the target widget. It first adds a padding element with one
 * unit of inset on every side, then three appearances for the default, mouseHover and pressed
 * states. Each appearance gets one centered 10×12 sprite from default_1.tga, and the three differ
 * only in the sprite's X and Y. Every element is given the map, added to its parent, attached and
 * then finished, in that order.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class HoverButtonRenderer implements ElementInitializer
{
    private TextureLoader                assets;
    private Stack<ElementMap>             elementStack = new Stack();
    public HoverButtonRenderer()
    {

    }

    @Override
    public void initialize(ElementMap root, TextureLoader textureLoader, PlacedWidget target)
    {
        assets = textureLoader;
        // Pushing root and peeking straight after means the element map used below is always this
        // call's root.
        elementStack.push(root);
        //Element.INSETS = [1, 1, 1, 1]
        ElementMap elementMap = elementStack.peek();
                                // The padding element is built with new and reset before use, and
                                // it is finished right after attach because nothing is added
                                // beneath it.
                                PaddingElement paddingElement = new PaddingElement();
                                paddingElement.reset();
                                paddingElement.setElementMap(elementMap);
                                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                                // Padding is added to the target before any appearance, so here it
                                // is the target's first child.
                                target.addChild(paddingElement);
                                paddingElement.onAttach();
                                    paddingElement.finish();


                                Appearance currentState = target.getAppearance();
                                currentState.setElementMap(elementMap);
                                currentState.setState("default");
                                target.addChild(currentState);
        currentState.onAttach();
                                    // Sprites are checked out from Sprite rather than built with
                                    // new like the padding element.
                                    Sprite sprite = Sprite.checkOut();



                                sprite.setElementMap(elementMap);

                                sprite.setHeight(12);
                                sprite.setPosition(Anchor.CENTER);
                                sprite.setTexture(assets.loadTexture("default_1.tga"));
                                sprite.setWidth(10);
                                sprite.setX(839);
                                sprite.setY(698);

                                    // The sprite becomes a child of the appearance, not of the
                                    // target, and is finished before the appearance is.
                                    currentState.addChild(sprite);
                                    sprite.onAttach();

                                    sprite.finish();

        currentState.finish();


        Appearance currentState2 = target.getAppearance();
        currentState2.setElementMap(elementMap);
        // mouseHover uses the same texture and size as default; only the sprite position moves, to
        // X 201, Y 676.
        currentState2.setState("mouseHover");
                                target.addChild(currentState2);
        currentState2.onAttach();
                                    Sprite sprite2 = Sprite.checkOut();



                                sprite2.setElementMap(elementMap);

                                sprite2.setHeight(12);
                                sprite2.setPosition(Anchor.CENTER);
                                sprite2.setTexture(assets.loadTexture("default_1.tga"));
                                sprite2.setWidth(10);
                                sprite2.setX(201);
                                sprite2.setY(676);

                                    currentState2.addChild(sprite2);
                                    sprite2.onAttach();

                                    sprite2.finish();

        currentState2.finish();


        Appearance currentState3 = target.getAppearance();
        currentState3.setElementMap(elementMap);
        // pressed keeps default's X of 839 and moves Y from 698 to 713.
        currentState3.setState("pressed");
                                target.addChild(currentState3);
        currentState3.onAttach();
                                    Sprite sprite3 = Sprite.checkOut();



                                sprite3.setElementMap(elementMap);

                                sprite3.setHeight(12);
                                sprite3.setPosition(Anchor.CENTER);
                                sprite3.setTexture(assets.loadTexture("default_1.tga"));
                                sprite3.setWidth(10);
                                sprite3.setX(839);
                                sprite3.setY(713);

                                    currentState3.addChild(sprite3);
                                    sprite3.onAttach();

                                    sprite3.finish();

        currentState3.finish();


    }
}
