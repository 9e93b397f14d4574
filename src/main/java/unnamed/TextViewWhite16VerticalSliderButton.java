package unnamed;

import java.util.Stack;

/**
 * Builds the four state appearances of a text button: default, mouseHover, pressed and disabled.
 * Each state is a nine-slice frame of sprites under one tint element, and only the default state
 * also gets a label and a text colour.
 */
public class TextViewWhite16VerticalSliderButton implements ElementInitializer
{
  /**
   * Overwritten on every initialize call, so after several calls it holds the latest loader, and
   * every sprite below loads through it.
   */
  private TextureLoader textures;
  /**
   * Nothing pops this stack, so it grows by one map per initialize call. Only the top entry is
   * ever read.
   */
  private Stack<ElementMap> elementMaps = new Stack<ElementMap>();

  /**
   * Adds four appearances to the widget in the order default, mouseHover, pressed, disabled.
   * Calling this again on the same widget adds four more, since nothing here removes earlier
   * children.
   */
  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
  {
    // The loader is kept in a field so every sprite below loads its texture through it.
    this.textures = textureLoader;
    // The map is pushed and then read back with peek, so currentMap is always the map passed in
    // for this call. The stack keeps every map pushed by earlier calls on the same builder.
    elementMaps.push(elementMap);
    ElementMap currentMap = elementMaps.peek();

    Appearance defaultAppearance;
    // Each state takes a fresh appearance from the widget, configures it, adds it as a child and
    // checks it back in. The same sequence repeats for hover, pressed and disabled.
    defaultAppearance = widget.getAppearance();
    // The cast below throws ClassCastException if getAppearance returns anything that is not an
    // AlignableAppearance. All four states make the same cast.
    defaultAppearance.setElementMap(currentMap);
    ((AlignableAppearance)defaultAppearance).setAlignment(CompassAnchor.CENTER);
    // The state name must match the names the widget switches on: "default", "mouseHover",
    // "pressed" or "disabled".
    defaultAppearance.setState("default");
    widget.addChild(defaultAppearance);
    // setup runs only after addChild, so the element is already attached to its parent when it
    // sets up. The same order is kept for every element below.
    defaultAppearance.setup();


    // Only the renderer and the map are set on the label. No text is assigned to it in this
    // method.
    TextRendererElement label;
    // Pooled elements follow a fixed sequence: checkOut, configure, addChild, setup, then checkIn
    // once the element is no longer touched.
    label = TextRendererElement.checkOut();
    // A missing "defaultBoldFont" entry would leave the label without a usable renderer.
    label.setRenderer(Translator.getInstance().getFontRegistry().getFont("defaultBoldFont"));
    // The label is a child of the default appearance only, so the other three states get no text
    // element from this builder.
    label.setElementMap(currentMap);
    defaultAppearance.addChild(label);
    label.setup();
    label.checkIn();

    // Registering the colour under "whiteColor" lets other code look this element up in the map by
    // that key. The null checks skip registration when the builder was given no map.
    String colorKey = "whiteColor";
    // colorKey is a non-null literal, so in the check below only a null currentMap can skip the
    // put.
    ColorElement colorElement;
    colorElement = ColorElement.checkOut();
    colorElement.setElementMap(currentMap);
    // A second call with the same map stores under "whiteColor" again. Which element the map then
    // returns depends on how ElementMap.put treats an existing key.
    if ((currentMap != null) && (colorKey != null))
      currentMap.put(colorKey, colorElement);
    Color2 textColor;
    // Components run from 0 to 1, so 1,1,1,1 is opaque white.
    textColor = new Color2(1.0F, 1.0F, 1.0F, 1.0F);
    // The colour is set before the element is attached and set up, matching the rule that
    // attributes come first.
    colorElement.setColor(textColor);
    defaultAppearance.addChild(colorElement);
    colorElement.setup();
    colorElement.checkIn();

    // each state draws a nine-slice frame: corners, edges and centre
    ModulationElement defaultModulation;
    // A white opaque tint leaves the sprite colours unchanged; only the disabled state uses a
    // different tint.
    defaultModulation = ModulationElement.checkOut();
    defaultModulation.setElementMap(currentMap);
    Color2 defaultTint;
    defaultTint = new Color2(1.0F, 1.0F, 1.0F, 1.0F);
    // setup on the tint runs before any sprite is added, just as the appearance was set up before
    // its label.
    defaultModulation.setModulationColor(defaultTint);
    defaultAppearance.addChild(defaultModulation);
    defaultModulation.setup();
    // Each of the nine sprites below follows the same order: checkOut, map, size, anchor, optional
    // texture and flip, source X and Y, addChild, setup, checkIn.
    Sprite defaultNorthWest;
    defaultNorthWest = Sprite.checkOut();
    defaultNorthWest.setElementMap(currentMap);
    // Corner slices are 36 wide by 21 high. Edge slices fix only the thickness in one direction,
    // and the centre fixes neither.
    defaultNorthWest.setHeight(21);
    defaultNorthWest.setPosition(Anchor.NORTH_WEST);
    // Setters take X and Y as source coordinates in the texture. The west, east and centre slices
    // set no texture of their own.
    defaultNorthWest.setTexture(textures.loadTexture("default_1.tga"));
    // Two 36-wide corners span 72 across and two 21-high rows span 42 down. The 1-wide edges and
    // the centre cover the rest.
    defaultNorthWest.setWidth(36);
    // The default north-west corner is read from X 433, Y 406. The disabled state reads the same
    // rectangle.
    defaultNorthWest.setX(433);
    defaultNorthWest.setY(406);
    defaultModulation.addChild(defaultNorthWest);
    defaultNorthWest.setup();
    defaultNorthWest.checkIn();
    Sprite defaultWest;
    defaultWest = Sprite.checkOut();
    defaultWest.setElementMap(currentMap);
    // A height of 0 on the west, east and centre slices leaves that dimension unset by this
    // builder.
    defaultWest.setHeight(0);
    defaultWest.setPosition(Anchor.WEST);
    defaultWest.setWidth(36);
    // The west and east slices read X 530, Y 998 in all four states, so they look the same
    // whatever the state.
    defaultWest.setX(530);
    defaultWest.setY(998);
    defaultModulation.addChild(defaultWest);
    defaultWest.setup();
    defaultWest.checkIn();
    Sprite defaultSouthWest;
    defaultSouthWest = Sprite.checkOut();
    defaultSouthWest.setElementMap(currentMap);
    defaultSouthWest.setHeight(21);
    defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
    defaultSouthWest.setTexture(textures.loadTexture("default_1.tga"));
    defaultSouthWest.setWidth(36);
    // The south-west corner is its own rectangle at X 716, not a flipped copy of the north-west
    // one. Only left and right are mirrored.
    defaultSouthWest.setX(716);
    defaultSouthWest.setY(406);
    defaultModulation.addChild(defaultSouthWest);
    defaultSouthWest.setup();
    defaultSouthWest.checkIn();
    Sprite defaultNorth;
    defaultNorth = Sprite.checkOut();
    defaultNorth.setElementMap(currentMap);
    defaultNorth.setHeight(21);
    defaultNorth.setPosition(Anchor.NORTH);
    // Top and bottom edges load default_0.tga while corners load default_1.tga, so both textures
    // must hold these regions.
    defaultNorth.setTexture(textures.loadTexture("default_0.tga"));
    // Top and bottom edges are one texel wide, a strip that the frame is stretched across.
    defaultNorth.setWidth(1);
    // The default top edge is at X 371, Y 496 and the bottom edge at X 776, Y 510. The disabled
    // state repeats both.
    defaultNorth.setX(371);
    defaultNorth.setY(496);
    defaultModulation.addChild(defaultNorth);
    defaultNorth.setup();
    defaultNorth.checkIn();
    Sprite defaultCenter;
    defaultCenter = Sprite.checkOut();
    defaultCenter.setElementMap(currentMap);
    defaultCenter.setHeight(0);
    defaultCenter.setPosition(Anchor.CENTER);
    defaultCenter.setWidth(1);
    // The centre reads X 569, Y 998 in every state, on the same Y as the side slices.
    defaultCenter.setX(569);
    defaultCenter.setY(998);
    defaultModulation.addChild(defaultCenter);
    defaultCenter.setup();
    defaultCenter.checkIn();
    Sprite defaultSouth;
    defaultSouth = Sprite.checkOut();
    defaultSouth.setElementMap(currentMap);
    defaultSouth.setHeight(21);
    defaultSouth.setPosition(Anchor.SOUTH);
    defaultSouth.setTexture(textures.loadTexture("default_0.tga"));
    defaultSouth.setWidth(1);
    defaultSouth.setX(776);
    defaultSouth.setY(510);
    defaultModulation.addChild(defaultSouth);
    defaultSouth.setup();
    defaultSouth.checkIn();
    Sprite defaultNorthEast;
    defaultNorthEast = Sprite.checkOut();
    defaultNorthEast.setElementMap(currentMap);
    // The east-side slices reuse the west source rectangles, mirrored horizontally. NorthEast uses
    // the same X 433 and Y 406 as NorthWest.
    defaultNorthEast.setFlipHorizontaly(true);
    defaultNorthEast.setHeight(21);
    defaultNorthEast.setPosition(Anchor.NORTH_EAST);
    defaultNorthEast.setTexture(textures.loadTexture("default_1.tga"));
    defaultNorthEast.setWidth(36);
    defaultNorthEast.setX(433);
    defaultNorthEast.setY(406);
    defaultModulation.addChild(defaultNorthEast);
    defaultNorthEast.setup();
    defaultNorthEast.checkIn();
    Sprite defaultEast;
    defaultEast = Sprite.checkOut();
    defaultEast.setElementMap(currentMap);
    // East is flipped but uses the west's X 530, so its 36-wide strip mirrors the west strip.
    defaultEast.setFlipHorizontaly(true);
    defaultEast.setHeight(0);
    defaultEast.setPosition(Anchor.EAST);
    defaultEast.setWidth(36);
    defaultEast.setX(530);
    defaultEast.setY(998);
    defaultModulation.addChild(defaultEast);
    defaultEast.setup();
    defaultEast.checkIn();
    Sprite defaultSouthEast;
    defaultSouthEast = Sprite.checkOut();
    defaultSouthEast.setElementMap(currentMap);
    defaultSouthEast.setFlipHorizontaly(true);
    defaultSouthEast.setHeight(21);
    defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
    defaultSouthEast.setTexture(textures.loadTexture("default_1.tga"));
    defaultSouthEast.setWidth(36);
    defaultSouthEast.setX(716);
    defaultSouthEast.setY(406);
    defaultModulation.addChild(defaultSouthEast);
    defaultSouthEast.setup();
    defaultSouthEast.checkIn();
    // The tint element is checked in only after all nine of its sprites have been added and set
    // up.
    defaultModulation.checkIn();
    // The default appearance is checked in last, once the label, the colour and the whole frame
    // are in place.
    defaultAppearance.checkIn();
    // Hover, pressed and disabled repeat the frame only. They add no label and no colour element.
    Appearance hoverAppearance;
    hoverAppearance = widget.getAppearance();
    hoverAppearance.setElementMap(currentMap);
    ((AlignableAppearance)hoverAppearance).setAlignment(CompassAnchor.CENTER);
    hoverAppearance.setState("mouseHover");
    widget.addChild(hoverAppearance);
    hoverAppearance.setup();
    ModulationElement hoverModulation;
    hoverModulation = ModulationElement.checkOut();
    hoverModulation.setElementMap(currentMap);
    Color2 hoverTint;
    // The hover tint is opaque white like the default one, so the sprites alone decide how this
    // state looks.
    hoverTint = new Color2(1.0F, 1.0F, 1.0F, 1.0F);
    hoverModulation.setModulationColor(hoverTint);
    hoverAppearance.addChild(hoverModulation);
    hoverModulation.setup();
    Sprite hoverNorthWest;
    hoverNorthWest = Sprite.checkOut();
    hoverNorthWest.setElementMap(currentMap);
    hoverNorthWest.setHeight(21);
    hoverNorthWest.setPosition(Anchor.NORTH_WEST);
    hoverNorthWest.setTexture(textures.loadTexture("default_1.tga"));
    hoverNorthWest.setWidth(36);
    // Hover uses the same layout as default but different source positions for the corners and the
    // top and bottom edges. The side and centre slices stay the same.
    hoverNorthWest.setX(473);
    hoverNorthWest.setY(406);
    hoverModulation.addChild(hoverNorthWest);
    hoverNorthWest.setup();
    hoverNorthWest.checkIn();
    Sprite hoverWest;
    hoverWest = Sprite.checkOut();
    hoverWest.setElementMap(currentMap);
    hoverWest.setHeight(0);
    hoverWest.setPosition(Anchor.WEST);
    hoverWest.setWidth(36);
    hoverWest.setX(530);
    hoverWest.setY(998);
    hoverModulation.addChild(hoverWest);
    hoverWest.setup();
    hoverWest.checkIn();
    Sprite hoverSouthWest;
    hoverSouthWest = Sprite.checkOut();
    hoverSouthWest.setElementMap(currentMap);
    hoverSouthWest.setHeight(21);
    hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
    hoverSouthWest.setTexture(textures.loadTexture("default_1.tga"));
    hoverSouthWest.setWidth(36);
    // The hover bottom corners sit at X 594, Y 406, while the top corners use X 473.
    hoverSouthWest.setX(594);
    hoverSouthWest.setY(406);
    hoverModulation.addChild(hoverSouthWest);
    hoverSouthWest.setup();
    hoverSouthWest.checkIn();
    Sprite hoverNorth;
    hoverNorth = Sprite.checkOut();
    hoverNorth.setElementMap(currentMap);
    hoverNorth.setHeight(21);
    hoverNorth.setPosition(Anchor.NORTH);
    hoverNorth.setTexture(textures.loadTexture("default_0.tga"));
    hoverNorth.setWidth(1);
    // The hover top edge is at X 694, Y 633 and the bottom edge at X 942, Y 513.
    hoverNorth.setX(694);
    hoverNorth.setY(633);
    hoverModulation.addChild(hoverNorth);
    hoverNorth.setup();
    hoverNorth.checkIn();
    Sprite hoverCenter;
    hoverCenter = Sprite.checkOut();
    hoverCenter.setElementMap(currentMap);
    hoverCenter.setHeight(0);
    hoverCenter.setPosition(Anchor.CENTER);
    hoverCenter.setWidth(1);
    hoverCenter.setX(569);
    hoverCenter.setY(998);
    hoverModulation.addChild(hoverCenter);
    hoverCenter.setup();
    hoverCenter.checkIn();
    Sprite hoverSouth;
    hoverSouth = Sprite.checkOut();
    hoverSouth.setElementMap(currentMap);
    hoverSouth.setHeight(21);
    hoverSouth.setPosition(Anchor.SOUTH);
    hoverSouth.setTexture(textures.loadTexture("default_0.tga"));
    hoverSouth.setWidth(1);
    hoverSouth.setX(942);
    hoverSouth.setY(513);
    hoverModulation.addChild(hoverSouth);
    hoverSouth.setup();
    hoverSouth.checkIn();
    Sprite hoverNorthEast;
    hoverNorthEast = Sprite.checkOut();
    hoverNorthEast.setElementMap(currentMap);
    hoverNorthEast.setFlipHorizontaly(true);
    hoverNorthEast.setHeight(21);
    hoverNorthEast.setPosition(Anchor.NORTH_EAST);
    hoverNorthEast.setTexture(textures.loadTexture("default_1.tga"));
    hoverNorthEast.setWidth(36);
    // This mirrors the hover north-west rectangle. Changing one X without the other makes the two
    // top corners differ.
    hoverNorthEast.setX(473);
    hoverNorthEast.setY(406);
    hoverModulation.addChild(hoverNorthEast);
    hoverNorthEast.setup();
    hoverNorthEast.checkIn();
    Sprite hoverEast;
    hoverEast = Sprite.checkOut();
    hoverEast.setElementMap(currentMap);
    hoverEast.setFlipHorizontaly(true);
    hoverEast.setHeight(0);
    hoverEast.setPosition(Anchor.EAST);
    hoverEast.setWidth(36);
    hoverEast.setX(530);
    hoverEast.setY(998);
    hoverModulation.addChild(hoverEast);
    hoverEast.setup();
    hoverEast.checkIn();
    Sprite hoverSouthEast;
    hoverSouthEast = Sprite.checkOut();
    hoverSouthEast.setElementMap(currentMap);
    hoverSouthEast.setFlipHorizontaly(true);
    hoverSouthEast.setHeight(21);
    hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
    hoverSouthEast.setTexture(textures.loadTexture("default_1.tga"));
    hoverSouthEast.setWidth(36);
    hoverSouthEast.setX(594);
    hoverSouthEast.setY(406);
    hoverModulation.addChild(hoverSouthEast);
    hoverSouthEast.setup();
    hoverSouthEast.checkIn();
    hoverModulation.checkIn();
    hoverAppearance.checkIn();
    // Pressed repeats the hover layout, with its own corners and top and bottom edges and the
    // shared side and centre slices.
    Appearance pressedAppearance;
    pressedAppearance = widget.getAppearance();
    pressedAppearance.setElementMap(currentMap);
    ((AlignableAppearance)pressedAppearance).setAlignment(CompassAnchor.CENTER);
    pressedAppearance.setState("pressed");
    widget.addChild(pressedAppearance);
    pressedAppearance.setup();

    ModulationElement pressedModulation;
    pressedModulation = ModulationElement.checkOut();
    pressedModulation.setElementMap(currentMap);
    Color2 pressedTint;
    // The pressed tint is also opaque white. Only the disabled state changes the tint.
    pressedTint = new Color2(1.0F, 1.0F, 1.0F, 1.0F);
    pressedModulation.setModulationColor(pressedTint);
    pressedAppearance.addChild(pressedModulation);
    pressedModulation.setup();
    Sprite pressedNorthWest;
    pressedNorthWest = Sprite.checkOut();
    pressedNorthWest.setElementMap(currentMap);
    pressedNorthWest.setHeight(21);
    pressedNorthWest.setPosition(Anchor.NORTH_WEST);
    pressedNorthWest.setTexture(textures.loadTexture("default_1.tga"));
    pressedNorthWest.setWidth(36);
    // Pressed corners come from X 2 and X 770. The east corners mirror those same rectangles.
    pressedNorthWest.setX(2);
    pressedNorthWest.setY(406);
    pressedModulation.addChild(pressedNorthWest);
    pressedNorthWest.setup();
    pressedNorthWest.checkIn();
    Sprite pressedWest;
    pressedWest = Sprite.checkOut();
    pressedWest.setElementMap(currentMap);
    pressedWest.setHeight(0);
    pressedWest.setPosition(Anchor.WEST);
    pressedWest.setWidth(36);
    pressedWest.setX(530);
    pressedWest.setY(998);
    pressedModulation.addChild(pressedWest);
    pressedWest.setup();
    pressedWest.checkIn();
    Sprite pressedSouthWest;
    pressedSouthWest = Sprite.checkOut();
    pressedSouthWest.setElementMap(currentMap);
    pressedSouthWest.setHeight(21);
    pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
    pressedSouthWest.setTexture(textures.loadTexture("default_1.tga"));
    pressedSouthWest.setWidth(36);
    pressedSouthWest.setX(770);
    pressedSouthWest.setY(406);
    pressedModulation.addChild(pressedSouthWest);
    pressedSouthWest.setup();
    pressedSouthWest.checkIn();
    Sprite pressedNorth;
    pressedNorth = Sprite.checkOut();
    pressedNorth.setElementMap(currentMap);
    pressedNorth.setHeight(21);
    pressedNorth.setPosition(Anchor.NORTH);
    pressedNorth.setTexture(textures.loadTexture("default_0.tga"));
    pressedNorth.setWidth(1);
    // The pressed top edge is at X 939, Y 876 and the bottom edge at X 938, Y 513.
    pressedNorth.setX(939);
    pressedNorth.setY(876);
    pressedModulation.addChild(pressedNorth);
    pressedNorth.setup();
    pressedNorth.checkIn();
    Sprite pressedCenter;
    pressedCenter = Sprite.checkOut();
    pressedCenter.setElementMap(currentMap);
    pressedCenter.setHeight(0);
    pressedCenter.setPosition(Anchor.CENTER);
    pressedCenter.setWidth(1);
    pressedCenter.setX(569);
    pressedCenter.setY(998);
    pressedModulation.addChild(pressedCenter);
    pressedCenter.setup();
    pressedCenter.checkIn();
    Sprite pressedSouth;
    pressedSouth = Sprite.checkOut();
    pressedSouth.setElementMap(currentMap);
    pressedSouth.setHeight(21);
    pressedSouth.setPosition(Anchor.SOUTH);
    pressedSouth.setTexture(textures.loadTexture("default_0.tga"));
    pressedSouth.setWidth(1);
    pressedSouth.setX(938);
    pressedSouth.setY(513);
    pressedModulation.addChild(pressedSouth);
    pressedSouth.setup();
    pressedSouth.checkIn();
    Sprite pressedNorthEast;
    pressedNorthEast = Sprite.checkOut();
    pressedNorthEast.setElementMap(currentMap);
    pressedNorthEast.setFlipHorizontaly(true);
    pressedNorthEast.setHeight(21);
    pressedNorthEast.setPosition(Anchor.NORTH_EAST);
    pressedNorthEast.setTexture(textures.loadTexture("default_1.tga"));
    pressedNorthEast.setWidth(36);
    pressedNorthEast.setX(2);
    pressedNorthEast.setY(406);
    pressedModulation.addChild(pressedNorthEast);
    pressedNorthEast.setup();
    pressedNorthEast.checkIn();
    Sprite pressedEast;
    pressedEast = Sprite.checkOut();
    pressedEast.setElementMap(currentMap);
    pressedEast.setFlipHorizontaly(true);
    pressedEast.setHeight(0);
    pressedEast.setPosition(Anchor.EAST);
    pressedEast.setWidth(36);
    pressedEast.setX(530);
    pressedEast.setY(998);
    pressedModulation.addChild(pressedEast);
    pressedEast.setup();
    pressedEast.checkIn();
    Sprite pressedSouthEast;
    pressedSouthEast = Sprite.checkOut();
    pressedSouthEast.setElementMap(currentMap);
    pressedSouthEast.setFlipHorizontaly(true);
    pressedSouthEast.setHeight(21);
    pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
    pressedSouthEast.setTexture(textures.loadTexture("default_1.tga"));
    pressedSouthEast.setWidth(36);
    pressedSouthEast.setX(770);
    pressedSouthEast.setY(406);
    pressedModulation.addChild(pressedSouthEast);
    pressedSouthEast.setup();
    pressedSouthEast.checkIn();
    pressedModulation.checkIn();
    pressedAppearance.checkIn();
    // Disabled is the last appearance added to the widget, after pressed.
    Appearance disabledAppearance;
    disabledAppearance = widget.getAppearance();
    disabledAppearance.setElementMap(currentMap);
    ((AlignableAppearance)disabledAppearance).setAlignment(CompassAnchor.CENTER);
    disabledAppearance.setState("disabled");
    widget.addChild(disabledAppearance);
    disabledAppearance.setup();
    ModulationElement disabledModulation;
    disabledModulation = ModulationElement.checkOut();
    disabledModulation.setElementMap(currentMap);
    Color2 disabledTint;
    // An alpha of 0.8 makes the disabled frame 80% opaque. Its source rectangles are the same as
    // the default state's.
    disabledTint = new Color2(1.0F, 1.0F, 1.0F, 0.8F);
    disabledModulation.setModulationColor(disabledTint);
    disabledAppearance.addChild(disabledModulation);
    disabledModulation.setup();
    Sprite disabledNorthWest;
    disabledNorthWest = Sprite.checkOut();
    disabledNorthWest.setElementMap(currentMap);
    disabledNorthWest.setHeight(21);
    disabledNorthWest.setPosition(Anchor.NORTH_WEST);
    disabledNorthWest.setTexture(textures.loadTexture("default_1.tga"));
    disabledNorthWest.setWidth(36);
    // Disabled copies every default source rectangle, so a change to a default X or Y must be
    // repeated here to keep the two states matching.
    disabledNorthWest.setX(433);
    disabledNorthWest.setY(406);
    disabledModulation.addChild(disabledNorthWest);
    disabledNorthWest.setup();
    disabledNorthWest.checkIn();
    Sprite disabledWest;
    disabledWest = Sprite.checkOut();
    disabledWest.setElementMap(currentMap);
    disabledWest.setHeight(0);
    disabledWest.setPosition(Anchor.WEST);
    disabledWest.setWidth(36);
    disabledWest.setX(530);
    disabledWest.setY(998);
    disabledModulation.addChild(disabledWest);
    disabledWest.setup();
    disabledWest.checkIn();
    Sprite disabledSouthWest;
    disabledSouthWest = Sprite.checkOut();
    disabledSouthWest.setElementMap(currentMap);
    disabledSouthWest.setHeight(21);
    disabledSouthWest.setPosition(Anchor.SOUTH_WEST);
    disabledSouthWest.setTexture(textures.loadTexture("default_1.tga"));
    disabledSouthWest.setWidth(36);
    disabledSouthWest.setX(716);
    disabledSouthWest.setY(406);
    disabledModulation.addChild(disabledSouthWest);
    disabledSouthWest.setup();
    disabledSouthWest.checkIn();
    Sprite disabledNorth;
    disabledNorth = Sprite.checkOut();
    disabledNorth.setElementMap(currentMap);
    disabledNorth.setHeight(21);
    disabledNorth.setPosition(Anchor.NORTH);
    disabledNorth.setTexture(textures.loadTexture("default_0.tga"));
    disabledNorth.setWidth(1);
    disabledNorth.setX(371);
    disabledNorth.setY(496);
    disabledModulation.addChild(disabledNorth);
    disabledNorth.setup();
    disabledNorth.checkIn();
    Sprite disabledCenter;
    disabledCenter = Sprite.checkOut();
    disabledCenter.setElementMap(currentMap);
    disabledCenter.setHeight(0);
    disabledCenter.setPosition(Anchor.CENTER);
    disabledCenter.setWidth(1);
    disabledCenter.setX(569);
    disabledCenter.setY(998);
    disabledModulation.addChild(disabledCenter);
    disabledCenter.setup();
    disabledCenter.checkIn();
    Sprite disabledSouth;
    disabledSouth = Sprite.checkOut();
    disabledSouth.setElementMap(currentMap);
    disabledSouth.setHeight(21);
    disabledSouth.setPosition(Anchor.SOUTH);
    disabledSouth.setTexture(textures.loadTexture("default_0.tga"));
    disabledSouth.setWidth(1);
    disabledSouth.setX(776);
    disabledSouth.setY(510);
    disabledModulation.addChild(disabledSouth);
    disabledSouth.setup();
    disabledSouth.checkIn();
    Sprite disabledNorthEast;
    disabledNorthEast = Sprite.checkOut();
    disabledNorthEast.setElementMap(currentMap);
    disabledNorthEast.setFlipHorizontaly(true);
    disabledNorthEast.setHeight(21);
    disabledNorthEast.setPosition(Anchor.NORTH_EAST);
    disabledNorthEast.setTexture(textures.loadTexture("default_1.tga"));
    disabledNorthEast.setWidth(36);
    disabledNorthEast.setX(433);
    disabledNorthEast.setY(406);
    disabledModulation.addChild(disabledNorthEast);
    disabledNorthEast.setup();
    disabledNorthEast.checkIn();
    Sprite disabledEast;
    disabledEast = Sprite.checkOut();
    disabledEast.setElementMap(currentMap);
    disabledEast.setFlipHorizontaly(true);
    disabledEast.setHeight(0);
    disabledEast.setPosition(Anchor.EAST);
    disabledEast.setWidth(36);
    disabledEast.setX(530);
    disabledEast.setY(998);
    disabledModulation.addChild(disabledEast);
    disabledEast.setup();
    disabledEast.checkIn();
    Sprite disabledSouthEast;
    disabledSouthEast = Sprite.checkOut();
    disabledSouthEast.setElementMap(currentMap);
    disabledSouthEast.setFlipHorizontaly(true);
    disabledSouthEast.setHeight(21);
    disabledSouthEast.setPosition(Anchor.SOUTH_EAST);
    disabledSouthEast.setTexture(textures.loadTexture("default_1.tga"));
    disabledSouthEast.setWidth(36);
    disabledSouthEast.setX(716);
    disabledSouthEast.setY(406);
    disabledModulation.addChild(disabledSouthEast);
    disabledSouthEast.setup();
    disabledSouthEast.checkIn();
    disabledModulation.checkIn();
    // Every element checked out above has been checked in by here. Of this call, only the loader
    // and the pushed map remain in fields.
    disabledAppearance.checkIn();
  }
}
