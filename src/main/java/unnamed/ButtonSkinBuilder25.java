/*
 * Builds the visual tree of a button skin under a given widget for three states: default,
 * mouseHover and pressed. For each state an Appearance is taken from widget.getAppearance(), given
 * the current element map and a state name, and added to the widget. Each Appearance receives a
 * Group holding eight border sprites at the eight outer anchors, plus a ScaleGroup holding one
 * CENTER sprite. Every element follows the same order: set the element map and attributes, add it
 * to its parent, call onAttributesInitialized, build its children, then call onChildrenAdded.
 * Textures come from the loader passed to initialize.
 */
package unnamed;

import java.util.Stack;

/**
 * ElementInitializer implementation whose single initialize method does all the work. It keeps the
 * loader and the element maps it has received in instance fields.
 */
public class ButtonSkinBuilder25
        implements
        ElementInitializer
{
    
    /**
     * Replaced on every initialize call. Every loadTexture call in the method goes through it.
     */
    private TextureLoader textureProvider;
    /**
     * Each initialize call pushes one map and nothing in this class pops, so the stack grows by
     * one entry per call. Only the top entry is read.
     */
    private Stack<ElementMap> elementStack =
            new Stack<ElementMap>();
    
    /**
     * Runs straight through with no branches. Its result is the widget's new children, and each
     * Appearance is closed with onChildrenAdded only after both of its groups are complete.
     */
    @Override
    public void initialize(
            ElementMap elementMap,
            TextureLoader textureLoader,
            PlacedWidget widget)
    {
        // Stored before any sprite is built, because every setTexture call below reads this field
        // rather than the parameter.
        this.textureProvider = textureLoader;
        this.elementStack.push(elementMap);
        // peek returns the map pushed just above, so current is the elementMap argument for the
        // rest of the method.
        ElementMap current =
                this.elementStack.peek();
        final PlacedWidget widget1 =
                widget;
        // The first state's Appearance is attached to the widget before its own attributes
        // callback runs. The same order repeats for the other two states.
        final Appearance appearance =
                widget.getAppearance();
        appearance.setElementMap(current);
        appearance.setState("default");
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        // The border group is created with new and then resetDefaults, while sprites and scale
        // groups are obtained through checkOut.
        final Group group =
                new Group();
        group.resetDefaults();
        group.setElementMap(current);
        appearance.addChild(group);
        group.onAttributesInitialized();
        // First of the eight border sprites. The pattern is: set the map, the height, the anchor,
        // the texture, the width and x/y, add to the group, then fire both callbacks back to back
        // because a sprite has no children of its own.
        final Sprite sprite =
                Sprite.checkOut();
        sprite.setElementMap(current);
        // The corner sprites are 11 wide and 28 tall. The north and south edge sprites share the
        // 28 height but are only 1 wide here.
        sprite.setHeight(28);
        sprite.setPosition(
                Anchor.NORTH_WEST);
        sprite.setTexture(this.textureProvider.loadTexture("default_0.tga"));
        sprite.setWidth(11);
        sprite.setX(926);
        sprite.setY(370);
        group.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        
        // Top edge: width 1, the same default_0 texture as the corners.
        final Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(current);
        sprite1.setHeight(28);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(this.textureProvider.loadTexture("default_0.tga"));
        sprite1.setWidth(1);
        sprite1.setX(693);
        sprite1.setY(599);
        group.addChild(sprite1);
        sprite1.onAttributesInitialized();
        sprite1.onChildrenAdded();
        
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(current);
        sprite2.setHeight(28);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(this.textureProvider.loadTexture("default_0.tga"));
        sprite2.setWidth(11);
        sprite2.setX(766);
        sprite2.setY(406);
        group.addChild(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();
        
        // Side edges are the opposite shape of the top and bottom edges: 11 wide and 1 tall, using
        // default_1 instead of default_0.
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(current);
        sprite3.setHeight(1);
        sprite3.setPosition(Anchor.EAST);
        sprite3.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite3.setWidth(11);
        sprite3.setX(1010);
        sprite3.setY(249);
        group.addChild(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenAdded();
        
        final Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(current);
        sprite4.setHeight(28);
        sprite4.setPosition(Anchor.SOUTH_EAST);
        sprite4.setTexture(
                this.textureProvider.loadTexture("default_0.tga"));
        sprite4.setWidth(11);
        sprite4.setX(926);
        sprite4.setY(401);
        group.addChild(sprite4);
        sprite4.onAttributesInitialized();
        sprite4.onChildrenAdded();
        
        final Sprite sprite5 = Sprite.
                checkOut();
        sprite5.setElementMap(current);
        sprite5.setHeight(28);
        sprite5.setPosition(Anchor.SOUTH);
        sprite5.setTexture(
                this.textureProvider.
                        loadTexture("default_0.tga"));
        sprite5.setWidth(1);
        sprite5.setX(93);
        sprite5.setY(585);
        group.addChild(sprite5);
        sprite5.onAttributesInitialized();
        sprite5.onChildrenAdded();
        
        final Sprite sprite6 = Sprite.
                checkOut();
        sprite6.setElementMap(current);
        sprite6.setHeight(28);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setTexture(this.textureProvider.loadTexture("default_0.tga"));
        sprite6.setWidth(11);
        sprite6.setX(926);
        sprite6.setY(432);
        group.addChild(sprite6);
        sprite6.onAttributesInitialized();
        sprite6.onChildrenAdded();
        
        // Last of the eight border sprites. After it the group holds one sprite per outer anchor,
        // in the order NW, N, NE, E, SE, S, SW, W.
        final Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(current);
        sprite7.setHeight(1);
        sprite7.setPosition(Anchor.WEST);
        sprite7.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite7.setWidth(11);
        sprite7.setX(1002);
        sprite7.setY(3);
        group.addChild(sprite7);
        sprite7.onAttributesInitialized();
        sprite7.onChildrenAdded();
        
        // Sent only after all eight sprites were added, so the group sees its complete child list.
        group.onChildrenAdded();
        // The scale group is enabled and marked scaled, and its only child is the CENTER sprite.
        // This keeps the middle piece apart from the border group.
        final ScaleGroup scaleGroup = ScaleGroup.checkOut();
        scaleGroup.setElementMap(current);
        scaleGroup.setEnabled(true);
        scaleGroup.setScaled(true);
        appearance.addChild(scaleGroup);
        scaleGroup.onAttributesInitialized();
        
        // The center piece is 1 by 1 with the default_1 texture, the same texture as the side
        // edges.
        final Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(current);
        sprite8.setHeight(1);
        sprite8.setPosition(Anchor.CENTER);
        sprite8.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite8.setWidth(1);
        sprite8.setX(827);
        sprite8.setY(445);
        scaleGroup.addChild(sprite8);

        sprite8.onAttributesInitialized();
        sprite8.onChildrenAdded();
            
        scaleGroup.onChildrenAdded();
        
        // Closes the default state only after both the border group and the scale group have
        // finished their own onChildrenAdded.
        appearance.onChildrenAdded();
        
        // The mouseHover state rebuilds the same structure, a border group of eight sprites plus a
        // scale group with one center sprite, with different x/y values.
        final Appearance appearance1 =
                widget.getAppearance();
        appearance1.setElementMap(current);
        appearance1.setState("mouseHover");
        widget.addChild(appearance1);
        appearance1.onAttributesInitialized();
        
        final Group group1 =
                new Group();
        group1.resetDefaults();
        group1.setElementMap(current);
        appearance1.addChild(group1);
        group1.onAttributesInitialized();
        
        final Sprite sprite9 = 
            Sprite.checkOut();
        sprite9.setElementMap(current);
        sprite9.setHeight(28);
        sprite9.setPosition(
                Anchor.NORTH_WEST);
        sprite9.setTexture(this.textureProvider.loadTexture("default_0.tga"));
        sprite9.setWidth(11);
        sprite9.setX(363);
        sprite9.setY(317);
        group1.addChild(sprite9);
        sprite9.onAttributesInitialized();
        sprite9.onChildrenAdded();
        
        // Unlike the default state, this top edge sprite has width 0 and no setTexture call. The
        // bottom edge and center sprites of this state follow the same pattern.
        final Sprite sprite10 = 
            Sprite.checkOut();
        sprite10.setElementMap(current);
        sprite10.setHeight(28);
        sprite10.setPosition(Anchor.NORTH);
        sprite10.setWidth(0);
        sprite10.setX(214);
        sprite10.setY(405);
        group1.addChild(sprite10);
        sprite10.onAttributesInitialized();
        sprite10.onChildrenAdded();
        
        final Sprite sprite11 = 
            Sprite.checkOut();
        sprite11.setElementMap(current);
        sprite11.setHeight(28);
        sprite11.setPosition(Anchor.NORTH_EAST);
        sprite11.setTexture(this.textureProvider.loadTexture("default_0.tga"));
        sprite11.setWidth(11);
        sprite11.setX(926);
        sprite11.setY(463);
        group1.addChild(sprite11);
        sprite11.onAttributesInitialized();
        sprite11.onChildrenAdded();
        
        final Sprite sprite12 = 
            Sprite.checkOut();
        sprite12.setElementMap(current);
        sprite12.setHeight(1);
        sprite12.setPosition(Anchor.EAST);
        sprite12.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite12.setWidth(11);
        sprite12.setX(1010);
        sprite12.setY(245);
        group1.addChild(sprite12);
        sprite12.onAttributesInitialized();
        sprite12.onChildrenAdded();
        
        final Sprite sprite13 = 
            Sprite.checkOut();
        sprite13.setElementMap(current);
        sprite13.setHeight(28);
        sprite13.setPosition(Anchor.SOUTH_EAST);
        sprite13.setTexture(this.textureProvider.loadTexture("default_0.tga"));
        sprite13.setWidth(11);
        sprite13.setX(766);
        sprite13.setY(344);
        group1.addChild(sprite13);
        sprite13.onAttributesInitialized();
        sprite13.onChildrenAdded();
        
        final Sprite sprite14 = 
            Sprite.checkOut();
        sprite14.setElementMap(current);
        sprite14.setHeight(28);
        sprite14.setPosition(Anchor.SOUTH);
        sprite14.setWidth(0);
        sprite14.setX(214);
        sprite14.setY(434);
        group1.addChild(sprite14);
        sprite14.onAttributesInitialized();
        sprite14.onChildrenAdded();
        
        final Sprite sprite15 = 
            Sprite.checkOut();
        sprite15.setElementMap(current);
        sprite15.setHeight(28);
        sprite15.setPosition(Anchor.SOUTH_WEST);
        sprite15.setTexture(this.textureProvider.loadTexture("default_0.tga"));
        sprite15.setWidth(11);
        sprite15.setX(766);
        sprite15.setY(375);
        group1.addChild(sprite15);
        sprite15.onAttributesInitialized();
        sprite15.onChildrenAdded();
        
        final Sprite sprite16 = 
            Sprite.checkOut();
        sprite16.setElementMap(current);
        sprite16.setHeight(1);
        sprite16.setPosition(Anchor.WEST);
        sprite16.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite16.setWidth(11);
        sprite16.setX(354);
        sprite16.setY(251);
        group1.addChild(sprite16);
        sprite16.onAttributesInitialized();
        sprite16.onChildrenAdded();
        
        // Closes the hover border group after its eighth sprite, matching the default state's
        // order.
        group1.onChildrenAdded();
        final ScaleGroup scaleGroup2 = 
            ScaleGroup.checkOut();
        scaleGroup2.setElementMap(current);
        scaleGroup2.setEnabled(true);
        scaleGroup2.setScaled(true);
        appearance1.addChild(scaleGroup2);
        scaleGroup2.onAttributesInitialized();
        
        // The hover center sprite also has width 0 and no texture call, while keeping height 1 and
        // the CENTER anchor.
        final Sprite sprite17 = 
            Sprite.checkOut();
        sprite17.setElementMap(current);
        sprite17.setHeight(1);
        sprite17.setPosition(Anchor.CENTER);
        sprite17.setWidth(0);
        sprite17.setX(214);
        sprite17.setY(433);
        scaleGroup2.addChild(sprite17);
        sprite17.onAttributesInitialized();
        sprite17.onChildrenAdded();
        
        scaleGroup2.onChildrenAdded();
        
        // Closes the hover appearance after its scale group has been completed.
        appearance1.onChildrenAdded();
        
        // The pressed state repeats the hover layout, again with width 0 and no texture call on
        // the N, S and CENTER sprites. Only the x/y offsets differ.
        final Appearance appearance2 =
                widget.getAppearance();
        appearance2.setElementMap(current);
        appearance2.setState("pressed");
        widget.addChild(appearance2);
        appearance2.onAttributesInitialized();
        
        final Group group2 =
                new Group();
        group2.resetDefaults();
        group2.setElementMap(current);
        appearance2.addChild(group2);
        group2.onAttributesInitialized();
        
        final Sprite sprite18 = 
            Sprite.checkOut();
        sprite18.setElementMap(current);
        sprite18.setHeight(28);
        sprite18.setPosition(
                Anchor.NORTH_WEST);
        sprite18.setTexture(this.textureProvider.loadTexture("default_0.tga"));
        sprite18.setWidth(11);
        sprite18.setX(926);
        sprite18.setY(339);
        group2.addChild(sprite18);
        sprite18.onAttributesInitialized();
        sprite18.onChildrenAdded();
        
        // Pressed top edge: width 0, no texture call, and the same x/y as the hover top edge
        // sprite.
        final Sprite sprite19 =
                Sprite.checkOut();
        sprite19.setElementMap(current);
        sprite19.setHeight(28);
        sprite19.setPosition(Anchor.NORTH);
        sprite19.setWidth(0);
        sprite19.setX(214);
        sprite19.setY(405);
        group2.addChild(sprite19);
        sprite19.onAttributesInitialized();
        sprite19.onChildrenAdded();
        
        final Sprite sprite20 =
                Sprite.checkOut();
        sprite20.setElementMap(current);
        sprite20.setHeight(28);
        sprite20.setPosition(Anchor.NORTH_EAST);
        sprite20.setTexture(this.textureProvider.loadTexture("default_0.tga"));
        sprite20.setWidth(11);
        sprite20.setX(766);
        sprite20.setY(313);
        group2.addChild(sprite20);
        sprite20.onAttributesInitialized();
        sprite20.onChildrenAdded();
        
        final Sprite sprite21 =
                Sprite.checkOut();
        sprite21.setElementMap(current);
        sprite21.setHeight(1);
        sprite21.setPosition(Anchor.EAST);
        sprite21.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite21.setWidth(11);
        sprite21.setX(817);
        sprite21.setY(360);
        group2.addChild(sprite21);
        sprite21.onAttributesInitialized();
        sprite21.onChildrenAdded();
        
        final Sprite sprite22 =
                Sprite.checkOut();
        sprite22.setElementMap(current);
        sprite22.setHeight(28);
        sprite22.setPosition(Anchor.SOUTH_EAST);
        sprite22.setTexture(this.textureProvider.loadTexture("default_0.tga"));
        sprite22.setWidth(11);
        sprite22.setX(766);
        sprite22.setY(468);
        group2.addChild(sprite22);
        sprite22.onAttributesInitialized();
        sprite22.onChildrenAdded();
        
        final Sprite sprite23 =
                Sprite.checkOut();
        sprite23.setElementMap(current);
        sprite23.setHeight(28);
        sprite23.setPosition(Anchor.SOUTH);
        sprite23.setWidth(0);
        sprite23.setX(214);
        sprite23.setY(434);
        group2.addChild(sprite23);
        sprite23.onAttributesInitialized();
        sprite23.onChildrenAdded();
        
        final Sprite sprite24 =
                Sprite.checkOut();
        sprite24.setElementMap(current);
        sprite24.setHeight(28);
        sprite24.setPosition(Anchor.SOUTH_WEST);
        sprite24.setTexture(this.textureProvider.loadTexture("default_0.tga"));
        sprite24.setWidth(11);
        sprite24.setX(766);
        sprite24.setY(437);
        group2.addChild(sprite24);
        sprite24.onAttributesInitialized();
        sprite24.onChildrenAdded();
        
        final Sprite sprite25 =
                Sprite.checkOut();
        sprite25.setElementMap(current);
        sprite25.setHeight(1);
        sprite25.setPosition(Anchor.WEST);
        sprite25.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite25.setWidth(11);
        sprite25.setX(244);
        sprite25.setY(248);
        group2.addChild(sprite25);
        sprite25.onAttributesInitialized();
        sprite25.onChildrenAdded();
        
        // All eight pressed border sprites are in place before the group is notified.
        group2.onChildrenAdded();
        final ScaleGroup scaleGroup3 =
                ScaleGroup.checkOut();
        scaleGroup3.setElementMap(current);
        scaleGroup3.setEnabled(true);
        scaleGroup3.setScaled(true);
        appearance2.addChild(scaleGroup3);
        scaleGroup3.onAttributesInitialized();
        
        final Sprite sprite26 =
                Sprite.checkOut();
        sprite26.setElementMap(current);
        sprite26.setHeight(1);
        sprite26.setPosition(Anchor.CENTER);
        sprite26.setWidth(0);
        sprite26.setX(214);
        sprite26.setY(433);
        scaleGroup3.addChild(sprite26);
        sprite26.onAttributesInitialized();
        sprite26.onChildrenAdded();
        
        scaleGroup3.onChildrenAdded();
        
        // Last call of the method. All three state appearances are now attached to the widget and
        // fully initialized.
        appearance2.onChildrenAdded();
    }
}
