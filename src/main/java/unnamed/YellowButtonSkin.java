/*
 * Builds a yellow button's look as four state appearances on one widget: default, mouseHover,
 * pressed and disabled. Each is taken from widget.getAppearance(), centered, tagged with its
 * state, added to the widget and laid out before its children are attached. Every state gets a
 * scaled, styled background framed by nine sprite pieces. Default, hover and pressed also get a
 * dark brown color, disabled gets a gray one instead, and only default gets padding and a bold
 * title font. initialize stores the texture loader and pushes the element map, and both public
 * helpers read these back, so they need initialize to run first.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The two fields carry state from initialize into addCornerIcon and addGrayBox.
 */
public class YellowButtonSkin implements ElementInitializer {

    /**
     * Stays null until the first initialize call, so a helper called earlier fails when it loads a
     * texture.
     */
    private TextureLoader textureLoader;
    /**
     * Gains one map on every initialize call and only its top is ever read; peek on an empty stack
     * throws EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader1, PlacedWidget widget) {
        this.textureLoader = textureLoader1;
        this.elementStack.push(elementMap);

        // peek returns the map pushed on the line above, so for this call currentElementMap is
        // always the elementMap argument.
        ElementMap currentElementMap = this.elementStack.peek();

        // Main container
        Appearance appearance = widget.getAppearance();
        // currentElementMap may be null; each applyStyle below is guarded for that. The cast on
        // the next line throws ClassCastException unless getAppearance returns an
        // AlignableAppearance, and the same cast repeats in all four states.
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);
        // The state string marks which of the four appearances this is: default here, then
        // mouseHover, pressed and disabled further down.
        appearance.setState("default");
        // The appearance is added and laid out before any child exists, and each child below
        // follows the same order: configure, add to its parent, lay out, release.
        widget.add(appearance);
        appearance.layout();

        // Padding
        PaddingElement padding = new PaddingElement();
        // Unlike the other children, the padding is constructed and initialized directly rather
        // than obtained through checkOut.
        padding.initialize();
        padding.setElementMap(currentElementMap);
        // java.awt.Insets takes top, left, bottom and right, so 7 on each side totals 14 across
        // and 14 down.
        padding.setInsets(new Insets(7, 7, 7, 7));
        appearance.add(padding);
        padding.layout();
        padding.release();

        // Text styling
        TextRendererElement text = TextRendererElement.checkOut();
        // The renderer is looked up by font name through the Translator's font manager; no other
        // state sets a text renderer.
        text.setRenderer(Translator.getInstance().getFontManager().getRenderer("styleBoldSmallTitleFont"));
        text.setElementMap(currentElementMap);
        appearance.add(text);
        text.layout();
        text.release();

        // Color
        String elementId = "defaultDarkColor";
        ColorElement color = ColorElement.checkOut();
        color.setElementMap(currentElementMap);
        // elementId is a non-null literal, so this test only skips styling when the element map is
        // null, and the element is still added with its fixed color.
        if (currentElementMap != null && elementId != null) {
            currentElementMap.applyStyle(elementId, color);
        }
        // The color is set after the style is applied, so this fixed value (red 0.29, green 0.17,
        // blue 0.07, alpha 1) is written last.
        color.setColor(new Color2(0.29f, 0.17f, 0.07f, 1f));
        // In the default state the color element is added before the background; in hover and
        // pressed it is added after the background.
        appearance.add(color);
        color.layout();
        color.release();

        // Background
        String backgroundId = "buttonYellowBackgroundFullDefault";
        // The background stays held while all nine frame sprites are added to it and is released
        // only at the end of this state.
        ScaledElement background = ScaledElement.checkOut();
        background.setElementMap(currentElementMap);
        if (currentElementMap != null && backgroundId != null) {
            currentElementMap.applyStyle(backgroundId, background);
        }
        // Unlike the hover, pressed and disabled backgrounds, this one is not given
        // setEnabled(false).
        background.setScaled(true);
        appearance.add(background);
        background.layout();

        // Top Left Inside Corner
        Sprite topLeftInside = Sprite.checkOut();
        topLeftInside.setElementMap(currentElementMap);
        // Frame sizes: corners are 9 by 9, top and bottom edges 1 wide by 9 high, side edges 9
        // wide by 7 high and the fill 1 by 7. A row therefore adds up to 9 + 1 + 9 = 19 wide and a
        // column to 9 + 7 + 9 = 25 high.
        topLeftInside.setHeight(9);
        topLeftInside.setPosition(Anchor.NORTH_WEST);
        topLeftInside.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        topLeftInside.setWidth(9);
        topLeftInside.setX(288);
        topLeftInside.setY(631);
        background.add(topLeftInside);
        topLeftInside.layout();
        topLeftInside.release();

        // Top Inside Edge
        Sprite topInside = Sprite.checkOut();
        topInside.setElementMap(currentElementMap);
        topInside.setHeight(9);
        topInside.setPosition(Anchor.NORTH);
        // In the default state both horizontal edges load default_0.tga, while the corners, sides
        // and fill load default_1.tga.
        topInside.setTexture(this.textureLoader.loadTexture("default_0.tga"));
        topInside.setWidth(1);
        topInside.setX(957);
        topInside.setY(6);
        background.add(topInside);
        topInside.layout();
        topInside.release();

        // Top Right Inside Corner
        Sprite topRightInside = Sprite.checkOut();
        topRightInside.setElementMap(currentElementMap);
        // Each right-hand piece reuses the texture, size and X/Y of its left counterpart and only
        // mirrors it with setFlipHorizontaly(true); here 288, 631 matches the top-left corner.
        topRightInside.setFlipHorizontaly(true);
        topRightInside.setHeight(9);
        topRightInside.setPosition(Anchor.NORTH_EAST);
        topRightInside.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        topRightInside.setWidth(9);
        topRightInside.setX(288);
        topRightInside.setY(631);
        background.add(topRightInside);
        topRightInside.layout();
        topRightInside.release();

        // Left Inside Edge
        Sprite leftInside = Sprite.checkOut();
        leftInside.setElementMap(currentElementMap);
        leftInside.setHeight(7);
        leftInside.setPosition(Anchor.WEST);
        leftInside.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        leftInside.setWidth(9);
        leftInside.setX(641);
        leftInside.setY(366);
        background.add(leftInside);
        leftInside.layout();
        leftInside.release();

        // Inside Filling
        Sprite fill = Sprite.checkOut();
        fill.setElementMap(currentElementMap);
        fill.setHeight(7);
        fill.setPosition(Anchor.CENTER);
        fill.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        fill.setWidth(1);
        fill.setX(675);
        fill.setY(627);
        background.add(fill);
        fill.layout();
        fill.release();

        // Right Inside Edge
        Sprite rightInside = Sprite.checkOut();
        rightInside.setElementMap(currentElementMap);
        // Mirror of the left edge, with the same 641, 366 values and the same 9 by 7 size.
        rightInside.setFlipHorizontaly(true);
        rightInside.setHeight(7);
        rightInside.setPosition(Anchor.EAST);
        rightInside.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        rightInside.setWidth(9);
        rightInside.setX(641);
        rightInside.setY(366);
        background.add(rightInside);
        rightInside.layout();
        rightInside.release();

        // Bottom Left Inside Corner
        Sprite bottomLeftInside = Sprite.checkOut();
        bottomLeftInside.setElementMap(currentElementMap);
        bottomLeftInside.setHeight(9);
        bottomLeftInside.setPosition(Anchor.SOUTH_WEST);
        bottomLeftInside.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        bottomLeftInside.setWidth(9);
        bottomLeftInside.setX(288);
        bottomLeftInside.setY(667);
        background.add(bottomLeftInside);
        bottomLeftInside.layout();
        bottomLeftInside.release();

        // Bottom Inside Edge
        Sprite bottomInside = Sprite.checkOut();
        bottomInside.setElementMap(currentElementMap);
        bottomInside.setHeight(9);
        bottomInside.setPosition(Anchor.SOUTH);
        bottomInside.setTexture(this.textureLoader.loadTexture("default_0.tga"));
        bottomInside.setWidth(1);
        bottomInside.setX(231);
        bottomInside.setY(163);
        background.add(bottomInside);
        bottomInside.layout();
        bottomInside.release();

        // Bottom Right Inside Corner
        Sprite bottomRightInside = Sprite.checkOut();
        bottomRightInside.setElementMap(currentElementMap);
        // Mirror of the bottom-left corner at 288, 667; every right-hand piece in the other states
        // follows the same pairing rule.
        bottomRightInside.setFlipHorizontaly(true);
        bottomRightInside.setHeight(9);
        bottomRightInside.setPosition(Anchor.SOUTH_EAST);
        bottomRightInside.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        bottomRightInside.setWidth(9);
        bottomRightInside.setX(288);
        bottomRightInside.setY(667);
        background.add(bottomRightInside);
        bottomRightInside.layout();
        bottomRightInside.release();

        // The background is released once its nine children are attached, and the appearance is
        // released last as the outer container of this state.
        background.release();
        appearance.release();


        // The second appearance is set up the same way as the first but tagged mouseHover; it gets
        // no padding and no text renderer.
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance2).setAlign(CompassAnchor.CENTER);
        appearance2.setState("mouseHover");
        widget.add(appearance2);
        appearance2.layout();

        // Background
        String backgroundId2 = "buttonYellowBackgroundFullOver";
        ScaledElement background2 = ScaledElement.checkOut();
        background2.setElementMap(currentElementMap);
        if (currentElementMap != null && backgroundId2 != null) {
            currentElementMap.applyStyle(backgroundId2, background2);
        }
        // The style is applied first and setEnabled(false) comes after it, in the same order as in
        // the pressed and disabled states.
        background2.setEnabled(false);
        background2.setScaled(true);
        appearance2.add(background2);
        background2.layout();

        // Top Left Inside Corner
        Sprite topLeftInside2 = Sprite.checkOut();
        topLeftInside2.setElementMap(currentElementMap);
        topLeftInside2.setHeight(9);
        topLeftInside2.setPosition(Anchor.NORTH_WEST);
        topLeftInside2.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        topLeftInside2.setWidth(9);
        topLeftInside2.setX(1012);
        topLeftInside2.setY(394);
        background2.add(topLeftInside2);
        topLeftInside2.layout();
        topLeftInside2.release();

        // Top Inside Edge
        Sprite topInside2 = Sprite.checkOut();
        topInside2.setElementMap(currentElementMap);
        topInside2.setHeight(9);
        topInside2.setPosition(Anchor.NORTH);
        topInside2.setTexture(this.textureLoader.loadTexture("default_0.tga"));
        topInside2.setWidth(1);
        topInside2.setX(940);
        topInside2.setY(339);
        background2.add(topInside2);
        topInside2.layout();
        topInside2.release();

        // Top Right Inside Corner
        Sprite topRightInside2 = Sprite.checkOut();
        topRightInside2.setElementMap(currentElementMap);
        // Same 1012, 394 values as the hover top-left corner, mirrored.
        topRightInside2.setFlipHorizontaly(true);
        topRightInside2.setHeight(9);
        topRightInside2.setPosition(Anchor.NORTH_EAST);
        topRightInside2.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        topRightInside2.setWidth(9);
        topRightInside2.setX(1012);
        topRightInside2.setY(394);
        background2.add(topRightInside2);
        topRightInside2.layout();
        topRightInside2.release();

        // Left Inside Edge
        Sprite leftInside2 = Sprite.checkOut();
        leftInside2.setElementMap(currentElementMap);
        leftInside2.setHeight(7);
        leftInside2.setPosition(Anchor.WEST);
        leftInside2.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        leftInside2.setWidth(9);
        leftInside2.setX(641);
        leftInside2.setY(386);
        background2.add(leftInside2);
        leftInside2.layout();
        leftInside2.release();

        // Inside Filling
        Sprite fill2 = Sprite.checkOut();
        fill2.setElementMap(currentElementMap);
        fill2.setHeight(7);
        fill2.setPosition(Anchor.CENTER);
        fill2.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        fill2.setWidth(1);
        fill2.setX(271);
        fill2.setY(897);
        background2.add(fill2);
        fill2.layout();
        fill2.release();

        // Right Inside Edge
        Sprite rightInside2 = Sprite.checkOut();
        rightInside2.setElementMap(currentElementMap);
        rightInside2.setFlipHorizontaly(true);
        rightInside2.setHeight(7);
        rightInside2.setPosition(Anchor.EAST);
        rightInside2.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        rightInside2.setWidth(9);
        // Mirror of the hover left edge at 641, 386.
        rightInside2.setX(641);
        rightInside2.setY(386);
        background2.add(rightInside2);
        rightInside2.layout();
        rightInside2.release();

        // Bottom Left Inside Corner
        Sprite bottomLeftInside2 = Sprite.checkOut();
        bottomLeftInside2.setElementMap(currentElementMap);
        bottomLeftInside2.setHeight(9);
        bottomLeftInside2.setPosition(Anchor.SOUTH_WEST);
        bottomLeftInside2.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        bottomLeftInside2.setWidth(9);
        bottomLeftInside2.setX(153);
        bottomLeftInside2.setY(394);
        background2.add(bottomLeftInside2);
        bottomLeftInside2.layout();
        bottomLeftInside2.release();

        // Bottom Inside Edge
        Sprite bottomInside2 = Sprite.checkOut();
        bottomInside2.setElementMap(currentElementMap);
        bottomInside2.setHeight(9);
        bottomInside2.setPosition(Anchor.SOUTH);
        // In the hover state the bottom edge loads default_1.tga, whereas the top edge above loads
        // default_0.tga.
        bottomInside2.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        bottomInside2.setWidth(1);
        bottomInside2.setX(1018);
        bottomInside2.setY(1013);
        background2.add(bottomInside2);
        bottomInside2.layout();
        bottomInside2.release();

        // Bottom Right Inside Corner
        Sprite bottomRightInside2 = Sprite.checkOut();
        bottomRightInside2.setElementMap(currentElementMap);
        bottomRightInside2.setFlipHorizontaly(true);
        bottomRightInside2.setHeight(9);
        bottomRightInside2.setPosition(Anchor.SOUTH_EAST);
        bottomRightInside2.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        bottomRightInside2.setWidth(9);
        bottomRightInside2.setX(153);
        // Same 153, 394 values as the hover bottom-left corner, mirrored.
        bottomRightInside2.setY(394);
        background2.add(bottomRightInside2);
        bottomRightInside2.layout();
        bottomRightInside2.release();

        // background2 is released before the color is built, because the color goes onto
        // appearance2 rather than onto the background.
        background2.release();

        // Color
        String elementId2 = "defaultDarkColor";
        ColorElement color2 = ColorElement.checkOut();
        color2.setElementMap(currentElementMap);
        if (currentElementMap != null && elementId2 != null) {
            currentElementMap.applyStyle(elementId2, color2);
        }
        // Same fixed dark brown as the default state, again written after the style.
        color2.setColor(new Color2(0.29f, 0.17f, 0.07f, 1f));
        appearance2.add(color2);
        color2.layout();
        color2.release();

        appearance2.release();


        Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance3).setAlign(CompassAnchor.CENTER);
        // The third appearance covers the pressed state and, like hover, has only a background and
        // a color.
        appearance3.setState("pressed");
        widget.add(appearance3);
        appearance3.layout();

        // Background
        String backgroundId3 = "buttonYellowBackgroundFullPressed";
        ScaledElement background3 = ScaledElement.checkOut();
        background3.setElementMap(currentElementMap);
        if (currentElementMap != null && backgroundId3 != null) {
            currentElementMap.applyStyle(backgroundId3, background3);
        }
        background3.setEnabled(false);
        background3.setScaled(true);
        appearance3.add(background3);
        background3.layout();

        // Top Left Inside Corner
        Sprite topLeftInside3 = Sprite.checkOut();
        topLeftInside3.setElementMap(currentElementMap);
        topLeftInside3.setHeight(9);
        topLeftInside3.setPosition(Anchor.NORTH_WEST);
        topLeftInside3.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        topLeftInside3.setWidth(9);
        topLeftInside3.setX(288);
        topLeftInside3.setY(643);
        background3.add(topLeftInside3);
        topLeftInside3.layout();
        topLeftInside3.release();

        // Top Inside Edge
        Sprite topInside3 = Sprite.checkOut();
        topInside3.setElementMap(currentElementMap);
        topInside3.setHeight(9);
        topInside3.setPosition(Anchor.NORTH);
        // In the pressed state the top edge loads default_1.tga and the bottom edge default_0.tga,
        // the reverse of the hover state.
        topInside3.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        topInside3.setWidth(1);
        topInside3.setX(1018);
        topInside3.setY(1001);
        background3.add(topInside3);
        topInside3.layout();
        topInside3.release();

        // Top Right Inside Corner
        Sprite topRightInside3 = Sprite.checkOut();
        topRightInside3.setElementMap(currentElementMap);
        topRightInside3.setFlipHorizontaly(true);
        topRightInside3.setHeight(9);
        topRightInside3.setPosition(Anchor.NORTH_EAST);
        topRightInside3.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        topRightInside3.setWidth(9);
        // Mirror of the pressed top-left corner at 288, 643.
        topRightInside3.setX(288);
        topRightInside3.setY(643);
        background3.add(topRightInside3);
        topRightInside3.layout();
        topRightInside3.release();

        // Left Inside Edge
        Sprite leftInside3 = Sprite.checkOut();
        leftInside3.setElementMap(currentElementMap);
        leftInside3.setHeight(7);
        leftInside3.setPosition(Anchor.WEST);
        leftInside3.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        leftInside3.setWidth(9);
        leftInside3.setX(555);
        leftInside3.setY(309);
        background3.add(leftInside3);
        leftInside3.layout();
        leftInside3.release();

        // Inside Filling
        Sprite fill3 = Sprite.checkOut();
        fill3.setElementMap(currentElementMap);
        fill3.setHeight(7);
        fill3.setPosition(Anchor.CENTER);
        fill3.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        fill3.setWidth(1);
        fill3.setX(211);
        fill3.setY(623);
        background3.add(fill3);
        fill3.layout();
        fill3.release();

        // Right Inside Edge
        Sprite rightInside3 = Sprite.checkOut();
        rightInside3.setElementMap(currentElementMap);
        rightInside3.setFlipHorizontaly(true);
        rightInside3.setHeight(7);
        rightInside3.setPosition(Anchor.EAST);
        rightInside3.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        rightInside3.setWidth(9);
        // Mirror of the pressed left edge at 555, 309.
        rightInside3.setX(555);
        rightInside3.setY(309);
        background3.add(rightInside3);
        rightInside3.layout();
        rightInside3.release();

        // Bottom Left Inside Corner
        Sprite bottomLeftInside3 = Sprite.checkOut();
        bottomLeftInside3.setElementMap(currentElementMap);
        bottomLeftInside3.setHeight(9);
        bottomLeftInside3.setPosition(Anchor.SOUTH_WEST);
        bottomLeftInside3.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        bottomLeftInside3.setWidth(9);
        bottomLeftInside3.setX(482);
        bottomLeftInside3.setY(749);
        background3.add(bottomLeftInside3);
        bottomLeftInside3.layout();
        bottomLeftInside3.release();

        // Bottom Inside Edge
        Sprite bottomInside3 = Sprite.checkOut();
        bottomInside3.setElementMap(currentElementMap);
        bottomInside3.setHeight(9);
        bottomInside3.setPosition(Anchor.SOUTH);
        bottomInside3.setTexture(this.textureLoader.loadTexture("default_0.tga"));
        bottomInside3.setWidth(1);
        bottomInside3.setX(691);
        bottomInside3.setY(4);
        background3.add(bottomInside3);
        bottomInside3.layout();
        bottomInside3.release();

        // Bottom Right Inside Corner
        Sprite bottomRightInside3 = Sprite.checkOut();
        bottomRightInside3.setElementMap(currentElementMap);
        bottomRightInside3.setFlipHorizontaly(true);
        bottomRightInside3.setHeight(9);
        bottomRightInside3.setPosition(Anchor.SOUTH_EAST);
        bottomRightInside3.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        bottomRightInside3.setWidth(9);
        // Mirror of the pressed bottom-left corner at 482, 749.
        bottomRightInside3.setX(482);
        bottomRightInside3.setY(749);
        background3.add(bottomRightInside3);
        bottomRightInside3.layout();
        bottomRightInside3.release();

        background3.release();

        // Color
        String elementId3 = "defaultDarkColor";
        ColorElement color3 = ColorElement.checkOut();
        color3.setElementMap(currentElementMap);
        if (currentElementMap != null && elementId3 != null) {
            currentElementMap.applyStyle(elementId3, color3);
        }
        // Same fixed dark brown, set after applyStyle as in the other states.
        color3.setColor(new Color2(0.29f, 0.17f, 0.07f, 1f));
        appearance3.add(color3);
        color3.layout();
        color3.release();

        appearance3.release();

        Appearance appearance4 = widget.getAppearance();
        appearance4.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance4).setAlign(CompassAnchor.CENTER);
        // The fourth appearance covers the disabled state; it builds only eight frame pieces
        // itself and has no dark color element.
        appearance4.setState("disabled");
        widget.add(appearance4);
        appearance4.layout();

        // Background
        String backgroundId4 = "buttonYellowBackgroundFullDisabled";
        ScaledElement background4 = ScaledElement.checkOut();
        background4.setElementMap(currentElementMap);
        if (currentElementMap != null && backgroundId4 != null) {
            currentElementMap.applyStyle(backgroundId4, background4);
        }
        background4.setEnabled(false);
        background4.setScaled(true);
        appearance4.add(background4);
        background4.layout();

        // Top Left Inside Corner
        Sprite topLeftInside4 = Sprite.checkOut();
        topLeftInside4.setElementMap(currentElementMap);
        topLeftInside4.setHeight(9);
        topLeftInside4.setPosition(Anchor.NORTH_WEST);
        topLeftInside4.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        topLeftInside4.setWidth(9);
        topLeftInside4.setX(288);
        topLeftInside4.setY(655);
        background4.add(topLeftInside4);
        topLeftInside4.layout();
        topLeftInside4.release();

        // Top Inside Edge
        Sprite topInside4 = Sprite.checkOut();
        topInside4.setElementMap(currentElementMap);
        topInside4.setHeight(9);
        topInside4.setPosition(Anchor.NORTH);
        // Both horizontal edges in the disabled state load default_0.tga.
        topInside4.setTexture(this.textureLoader.loadTexture("default_0.tga"));
        topInside4.setWidth(1);
        topInside4.setX(778);
        topInside4.setY(234);
        background4.add(topInside4);
        topInside4.layout();
        topInside4.release();

        // Top Right Inside Corner
        Sprite topRightInside4 = Sprite.checkOut();
        topRightInside4.setElementMap(currentElementMap);
        topRightInside4.setFlipHorizontaly(true);
        topRightInside4.setHeight(9);
        topRightInside4.setPosition(Anchor.NORTH_EAST);
        topRightInside4.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        topRightInside4.setWidth(9);
        topRightInside4.setX(288);
        topRightInside4.setY(655);
        background4.add(topRightInside4);
        topRightInside4.layout();
        topRightInside4.release();

        // Left Inside Edge
        Sprite leftInside4 = Sprite.checkOut();
        leftInside4.setElementMap(currentElementMap);
        leftInside4.setHeight(7);
        leftInside4.setPosition(Anchor.WEST);
        leftInside4.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        leftInside4.setWidth(9);
        leftInside4.setX(263);
        leftInside4.setY(870);
        background4.add(leftInside4);
        leftInside4.layout();
        leftInside4.release();

        // Inside Filling
        Sprite fill4 = Sprite.checkOut();
        fill4.setElementMap(currentElementMap);
        fill4.setHeight(7);
        fill4.setPosition(Anchor.CENTER);
        fill4.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        fill4.setWidth(1);
        fill4.setX(207);
        fill4.setY(633);
        background4.add(fill4);
        fill4.layout();
        fill4.release();

        // Right Inside Edge
        Sprite rightInside4 = Sprite.checkOut();
        rightInside4.setElementMap(currentElementMap);
        rightInside4.setFlipHorizontaly(true);
        rightInside4.setHeight(7);
        rightInside4.setPosition(Anchor.EAST);
        rightInside4.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        rightInside4.setWidth(9);
        // Mirror of the disabled left edge at 263, 870.
        rightInside4.setX(263);
        rightInside4.setY(870);
        background4.add(rightInside4);
        rightInside4.layout();
        rightInside4.release();

        // Bottom Left Inside Corner
        Sprite bottomLeftInside4 = Sprite.checkOut();
        bottomLeftInside4.setElementMap(currentElementMap);
        bottomLeftInside4.setHeight(9);
        bottomLeftInside4.setPosition(Anchor.SOUTH_WEST);
        bottomLeftInside4.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        bottomLeftInside4.setWidth(9);
        bottomLeftInside4.setX(482);
        bottomLeftInside4.setY(761);
        background4.add(bottomLeftInside4);
        bottomLeftInside4.layout();
        bottomLeftInside4.release();

        // Bottom Inside Edge
        Sprite bottomInside4 = Sprite.checkOut();
        bottomInside4.setElementMap(currentElementMap);
        bottomInside4.setHeight(9);
        bottomInside4.setPosition(Anchor.SOUTH);
        bottomInside4.setTexture(this.textureLoader.loadTexture("default_0.tga"));
        bottomInside4.setWidth(1);
        bottomInside4.setX(161);
        bottomInside4.setY(155);
        background4.add(bottomInside4);
        bottomInside4.layout();
        bottomInside4.release();

        // addCornerIcon supplies the ninth frame piece: a flipped 9 by 9 SOUTH_EAST sprite at 482,
        // 761. That is the mirror of the disabled bottom-left corner above, so the frame matches
        // the other three states.
        this.addCornerIcon(background4);

        // Released only after the helper has attached its corner sprite.
        background4.release();

        // In place of the dark brown color, addGrayBox adds an opaque gray element to the
        // appearance, after the background.
        this.addGrayBox(appearance4);
        appearance4.release();
    }

    /**
     * Reads the top of elementStack and the stored loader, so it must run after initialize. It
     * attaches one sprite to the container passed in and returns that same sprite.
     */
    public UiElement addCornerIcon(UiElement container) {
        ElementMap currentElementMap = this.elementStack.peek();

        // Icon
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        // Flipped, anchored SOUTH_EAST, 9 by 9 at 482, 761: the same settings a mirrored
        // bottom-left corner of the disabled frame would get.
        sprite.setFlipHorizontaly(true);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(482);
        sprite.setY(761);
        container.add(sprite);
        sprite.layout();
        sprite.release();
        return sprite;
    }

    /**
     * Has the same precondition as addCornerIcon. No style id is applied, so the element carries
     * only the fixed gray color.
     */
    public UiElement addGrayBox(UiElement container) {
        ElementMap currentElementMap = this.elementStack.peek();

        // Color
        ColorElement color = ColorElement.checkOut();
        color.setElementMap(currentElementMap);
        // Red, green and blue are all 0.6 with alpha 1.
        color.setColor(new Color2(0.6f, 0.6f, 0.6f, 1f));
        container.add(color);
        color.layout();
        color.release();
        return color;
    }
}
