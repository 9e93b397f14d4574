/*
 * Builds the element tree for a horizontal scroll bar under the widget passed to initialize. It
 * attaches a root Appearance to that widget, then looks up the increase button, the decrease
 * button and the slider by theme element name, and the slider's button inside the slider, and
 * fills in each part it finds. The buttons get a PaddingElement and one Appearance per state
 * ("default", "mouseHover", "pressed"), each holding Sprites. The slider's button draws an
 * eight-sprite border, a ScaledGroup and a rotated sprite, and the slider gets a nine-sprite
 * track. Each element is obtained, given its element map and properties, added to its parent,
 * notified with onAttached, filled with its own children and then finished with finishBuild. The
 * four helper methods read the textures field and the top of elementStack, so they only work after
 * initialize has set both.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Applies the horizontal scroll bar theme to a widget: its increase and decrease
 * buttons, its slider and the slider's button, each with its default, mouseHover
 * and pressed appearances.
 */
public class SliderThemeBuilder2 implements ElementInitializer {

    /**
     * The helpers call loadTexture on this field instead of taking a loader parameter, so it must
     * already hold the loader stored by initialize.
     */
    private TextureLoader textures;

    /**
     * Only initialize pushes onto this stack, so its top is always the map from the most recent
     * initialize call. Calling a helper before any initialize makes its peek throw
     * EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Stores the loader, pushes the map, then builds every found part under the widget's own
     * appearance. Each lookup result is null-checked, so a widget with none of the named parts
     * ends up with only the empty root appearance attached and finished.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {

        textures = textureLoader;
        elementStack.push(elementMap);

        // Reading the map back with peek returns the object just pushed. The helpers use the same
        // peek, so every element built here and in them shares this one map.
        ElementMap currentMap = elementStack.peek();
        // The root appearance gets no state string, unlike the per-state appearances of the
        // buttons.
        Appearance namedAppearance0 = widget.getAppearance();
    namedAppearance0.setElementMap(currentMap);
    
    // Attached before any part lookup, because each lookup starts from this appearance's PlacedWidget
    // parent.
    widget.addChild(namedAppearance0);
    // onAttached always follows addChild in this class, so each element already has its parent
    // when it is notified.
    namedAppearance0.onAttached();
    
    // each part is looked up again through the parent widget of the appearance
    Widget outsideWidget
            =  
                namedAppearance0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
            
    // A null result skips the whole increase-button block; none of the later lookups depend on it.
    if(outsideWidget != null){
        
        // The padding is created with a constructor and prepared before setElementMap, the same
        // order used for the Groups further down.
        PaddingElement namedPaddingElement1 = new PaddingElement();
    namedPaddingElement1.prepare();
    namedPaddingElement1.setElementMap(currentMap);
    // java.awt.Insets takes top, left, bottom, right, so this gives one unit of padding on each of
    // the four sides.
    namedPaddingElement1.setInsets(new Insets(1, 1, 1, 1));
    
    // The padding is added to the button widget itself, not to any of its state appearances, so it
    // applies whatever the state.
    outsideWidget.addChild(namedPaddingElement1);
    namedPaddingElement1.onAttached();
    namedPaddingElement1.finishBuild();
    
    // The cast requires the found part to be a PlacedWidget; any other Widget type throws a
    // ClassCastException here.
    Appearance namedAppearance1 = ((PlacedWidget)outsideWidget).getAppearance();
    namedAppearance1.setElementMap(currentMap);
    // The state string is the only thing that tells the three appearances of this button apart;
    // the three blocks differ otherwise only in their sprite's X and Y values.
    namedAppearance1.setState("default");
    outsideWidget.addChild(namedAppearance1);
    namedAppearance1.onAttached();
    
    // Sprites come from Sprite.checkOut rather than a constructor, and each one checked out here
    // is added to exactly one parent.
    Sprite namedSprite2 = Sprite.checkOut();
    namedSprite2.setElementMap(currentMap);

    
    // All three states of this button share height 12, width 10 and a CENTER anchor; only X and Y
    // change: default 839/698, hover 201/676, pressed 839/713.
    namedSprite2.setHeight(12);
    
    namedSprite2.setPosition(Anchor.CENTER);
    
    
    // Textures are loaded by file name through the stored loader, and this class uses only
    // default_0.tga and default_1.tga.
    namedSprite2.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite2.setWidth(10);
    namedSprite2.setX(839);
    namedSprite2.setY(698);
    
    // The sprite goes into the appearance, not the button widget, so it belongs to this one state
    // only.
    namedAppearance1.addChild(namedSprite2);
    namedSprite2.onAttached();
    namedSprite2.finishBuild();
    
    
    // The appearance is finished only after its sprite has been finished, keeping children
    // complete before their parent's finishBuild.
    namedAppearance1.finishBuild();
    
    // getAppearance is called again on the same button for each state; each result is given its
    // own map, state string and sprite.
    Appearance namedAppearance3 = ((PlacedWidget)outsideWidget).getAppearance();
    namedAppearance3.setElementMap(currentMap);
    namedAppearance3.setState("mouseHover");
    outsideWidget.addChild(namedAppearance3);
    namedAppearance3.onAttached();
    
    Sprite namedSprite4 = Sprite.checkOut();
    namedSprite4.setElementMap(currentMap);

    
    namedSprite4.setHeight(12);
    
    namedSprite4.setPosition(Anchor.CENTER);
    
    
    namedSprite4.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite4.setWidth(10);
    namedSprite4.setX(201);
    namedSprite4.setY(676);
    
    namedAppearance3.addChild(namedSprite4);
    namedSprite4.onAttached();
    namedSprite4.finishBuild();
    
    
    namedAppearance3.finishBuild();
    
    Appearance namedAppearance5 = ((PlacedWidget)outsideWidget).getAppearance();
    namedAppearance5.setElementMap(currentMap);
    namedAppearance5.setState("pressed");
    outsideWidget.addChild(namedAppearance5);
    namedAppearance5.onAttached();
    
    Sprite namedSprite6 = Sprite.checkOut();
    namedSprite6.setElementMap(currentMap);

    
    namedSprite6.setHeight(12);
    
    namedSprite6.setPosition(Anchor.CENTER);
    
    
    namedSprite6.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite6.setWidth(10);
    namedSprite6.setX(839);
    namedSprite6.setY(713);
    
    namedAppearance5.addChild(namedSprite6);
    namedSprite6.onAttached();
    namedSprite6.finishBuild();
    
    
    namedAppearance5.finishBuild();
    
    
        
    }
    
    // The decrease button is built exactly like the increase button: padding, then default,
    // mouseHover and pressed appearances, each holding one centred 10 by 12 sprite.
    Widget outsideWidget1
            =  
                namedAppearance0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
            
    // As with the increase button, a missing part is skipped, and a found part that is not a
    // PlacedWidget fails at the cast below.
    if(outsideWidget1 != null){
        
        PaddingElement namedPaddingElement7 = new PaddingElement();
    namedPaddingElement7.prepare();
    namedPaddingElement7.setElementMap(currentMap);
    namedPaddingElement7.setInsets(new Insets(1, 1, 1, 1));
    
    outsideWidget1.addChild(namedPaddingElement7);
    namedPaddingElement7.onAttached();
    namedPaddingElement7.finishBuild();
    
    Appearance namedAppearance7 = ((PlacedWidget)outsideWidget1).getAppearance();
    namedAppearance7.setElementMap(currentMap);
    namedAppearance7.setState("default");
    outsideWidget1.addChild(namedAppearance7);
    namedAppearance7.onAttached();
    
    Sprite namedSprite8 = Sprite.checkOut();
    namedSprite8.setElementMap(currentMap);

    
    namedSprite8.setHeight(12);
    
    namedSprite8.setPosition(Anchor.CENTER);
    
    
    namedSprite8.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite8.setWidth(10);
    // The default and hover sprites share X 42 and differ only in Y, 677 against 662; the pressed
    // sprite uses 201/661.
    namedSprite8.setX(42);
    namedSprite8.setY(677);
    
    namedAppearance7.addChild(namedSprite8);
    namedSprite8.onAttached();
    namedSprite8.finishBuild();
    
    
    namedAppearance7.finishBuild();
    
    Appearance namedAppearance9 = ((PlacedWidget)outsideWidget1).getAppearance();
    namedAppearance9.setElementMap(currentMap);
    namedAppearance9.setState("mouseHover");
    outsideWidget1.addChild(namedAppearance9);
    namedAppearance9.onAttached();
    
    Sprite namedSprite10 = Sprite.checkOut();
    namedSprite10.setElementMap(currentMap);

    
    namedSprite10.setHeight(12);
    
    namedSprite10.setPosition(Anchor.CENTER);
    
    
    namedSprite10.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite10.setWidth(10);
    namedSprite10.setX(42);
    namedSprite10.setY(662);
    
    namedAppearance9.addChild(namedSprite10);
    namedSprite10.onAttached();
    namedSprite10.finishBuild();
    
    
    namedAppearance9.finishBuild();
    
    Appearance namedAppearance11 = ((PlacedWidget)outsideWidget1).getAppearance();
    namedAppearance11.setElementMap(currentMap);
    namedAppearance11.setState("pressed");
    outsideWidget1.addChild(namedAppearance11);
    namedAppearance11.onAttached();
    
    Sprite namedSprite12 = Sprite.checkOut();
    namedSprite12.setElementMap(currentMap);

    
    namedSprite12.setHeight(12);
    
    namedSprite12.setPosition(Anchor.CENTER);
    
    
    namedSprite12.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite12.setWidth(10);
    namedSprite12.setX(201);
    namedSprite12.setY(661);
    
    namedAppearance11.addChild(namedSprite12);
    namedSprite12.onAttached();
    namedSprite12.finishBuild();
    
    
    namedAppearance11.finishBuild();
    
    
        
    }
    
    // The slider's button is looked up only inside this block, so no button theme is applied when
    // the slider itself is missing.
    Widget outsideWidget2
            =  
                namedAppearance0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
            
    if(outsideWidget2 != null){
        
        // The slider's appearance gets no state string, so the slider has a single appearance
        // instead of one per state.
        Appearance namedAppearance13 = ((PlacedWidget)outsideWidget2).getAppearance();
    namedAppearance13.setElementMap(currentMap);

    
    outsideWidget2.addChild(namedAppearance13);
    namedAppearance13.onAttached();
    
    // This search starts from namedAppearance13, the appearance just attached to the slider,
    // rather than from the root appearance, so the button is found relative to the slider.
    Widget outsideWidget3
            =  
                namedAppearance13.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
            
    if(outsideWidget3 != null){
        
        // Each of the three button states has the same layout: a Group of eight edge sprites, a
        // ScaledGroup holding one centre sprite, and a quarter-turned sprite added directly to the
        // appearance, in that child order.
        Appearance namedAppearance14 = ((PlacedWidget)outsideWidget3).getAppearance();
    namedAppearance14.setElementMap(currentMap);
    namedAppearance14.setState("default");
    outsideWidget3.addChild(namedAppearance14);
    namedAppearance14.onAttached();
    
    // Groups are constructed and prepared, while Sprites and ScaledGroups are checked out; prepare
    // comes before setElementMap here as well.
    Group namedGroup15 = new Group();
    namedGroup15.prepare();
    namedGroup15.setElementMap(currentMap);

    
    namedAppearance14.addChild(namedGroup15);
    namedGroup15.onAttached();
    
    Sprite namedSprite16 = Sprite.checkOut();
    namedSprite16.setElementMap(currentMap);

    
    // The group's eight sprites are anchored NORTH_WEST, NORTH, NORTH_EAST, EAST, SOUTH_EAST,
    // SOUTH, SOUTH_WEST and WEST in that order. The corners are 4 by 4, north and south are 5 wide
    // and 4 high, east and west are 4 wide and 13 high.
    namedSprite16.setHeight(4);
    
    namedSprite16.setPosition(Anchor.NORTH_WEST);
    
    
    namedSprite16.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite16.setWidth(4);
    namedSprite16.setX(763);
    namedSprite16.setY(385);
    
    namedGroup15.addChild(namedSprite16);
    namedSprite16.onAttached();
    namedSprite16.finishBuild();
    
    Sprite namedSprite17 = Sprite.checkOut();
    namedSprite17.setElementMap(currentMap);

    
    namedSprite17.setHeight(4);
    
    namedSprite17.setPosition(Anchor.NORTH);
    
    
    namedSprite17.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite17.setWidth(5);
    namedSprite17.setX(456);
    namedSprite17.setY(485);
    
    namedGroup15.addChild(namedSprite17);
    namedSprite17.onAttached();
    namedSprite17.finishBuild();
    
    Sprite namedSprite18 = Sprite.checkOut();
    namedSprite18.setElementMap(currentMap);

    
    namedSprite18.setHeight(4);
    
    namedSprite18.setPosition(Anchor.NORTH_EAST);
    
    
    namedSprite18.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite18.setWidth(4);
    namedSprite18.setX(392);
    namedSprite18.setY(408);
    
    namedGroup15.addChild(namedSprite18);
    namedSprite18.onAttached();
    namedSprite18.finishBuild();
    
    Sprite namedSprite19 = Sprite.checkOut();
    namedSprite19.setElementMap(currentMap);

    
    namedSprite19.setHeight(13);
    
    namedSprite19.setPosition(Anchor.EAST);
    
    
    // In the default state only the east and west edges load default_0.tga; the corners and the
    // north and south edges load default_1.tga.
    namedSprite19.setTexture(textures.loadTexture("default_0.tga"));
    
    namedSprite19.setWidth(4);
    namedSprite19.setX(1016);
    namedSprite19.setY(66);
    
    namedGroup15.addChild(namedSprite19);
    namedSprite19.onAttached();
    namedSprite19.finishBuild();
    
    Sprite namedSprite20 = Sprite.checkOut();
    namedSprite20.setElementMap(currentMap);

    
    namedSprite20.setHeight(4);
    
    namedSprite20.setPosition(Anchor.SOUTH_EAST);
    
    
    namedSprite20.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite20.setWidth(4);
    namedSprite20.setX(425);
    namedSprite20.setY(422);
    
    namedGroup15.addChild(namedSprite20);
    namedSprite20.onAttached();
    namedSprite20.finishBuild();
    
    Sprite namedSprite21 = Sprite.checkOut();
    namedSprite21.setElementMap(currentMap);

    
    namedSprite21.setHeight(4);
    
    namedSprite21.setPosition(Anchor.SOUTH);
    
    
    namedSprite21.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite21.setWidth(5);
    namedSprite21.setX(359);
    namedSprite21.setY(422);
    
    namedGroup15.addChild(namedSprite21);
    namedSprite21.onAttached();
    namedSprite21.finishBuild();
    
    Sprite namedSprite22 = Sprite.checkOut();
    namedSprite22.setElementMap(currentMap);

    
    namedSprite22.setHeight(4);
    
    namedSprite22.setPosition(Anchor.SOUTH_WEST);
    
    
    namedSprite22.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite22.setWidth(4);
    namedSprite22.setX(392);
    namedSprite22.setY(415);
    
    namedGroup15.addChild(namedSprite22);
    namedSprite22.onAttached();
    namedSprite22.finishBuild();
    
    Sprite namedSprite23 = Sprite.checkOut();
    namedSprite23.setElementMap(currentMap);

    
    namedSprite23.setHeight(13);
    
    namedSprite23.setPosition(Anchor.WEST);
    
    
    namedSprite23.setTexture(textures.loadTexture("default_0.tga"));
    
    namedSprite23.setWidth(4);
    namedSprite23.setX(1016);
    namedSprite23.setY(34);
    
    namedGroup15.addChild(namedSprite23);
    namedSprite23.onAttached();
    namedSprite23.finishBuild();
    
    
    // The group is finished after all eight sprites, before the ScaledGroup is created, so the
    // group is the appearance's first child.
    namedGroup15.finishBuild();
    
    // The ScaledGroup is enabled and marked scaled before it is attached, and it holds a single
    // CENTER sprite 4 wide and 1 high.
    ScaledGroup namedScaledGroup24 = ScaledGroup.checkOut();
    namedScaledGroup24.setElementMap(currentMap);
    namedScaledGroup24.setEnabled(true);
    
    namedScaledGroup24.setScaled(true);
    
    namedAppearance14.addChild(namedScaledGroup24);
    namedScaledGroup24.onAttached();
    
    Sprite namedSprite25 = Sprite.checkOut();
    namedSprite25.setElementMap(currentMap);

    
    namedSprite25.setHeight(1);
    
    namedSprite25.setPosition(Anchor.CENTER);
    
    
    namedSprite25.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite25.setWidth(4);
    namedSprite25.setX(49);
    namedSprite25.setY(548);
    
    namedScaledGroup24.addChild(namedSprite25);
    namedSprite25.onAttached();
    namedSprite25.finishBuild();
    
    
    namedScaledGroup24.finishBuild();
    
    Sprite namedSprite26 = Sprite.checkOut();
    namedSprite26.setElementMap(currentMap);

    
    namedSprite26.setHeight(6);
    
    namedSprite26.setPosition(Anchor.CENTER);
    // This sprite gets a quarter clockwise rotation and goes straight into the appearance, outside
    // both groups, as the last child before the appearance is finished.
    namedSprite26.setRotation(Rotation.QUARTER_CLOCKWISE);
    
    namedSprite26.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite26.setWidth(4);
    namedSprite26.setX(122);
    namedSprite26.setY(554);
    
    namedAppearance14.addChild(namedSprite26);
    namedSprite26.onAttached();
    namedSprite26.finishBuild();
    
    
    namedAppearance14.finishBuild();
    
    // The hover state repeats the default layout with the same anchors and sizes, except that its
    // centre sprite is 2 high instead of 1. Its north and centre sprites load default_0.tga, where
    // the default state uses default_1.tga.
    Appearance namedAppearance27 = ((PlacedWidget)outsideWidget3).getAppearance();
    namedAppearance27.setElementMap(currentMap);
    namedAppearance27.setState("mouseHover");
    outsideWidget3.addChild(namedAppearance27);
    namedAppearance27.onAttached();
    
    Group namedGroup28 = new Group();
    namedGroup28.prepare();
    namedGroup28.setElementMap(currentMap);

    
    namedAppearance27.addChild(namedGroup28);
    namedGroup28.onAttached();
    
    Sprite namedSprite29 = Sprite.checkOut();
    namedSprite29.setElementMap(currentMap);

    
    namedSprite29.setHeight(4);
    
    namedSprite29.setPosition(Anchor.NORTH_WEST);
    
    
    namedSprite29.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite29.setWidth(4);
    namedSprite29.setX(1017);
    namedSprite29.setY(463);
    
    namedGroup28.addChild(namedSprite29);
    namedSprite29.onAttached();
    namedSprite29.finishBuild();
    
    Sprite namedSprite30 = Sprite.checkOut();
    namedSprite30.setElementMap(currentMap);

    
    namedSprite30.setHeight(4);
    
    namedSprite30.setPosition(Anchor.NORTH);
    
    
    namedSprite30.setTexture(textures.loadTexture("default_0.tga"));
    
    namedSprite30.setWidth(5);
    namedSprite30.setX(223);
    namedSprite30.setY(104);
    
    namedGroup28.addChild(namedSprite30);
    namedSprite30.onAttached();
    namedSprite30.finishBuild();
    
    Sprite namedSprite31 = Sprite.checkOut();
    namedSprite31.setElementMap(currentMap);

    
    namedSprite31.setHeight(4);
    
    namedSprite31.setPosition(Anchor.NORTH_EAST);
    
    
    namedSprite31.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite31.setWidth(4);
    namedSprite31.setX(763);
    namedSprite31.setY(399);
    
    namedGroup28.addChild(namedSprite31);
    namedSprite31.onAttached();
    namedSprite31.finishBuild();
    
    Sprite namedSprite32 = Sprite.checkOut();
    namedSprite32.setElementMap(currentMap);

    
    namedSprite32.setHeight(13);
    
    namedSprite32.setPosition(Anchor.EAST);
    
    
    namedSprite32.setTexture(textures.loadTexture("default_0.tga"));
    
    namedSprite32.setWidth(4);
    namedSprite32.setX(1016);
    namedSprite32.setY(50);
    
    namedGroup28.addChild(namedSprite32);
    namedSprite32.onAttached();
    namedSprite32.finishBuild();
    
    Sprite namedSprite33 = Sprite.checkOut();
    namedSprite33.setElementMap(currentMap);

    
    namedSprite33.setHeight(4);
    
    namedSprite33.setPosition(Anchor.SOUTH_EAST);
    
    
    namedSprite33.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite33.setWidth(4);
    namedSprite33.setX(118);
    namedSprite33.setY(410);
    
    namedGroup28.addChild(namedSprite33);
    namedSprite33.onAttached();
    namedSprite33.finishBuild();
    
    Sprite namedSprite34 = Sprite.checkOut();
    namedSprite34.setElementMap(currentMap);

    
    namedSprite34.setHeight(4);
    
    namedSprite34.setPosition(Anchor.SOUTH);
    
    
    namedSprite34.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite34.setWidth(5);
    namedSprite34.setX(590);
    namedSprite34.setY(776);
    
    namedGroup28.addChild(namedSprite34);
    namedSprite34.onAttached();
    namedSprite34.finishBuild();
    
    Sprite namedSprite35 = Sprite.checkOut();
    namedSprite35.setElementMap(currentMap);

    
    namedSprite35.setHeight(4);
    
    namedSprite35.setPosition(Anchor.SOUTH_WEST);
    
    
    namedSprite35.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite35.setWidth(4);
    namedSprite35.setX(392);
    namedSprite35.setY(422);
    
    namedGroup28.addChild(namedSprite35);
    namedSprite35.onAttached();
    namedSprite35.finishBuild();
    
    Sprite namedSprite36 = Sprite.checkOut();
    namedSprite36.setElementMap(currentMap);

    
    namedSprite36.setHeight(13);
    
    namedSprite36.setPosition(Anchor.WEST);
    
    
    namedSprite36.setTexture(textures.loadTexture("default_0.tga"));
    
    namedSprite36.setWidth(4);
    namedSprite36.setX(485);
    namedSprite36.setY(42);
    
    namedGroup28.addChild(namedSprite36);
    namedSprite36.onAttached();
    namedSprite36.finishBuild();
    
    
    namedGroup28.finishBuild();
    
    ScaledGroup namedScaledGroup37 = ScaledGroup.checkOut();
    namedScaledGroup37.setElementMap(currentMap);
    namedScaledGroup37.setEnabled(true);
    
    namedScaledGroup37.setScaled(true);
    
    namedAppearance27.addChild(namedScaledGroup37);
    namedScaledGroup37.onAttached();
    
    Sprite namedSprite38 = Sprite.checkOut();
    namedSprite38.setElementMap(currentMap);

    
    namedSprite38.setHeight(2);
    
    namedSprite38.setPosition(Anchor.CENTER);
    
    
    namedSprite38.setTexture(textures.loadTexture("default_0.tga"));
    
    namedSprite38.setWidth(4);
    namedSprite38.setX(485);
    namedSprite38.setY(295);
    
    namedScaledGroup37.addChild(namedSprite38);
    namedSprite38.onAttached();
    namedSprite38.finishBuild();
    
    
    namedScaledGroup37.finishBuild();
    
    Sprite namedSprite39 = Sprite.checkOut();
    namedSprite39.setElementMap(currentMap);

    
    namedSprite39.setHeight(6);
    
    namedSprite39.setPosition(Anchor.CENTER);
    namedSprite39.setRotation(Rotation.QUARTER_CLOCKWISE);
    
    namedSprite39.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite39.setWidth(4);
    namedSprite39.setX(122);
    namedSprite39.setY(572);
    
    namedAppearance27.addChild(namedSprite39);
    namedSprite39.onAttached();
    namedSprite39.finishBuild();
    
    
    namedAppearance27.finishBuild();
    
    // The pressed state builds seven edge sprites inline. It hands the west edge, the scaled
    // centre and the rotated mark to addLeftCap, addCenterMark and addRotatedMark, which build the
    // same kinds of element as the other two states.
    Appearance namedAppearance40 = ((PlacedWidget)outsideWidget3).getAppearance();
    namedAppearance40.setElementMap(currentMap);
    namedAppearance40.setState("pressed");
    outsideWidget3.addChild(namedAppearance40);
    namedAppearance40.onAttached();
    
    Group namedGroup41 = new Group();
    namedGroup41.prepare();
    namedGroup41.setElementMap(currentMap);

    
    namedAppearance40.addChild(namedGroup41);
    namedGroup41.onAttached();
    
    Sprite namedSprite42 = Sprite.checkOut();
    namedSprite42.setElementMap(currentMap);

    
    namedSprite42.setHeight(4);
    
    namedSprite42.setPosition(Anchor.NORTH_WEST);
    
    
    namedSprite42.setTexture(textures.loadTexture("default_0.tga"));
    
    namedSprite42.setWidth(4);
    namedSprite42.setX(1013);
    namedSprite42.setY(305);
    
    namedGroup41.addChild(namedSprite42);
    namedSprite42.onAttached();
    namedSprite42.finishBuild();
    
    Sprite namedSprite43 = Sprite.checkOut();
    namedSprite43.setElementMap(currentMap);

    
    namedSprite43.setHeight(4);
    
    namedSprite43.setPosition(Anchor.NORTH);
    
    
    namedSprite43.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite43.setWidth(5);
    namedSprite43.setX(207);
    namedSprite43.setY(616);
    
    namedGroup41.addChild(namedSprite43);
    namedSprite43.onAttached();
    namedSprite43.finishBuild();
    
    Sprite namedSprite44 = Sprite.checkOut();
    namedSprite44.setElementMap(currentMap);

    
    namedSprite44.setHeight(4);
    
    namedSprite44.setPosition(Anchor.NORTH_EAST);
    
    
    namedSprite44.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite44.setWidth(4);
    namedSprite44.setX(425);
    namedSprite44.setY(408);
    
    namedGroup41.addChild(namedSprite44);
    namedSprite44.onAttached();
    namedSprite44.finishBuild();
    
    Sprite namedSprite45 = Sprite.checkOut();
    namedSprite45.setElementMap(currentMap);

    
    namedSprite45.setHeight(13);
    
    namedSprite45.setPosition(Anchor.EAST);
    
    
    namedSprite45.setTexture(textures.loadTexture("default_0.tga"));
    
    namedSprite45.setWidth(4);
    namedSprite45.setX(44);
    namedSprite45.setY(28);
    
    namedGroup41.addChild(namedSprite45);
    namedSprite45.onAttached();
    namedSprite45.finishBuild();
    
    Sprite namedSprite46 = Sprite.checkOut();
    namedSprite46.setElementMap(currentMap);

    
    namedSprite46.setHeight(4);
    
    namedSprite46.setPosition(Anchor.SOUTH_EAST);
    
    
    namedSprite46.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite46.setWidth(4);
    namedSprite46.setX(677);
    namedSprite46.setY(385);
    
    namedGroup41.addChild(namedSprite46);
    namedSprite46.onAttached();
    namedSprite46.finishBuild();
    
    Sprite namedSprite47 = Sprite.checkOut();
    namedSprite47.setElementMap(currentMap);

    
    namedSprite47.setHeight(4);
    
    namedSprite47.setPosition(Anchor.SOUTH);
    
    
    namedSprite47.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite47.setWidth(5);
    namedSprite47.setX(890);
    namedSprite47.setY(485);
    
    namedGroup41.addChild(namedSprite47);
    namedSprite47.onAttached();
    namedSprite47.finishBuild();
    
    Sprite namedSprite48 = Sprite.checkOut();
    namedSprite48.setElementMap(currentMap);

    
    namedSprite48.setHeight(4);
    
    namedSprite48.setPosition(Anchor.SOUTH_WEST);
    
    
    namedSprite48.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite48.setWidth(4);
    namedSprite48.setX(31);
    namedSprite48.setY(375);
    
    namedGroup41.addChild(namedSprite48);
    namedSprite48.onAttached();
    namedSprite48.finishBuild();
    
     // addLeftCap must run before namedGroup41.finishBuild so the west edge is inside the group
     // when the group is finished. The sprite it returns is not used.
     addLeftCap(namedGroup41);
    
    namedGroup41.finishBuild();
    
     // Both marks are added to the appearance after the group is finished, keeping the child order
     // group, scaled group, rotated sprite used in the other two states.
     addCenterMark(namedAppearance40);
    
     addRotatedMark(namedAppearance40);
    
    
    namedAppearance40.finishBuild();
    
    
        
    }
     // The track is added to the slider's appearance after the button block, whether or not the
     // button was found, and before that appearance is finished.
     addSliderTrack(namedAppearance13);
    
    
    namedAppearance13.finishBuild();
    
    
        
    }
    // The root appearance is finished last, after every part found under it has been finished.
    namedAppearance0.finishBuild();
    
    
    
    }

    /**
     * Adds the west edge sprite of the pressed button's border.
     * @param container the container to add to
     */
    public UiElement addLeftCap(UiElement container){
        // Uses the map on top of the stack, the one pushed by the latest initialize; with an empty
        // stack this peek throws EmptyStackException.
        ElementMap currentMap = elementStack.peek();
        Sprite namedSprite49 = Sprite.checkOut();
    namedSprite49.setElementMap(currentMap);

    
    // The west edge is 4 wide and 13 high, the same size as the WEST sprites of the default and
    // hover states, and it also loads default_0.tga.
    namedSprite49.setHeight(13);
    
    namedSprite49.setPosition(Anchor.WEST);
    
    
    namedSprite49.setTexture(textures.loadTexture("default_0.tga"));
    
    namedSprite49.setWidth(4);
    namedSprite49.setX(852);
    namedSprite49.setY(692);
    
    // The sprite is attached and finished here, but the container is not; the caller still has to
    // call finishBuild on it afterwards.
    container.addChild(namedSprite49);
    namedSprite49.onAttached();
    namedSprite49.finishBuild();
    
    return namedSprite49;
    }

    /**
     * Adds a scaled group holding the centre sprite of the pressed button.
     * @param container the container to add to
     */
    public UiElement addCenterMark(UiElement container){
        // The returned ScaledGroup is already finished and holds one CENTER sprite, 4 wide and 2
        // high, loaded from default_0.tga, the same size as the hover state's centre.
        ElementMap currentMap = elementStack.peek();
        ScaledGroup namedScaledGroup50 = ScaledGroup.checkOut();
    namedScaledGroup50.setElementMap(currentMap);
    namedScaledGroup50.setEnabled(true);
    
    // As in the inline ScaledGroups, enabled and scaled are both set before the group is added to
    // the container.
    namedScaledGroup50.setScaled(true);
    
    container.addChild(namedScaledGroup50);
    namedScaledGroup50.onAttached();
    
    Sprite namedSprite51 = Sprite.checkOut();
    namedSprite51.setElementMap(currentMap);

    
    namedSprite51.setHeight(2);
    
    namedSprite51.setPosition(Anchor.CENTER);
    
    
    namedSprite51.setTexture(textures.loadTexture("default_0.tga"));
    
    namedSprite51.setWidth(4);
    namedSprite51.setX(483);
    namedSprite51.setY(58);
    
    namedScaledGroup50.addChild(namedSprite51);
    namedSprite51.onAttached();
    namedSprite51.finishBuild();
    
    
    // The inner sprite is finished before the group, so the group returned to the caller is
    // complete.
    namedScaledGroup50.finishBuild();
    
    
        return namedScaledGroup50;
        
    }

    /**
     * Adds the quarter-turned centre mark of the pressed button.
     * @param container the container to add to
     */
    public UiElement addRotatedMark(UiElement container){
        ElementMap currentMap = elementStack.peek();
        Sprite namedSprite52 = Sprite.checkOut();
    namedSprite52.setElementMap(currentMap);

    
    namedSprite52.setHeight(6);
    
    namedSprite52.setPosition(Anchor.CENTER);
    // Width 4, height 6 and the quarter clockwise rotation match the rotated marks of the default
    // and hover states; only Y differs, 563 against 554 and 572.
    namedSprite52.setRotation(Rotation.QUARTER_CLOCKWISE);
    
    namedSprite52.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite52.setWidth(4);
    namedSprite52.setX(122);
    namedSprite52.setY(563);
    
    container.addChild(namedSprite52);
    namedSprite52.onAttached();
    namedSprite52.finishBuild();
    
    // The sprite is returned already finished, and the caller ignores the return value.
    return namedSprite52;
    }

    /**
     * Adds the slider's track as a scaled group of nine sprites.
     * @param container the container to add to
     */
    public UiElement addSliderTrack(UiElement container){
        // Builds the track as a ScaledGroup holding nine sprites in three rows: NORTH_WEST, NORTH,
        // NORTH_EAST, then WEST, CENTER, EAST, then SOUTH_WEST, SOUTH, SOUTH_EAST.
        ElementMap currentMap = elementStack.peek();

        ScaledGroup namedScaledGroup53 = ScaledGroup.checkOut();
    namedScaledGroup53.setElementMap(currentMap);
    namedScaledGroup53.setEnabled(true);
    namedScaledGroup53.setScaled(true);
    container.addChild(namedScaledGroup53);
    namedScaledGroup53.onAttached();
    
    Sprite namedSprite54 = Sprite.checkOut();
    namedSprite54.setElementMap(currentMap);
    // The top and bottom rows are 3 high and the middle row 1 high. The left and right columns are
    // 4 wide and the middle column 2 wide, so each sprite matches its row's height and its
    // column's width.
    namedSprite54.setHeight(3);
    namedSprite54.setPosition(Anchor.NORTH_WEST);
    
    namedSprite54.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite54.setWidth(4);
    namedSprite54.setX(1014);
    namedSprite54.setY(614);
    
    namedScaledGroup53.addChild(namedSprite54);
    namedSprite54.onAttached();
    namedSprite54.finishBuild();
    
    Sprite namedSprite55 = Sprite.checkOut();
    namedSprite55.setElementMap(currentMap);
    namedSprite55.setHeight(3);
    namedSprite55.setPosition(Anchor.NORTH);
    
    // Only this NORTH sprite loads default_0.tga; the other eight track sprites load
    // default_1.tga.
    namedSprite55.setTexture(textures.loadTexture("default_0.tga"));
    
    namedSprite55.setWidth(2);
    namedSprite55.setX(231);
    namedSprite55.setY(348);
    
    namedScaledGroup53.addChild(namedSprite55);
    namedSprite55.onAttached();
    namedSprite55.finishBuild();
    
    Sprite namedSprite56 = Sprite.checkOut();
    namedSprite56.setElementMap(currentMap);
    namedSprite56.setHeight(3);
    namedSprite56.setPosition(Anchor.NORTH_EAST);
    
    namedSprite56.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite56.setWidth(4);
    namedSprite56.setX(943);
    namedSprite56.setY(485);
    
    namedScaledGroup53.addChild(namedSprite56);
    namedSprite56.onAttached();
    namedSprite56.finishBuild();
    
    Sprite namedSprite57 = Sprite.checkOut();
    namedSprite57.setElementMap(currentMap);
    namedSprite57.setHeight(1);
    namedSprite57.setPosition(Anchor.WEST);
    
    namedSprite57.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite57.setWidth(4);
    namedSprite57.setX(393);
    namedSprite57.setY(371);
    
    namedScaledGroup53.addChild(namedSprite57);
    namedSprite57.onAttached();
    namedSprite57.finishBuild();
    
    Sprite namedSprite58 = Sprite.checkOut();
    namedSprite58.setElementMap(currentMap);
    namedSprite58.setHeight(1);
    namedSprite58.setPosition(Anchor.CENTER);
    
    namedSprite58.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite58.setWidth(2);
    namedSprite58.setX(681);
    namedSprite58.setY(453);
    
    namedScaledGroup53.addChild(namedSprite58);
    namedSprite58.onAttached();
    namedSprite58.finishBuild();
    
    Sprite namedSprite59 = Sprite.checkOut();
    namedSprite59.setElementMap(currentMap);
    namedSprite59.setHeight(1);
    namedSprite59.setPosition(Anchor.EAST);
    
    namedSprite59.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite59.setWidth(4);
    namedSprite59.setX(1017);
    namedSprite59.setY(368);
    
    namedScaledGroup53.addChild(namedSprite59);
    namedSprite59.onAttached();
    namedSprite59.finishBuild();
    
    Sprite namedSprite60 = Sprite.checkOut();
    namedSprite60.setElementMap(currentMap);
    namedSprite60.setHeight(3);
    namedSprite60.setPosition(Anchor.SOUTH_WEST);
    
    namedSprite60.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite60.setWidth(4);
    namedSprite60.setX(1000);
    namedSprite60.setY(614);
    
    namedScaledGroup53.addChild(namedSprite60);
    namedSprite60.onAttached();
    namedSprite60.finishBuild();
    
    Sprite namedSprite61 = Sprite.checkOut();
    namedSprite61.setElementMap(currentMap);
    namedSprite61.setHeight(3);
    namedSprite61.setPosition(Anchor.SOUTH);
    
    namedSprite61.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite61.setWidth(2);
    namedSprite61.setX(593);
    namedSprite61.setY(653);
    
    namedScaledGroup53.addChild(namedSprite61);
    namedSprite61.onAttached();
    namedSprite61.finishBuild();
    
    Sprite namedSprite62 = Sprite.checkOut();
    namedSprite62.setElementMap(currentMap);
    namedSprite62.setHeight(3);
    namedSprite62.setPosition(Anchor.SOUTH_EAST);
    namedSprite62.setTexture(textures.loadTexture("default_1.tga"));
    
    namedSprite62.setWidth(4);
    namedSprite62.setX(993);
    namedSprite62.setY(614);
    
    namedScaledGroup53.addChild(namedSprite62);
    namedSprite62.onAttached();
    namedSprite62.finishBuild();
    
    
    // The group is finished after all nine sprites and then returned; addSliderTrack's caller
    // ignores the return value and finishes the slider's appearance itself.
    namedScaledGroup53.finishBuild();
    

        return namedScaledGroup53;
    }



}
