package unnamed;

import java.util.Stack;

/**
 * Builds the button's default, mouseHover and pressed appearances, each holding one centered 20 by
 * 20 sprite.
 */
public class TextViewWhite18BorderedHorizontalDecreaseButton implements ElementInitializer {
    /**
     * Replaced on every initialize. The method reads it back into a local of the same name.
     */
    private TextureLoader textureSource;
    private Stack<ElementMap> elementStack;

    public TextViewWhite18BorderedHorizontalDecreaseButton() {
        this.elementStack = new Stack<>();
    }

    /**
     * Adds three appearances, default, mouseHover and pressed, with no disabled state and no
     * alignment set. It calls onAttributesInitialized and onChildrenAdded where the other button
     * builder calls setup.
     */
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureSource = textureLoader;

        // The map is pushed on every init and never popped, so the stack grows with each call.
        this.elementStack.push(elementMap);
        ElementMap currentElementMap = this.elementStack.peek();
        // This local shadows the field, so textureSource below means this copy.
        TextureLoader textureSource = this.textureSource;

        {

            {
                // One sprite variable serves all three states. Each state checks out a fresh
                // sprite into it.
                PlacedWidget widgetRef;
                Appearance appearance;
                Sprite sprite;

                widgetRef = widget;
                {
                    // getAppearance is called again for each state, so whether these are separate
                    // appearances depends on what it returns.
                    appearance = widgetRef.getAppearance();
                    {
                        appearance.setElementMap(currentElementMap);
                        appearance.setState("default");
                        widgetRef.addChild(appearance);
                        // Attributes are marked initialized before the children are added, and
                        // onChildrenAdded runs last.
                        appearance.onAttributesInitialized();

                        {
                            // The sprite comes from a pool through checkOut rather than being
                            // constructed.
                            sprite = Sprite.checkOut();

                            sprite.setElementMap(currentElementMap);

                            sprite.setHeight(20);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite.setWidth(20);
                            // The default art is the 20 by 20 rectangle at X 794, Y 383 of
                            // default_1.tga.
                            sprite.setX(794);
                            sprite.setY(383);

                            // The sprite is attached before its own initialization callbacks run.
                            appearance.addChild(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }

                        appearance.onChildrenAdded();
                    }
                    appearance = widgetRef.getAppearance();
                    {
                        appearance.setElementMap(currentElementMap);
                        appearance.setState("mouseHover");
                        widgetRef.addChild(appearance);
                        appearance.onAttributesInitialized();

                        {
                            sprite = Sprite.checkOut();

                            sprite.setElementMap(currentElementMap);

                            sprite.setHeight(20);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite.setWidth(20);
                            // The hover art is at X 374, Y 382, one row above the default's Y 383.
                            sprite.setX(374);
                            sprite.setY(382);

                            appearance.addChild(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }

                        appearance.onChildrenAdded();
                    }
                    appearance = widgetRef.getAppearance();
                    {
                        appearance.setElementMap(currentElementMap);
                        appearance.setState("pressed");
                        widgetRef.addChild(appearance);
                        appearance.onAttributesInitialized();

                        {
                            sprite = Sprite.checkOut();

                            sprite.setElementMap(currentElementMap);

                            sprite.setHeight(20);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite.setWidth(20);
                            // The pressed art is at X 544, Y 407.
                            sprite.setX(544);
                            sprite.setY(407);

                            appearance.addChild(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }

                        appearance.onChildrenAdded();
                    }
                }

            }
        }
    }
}
