/*
 * Populates a PlacedWidget's appearance tree from a fixed layout when initialize receives an
 * element map, a texture loader and the widget. The base appearance is attached and set up first.
 * If a child named "horizontalButton" is found, three state appearances are built for it, each
 * made of an eight-sprite border Group, a scaled ElementContainer holding one center sprite, and
 * one rotated sprite. Finally the base appearance gets its own scaled container of nine sprites,
 * the last one added through addTexturedQuad. initialize and addTexturedQuad share the pushed
 * element map and the stored textureLoader.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds the themed appearance of a PlacedWidget in one pass: a base appearance with a nine-part frame,
 * plus three state appearances for the "horizontalButton" child when that child exists. Every
 * element follows the same order: set the element map, set its properties, add it to its parent,
 * then setup(), then finish().
 */
public class ThemeAppearanceBuilder implements ElementInitializer
{
   /**
    * Set by initialize before any texture is loaded. addTexturedQuad also reads it, so that method
    * relies on initialize having run first; until then the field is null.
    */
   private TextureLoader textureLoader;
   /**
    * initialize pushes the given map here and reads it back with peek, and addTexturedQuad peeks
    * it as well. Both therefore use the map from the most recent initialize call. With an empty
    * stack, as before any initialize, peek throws EmptyStackException.
    */
   private Stack<ElementMap> elementMaps = new Stack<ElementMap>();

   @Override
   public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget2)
   {
      textureLoader = loader;
      // Pushing and then peeking yields the map just passed in. Every element built below,
      // including the sprite made in addTexturedQuad, is given this same map.
      elementMaps.push(map);
      ElementMap _elementMap = elementMaps.peek();
      PlacedWidget _themeDefinition = widget2;
      // The base appearance is taken from the widget itself, given the map, attached to the same
      // widget and set up. Its finish() is deferred to the very end of the method, after the whole
      // state block and the base frame container have been built.
      Appearance generateThemeAppearance = _themeDefinition.getAppearance();
      generateThemeAppearance.setElementMap(_elementMap);
      _themeDefinition.add(generateThemeAppearance);
      generateThemeAppearance.setup();
      // getParentOfType() is called on the appearance just added, so this depends on the add()
      // above having already attached it under a PlacedWidget. The second argument is passed as false.
      // When no "horizontalButton" element is found, the whole state block is skipped and only the
      // base frame is built.
      Widget _targetWidget = generateThemeAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
      if (_targetWidget != null)
      {
         // The match is typed only as Widget, so the cast to PlacedWidget fails with a
         // ClassCastException if "horizontalButton" resolves to any other kind of Widget.
         Appearance _targetRadioButtonState = ((PlacedWidget) _targetWidget).getAppearance();
         _targetRadioButtonState.setElementMap(_elementMap);
         // The first state appearance is tagged "default". The hover and pressed blocks below
         // repeat this exact shape; only the state name and the sprite values change.
         _targetRadioButtonState.setState("default");
         // State appearances are attached to the button widget, not to the base appearance. Each
         // one is finished at the end of its own block rather than at the end of the method.
         _targetWidget.add(_targetRadioButtonState);
         _targetRadioButtonState.setup();
         // The border Group is made with new and init(), while sprites and containers come from
         // checkOut(). init() runs before setElementMap, and the other two states follow the same
         // order. The Group holds the eight edge and corner sprites.
         Group generateGroup_2 = new Group();
         generateGroup_2.init();
         generateGroup_2.setElementMap(_elementMap);
         _targetRadioButtonState.add(generateGroup_2);
         generateGroup_2.setup();
         // <sprite height="4" horizontalAlign="Left" texture="default_1.tga" verticalAlign="Top" width="4" x="763" y="385">
         Sprite generateSprite = Sprite.checkOut();
         generateSprite.setElementMap(_elementMap);
         generateSprite.setHeight(4);
         generateSprite.setPosition(Anchor.NORTH_WEST);
         // Each sprite calls loadTexture for itself, so the loader is asked once per sprite. Only
         // the two file names default_0.tga and default_1.tga appear in this class.
         generateSprite.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite.setWidth(4);
         generateSprite.setX(763);
         generateSprite.setY(385);
         // Each border sprite is added to the Group, not directly to the state appearance. It is
         // then set up and finished before the next sprite is checked out.
         generateGroup_2.add(generateSprite);
         generateSprite.setup();
         generateSprite.finish();
         // <sprite height="4" horizontalAlign="Center" texture="default_1.tga" verticalAlign="Top" width="5" x="456" y="485">
         Sprite generateSprite_2 = Sprite.checkOut();
         generateSprite_2.setElementMap(_elementMap);
         generateSprite_2.setHeight(4);
         generateSprite_2.setPosition(Anchor.NORTH);
         generateSprite_2.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_2.setWidth(5);
         generateSprite_2.setX(456);
         generateSprite_2.setY(485);
         generateGroup_2.add(generateSprite_2);
         generateSprite_2.setup();
         generateSprite_2.finish();
         // <sprite height="4" horizontalAlign="Right" texture="default_1.tga" verticalAlign="Top" width="4" x="392" y="408">
         Sprite generateSprite_3 = Sprite.checkOut();
         generateSprite_3.setElementMap(_elementMap);
         generateSprite_3.setHeight(4);
         generateSprite_3.setPosition(Anchor.NORTH_EAST);
         generateSprite_3.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_3.setWidth(4);
         generateSprite_3.setX(392);
         generateSprite_3.setY(408);
         generateGroup_2.add(generateSprite_3);
         generateSprite_3.setup();
         generateSprite_3.finish();
         // <sprite height="13" horizontalAlign="Right" texture="default_0.tga" verticalAlign="Middle" width="4" x="1016" y="66">
         Sprite generateSprite_4 = Sprite.checkOut();
         generateSprite_4.setElementMap(_elementMap);
         generateSprite_4.setHeight(13);
         generateSprite_4.setPosition(Anchor.EAST);
         generateSprite_4.setTexture(textureLoader.loadTexture("default_0.tga"));
         generateSprite_4.setWidth(4);
         generateSprite_4.setX(1016);
         generateSprite_4.setY(66);
         generateGroup_2.add(generateSprite_4);
         generateSprite_4.setup();
         generateSprite_4.finish();
         // <sprite height="4" horizontalAlign="Right" texture="default_1.tga" verticalAlign="Bottom" width="4" x="425" y="422">
         Sprite generateSprite_5 = Sprite.checkOut();
         generateSprite_5.setElementMap(_elementMap);
         generateSprite_5.setHeight(4);
         generateSprite_5.setPosition(Anchor.SOUTH_EAST);
         generateSprite_5.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_5.setWidth(4);
         generateSprite_5.setX(425);
         generateSprite_5.setY(422);
         generateGroup_2.add(generateSprite_5);
         generateSprite_5.setup();
         generateSprite_5.finish();
         // <sprite height="4" horizontalAlign="Center" texture="default_1.tga" verticalAlign="Bottom" width="5" x="359" y="422">
         Sprite generateSprite_6 = Sprite.checkOut();
         generateSprite_6.setElementMap(_elementMap);
         generateSprite_6.setHeight(4);
         generateSprite_6.setPosition(Anchor.SOUTH);
         generateSprite_6.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_6.setWidth(5);
         generateSprite_6.setX(359);
         generateSprite_6.setY(422);
         generateGroup_2.add(generateSprite_6);
         generateSprite_6.setup();
         generateSprite_6.finish();
         // <sprite height="4" horizontalAlign="Left" texture="default_1.tga" verticalAlign="Bottom" width="4" x="392" y="415">
         Sprite generateSprite_7 = Sprite.checkOut();
         generateSprite_7.setElementMap(_elementMap);
         generateSprite_7.setHeight(4);
         generateSprite_7.setPosition(Anchor.SOUTH_WEST);
         generateSprite_7.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_7.setWidth(4);
         generateSprite_7.setX(392);
         generateSprite_7.setY(415);
         generateGroup_2.add(generateSprite_7);
         generateSprite_7.setup();
         generateSprite_7.finish();
         // <sprite height="13" horizontalAlign="Left" texture="default_0.tga" verticalAlign="Middle" width="4" x="1016" y="34">
         Sprite generateSprite_8 = Sprite.checkOut();
         generateSprite_8.setElementMap(_elementMap);
         generateSprite_8.setHeight(13);
         generateSprite_8.setPosition(Anchor.WEST);
         generateSprite_8.setTexture(textureLoader.loadTexture("default_0.tga"));
         generateSprite_8.setWidth(4);
         generateSprite_8.setX(1016);
         generateSprite_8.setY(34);
         generateGroup_2.add(generateSprite_8);
         generateSprite_8.setup();
         generateSprite_8.finish();
         // The Group is finished only after all eight children are set up and finished. The
         // container that follows is a sibling inside the same state appearance, not a child of
         // the Group.
         generateGroup_2.finish();
         // The center piece goes into its own ElementContainer, which is enabled and scaled; all
         // four containers in this class use those same two settings. Here its single sprite is 4
         // wide by 1 high with default_1.
         ElementContainer generateElementContainer = ElementContainer.checkOut();
         generateElementContainer.setElementMap(_elementMap);
         generateElementContainer.setEnabled(true);
         generateElementContainer.setScaled(true);
         _targetRadioButtonState.add(generateElementContainer);
         generateElementContainer.setup();
         // <sprite height="1" horizontalAlign="Center" texture="default_1.tga" verticalAlign="Middle" width="4" x="49" y="548">
         Sprite generateSprite_9 = Sprite.checkOut();
         generateSprite_9.setElementMap(_elementMap);
         generateSprite_9.setHeight(1);
         generateSprite_9.setPosition(Anchor.CENTER);
         generateSprite_9.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_9.setWidth(4);
         generateSprite_9.setX(49);
         generateSprite_9.setY(548);
         // The center sprite is the container's only child, and the container is finished right
         // after it.
         generateElementContainer.add(generateSprite_9);
         generateSprite_9.setup();
         generateSprite_9.finish();
         generateElementContainer.finish();
         // <sprite height="6" horizontalAlign="Center" rotation="QuarterClockwise" texture="default_1.tga" verticalAlign="Middle" width="4" x="122" y="554">
         Sprite generateSprite_10 = Sprite.checkOut();
         generateSprite_10.setElementMap(_elementMap);
         generateSprite_10.setHeight(6);
         generateSprite_10.setPosition(Anchor.CENTER);
         generateSprite_10.setRotation(Rotation.QUARTER_CLOCKWISE);
         generateSprite_10.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_10.setWidth(4);
         generateSprite_10.setX(122);
         generateSprite_10.setY(554);
         _targetRadioButtonState.add(generateSprite_10);
         generateSprite_10.setup();
         generateSprite_10.finish();
         // This closes the default state; the hover state below starts again from getAppearance()
         // on the same button widget.
         _targetRadioButtonState.finish();
         // The second state is tagged "mouseHover" and has the same structure: a Group with eight
         // border sprites, a scaled container with one center sprite, then a rotated sprite.
         // Compared with the default state, its top edge and its center sprite load default_0, and
         // its center sprite is 2 high instead of 1.
         Appearance _targetRadioButtonState_2 = ((PlacedWidget) _targetWidget).getAppearance();
         _targetRadioButtonState_2.setElementMap(_elementMap);
         _targetRadioButtonState_2.setState("mouseHover");
         _targetWidget.add(_targetRadioButtonState_2);
         _targetRadioButtonState_2.setup();
         Group generateGroup_3 = new Group();
         generateGroup_3.init();
         generateGroup_3.setElementMap(_elementMap);
         _targetRadioButtonState_2.add(generateGroup_3);
         generateGroup_3.setup();
         // <sprite height="4" horizontalAlign="Left" texture="default_1.tga" verticalAlign="Top" width="4" x="1017" y="463">
         Sprite generateSprite_11 = Sprite.checkOut();
         generateSprite_11.setElementMap(_elementMap);
         generateSprite_11.setHeight(4);
         generateSprite_11.setPosition(Anchor.NORTH_WEST);
         generateSprite_11.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_11.setWidth(4);
         generateSprite_11.setX(1017);
         generateSprite_11.setY(463);
         generateGroup_3.add(generateSprite_11);
         generateSprite_11.setup();
         generateSprite_11.finish();
         // <sprite height="4" horizontalAlign="Center" texture="default_0.tga" verticalAlign="Top" width="5" x="223" y="104">
         Sprite generateSprite_12 = Sprite.checkOut();
         generateSprite_12.setElementMap(_elementMap);
         generateSprite_12.setHeight(4);
         generateSprite_12.setPosition(Anchor.NORTH);
         generateSprite_12.setTexture(textureLoader.loadTexture("default_0.tga"));
         generateSprite_12.setWidth(5);
         generateSprite_12.setX(223);
         generateSprite_12.setY(104);
         generateGroup_3.add(generateSprite_12);
         generateSprite_12.setup();
         generateSprite_12.finish();
         // <sprite height="4" horizontalAlign="Right" texture="default_1.tga" verticalAlign="Top" width="4" x="763" y="399">
         Sprite generateSprite_13 = Sprite.checkOut();
         generateSprite_13.setElementMap(_elementMap);
         generateSprite_13.setHeight(4);
         generateSprite_13.setPosition(Anchor.NORTH_EAST);
         generateSprite_13.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_13.setWidth(4);
         generateSprite_13.setX(763);
         generateSprite_13.setY(399);
         generateGroup_3.add(generateSprite_13);
         generateSprite_13.setup();
         generateSprite_13.finish();
         // <sprite height="13" horizontalAlign="Right" texture="default_0.tga" verticalAlign="Middle" width="4" x="1016" y="50">
         Sprite generateSprite_14 = Sprite.checkOut();
         generateSprite_14.setElementMap(_elementMap);
         generateSprite_14.setHeight(13);
         generateSprite_14.setPosition(Anchor.EAST);
         generateSprite_14.setTexture(textureLoader.loadTexture("default_0.tga"));
         generateSprite_14.setWidth(4);
         generateSprite_14.setX(1016);
         generateSprite_14.setY(50);
         generateGroup_3.add(generateSprite_14);
         generateSprite_14.setup();
         generateSprite_14.finish();
         // <sprite height="4" horizontalAlign="Right" texture="default_1.tga" verticalAlign="Bottom" width="4" x="118" y="410">
         Sprite generateSprite_15 = Sprite.checkOut();
         generateSprite_15.setElementMap(_elementMap);
         generateSprite_15.setHeight(4);
         generateSprite_15.setPosition(Anchor.SOUTH_EAST);
         generateSprite_15.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_15.setWidth(4);
         generateSprite_15.setX(118);
         generateSprite_15.setY(410);
         generateGroup_3.add(generateSprite_15);
         generateSprite_15.setup();
         generateSprite_15.finish();
         // <sprite height="4" horizontalAlign="Center" texture="default_1.tga" verticalAlign="Bottom" width="5" x="590" y="776">
         Sprite generateSprite_16 = Sprite.checkOut();
         generateSprite_16.setElementMap(_elementMap);
         generateSprite_16.setHeight(4);
         generateSprite_16.setPosition(Anchor.SOUTH);
         generateSprite_16.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_16.setWidth(5);
         generateSprite_16.setX(590);
         generateSprite_16.setY(776);
         generateGroup_3.add(generateSprite_16);
         generateSprite_16.setup();
         generateSprite_16.finish();
         // <sprite height="4" horizontalAlign="Left" texture="default_1.tga" verticalAlign="Bottom" width="4" x="392" y="422">
         Sprite generateSprite_17 = Sprite.checkOut();
         generateSprite_17.setElementMap(_elementMap);
         generateSprite_17.setHeight(4);
         generateSprite_17.setPosition(Anchor.SOUTH_WEST);
         generateSprite_17.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_17.setWidth(4);
         generateSprite_17.setX(392);
         generateSprite_17.setY(422);
         generateGroup_3.add(generateSprite_17);
         generateSprite_17.setup();
         generateSprite_17.finish();
         // <sprite height="13" horizontalAlign="Left" texture="default_0.tga" verticalAlign="Middle" width="4" x="485" y="42">
         Sprite generateSprite_18 = Sprite.checkOut();
         generateSprite_18.setElementMap(_elementMap);
         generateSprite_18.setHeight(13);
         generateSprite_18.setPosition(Anchor.WEST);
         generateSprite_18.setTexture(textureLoader.loadTexture("default_0.tga"));
         generateSprite_18.setWidth(4);
         generateSprite_18.setX(485);
         generateSprite_18.setY(42);
         generateGroup_3.add(generateSprite_18);
         generateSprite_18.setup();
         generateSprite_18.finish();
         generateGroup_3.finish();
         // This container holds only the hover state's center sprite, 4 by 2.
         ElementContainer generateElementContainer_2 = ElementContainer.checkOut();
         generateElementContainer_2.setElementMap(_elementMap);
         generateElementContainer_2.setEnabled(true);
         generateElementContainer_2.setScaled(true);
         _targetRadioButtonState_2.add(generateElementContainer_2);
         generateElementContainer_2.setup();
         // <sprite height="2" horizontalAlign="Center" texture="default_0.tga" verticalAlign="Middle" width="4" x="485" y="295">
         Sprite generateSprite_19 = Sprite.checkOut();
         generateSprite_19.setElementMap(_elementMap);
         generateSprite_19.setHeight(2);
         generateSprite_19.setPosition(Anchor.CENTER);
         generateSprite_19.setTexture(textureLoader.loadTexture("default_0.tga"));
         generateSprite_19.setWidth(4);
         generateSprite_19.setX(485);
         generateSprite_19.setY(295);
         generateElementContainer_2.add(generateSprite_19);
         generateSprite_19.setup();
         generateSprite_19.finish();
         generateElementContainer_2.finish();
         // <sprite height="6" horizontalAlign="Center" rotation="QuarterClockwise" texture="default_1.tga" verticalAlign="Middle" width="4" x="122" y="572">
         Sprite generateSprite_20 = Sprite.checkOut();
         generateSprite_20.setElementMap(_elementMap);
         generateSprite_20.setHeight(6);
         generateSprite_20.setPosition(Anchor.CENTER);
         generateSprite_20.setRotation(Rotation.QUARTER_CLOCKWISE);
         generateSprite_20.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_20.setWidth(4);
         generateSprite_20.setX(122);
         generateSprite_20.setY(572);
         _targetRadioButtonState_2.add(generateSprite_20);
         generateSprite_20.setup();
         generateSprite_20.finish();
         _targetRadioButtonState_2.finish();
         // The third state is tagged "pressed" and repeats the structure once more. Here the
         // north-west corner and the center sprite load default_0, the top edge goes back to
         // default_1, and the center sprite stays 4 by 2 as in the hover state.
         Appearance _targetRadioButtonState_3 = ((PlacedWidget) _targetWidget).getAppearance();
         _targetRadioButtonState_3.setElementMap(_elementMap);
         _targetRadioButtonState_3.setState("pressed");
         _targetWidget.add(_targetRadioButtonState_3);
         _targetRadioButtonState_3.setup();
         Group generateGroup_4 = new Group();
         generateGroup_4.init();
         generateGroup_4.setElementMap(_elementMap);
         _targetRadioButtonState_3.add(generateGroup_4);
         generateGroup_4.setup();
         // <sprite height="4" horizontalAlign="Left" texture="default_0.tga" verticalAlign="Top" width="4" x="1013" y="305">
         Sprite generateSprite_21 = Sprite.checkOut();
         generateSprite_21.setElementMap(_elementMap);
         generateSprite_21.setHeight(4);
         generateSprite_21.setPosition(Anchor.NORTH_WEST);
         generateSprite_21.setTexture(textureLoader.loadTexture("default_0.tga"));
         generateSprite_21.setWidth(4);
         generateSprite_21.setX(1013);
         generateSprite_21.setY(305);
         generateGroup_4.add(generateSprite_21);
         generateSprite_21.setup();
         generateSprite_21.finish();
         // <sprite height="4" horizontalAlign="Center" texture="default_1.tga" verticalAlign="Top" width="5" x="207" y="616">
         Sprite generateSprite_22 = Sprite.checkOut();
         generateSprite_22.setElementMap(_elementMap);
         generateSprite_22.setHeight(4);
         generateSprite_22.setPosition(Anchor.NORTH);
         generateSprite_22.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_22.setWidth(5);
         generateSprite_22.setX(207);
         generateSprite_22.setY(616);
         generateGroup_4.add(generateSprite_22);
         generateSprite_22.setup();
         generateSprite_22.finish();
         // <sprite height="4" horizontalAlign="Right" texture="default_1.tga" verticalAlign="Top" width="4" x="425" y="408">
         Sprite generateSprite_23 = Sprite.checkOut();
         generateSprite_23.setElementMap(_elementMap);
         generateSprite_23.setHeight(4);
         generateSprite_23.setPosition(Anchor.NORTH_EAST);
         generateSprite_23.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_23.setWidth(4);
         generateSprite_23.setX(425);
         generateSprite_23.setY(408);
         generateGroup_4.add(generateSprite_23);
         generateSprite_23.setup();
         generateSprite_23.finish();
         // <sprite height="13" horizontalAlign="Right" texture="default_0.tga" verticalAlign="Middle" width="4" x="44" y="28">
         Sprite generateSprite_24 = Sprite.checkOut();
         generateSprite_24.setElementMap(_elementMap);
         generateSprite_24.setHeight(13);
         generateSprite_24.setPosition(Anchor.EAST);
         generateSprite_24.setTexture(textureLoader.loadTexture("default_0.tga"));
         generateSprite_24.setWidth(4);
         generateSprite_24.setX(44);
         generateSprite_24.setY(28);
         generateGroup_4.add(generateSprite_24);
         generateSprite_24.setup();
         generateSprite_24.finish();
         // <sprite height="4" horizontalAlign="Right" texture="default_1.tga" verticalAlign="Bottom" width="4" x="677" y="385">
         Sprite generateSprite_25 = Sprite.checkOut();
         generateSprite_25.setElementMap(_elementMap);
         generateSprite_25.setHeight(4);
         generateSprite_25.setPosition(Anchor.SOUTH_EAST);
         generateSprite_25.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_25.setWidth(4);
         generateSprite_25.setX(677);
         generateSprite_25.setY(385);
         generateGroup_4.add(generateSprite_25);
         generateSprite_25.setup();
         generateSprite_25.finish();
         // <sprite height="4" horizontalAlign="Center" texture="default_1.tga" verticalAlign="Bottom" width="5" x="890" y="485">
         Sprite generateSprite_26 = Sprite.checkOut();
         generateSprite_26.setElementMap(_elementMap);
         generateSprite_26.setHeight(4);
         generateSprite_26.setPosition(Anchor.SOUTH);
         generateSprite_26.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_26.setWidth(5);
         generateSprite_26.setX(890);
         generateSprite_26.setY(485);
         generateGroup_4.add(generateSprite_26);
         generateSprite_26.setup();
         generateSprite_26.finish();
         // <sprite height="4" horizontalAlign="Left" texture="default_1.tga" verticalAlign="Bottom" width="4" x="31" y="375">
         Sprite generateSprite_27 = Sprite.checkOut();
         generateSprite_27.setElementMap(_elementMap);
         generateSprite_27.setHeight(4);
         generateSprite_27.setPosition(Anchor.SOUTH_WEST);
         generateSprite_27.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_27.setWidth(4);
         generateSprite_27.setX(31);
         generateSprite_27.setY(375);
         generateGroup_4.add(generateSprite_27);
         generateSprite_27.setup();
         generateSprite_27.finish();
         // <sprite height="13" horizontalAlign="Left" texture="default_0.tga" verticalAlign="Middle" width="4" x="852" y="692">
         Sprite generateSprite_28 = Sprite.checkOut();
         generateSprite_28.setElementMap(_elementMap);
         generateSprite_28.setHeight(13);
         generateSprite_28.setPosition(Anchor.WEST);
         generateSprite_28.setTexture(textureLoader.loadTexture("default_0.tga"));
         generateSprite_28.setWidth(4);
         generateSprite_28.setX(852);
         generateSprite_28.setY(692);
         generateGroup_4.add(generateSprite_28);
         generateSprite_28.setup();
         generateSprite_28.finish();
         // All eight pressed-state border sprites are finished before their Group is closed, just
         // as in the two states above.
         generateGroup_4.finish();
         ElementContainer generateElementContainer_3 = ElementContainer.checkOut();
         generateElementContainer_3.setElementMap(_elementMap);
         generateElementContainer_3.setEnabled(true);
         generateElementContainer_3.setScaled(true);
         _targetRadioButtonState_3.add(generateElementContainer_3);
         generateElementContainer_3.setup();
         // <sprite height="2" horizontalAlign="Center" texture="default_0.tga" verticalAlign="Middle" width="4" x="483" y="58">
         Sprite generateSprite_29 = Sprite.checkOut();
         generateSprite_29.setElementMap(_elementMap);
         generateSprite_29.setHeight(2);
         generateSprite_29.setPosition(Anchor.CENTER);
         generateSprite_29.setTexture(textureLoader.loadTexture("default_0.tga"));
         generateSprite_29.setWidth(4);
         generateSprite_29.setX(483);
         generateSprite_29.setY(58);
         generateElementContainer_3.add(generateSprite_29);
         generateSprite_29.setup();
         generateSprite_29.finish();
         generateElementContainer_3.finish();
         // <sprite height="6" horizontalAlign="Center" rotation="QuarterClockwise" texture="default_1.tga" verticalAlign="Middle" width="4" x="122" y="563">
         Sprite generateSprite_30 = Sprite.checkOut();
         generateSprite_30.setElementMap(_elementMap);
         generateSprite_30.setHeight(6);
         generateSprite_30.setPosition(Anchor.CENTER);
         generateSprite_30.setRotation(Rotation.QUARTER_CLOCKWISE);
         generateSprite_30.setTexture(textureLoader.loadTexture("default_1.tga"));
         generateSprite_30.setWidth(4);
         generateSprite_30.setX(122);
         generateSprite_30.setY(563);
         _targetRadioButtonState_3.add(generateSprite_30);
         generateSprite_30.setup();
         generateSprite_30.finish();
         // The conditional block ends once the pressed state is finished. Everything from here on
         // runs whether or not the button widget was found.
         _targetRadioButtonState_3.finish();
      }
      // The base frame differs from the state blocks. All nine of its pieces share one enabled,
      // scaled ElementContainer with no Group, and that container is added to the base appearance
      // rather than to the button. The pieces are also smaller: corners 4 by 3, top and bottom
      // edges 2 by 3, side edges 4 by 1, and a 2 by 1 center.
      ElementContainer generateElementContainer_4 = ElementContainer.checkOut();
      generateElementContainer_4.setElementMap(_elementMap);
      generateElementContainer_4.setEnabled(true);
      generateElementContainer_4.setScaled(true);
      generateThemeAppearance.add(generateElementContainer_4);
      generateElementContainer_4.setup();
      // <sprite height="3" horizontalAlign="Left" texture="default_1.tga" verticalAlign="Top" width="4" x="1014" y="614">
      Sprite generateSprite_31 = Sprite.checkOut();
      generateSprite_31.setElementMap(_elementMap);
      generateSprite_31.setHeight(3);
      generateSprite_31.setPosition(Anchor.NORTH_WEST);
      generateSprite_31.setTexture(textureLoader.loadTexture("default_1.tga"));
      generateSprite_31.setWidth(4);
      generateSprite_31.setX(1014);
      generateSprite_31.setY(614);
      generateElementContainer_4.add(generateSprite_31);
      generateSprite_31.setup();
      generateSprite_31.finish();
      // <sprite height="3" horizontalAlign="Center" texture="default_0.tga" verticalAlign="Top" width="2" x="231" y="348">
      Sprite generateSprite_6 = Sprite.checkOut();
      generateSprite_6.setElementMap(_elementMap);
      generateSprite_6.setHeight(3);
      generateSprite_6.setPosition(Anchor.NORTH);
      generateSprite_6.setTexture(textureLoader.loadTexture("default_0.tga"));
      generateSprite_6.setWidth(2);
      generateSprite_6.setX(231);
      generateSprite_6.setY(348);
      generateElementContainer_4.add(generateSprite_6);
      generateSprite_6.setup();
      generateSprite_6.finish();
      // <sprite height="3" horizontalAlign="Right" texture="default_1.tga" verticalAlign="Top" width="4" x="943" y="485">
      Sprite generateSprite_7 = Sprite.checkOut();
      generateSprite_7.setElementMap(_elementMap);
      generateSprite_7.setHeight(3);
      generateSprite_7.setPosition(Anchor.NORTH_EAST);
      generateSprite_7.setTexture(textureLoader.loadTexture("default_1.tga"));
      generateSprite_7.setWidth(4);
      generateSprite_7.setX(943);
      generateSprite_7.setY(485);
      generateElementContainer_4.add(generateSprite_7);
      generateSprite_7.setup();
      generateSprite_7.finish();
      // <sprite height="1" horizontalAlign="Left" texture="default_1.tga" verticalAlign="Middle" width="4" x="393" y="371">
      Sprite generateSprite_8 = Sprite.checkOut();
      generateSprite_8.setElementMap(_elementMap);
      generateSprite_8.setHeight(1);
      generateSprite_8.setPosition(Anchor.WEST);
      generateSprite_8.setTexture(textureLoader.loadTexture("default_1.tga"));
      generateSprite_8.setWidth(4);
      generateSprite_8.setX(393);
      generateSprite_8.setY(371);
      generateElementContainer_4.add(generateSprite_8);
      generateSprite_8.setup();
      generateSprite_8.finish();
      // <sprite height="1" horizontalAlign="Center" texture="default_1.tga" verticalAlign="Middle" width="2" x="681" y="453">
      Sprite generateSprite_9 = Sprite.checkOut();
      generateSprite_9.setElementMap(_elementMap);
      generateSprite_9.setHeight(1);
      generateSprite_9.setPosition(Anchor.CENTER);
      generateSprite_9.setTexture(textureLoader.loadTexture("default_1.tga"));
      generateSprite_9.setWidth(2);
      generateSprite_9.setX(681);
      generateSprite_9.setY(453);
      generateElementContainer_4.add(generateSprite_9);
      generateSprite_9.setup();
      generateSprite_9.finish();
      // <sprite height="1" horizontalAlign="Right" texture="default_1.tga" verticalAlign="Middle" width="4" x="1017" y="368">
      Sprite generateSprite_10 = Sprite.checkOut();
      generateSprite_10.setElementMap(_elementMap);
      generateSprite_10.setHeight(1);
      generateSprite_10.setPosition(Anchor.EAST);
      generateSprite_10.setTexture(textureLoader.loadTexture("default_1.tga"));
      generateSprite_10.setWidth(4);
      generateSprite_10.setX(1017);
      generateSprite_10.setY(368);
      generateElementContainer_4.add(generateSprite_10);
      generateSprite_10.setup();
      generateSprite_10.finish();
      // <sprite height="3" horizontalAlign="Left" texture="default_1.tga" verticalAlign="Bottom" width="4" x="1000" y="614">
      Sprite generateSprite_11 = Sprite.checkOut();
      generateSprite_11.setElementMap(_elementMap);
      generateSprite_11.setHeight(3);
      generateSprite_11.setPosition(Anchor.SOUTH_WEST);
      generateSprite_11.setTexture(textureLoader.loadTexture("default_1.tga"));
      generateSprite_11.setWidth(4);
      generateSprite_11.setX(1000);
      generateSprite_11.setY(614);
      generateElementContainer_4.add(generateSprite_11);
      generateSprite_11.setup();
      generateSprite_11.finish();
      // <sprite height="3" horizontalAlign="Center" texture="default_1.tga" verticalAlign="Bottom" width="2" x="593" y="653">
      Sprite generateSprite_12 = Sprite.checkOut();
      generateSprite_12.setElementMap(_elementMap);
      generateSprite_12.setHeight(3);
      generateSprite_12.setPosition(Anchor.SOUTH);
      generateSprite_12.setTexture(textureLoader.loadTexture("default_1.tga"));
      generateSprite_12.setWidth(2);
      generateSprite_12.setX(593);
      generateSprite_12.setY(653);
      generateElementContainer_4.add(generateSprite_12);
      generateSprite_12.setup();
      generateSprite_12.finish();
      // The south-east corner is added through addTexturedQuad, which reads the map from the top
      // of elementMaps and uses the stored textureLoader. It must run after the container's
      // setup() and before its finish(), so that all nine pieces are present when the container is
      // closed. Its return value is not used here.
      addTexturedQuad(generateElementContainer_4);
      generateElementContainer_4.finish();
      // The base appearance is finished last of all, after the state block and its own frame
      // container. This keeps the setup-before-finish nesting followed by every element above.
      generateThemeAppearance.finish();
   }

	/**
	 * Adds one south-east sprite, 4 by 3 with default_1, to the given element and returns it. No
	 * map or loader is passed in; both come from state set by initialize. Called before any
	 * initialize, the peek throws EmptyStackException before texture loading is reached.
	 */
	public UiElement addTexturedQuad(UiElement widget2)
	{
		ElementMap elementMap = elementMaps.peek();
		// <sprite height="3" horizontalAlign="Right" texture="default_1.tga" verticalAlign="Bottom" width="4" x="993" y="614">
		Sprite generateSprite_1 = Sprite.checkOut();
		generateSprite_1.setElementMap(elementMap);
		generateSprite_1.setHeight(3);
		generateSprite_1.setPosition(Anchor.SOUTH_EAST);
		generateSprite_1.setTexture(textureLoader.loadTexture("default_1.tga"));
		generateSprite_1.setWidth(4);
		generateSprite_1.setX(993);
		generateSprite_1.setY(614);
		// As elsewhere, the sprite is attached to its parent before setup() and finish() are
		// called on it.
		widget2.add(generateSprite_1);
		generateSprite_1.setup();
		generateSprite_1.finish();
		return generateSprite_1;
	}

}
