/*
 * Dresses a vertical scroll bar. initialize pushes the given element map and attaches the widget's
 * appearance. It then finds the increase button, decrease button, slider and the slider's button
 * by theme element name, and gives each one appearances built from sprites of default_0.tga and
 * default_1.tga. Every element follows the same order: set its element map and attributes,
 * addElement to its parent, onAttributesSet, build its children, then onChildrenAdded. The three
 * add helpers build pieces the same way from the top of elementStack and from the textures field.
 * Any part whose widget is not found is skipped.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ScrollBarThemeBuilder2
  implements ElementInitializer
{
  /**
   * Set by initialize and read for every sprite built here, including inside the helpers. A helper
   * called on a fresh instance fails at elementStack.peek() with EmptyStackException before this
   * still-null field is reached.
   */
  private TextureLoader textures;
  /**
   * initialize pushes onto this stack, and both initialize and the helpers only peek. As a result,
   * every element built during one run gets the map passed to that run's initialize.
   */
  private Stack<ElementMap> elementStack = new Stack();

  /**
   * Builds the whole skin in one pass. The root appearance's onChildrenAdded is held back to the
   * final line, so it runs only after every button and slider part below has been built.
   */
  @Override
  public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
    this.textures = textureLoader;
    // Pushing and then peeking yields the same map that was just passed in. It is captured once in
    // currentElementMap and reused for every element below.
    this.elementStack.push(map);
    ElementMap currentElementMap = this.elementStack.peek();

    // The root appearance is attached to the widget and has its attributes applied first, because
    // each lookup below starts from this appearance through getParentOfType.
    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(currentElementMap);
    widget.addElement(appearance);
    appearance.onAttributesSet();

    // Finds the child widget by theme element name. A null result skips the whole block, so a skin
    // without this button still builds the rest.
    Widget verticalIncreaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);

    if (verticalIncreaseButton != null) {
      // A one-pixel inset on all four sides of the button. It has no children, so onChildrenAdded
      // follows onAttributesSet at once.
      PaddingElement padding = new PaddingElement();
      // PaddingElement is made with new and then onCheckOut(), the same two-step start the Group
      // frames use; sprites instead come from Sprite.checkOut().
      padding.onCheckOut();
      padding.setElementMap(currentElementMap);
      padding.setInsets(new Insets(1, 1, 1, 1));
      verticalIncreaseButton.addElement(padding);
      padding.onAttributesSet();
      padding.onChildrenAdded();

      // The cast requires the found Widget to be a PlacedWidget; otherwise a ClassCastException
      // stops the build. Each of the three states takes its appearance from getAppearance() and
      // labels it with setState before attaching it.
      Appearance defaultAppearance = ((PlacedWidget)verticalIncreaseButton).getAppearance();
      defaultAppearance.setElementMap(currentElementMap);
      defaultAppearance.setState("default");
      // Each state's appearance is added to the button itself, next to the padding, and closes
      // after its single sprite.
      verticalIncreaseButton.addElement(defaultAppearance);
      defaultAppearance.onAttributesSet();

      // The default image is one 10 by 8 sprite from default_1.tga at x 889, y 688. It is finished
      // with onAttributesSet and onChildrenAdded before its appearance's onChildrenAdded, so the
      // appearance counts it as a child.
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentElementMap);
      sprite.setHeight(8);
      sprite.setTexture(this.textures.getTexture("default_1.tga"));
      sprite.setWidth(10);
      sprite.setX(889);
      sprite.setY(688);
      defaultAppearance.addElement(sprite);
      sprite.onAttributesSet();
      sprite.onChildrenAdded();
      defaultAppearance.onChildrenAdded();

      // Hover keeps the same 10 by 8 size and texture; only x and y change, to 467 and 650.
      Appearance hoverAppearance = ((PlacedWidget)verticalIncreaseButton).getAppearance();
      hoverAppearance.setElementMap(currentElementMap);
      hoverAppearance.setState("mouseHover");
      verticalIncreaseButton.addElement(hoverAppearance);
      hoverAppearance.onAttributesSet();

      Sprite sprite1 = Sprite.checkOut();
      sprite1.setElementMap(currentElementMap);
      sprite1.setHeight(8);
      sprite1.setTexture(this.textures.getTexture("default_1.tga"));
      sprite1.setWidth(10);
      sprite1.setX(467);
      sprite1.setY(650);
      hoverAppearance.addElement(sprite1);
      sprite1.onAttributesSet();
      sprite1.onChildrenAdded();
      hoverAppearance.onChildrenAdded();

      // Pressed differs from hover only in x, which is 480 instead of 467.
      Appearance pressedAppearance = ((PlacedWidget)verticalIncreaseButton).getAppearance();
      pressedAppearance.setElementMap(currentElementMap);
      pressedAppearance.setState("pressed");
      verticalIncreaseButton.addElement(pressedAppearance);
      pressedAppearance.onAttributesSet();

      Sprite sprite2 = Sprite.checkOut();
      sprite2.setElementMap(currentElementMap);
      sprite2.setHeight(8);
      sprite2.setTexture(this.textures.getTexture("default_1.tga"));
      sprite2.setWidth(10);
      sprite2.setX(480);
      sprite2.setY(650);
      pressedAppearance.addElement(sprite2);
      sprite2.onAttributesSet();
      sprite2.onChildrenAdded();
      pressedAppearance.onChildrenAdded();
    }

    Widget verticalDecreaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);

    // The decrease button repeats the increase button's steps with the same sizes and coordinates.
    // The difference is that its sprites are flipped vertically and anchored at CENTER, while the
    // increase sprites set no anchor.
    if (verticalDecreaseButton != null) {
      PaddingElement padding = new PaddingElement();
      padding.onCheckOut();
      padding.setElementMap(currentElementMap);
      padding.setInsets(new Insets(1, 1, 1, 1));
      verticalDecreaseButton.addElement(padding);
      padding.onAttributesSet();
      padding.onChildrenAdded();

      // The same three states as the increase button, each attached directly to
      // verticalDecreaseButton after its padding.
      Appearance defaultAppearance = ((PlacedWidget)verticalDecreaseButton).getAppearance();
      defaultAppearance.setElementMap(currentElementMap);
      defaultAppearance.setState("default");
      verticalDecreaseButton.addElement(defaultAppearance);
      defaultAppearance.onAttributesSet();

      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentElementMap);
      sprite.setFlipVerticaly(true);
      sprite.setHeight(8);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.getTexture("default_1.tga"));
      sprite.setWidth(10);
      sprite.setX(889);
      sprite.setY(688);
      defaultAppearance.addElement(sprite);
      sprite.onAttributesSet();
      sprite.onChildrenAdded();
      defaultAppearance.onChildrenAdded();

      Appearance hoverAppearance = ((PlacedWidget)verticalDecreaseButton).getAppearance();
      hoverAppearance.setElementMap(currentElementMap);
      hoverAppearance.setState("mouseHover");
      verticalDecreaseButton.addElement(hoverAppearance);
      hoverAppearance.onAttributesSet();

      Sprite sprite1 = Sprite.checkOut();
      sprite1.setElementMap(currentElementMap);
      sprite1.setFlipVerticaly(true);
      sprite1.setHeight(8);
      sprite1.setPosition(Anchor.CENTER);
      sprite1.setTexture(this.textures.getTexture("default_1.tga"));
      sprite1.setWidth(10);
      sprite1.setX(467);
      sprite1.setY(650);
      hoverAppearance.addElement(sprite1);
      sprite1.onAttributesSet();
      sprite1.onChildrenAdded();
      hoverAppearance.onChildrenAdded();

      Appearance pressedAppearance = ((PlacedWidget)verticalDecreaseButton).getAppearance();
      pressedAppearance.setElementMap(currentElementMap);
      pressedAppearance.setState("pressed");
      verticalDecreaseButton.addElement(pressedAppearance);
      pressedAppearance.onAttributesSet();

      Sprite sprite2 = Sprite.checkOut();
      sprite2.setElementMap(currentElementMap);
      sprite2.setFlipVerticaly(true);
      sprite2.setHeight(8);
      sprite2.setPosition(Anchor.CENTER);
      sprite2.setTexture(this.textures.getTexture("default_1.tga"));
      sprite2.setWidth(10);
      sprite2.setX(480);
      sprite2.setY(650);
      pressedAppearance.addElement(sprite2);
      sprite2.onAttributesSet();
      sprite2.onChildrenAdded();
      pressedAppearance.onChildrenAdded();
    }

    Widget verticalSlider = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);

    if (verticalSlider != null) {
      // Unlike the buttons, the slider's appearance gets no setState. Its onChildrenAdded waits
      // until after the slider button and the bottom decoration at the end of this block.
      Appearance sliderAppearance = ((PlacedWidget)verticalSlider).getAppearance();
      sliderAppearance.setElementMap(currentElementMap);
      verticalSlider.addElement(sliderAppearance);
      sliderAppearance.onAttributesSet();

      // The slider button is looked up from sliderAppearance's PlacedWidget ancestor rather than
      // the root one, so this lookup runs only after sliderAppearance has been added to
      // verticalSlider.
      Widget button = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);

      // Without a verticalButton child, the slider still gets its appearance and its bottom
      // decoration.
      if (button != null) {
        Appearance buttonAppearance = ((PlacedWidget)button).getAppearance();
        buttonAppearance.setElementMap(currentElementMap);
        buttonAppearance.setState("default");
        button.addElement(buttonAppearance);
        buttonAppearance.onAttributesSet();

        // The frame's eight sprites ring the button: 4 by 4 corners, 5 by 4 top and bottom edges,
        // and 4 by 13 sides. Across the top, 4 + 5 + 4 = 13, which matches the side height.
        Group defaultFrame = new Group();
        defaultFrame.onCheckOut();
        defaultFrame.setElementMap(currentElementMap);
        buttonAppearance.addElement(defaultFrame);
        defaultFrame.onAttributesSet();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(763);
        sprite.setY(385);
        defaultFrame.addElement(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();

        Sprite sprite_ = Sprite.checkOut();
        sprite_.setElementMap(currentElementMap);
        sprite_.setHeight(4);
        sprite_.setPosition(Anchor.NORTH);
        sprite_.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_.setWidth(5);
        sprite_.setX(456);
        sprite_.setY(485);
        defaultFrame.addElement(sprite_);
        sprite_.onAttributesSet();
        sprite_.onChildrenAdded();

        Sprite sprite_1 = Sprite.checkOut();
        sprite_1.setElementMap(currentElementMap);
        sprite_1.setHeight(4);
        sprite_1.setPosition(Anchor.NORTH_EAST);
        sprite_1.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_1.setWidth(4);
        sprite_1.setX(392);
        sprite_1.setY(408);
        defaultFrame.addElement(sprite_1);
        sprite_1.onAttributesSet();
        sprite_1.onChildrenAdded();

        Sprite sprite_2 = Sprite.checkOut();
        sprite_2.setElementMap(currentElementMap);
        sprite_2.setHeight(13);
        sprite_2.setPosition(Anchor.EAST);
        // The two side pieces of this frame come from default_0.tga; the other six come from
        // default_1.tga.
        sprite_2.setTexture(this.textures.getTexture("default_0.tga"));
        sprite_2.setWidth(4);
        sprite_2.setX(1016);
        sprite_2.setY(66);
        defaultFrame.addElement(sprite_2);
        sprite_2.onAttributesSet();
        sprite_2.onChildrenAdded();

        Sprite sprite_3 = Sprite.checkOut();
        sprite_3.setElementMap(currentElementMap);
        sprite_3.setHeight(4);
        sprite_3.setPosition(Anchor.SOUTH_EAST);
        sprite_3.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_3.setWidth(4);
        sprite_3.setX(425);
        sprite_3.setY(422);
        defaultFrame.addElement(sprite_3);
        sprite_3.onAttributesSet();
        sprite_3.onChildrenAdded();

        Sprite sprite_4 = Sprite.checkOut();
        sprite_4.setElementMap(currentElementMap);
        sprite_4.setHeight(4);
        sprite_4.setPosition(Anchor.SOUTH);
        sprite_4.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_4.setWidth(5);
        sprite_4.setX(359);
        sprite_4.setY(422);
        defaultFrame.addElement(sprite_4);
        sprite_4.onAttributesSet();
        sprite_4.onChildrenAdded();

        Sprite sprite_5 = Sprite.checkOut();
        sprite_5.setElementMap(currentElementMap);
        sprite_5.setHeight(4);
        sprite_5.setPosition(Anchor.SOUTH_WEST);
        sprite_5.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_5.setWidth(4);
        sprite_5.setX(392);
        sprite_5.setY(415);
        defaultFrame.addElement(sprite_5);
        sprite_5.onAttributesSet();
        sprite_5.onChildrenAdded();

        Sprite sprite_6 = Sprite.checkOut();
        sprite_6.setElementMap(currentElementMap);
        sprite_6.setHeight(13);
        sprite_6.setPosition(Anchor.WEST);
        sprite_6.setTexture(this.textures.getTexture("default_0.tga"));
        sprite_6.setWidth(4);
        sprite_6.setX(1016);
        sprite_6.setY(34);
        defaultFrame.addElement(sprite_6);
        sprite_6.onAttributesSet();
        sprite_6.onChildrenAdded();
        // The frame closes only after its eighth sprite, the WEST side, has been added.
        defaultFrame.onChildrenAdded();

        // A scaled fill added after the frame, holding one 4 by 1 sprite from default_1.tga.
        ScaledElement defaultFill = ScaledElement.checkOut();
        defaultFill.setElementMap(currentElementMap);
        defaultFill.setEnabled(true);
        // setEnabled and setScaled are both set to true before the fill is attached, the same as
        // in the helper-built fills.
        defaultFill.setScaled(true);
        buttonAppearance.addElement(defaultFill);
        defaultFill.onAttributesSet();

        Sprite sprite_7 = Sprite.checkOut();
        sprite_7.setElementMap(currentElementMap);
        sprite_7.setHeight(1);
        sprite_7.setPosition(Anchor.CENTER);
        sprite_7.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_7.setWidth(4);
        sprite_7.setX(49);
        sprite_7.setY(548);
        defaultFill.addElement(sprite_7);
        sprite_7.onAttributesSet();
        sprite_7.onChildrenAdded();
        defaultFill.onChildrenAdded();

        // The 4 by 6 grip sprite goes straight on the appearance, not inside the fill. All three
        // states use x 122; y is 554 here, 572 for hover and 563 for pressed.
        Sprite sprite_8 = Sprite.checkOut();
        sprite_8.setElementMap(currentElementMap);
        sprite_8.setHeight(6);
        sprite_8.setPosition(Anchor.CENTER);
        sprite_8.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_8.setWidth(4);
        sprite_8.setX(122);
        sprite_8.setY(554);
        buttonAppearance.addElement(sprite_8);
        sprite_8.onAttributesSet();
        sprite_8.onChildrenAdded();
        // The default state is complete only now, after its frame, fill and grip.
        buttonAppearance.onChildrenAdded();

        // Hover repeats the default layout of frame, fill and grip with its own coordinates. Its
        // top edge also comes from default_0.tga, alongside the sides.
        Appearance buttonHoverAppearance = ((PlacedWidget)button).getAppearance();
        buttonHoverAppearance.setElementMap(currentElementMap);
        buttonHoverAppearance.setState("mouseHover");
        button.addElement(buttonHoverAppearance);
        buttonHoverAppearance.onAttributesSet();

        Group hoverFrame = new Group();
        hoverFrame.onCheckOut();
        hoverFrame.setElementMap(currentElementMap);
        buttonHoverAppearance.addElement(hoverFrame);
        hoverFrame.onAttributesSet();

        Sprite sprite_9 = Sprite.checkOut();
        sprite_9.setElementMap(currentElementMap);
        sprite_9.setHeight(4);
        sprite_9.setPosition(Anchor.NORTH_WEST);
        sprite_9.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_9.setWidth(4);
        sprite_9.setX(1017);
        sprite_9.setY(463);
        hoverFrame.addElement(sprite_9);
        sprite_9.onAttributesSet();
        sprite_9.onChildrenAdded();

        Sprite sprite_10 = Sprite.checkOut();
        sprite_10.setElementMap(currentElementMap);
        sprite_10.setHeight(4);
        sprite_10.setPosition(Anchor.NORTH);
        sprite_10.setTexture(this.textures.getTexture("default_0.tga"));
        sprite_10.setWidth(5);
        sprite_10.setX(223);
        sprite_10.setY(104);
        hoverFrame.addElement(sprite_10);
        sprite_10.onAttributesSet();
        sprite_10.onChildrenAdded();

        Sprite sprite_11 = Sprite.checkOut();
        sprite_11.setElementMap(currentElementMap);
        sprite_11.setHeight(4);
        sprite_11.setPosition(Anchor.NORTH_EAST);
        sprite_11.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_11.setWidth(4);
        sprite_11.setX(763);
        sprite_11.setY(399);
        hoverFrame.addElement(sprite_11);
        sprite_11.onAttributesSet();
        sprite_11.onChildrenAdded();

        Sprite sprite_12 = Sprite.checkOut();
        sprite_12.setElementMap(currentElementMap);
        sprite_12.setHeight(13);
        sprite_12.setPosition(Anchor.EAST);
        sprite_12.setTexture(this.textures.getTexture("default_0.tga"));
        sprite_12.setWidth(4);
        sprite_12.setX(1016);
        sprite_12.setY(50);
        hoverFrame.addElement(sprite_12);
        sprite_12.onAttributesSet();
        sprite_12.onChildrenAdded();

        Sprite sprite_13 = Sprite.checkOut();
        sprite_13.setElementMap(currentElementMap);
        sprite_13.setHeight(4);
        sprite_13.setPosition(Anchor.SOUTH_EAST);
        sprite_13.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_13.setWidth(4);
        sprite_13.setX(118);
        sprite_13.setY(410);
        hoverFrame.addElement(sprite_13);
        sprite_13.onAttributesSet();
        sprite_13.onChildrenAdded();

        Sprite sprite_14 = Sprite.checkOut();
        sprite_14.setElementMap(currentElementMap);
        sprite_14.setHeight(4);
        sprite_14.setPosition(Anchor.SOUTH);
        sprite_14.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_14.setWidth(5);
        sprite_14.setX(590);
        sprite_14.setY(776);
        hoverFrame.addElement(sprite_14);
        sprite_14.onAttributesSet();
        sprite_14.onChildrenAdded();

        Sprite sprite_15 = Sprite.checkOut();
        sprite_15.setElementMap(currentElementMap);
        sprite_15.setHeight(4);
        sprite_15.setPosition(Anchor.SOUTH_WEST);
        sprite_15.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_15.setWidth(4);
        sprite_15.setX(392);
        sprite_15.setY(422);
        hoverFrame.addElement(sprite_15);
        sprite_15.onAttributesSet();
        sprite_15.onChildrenAdded();

        Sprite sprite_16 = Sprite.checkOut();
        sprite_16.setElementMap(currentElementMap);
        sprite_16.setHeight(13);
        sprite_16.setPosition(Anchor.WEST);
        sprite_16.setTexture(this.textures.getTexture("default_0.tga"));
        sprite_16.setWidth(4);
        sprite_16.setX(485);
        sprite_16.setY(42);
        hoverFrame.addElement(sprite_16);
        sprite_16.onAttributesSet();
        sprite_16.onChildrenAdded();
        hoverFrame.onChildrenAdded();

        // Hover's fill sprite is 4 by 2 from default_0.tga, unlike the default state's 4 by 1 from
        // default_1.tga.
        ScaledElement hoverFill = ScaledElement.checkOut();
        hoverFill.setElementMap(currentElementMap);
        hoverFill.setEnabled(true);
        hoverFill.setScaled(true);
        buttonHoverAppearance.addElement(hoverFill);
        hoverFill.onAttributesSet();

        Sprite sprite_17 = Sprite.checkOut();
        sprite_17.setElementMap(currentElementMap);
        sprite_17.setHeight(2);
        sprite_17.setPosition(Anchor.CENTER);
        sprite_17.setTexture(this.textures.getTexture("default_0.tga"));
        sprite_17.setWidth(4);
        sprite_17.setX(485);
        sprite_17.setY(295);
        hoverFill.addElement(sprite_17);
        sprite_17.onAttributesSet();
        sprite_17.onChildrenAdded();
        hoverFill.onChildrenAdded();

        // The hover grip keeps the 4 by 6 size of the default grip; only y moves, from 554 to 572.
        Sprite sprite_18 = Sprite.checkOut();
        sprite_18.setElementMap(currentElementMap);
        sprite_18.setHeight(6);
        sprite_18.setPosition(Anchor.CENTER);
        sprite_18.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_18.setWidth(4);
        sprite_18.setX(122);
        sprite_18.setY(572);
        buttonHoverAppearance.addElement(sprite_18);
        sprite_18.onAttributesSet();
        sprite_18.onChildrenAdded();
        buttonHoverAppearance.onChildrenAdded();

        // Pressed builds its frame inline but takes its fill and grip from the helpers below.
        Appearance buttonPressedAppearance = ((PlacedWidget)button).getAppearance();
        buttonPressedAppearance.setElementMap(currentElementMap);
        buttonPressedAppearance.setState("pressed");
        button.addElement(buttonPressedAppearance);
        buttonPressedAppearance.onAttributesSet();

        Group pressedFrame = new Group();
        pressedFrame.onCheckOut();
        pressedFrame.setElementMap(currentElementMap);
        buttonPressedAppearance.addElement(pressedFrame);
        pressedFrame.onAttributesSet();

        // In the pressed frame, the top-left corner also comes from default_0.tga.
        Sprite sprite_20 = Sprite.checkOut();
        sprite_20.setElementMap(currentElementMap);
        sprite_20.setHeight(4);
        sprite_20.setPosition(Anchor.NORTH_WEST);
        sprite_20.setTexture(this.textures.getTexture("default_0.tga"));
        sprite_20.setWidth(4);
        sprite_20.setX(1013);
        sprite_20.setY(305);
        pressedFrame.addElement(sprite_20);
        sprite_20.onAttributesSet();
        sprite_20.onChildrenAdded();

        Sprite sprite_21 = Sprite.checkOut();
        sprite_21.setElementMap(currentElementMap);
        sprite_21.setHeight(4);
        sprite_21.setPosition(Anchor.NORTH);
        sprite_21.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_21.setWidth(5);
        sprite_21.setX(207);
        sprite_21.setY(616);
        pressedFrame.addElement(sprite_21);
        sprite_21.onAttributesSet();
        sprite_21.onChildrenAdded();

        Sprite sprite_22 = Sprite.checkOut();
        sprite_22.setElementMap(currentElementMap);
        sprite_22.setHeight(4);
        sprite_22.setPosition(Anchor.NORTH_EAST);
        sprite_22.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_22.setWidth(4);
        sprite_22.setX(425);
        sprite_22.setY(408);
        pressedFrame.addElement(sprite_22);
        sprite_22.onAttributesSet();
        sprite_22.onChildrenAdded();

        Sprite sprite_23 = Sprite.checkOut();
        sprite_23.setElementMap(currentElementMap);
        sprite_23.setHeight(13);
        sprite_23.setPosition(Anchor.EAST);
        sprite_23.setTexture(this.textures.getTexture("default_0.tga"));
        sprite_23.setWidth(4);
        sprite_23.setX(44);
        sprite_23.setY(28);
        pressedFrame.addElement(sprite_23);
        sprite_23.onAttributesSet();
        sprite_23.onChildrenAdded();

        Sprite sprite_24 = Sprite.checkOut();
        sprite_24.setElementMap(currentElementMap);
        sprite_24.setHeight(4);
        sprite_24.setPosition(Anchor.SOUTH_EAST);
        sprite_24.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_24.setWidth(4);
        sprite_24.setX(677);
        sprite_24.setY(385);
        pressedFrame.addElement(sprite_24);
        sprite_24.onAttributesSet();
        sprite_24.onChildrenAdded();

        Sprite sprite_25 = Sprite.checkOut();
        sprite_25.setElementMap(currentElementMap);
        sprite_25.setHeight(4);
        sprite_25.setPosition(Anchor.SOUTH);
        sprite_25.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_25.setWidth(5);
        sprite_25.setX(890);
        sprite_25.setY(485);
        pressedFrame.addElement(sprite_25);
        sprite_25.onAttributesSet();
        sprite_25.onChildrenAdded();

        Sprite sprite_26 = Sprite.checkOut();
        sprite_26.setElementMap(currentElementMap);
        sprite_26.setHeight(4);
        sprite_26.setPosition(Anchor.SOUTH_WEST);
        sprite_26.setTexture(this.textures.getTexture("default_1.tga"));
        sprite_26.setWidth(4);
        sprite_26.setX(31);
        sprite_26.setY(375);
        pressedFrame.addElement(sprite_26);
        sprite_26.onAttributesSet();
        sprite_26.onChildrenAdded();

        Sprite sprite_27 = Sprite.checkOut();
        sprite_27.setElementMap(currentElementMap);
        sprite_27.setHeight(13);
        sprite_27.setPosition(Anchor.WEST);
        sprite_27.setTexture(this.textures.getTexture("default_0.tga"));
        sprite_27.setWidth(4);
        sprite_27.setX(852);
        sprite_27.setY(692);
        pressedFrame.addElement(sprite_27);
        sprite_27.onAttributesSet();
        sprite_27.onChildrenAdded();
        // The pressed frame is closed before the helpers add the fill and grip. This keeps the
        // frame, fill, grip order used by the default and hover states.
        pressedFrame.onChildrenAdded();

        // The helpers add to buttonPressedAppearance before its onChildrenAdded runs, so the pressed state
        // counts them as its children.
        addSliderTopCap(buttonPressedAppearance);
        addSliderGripBar(buttonPressedAppearance);
        buttonPressedAppearance.onChildrenAdded();
      }

      // The bottom decoration is added whether or not verticalButton was found. When the button
      // was found, the decoration comes after it in child order.
      addSliderBottomDecor(sliderAppearance);
      sliderAppearance.onChildrenAdded();
    }

    // The root appearance closes last, once the child widgets have been dressed.
    appearance.onChildrenAdded();
  }

  /**
   * Builds a finished scaled fill under parent, holding one 4 by 2 sprite from default_0.tga at x
   * 483, y 58, the same shape as the hover fill. The parent's onChildrenAdded is left to the
   * caller, and initialize ignores the returned element.
   */
  public UiElement addSliderTopCap(UiElement parent)
  {
    ElementMap currentElementMap = this.elementStack.peek();

    // The fill is attached to parent and has its attributes applied before its sprite is added,
    // the same order the inline fills use.
    ScaledElement scaled = ScaledElement.checkOut();
    scaled.setElementMap(currentElementMap);
    scaled.setEnabled(true);
    scaled.setScaled(true);
    parent.addElement(scaled);
    scaled.onAttributesSet();

    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(currentElementMap);
    sprite.setHeight(2);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(this.textures.getTexture("default_0.tga"));
    sprite.setWidth(4);
    sprite.setX(483);
    sprite.setY(58);
    scaled.addElement(sprite);
    sprite.onAttributesSet();
    sprite.onChildrenAdded();
    scaled.onChildrenAdded();

    return (UiElement) scaled;
  }

  /**
   * Adds the pressed state's 4 by 6 grip sprite at x 122, y 563 straight onto parent and returns
   * that sprite; no wrapper element is created.
   */
  public UiElement addSliderGripBar(UiElement parent)
  {
    ElementMap currentElementMap = this.elementStack.peek();

    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(currentElementMap);
    sprite.setHeight(6);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(this.textures.getTexture("default_1.tga"));
    sprite.setWidth(4);
    sprite.setX(122);
    sprite.setY(563);
    parent.addElement(sprite);
    sprite.onAttributesSet();
    sprite.onChildrenAdded();

    return (UiElement) sprite;
  }

  /**
   * Builds a nine-piece scaled block under parent and returns it already closed. Read as a grid,
   * the columns are 4, 2 and 4 wide and the rows 3, 1 and 3 tall: 4 by 3 corners, 2 by 3 top and
   * bottom middles, 4 by 1 sides and a 2 by 1 center.
   */
  public UiElement addSliderBottomDecor(UiElement parent)
  {
    ElementMap currentElementMap = this.elementStack.peek();

    // The block is attached to parent first; its nine sprites then follow in order from NORTH_WEST
    // to SOUTH_EAST.
    ScaledElement scaled = ScaledElement.checkOut();
    scaled.setElementMap(currentElementMap);
    scaled.setEnabled(true);
    scaled.setScaled(true);
    parent.addElement(scaled);
    scaled.onAttributesSet();

    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(currentElementMap);
    sprite.setHeight(3);
    sprite.setPosition(Anchor.NORTH_WEST);
    sprite.setTexture(this.textures.getTexture("default_1.tga"));
    sprite.setWidth(4);
    sprite.setX(1014);
    sprite.setY(614);
    scaled.addElement(sprite);
    sprite.onAttributesSet();
    sprite.onChildrenAdded();

    Sprite sprite_ = Sprite.checkOut();
    sprite_.setElementMap(currentElementMap);
    sprite_.setHeight(3);
    sprite_.setPosition(Anchor.NORTH);
    // Only this top-middle piece comes from default_0.tga; the other eight use default_1.tga.
    sprite_.setTexture(this.textures.getTexture("default_0.tga"));
    sprite_.setWidth(2);
    sprite_.setX(231);
    sprite_.setY(348);
    scaled.addElement(sprite_);
    sprite_.onAttributesSet();
    sprite_.onChildrenAdded();

    Sprite sprite_1 = Sprite.checkOut();
    sprite_1.setElementMap(currentElementMap);
    sprite_1.setHeight(3);
    sprite_1.setPosition(Anchor.NORTH_EAST);
    sprite_1.setTexture(this.textures.getTexture("default_1.tga"));
    sprite_1.setWidth(4);
    sprite_1.setX(943);
    sprite_1.setY(485);
    scaled.addElement(sprite_1);
    sprite_1.onAttributesSet();
    sprite_1.onChildrenAdded();

    Sprite sprite_2 = Sprite.checkOut();
    sprite_2.setElementMap(currentElementMap);
    sprite_2.setHeight(1);
    // The side pieces are one pixel tall like the center, giving the middle row a height of 1.
    sprite_2.setPosition(Anchor.WEST);
    sprite_2.setTexture(this.textures.getTexture("default_1.tga"));
    sprite_2.setWidth(4);
    sprite_2.setX(393);
    sprite_2.setY(371);
    scaled.addElement(sprite_2);
    sprite_2.onAttributesSet();
    sprite_2.onChildrenAdded();

    Sprite sprite_3 = Sprite.checkOut();
    sprite_3.setElementMap(currentElementMap);
    sprite_3.setHeight(1);
    sprite_3.setPosition(Anchor.CENTER);
    sprite_3.setTexture(this.textures.getTexture("default_1.tga"));
    sprite_3.setWidth(2);
    sprite_3.setX(681);
    sprite_3.setY(453);
    scaled.addElement(sprite_3);
    sprite_3.onAttributesSet();
    sprite_3.onChildrenAdded();

    Sprite sprite_4 = Sprite.checkOut();
    sprite_4.setElementMap(currentElementMap);
    sprite_4.setHeight(1);
    sprite_4.setPosition(Anchor.EAST);
    sprite_4.setTexture(this.textures.getTexture("default_1.tga"));
    sprite_4.setWidth(4);
    sprite_4.setX(1017);
    sprite_4.setY(368);
    scaled.addElement(sprite_4);
    sprite_4.onAttributesSet();
    sprite_4.onChildrenAdded();

    Sprite sprite_5 = Sprite.checkOut();
    sprite_5.setElementMap(currentElementMap);
    sprite_5.setHeight(3);
    sprite_5.setPosition(Anchor.SOUTH_WEST);
    sprite_5.setTexture(this.textures.getTexture("default_1.tga"));
    sprite_5.setWidth(4);
    sprite_5.setX(1000);
    sprite_5.setY(614);
    scaled.addElement(sprite_5);
    sprite_5.onAttributesSet();
    sprite_5.onChildrenAdded();

    Sprite sprite_6 = Sprite.checkOut();
    sprite_6.setElementMap(currentElementMap);
    sprite_6.setHeight(3);
    sprite_6.setPosition(Anchor.SOUTH);
    sprite_6.setTexture(this.textures.getTexture("default_1.tga"));
    sprite_6.setWidth(2);
    sprite_6.setX(593);
    sprite_6.setY(653);
    scaled.addElement(sprite_6);
    sprite_6.onAttributesSet();
    sprite_6.onChildrenAdded();

    Sprite sprite_7 = Sprite.checkOut();
    sprite_7.setElementMap(currentElementMap);
    sprite_7.setHeight(3);
    sprite_7.setPosition(Anchor.SOUTH_EAST);
    sprite_7.setTexture(this.textures.getTexture("default_1.tga"));
    sprite_7.setWidth(4);
    sprite_7.setX(993);
    sprite_7.setY(614);
    scaled.addElement(sprite_7);
    sprite_7.onAttributesSet();
    sprite_7.onChildrenAdded();
    // The block is closed after its ninth sprite, the SOUTH_EAST corner, so all nine count as
    // children.
    scaled.onChildrenAdded();

    return (UiElement) scaled;
  }
}
