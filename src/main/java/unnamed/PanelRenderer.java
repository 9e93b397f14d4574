/*
 * Builds a panel's visual tree under the given widget: a tinted appearance holding a scaled
 * background sprite and a group of eight border sprites. The scaler and the border group are
 * registered in the element map under fixed names. Each node receives the element map, is attached
 * to its parent, then gets onAttributesInitialized; onChildrenAdded is called on a node only once
 * all its children are in place, so these calls run from the innermost sprite outward to the
 * appearance.
 */
package unnamed;

import java.util.Stack;

public class PanelRenderer implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
        // The loader is kept in a field and used for every getTexture call below.
        textures = loader;
        // The map is pushed and at once read back from the top of the stack, so every node built
        // below uses the map passed to this call.
        elementStack.push(map);
        {
            ElementMap elementMap = elementStack.peek();

            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            // Tint of 0.9, 0.9, 0.84 with alpha 1, where the button renderer uses plain white.
            appearance.setModulationColor(new Color2(0.9F, 0.9F, 0.84F, 1F));
            widget.addChild(appearance);
            appearance.onAttributesInitialized();

            // Name under which the background scaler is entered in the element map.
            String identifier = "buttonFlatBackgroundDefault";

            Scaler scaler = Scaler.checkOut();
            {
                scaler.setElementMap(elementMap);
                // With a null element map the scaler is still built and attached, only not
                // registered; the border group below follows the same rule.
                if (elementMap != null && identifier != null) {
                    elementMap.add(identifier, scaler);
                }
                scaler.setScaled(true);
                appearance.addChild(scaler);
                scaler.onAttributesInitialized();

                // The background is one sprite, 1 wide and 7 high, centered in the scaler.
                Sprite sprite = Sprite.checkOut();
                {
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(7);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textures.getTexture("default_1.tga"));
                    sprite.setWidth(1);
                    sprite.setX(490);
                    sprite.setY(897);
                    scaler.addChild(sprite);
                    sprite.onAttributesInitialized();
                    sprite.onChildrenAdded();
                }
                // The scaler is notified only after its single sprite has finished its own calls.
                scaler.onChildrenAdded();
            }
            {
                // Second registered name, for the group that holds the border.
                String borderIdentifier = "buttonFlatBorderDefault";

                // The group is created with new and set up by init(), while the scalers and
                // sprites are taken with checkOut().
                Group group = new Group();
                group.init();
                group.setElementMap(elementMap);
                if (elementMap != null && borderIdentifier != null) {
                    elementMap.add(borderIdentifier, group);
                }

                // Attached after the scaler, so the border is the appearance's second child.
                appearance.addChild(group);
                group.onAttributesInitialized();
                {
                    {
                        // Eight sprites follow, one per anchor: the corners NORTH_WEST,
                        // NORTH_EAST, SOUTH_WEST and SOUTH_EAST are 3 by 3; NORTH and SOUTH are 1
                        // wide and 3 high; WEST and EAST are 3 wide and 7 high, matching the
                        // 1-wide, 7-high background sprite.
                        Sprite sprite = Sprite.checkOut();
                        {
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(3);
                            sprite.setPosition(Anchor.NORTH_WEST);
                            sprite.setTexture(textures.getTexture("default_1.tga"));
                            sprite.setWidth(3);
                            sprite.setX(680);
                            sprite.setY(419);
                            // Each sprite is added to the group before onAttributesInitialized,
                            // the same order as every other node in this tree.
                            group.addChild(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }
                    }
                    {
                        Sprite sprite = Sprite.checkOut();
                        {
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(3);
                            sprite.setPosition(Anchor.NORTH);
                            sprite.setTexture(textures.getTexture("default_1.tga"));
                            sprite.setWidth(1);
                            sprite.setX(950);
                            sprite.setY(485);
                            group.addChild(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }
                    }
                    {
                        Sprite sprite = Sprite.checkOut();
                        {
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(3);
                            sprite.setPosition(Anchor.NORTH_EAST);
                            sprite.setTexture(textures.getTexture("default_1.tga"));
                            sprite.setWidth(3);
                            sprite.setX(636);
                            sprite.setY(456);
                            group.addChild(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }
                    }
                    {
                        Sprite sprite = Sprite.checkOut();
                        {
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(7);
                            sprite.setPosition(Anchor.WEST);
                            sprite.setTexture(textures.getTexture("default_1.tga"));
                            sprite.setWidth(3);
                            sprite.setX(538);
                            sprite.setY(780);
                            group.addChild(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }
                    }
                    {
                        Sprite sprite = Sprite.checkOut();
                        {
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(7);
                            sprite.setPosition(Anchor.EAST);
                            // The EAST and SOUTH sprites take their regions from default_0.tga;
                            // the other border sprites and the background use default_1.tga.
                            sprite.setTexture(textures.getTexture("default_0.tga"));
                            sprite.setWidth(3);
                            sprite.setX(231);
                            sprite.setY(104);
                            group.addChild(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }
                    }
                    {
                        Sprite sprite = Sprite.checkOut();
                        {
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(3);
                            sprite.setPosition(Anchor.SOUTH_WEST);
                            sprite.setTexture(textures.getTexture("default_1.tga"));
                            sprite.setWidth(3);
                            sprite.setX(159);
                            sprite.setY(467);
                            group.addChild(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }
                    }
                    {
                        Sprite sprite = Sprite.checkOut();
                        {
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(3);
                            sprite.setPosition(Anchor.SOUTH);
                            sprite.setTexture(textures.getTexture("default_0.tga"));
                            sprite.setWidth(1);
                            sprite.setX(369);
                            sprite.setY(348);
                            group.addChild(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }
                    }
                    {
                        Sprite sprite = Sprite.checkOut();
                        {
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(3);
                            sprite.setPosition(Anchor.SOUTH_EAST);
                            sprite.setTexture(textures.getTexture("default_1.tga"));
                            sprite.setWidth(3);
                            sprite.setX(109);
                            sprite.setY(776);
                            group.addChild(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }
                    }
                }
                // Runs only after all eight border sprites are attached, and before the
                // appearance's own onChildrenAdded.
                group.onChildrenAdded();
            }
            // Called last, after both the background scaler and the border group have finished.
            appearance.onChildrenAdded();
        }
    }
}
