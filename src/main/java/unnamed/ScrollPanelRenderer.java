/*
 * Builds a scroll panel's look as a nested tree. The component gets an appearance, the appearance
 * gets a scaled layer, and the layer gets a centered 450 by 310 background sprite. Each element is
 * given the element map and is updated once it has been added to its parent. The checked-out
 * elements are released at the end, innermost first.
 */
package unnamed;

import java.util.Stack;

/**
 * Sets up the appearance of a scroll panel.
 *
 */
public class ScrollPanelRenderer implements ElementInitializer
    {
        /**
         * Only the loader from the most recent initialize call is kept.
         */
        private TextureLoader loader;

        @Override
        public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget component)
            {
                loader = textureLoader;
                // Setup coordinate system.
                elementStack.push(elementMap);
                // Each call pushes one more map, and peek returns that same map, which every
                // element below then shares.
                ElementMap map = elementStack.peek();

                // Appearance.
                Appearance appearance = component.getAppearance();
                appearance.setElementMap(map);
                component.addChild(appearance);
                appearance.update();

                    // Top level layer.
                    ScaledElement layer = ScaledElement.checkOut();
                    layer.setElementMap(map);
                    layer.setScaled(true);
                    appearance.addChild(layer);
                    layer.update();

                        // Background image.
                        Sprite sprite = Sprite.checkOut();
                        // The sprite is a pooled object from checkOut, so it must be configured
                        // fully here and is given back by release below.
                        sprite.setElementMap(map);
                        sprite.setHeight(310);
                        sprite.setPosition(Anchor.CENTER);
                        sprite.setTexture(loader.loadTexture("scroll_0.tga"));
                        sprite.setWidth(450);
                        sprite.setX(2);
                        sprite.setY(200);
                        layer.addChild(sprite);
                        sprite.update();

                    // Release the elements.
                    sprite.release();
                    layer.release();
                appearance.release();
            }

        private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    }
