/*
 * Gives a widget one appearance made of two parts, both textured from death_0.tga. The first is a
 * group of eight sprites anchored at the four corners and the four edge midpoints. The second is a
 * scaled appearance holding one 1 by 1 center sprite. Every element gets the same element map, is
 * added to its container, activated and then checked in, and containers are checked in only after
 * their children. The group is created with new and reset to defaults, while the sprites and the
 * scaled appearance come from checkOut.
 */
package unnamed;

import java.util.Stack;

public class DeathIconBuilder
implements
    ElementInitializer
{

    private TextureLoader textureSource;
    
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    public DeathIconBuilder()
    {
    }

    /**
     * Adds the widget's appearance, built from sprites of the given texture source.
     * @param elementMap the element map of the created elements
     * @param textureSource the source the textures are loaded from
     * @param widget the widget receiving the appearance
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureSource, PlacedWidget widget)
    {
        this.textureSource = textureSource;

        elementStack.push(elementMap);


        // peek returns the map pushed just above, so parentMap is the elementMap argument; each
        // call on the same instance leaves one more map on the stack.
        ElementMap parentMap = elementStack.peek();


        Appearance appearance;
        appearance = widget.getAppearance();
        appearance.setElementMap(parentMap);
        // The appearance is added to the widget before it is activated and before any child is
        // added to it.
        widget.add(appearance);

            appearance.activate();

               // The group holds the border: the corners are 10 by 8, the south and north edges 1
               // wide and 8 high, and the west and east edges 10 wide and 1 high.
               Group group;
               group = new Group();
               group.resetDefaults();
               group.setElementMap(parentMap);
               appearance.add(group);

                  group.activate();

                   Sprite southWest;
                   southWest = Sprite.checkOut();
                   southWest.setElementMap(parentMap);
                   // All nine sprites in this method are flipped vertically; the three on the east
                   // side are also flipped horizontally.
                   southWest.setFlipVerticaly(true);
                   southWest.setHeight(8);
                   southWest.setPosition(Anchor.SOUTH_WEST);
                   southWest.setTexture(textureSource.loadTexture("death_0.tga"));
                   southWest.setWidth(10);
                   southWest.setX(95);
                   southWest.setY(118);

                   group.add(southWest);

                   southWest.activate();
                   southWest.checkIn();





                   Sprite south;
                   south = Sprite.checkOut();
                   south.setElementMap(parentMap);
                   south.setFlipVerticaly(true);
                   south.setHeight(8);
                   south.setPosition(Anchor.SOUTH);
                   south.setTexture(textureSource.loadTexture("death_0.tga"));
                   south.setWidth(1);
                   south.setX(121);
                   south.setY(118);

                   group.add(south);

                   south.activate();
                   south.checkIn();





                   Sprite southEast;
                   southEast = Sprite.checkOut();
                   southEast.setElementMap(parentMap);
                   // Same x 95, y 118 as the south-west corner plus a horizontal flip, so this
                   // corner mirrors that one.
                   southEast.setFlipHorizontaly(true);
                   southEast.setFlipVerticaly(true);
                   southEast.setHeight(8);
                   southEast.setPosition(Anchor.SOUTH_EAST);
                   southEast.setTexture(textureSource.loadTexture("death_0.tga"));
                   southEast.setWidth(10);
                   southEast.setX(95);
                   southEast.setY(118);

                   group.add(southEast);

                   southEast.activate();
                   southEast.checkIn();





                   Sprite west;
                   west = Sprite.checkOut();
                   west.setElementMap(parentMap);
                   west.setFlipVerticaly(true);
                   west.setHeight(1);
                   west.setPosition(Anchor.WEST);
                   west.setTexture(textureSource.loadTexture("death_0.tga"));
                   west.setWidth(10);
                   west.setX(108);
                   west.setY(114);

                   group.add(west);

                   west.activate();
                   west.checkIn();





                   Sprite east;
                   east = Sprite.checkOut();
                   east.setElementMap(parentMap);
                   // Repeats the west edge settings (x 108, y 114) with a horizontal flip added.
                   east.setFlipHorizontaly(true);
                   east.setFlipVerticaly(true);
                   east.setHeight(1);
                   east.setPosition(Anchor.EAST);
                   east.setTexture(textureSource.loadTexture("death_0.tga"));
                   east.setWidth(10);
                   east.setX(108);
                   east.setY(114);

                   group.add(east);

                   east.activate();
                   east.checkIn();





                   Sprite northWest;
                   northWest = Sprite.checkOut();
                   northWest.setElementMap(parentMap);
                   northWest.setFlipVerticaly(true);
                   northWest.setHeight(8);
                   northWest.setPosition(Anchor.NORTH_WEST);
                   northWest.setTexture(textureSource.loadTexture("death_0.tga"));
                   northWest.setWidth(10);
                   // northWest and northEast both use x 108, y 118, while the south-west and
                   // south-east corners use x 95, y 118.
                   northWest.setX(108);
                   northWest.setY(118);

                   group.add(northWest);

                   northWest.activate();
                   northWest.checkIn();





                   Sprite north;
                   north = Sprite.checkOut();
                   north.setElementMap(parentMap);
                   north.setFlipVerticaly(true);
                   north.setHeight(8);
                   north.setPosition(Anchor.NORTH);
                   north.setTexture(textureSource.loadTexture("death_0.tga"));
                   north.setWidth(1);
                   // north sits at x 95, y 107, unlike south at x 121, y 118.
                   north.setX(95);
                   north.setY(107);

                   group.add(north);

                   north.activate();
                   north.checkIn();





                   Sprite northEast;
                   northEast = Sprite.checkOut();
                   northEast.setElementMap(parentMap);
                   northEast.setFlipHorizontaly(true);
                   northEast.setFlipVerticaly(true);
                   northEast.setHeight(8);
                   northEast.setPosition(Anchor.NORTH_EAST);
                   northEast.setTexture(textureSource.loadTexture("death_0.tga"));
                   northEast.setWidth(10);
                   northEast.setX(108);
                   northEast.setY(118);

                   group.add(northEast);

                   northEast.activate();
                   northEast.checkIn();



               // The group is checked in only after all eight sprites have been added, activated
               // and checked in.
               group.checkIn();





               // The center goes into a separate appearance with setScaled(true), added to the
               // same parent appearance after the group.
               ScaledAppearance scaledAppearance;
               scaledAppearance = ScaledAppearance.checkOut();
               scaledAppearance.setElementMap(parentMap);
               scaledAppearance.setScaled(true);
               appearance.add(scaledAppearance);

                   scaledAppearance.activate();

                               Sprite center;
                               center = Sprite.checkOut();
                               center.setElementMap(parentMap);
                               center.setFlipVerticaly(true);
                               // The sprite is 1 by 1 at x 121, y 114, matching the width of the
                               // north and south edges and the height of the west and east edges.
                               center.setHeight(1);
                               center.setPosition(Anchor.CENTER);
                               center.setTexture(textureSource.loadTexture("death_0.tga"));
                               center.setWidth(1);
                               center.setX(121);
                               center.setY(114);

                               scaledAppearance.add(center);

                               center.activate();
                               center.checkIn();



                   scaledAppearance.checkIn();




            // The outer appearance is checked in last, once both the group and the scaled
            // appearance are in it.
            appearance.checkIn();
    }

}
