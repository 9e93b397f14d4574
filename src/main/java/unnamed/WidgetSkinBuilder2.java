/*
 * Skins a PlacedWidget and its named child widgets from fixed sprite data. initialize stores the
 * texture loader, pushes the element map and attaches the root appearance. It then looks up the
 * renderable, button and list children and gives each one found its own appearances, scaled tile
 * backgrounds, padding, a colour and sprites. The public paint helpers build repeated pieces: the
 * slider button states, the slider frames and the whole vertical scrollbar. They read the texture
 * loader field and the top of elementStack instead of taking them as arguments, so they depend on
 * initialize having run. Each appearance is attached before any child-widget lookup that starts
 * from it.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds a themed skin for a PlacedWidget and its named sub-widgets by attaching Appearance, Group,
 * ScaledElement, PaddingElement, ColorElement and Sprite elements. Every element follows the same
 * steps: set the element map, configure it, add it to its parent, call afterAdd, then release.
 */
public class WidgetSkinBuilder2 implements ElementInitializer {
    /**
     * Assigned only by initialize and read by every paint helper for its textures.load calls, so
     * the helpers depend on initialize having stored a loader first.
     */
    private TextureLoader textures;
    /**
     * The map from the latest initialize call sits on top and is what every helper reads through
     * peek. Peek on an empty Stack throws EmptyStackException, so no helper can run before
     * initialize.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Builds the whole skin for one widget. The root appearance gets a nine-tile scaled background
     * and 8-pixel padding. Each named child found by theme name is then skinned on its own, and a
     * missing child skips only its part. The list branch also builds both scrollbars through the
     * helpers below.
     */
    @Override
    public void initialize(final ElementMap map, final TextureLoader loader, final PlacedWidget widget) {
        // Stored in a field before anything else because the paint helpers called further down
        // read the loader from here, not from a parameter.
        textures = loader;
        // Pushed before any helper runs, since paintVerticalScrollbar and the arrow and frame
        // helpers fetch the map with peek. Stack accepts null, so a null map passes through
        // unchanged.
        elementStack.push(map);
        // Read back with peek so this method and the helpers use the same top-of-stack map. A null
        // map here makes every register guard below skip, while elements are still built and
        // attached.
        ElementMap temp_element_map = elementStack.peek();
        // The root widget's appearance is the parent of the background and padding below. It is
        // also the starting point for the renderable, button and list lookups.
        Appearance temp0 = widget.getAppearance();
        temp0.setElementMap(temp_element_map);
        // The appearance is added to the widget before its children are built, so the
        // getParentOfType(PlacedWidget.class) lookups further down can climb from it to the widget.
        widget.add(temp0);
        // Called once the appearance is attached, following the add-then-afterAdd order used for
        // every element in this method.
        temp0.afterAdd();
        {
            // Only this element is registered under this id, and it holds all nine tiles. The list
            // skin below splits the same tiles into a Group registered as
            // buttonYellowBorderDefault and a ScaledElement registered as
            // buttonYellowBackgroundDefault that holds only the centre.
            String temp_id = "buttonYellowBackgroundFullDefault";
            // Obtained with checkOut, as every ScaledElement, Sprite and ColorElement here is,
            // whereas each PaddingElement and Group is built with new and then initialize().
            ScaledElement temp1 = ScaledElement.checkOut();
            temp1.setElementMap(temp_element_map);
            // temp_id is a non-null literal, so only the map decides. With a null map the
            // background is still built and attached but not registered.
            if (temp_element_map != null && temp_id != null) {
                temp_element_map.register(temp_id, temp1);
            }
            // Every ScaledElement here gets setScaled(true). Only the ones built inside the paint
            // helpers also call setEnabled(true); this one and the list's centre fill do not.
            temp1.setScaled(true);
            // Added to the root appearance, so it sits beside the padding element added next
            // rather than inside it.
            temp0.add(temp1);
            temp1.afterAdd();
            {
                // North-west corner, 9x9. The north-east corner reuses the same X/Y (288, 631)
                // with a horizontal flip, so both top corners come from one mirrored tile.
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(9);
                temp2.setPosition(Anchor.NORTH_WEST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(9);
                temp2.setX(288);
                temp2.setY(631);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                // Top edge is 1 wide and 9 tall, the same height as the corners beside it. It
                // loads default_0.tga while the corners load default_1.tga.
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(9);
                temp2.setPosition(Anchor.NORTH);
                temp2.setTexture(textures.load("default_0.tga"));
                temp2.setWidth(1);
                temp2.setX(957);
                temp2.setY(6);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                // North-east corner: the north-west values (288, 631, 9x9) mirrored by
                // setFlipHorizontaly(true).
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setFlipHorizontaly(true);
                temp2.setHeight(9);
                temp2.setPosition(Anchor.NORTH_EAST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(9);
                temp2.setX(288);
                temp2.setY(631);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                // West side is 9 wide to line up with the 9-wide corners above and below it, and 7
                // tall like the centre tile.
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(7);
                temp2.setPosition(Anchor.WEST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(9);
                temp2.setX(641);
                temp2.setY(366);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                // Centre tile, 1x7: as wide as the top and bottom edges and as tall as the sides.
                // At their set sizes the tiles add up to 9+1+9 = 19 across and 9+7+9 = 25 down.
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(7);
                temp2.setPosition(Anchor.CENTER);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(1);
                temp2.setX(675);
                temp2.setY(627);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                // East side mirrors the west side, with the same X/Y (641, 366) and 9x7 size,
                // flipped horizontally.
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setFlipHorizontaly(true);
                temp2.setHeight(7);
                temp2.setPosition(Anchor.EAST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(9);
                temp2.setX(641);
                temp2.setY(366);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                // South-west corner, 9x9, at Y 667 instead of the top corners' 631. The south-east
                // corner below is its horizontal mirror.
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(9);
                temp2.setPosition(Anchor.SOUTH_WEST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(9);
                temp2.setX(288);
                temp2.setY(667);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                // Bottom edge, 1x9 from default_0.tga like the top edge, but with its own X/Y
                // (231, 163).
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(9);
                temp2.setPosition(Anchor.SOUTH);
                temp2.setTexture(textures.load("default_0.tga"));
                temp2.setWidth(1);
                temp2.setX(231);
                temp2.setY(163);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                // South-east corner: the south-west values (288, 667) flipped horizontally,
                // closing the 3x3 grid.
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setFlipHorizontaly(true);
                temp2.setHeight(9);
                temp2.setPosition(Anchor.SOUTH_EAST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(9);
                temp2.setX(288);
                temp2.setY(667);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            // Released only after all nine sprites have been added. Throughout this file a parent
            // stays open while its children are added and is released last.
            temp1.release();
        }
        {
            // Built with new plus initialize() instead of checkOut, the same sequence used for
            // every PaddingElement and Group in this file.
            PaddingElement temp1 = new PaddingElement();
            temp1.initialize();
            temp1.setElementMap(temp_element_map);
            // java.awt.Insets takes top, left, bottom and right in that order, so this gives 8
            // pixels on each of the four sides of the root appearance.
            temp1.setInsets(new Insets(8, 8, 8, 8));
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        // The lookup climbs from the appearance to its PlacedWidget and then finds a child by theme
        // name. A null result means the widget has no such part, and that part of the skin is
        // skipped. getParentOfType is assumed to find a widget here, because its result is
        // dereferenced without a check.
        PlacedWidget temp1_1 = temp0.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("renderable", false);
        // Only the renderable child's appearance is attached here, with the element map and no
        // state. No sprites or other elements are added to it.
        if (temp1_1 != null) {
            // The cast assumes that whatever the theme lookup returns for "renderable" is a
            // PlacedWidget.
            Appearance temp2_2 = temp1_1.getAppearance();
            temp2_2.setElementMap(temp_element_map);
            temp1_1.add(temp2_2);
            temp2_2.afterAdd();
            // Released right after afterAdd because nothing is added under this appearance.
            temp2_2.release();
        }
        // The lookup starts again from temp0 instead of reusing an earlier result, so each named
        // child is searched for independently. A missing renderable does not stop the button skin.
        PlacedWidget temp1_4 = temp0.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("button", false);
        // The button gets four state appearances: default, mouseHover, pressed and disabled.
        // getAppearance is called afresh for each one, and each result gets its own state name and
        // one centred, vertically flipped 10x8 sprite.
        if (temp1_4 != null) {
            {
                Appearance temp2_5 = temp1_4.getAppearance();
                temp2_5.setElementMap(temp_element_map);
                // setState runs before add, as it does for every state appearance in this file, so
                // the state is already set when the appearance is attached and afterAdd runs.
                temp2_5.setState("default");
                temp1_4.add(temp2_5);
                temp2_5.afterAdd();
                // The vertical scrollbar's decrease button uses exactly these values. Its increase
                // button uses the same X/Y (889, 688) and size with no flip or anchor.
                Sprite temp2_6 = Sprite.checkOut();
                temp2_6.setElementMap(temp_element_map);
                temp2_6.setFlipVerticaly(true);
                temp2_6.setHeight(8);
                temp2_6.setPosition(Anchor.CENTER);
                temp2_6.setTexture(textures.load("default_1.tga"));
                temp2_6.setWidth(10);
                temp2_6.setX(889);
                temp2_6.setY(688);
                temp2_5.add(temp2_6);
                temp2_6.afterAdd();
                // The sprite is released before its appearance: inner element first, the same
                // nesting order used everywhere in this file.
                temp2_6.release();
                temp2_5.release();
            }
            {
                Appearance temp2_7 = temp1_4.getAppearance();
                temp2_7.setElementMap(temp_element_map);
                temp2_7.setState("mouseHover");
                temp1_4.add(temp2_7);
                temp2_7.afterAdd();
                // Hover sprite: same size, flip and anchor as the default one. Only the X/Y
                // changes, to (467, 650).
                Sprite temp2_8 = Sprite.checkOut();
                temp2_8.setElementMap(temp_element_map);
                temp2_8.setFlipVerticaly(true);
                temp2_8.setHeight(8);
                temp2_8.setPosition(Anchor.CENTER);
                temp2_8.setTexture(textures.load("default_1.tga"));
                temp2_8.setWidth(10);
                temp2_8.setX(467);
                temp2_8.setY(650);
                temp2_7.add(temp2_8);
                temp2_8.afterAdd();
                temp2_8.release();
                temp2_7.release();
            }
            {
                Appearance temp2_9 = temp1_4.getAppearance();
                temp2_9.setElementMap(temp_element_map);
                temp2_9.setState("pressed");
                temp1_4.add(temp2_9);
                temp2_9.afterAdd();
                // Pressed sprite at (480, 650), 13 to the right of the hover X of 467 on the same
                // Y.
                Sprite temp2_10 = Sprite.checkOut();
                temp2_10.setElementMap(temp_element_map);
                temp2_10.setFlipVerticaly(true);
                temp2_10.setHeight(8);
                temp2_10.setPosition(Anchor.CENTER);
                temp2_10.setTexture(textures.load("default_1.tga"));
                temp2_10.setWidth(10);
                temp2_10.setX(480);
                temp2_10.setY(650);
                temp2_9.add(temp2_10);
                temp2_10.afterAdd();
                temp2_10.release();
                temp2_9.release();
            }
            {
                // This is the only skin in the file with a disabled state. The scrollbar buttons
                // and the slider buttons get only default, mouseHover and pressed.
                Appearance temp2_11 = temp1_4.getAppearance();
                temp2_11.setElementMap(temp_element_map);
                temp2_11.setState("disabled");
                temp1_4.add(temp2_11);
                temp2_11.afterAdd();
                // Unlike the other three states, this one loads default_0.tga, with X/Y (357, 51).
                Sprite temp2_12 = Sprite.checkOut();
                temp2_12.setElementMap(temp_element_map);
                temp2_12.setFlipVerticaly(true);
                temp2_12.setHeight(8);
                temp2_12.setPosition(Anchor.CENTER);
                temp2_12.setTexture(textures.load("default_0.tga"));
                temp2_12.setWidth(10);
                temp2_12.setX(357);
                temp2_12.setY(51);
                temp2_11.add(temp2_12);
                temp2_12.afterAdd();
                temp2_12.release();
                temp2_11.release();
            }
        }
        // All list parts, including both scrollbars, are built only when a list is found. With no
        // list, control goes straight to releasing temp0.
        PlacedWidget temp1_14 = temp0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("list", false);
        if (temp1_14 != null) {
            // The list appearance is attached before its children because the horizontalScrollbar
            // lookup and paintVerticalScrollbar both start from it.
            Appearance temp2_15 = temp1_14.getAppearance();
            temp2_15.setElementMap(temp_element_map);
            temp1_14.add(temp2_15);
            temp2_15.afterAdd();
            {
                // The border group holds the eight outer tiles of the root background, with the
                // same sizes and X/Y values, but no centre. The centre tile is added separately in
                // the scaled element registered as buttonYellowBackgroundDefault.
                String temp_id = "buttonYellowBorderDefault";
                // A Group, not a ScaledElement, so no setScaled call is made for the border. Only
                // the centre fill below is marked as scaled.
                Group temp2_16 = new Group();
                temp2_16.initialize();
                temp2_16.setElementMap(temp_element_map);
                // Same guard as for the root background: with a null map the group is attached but
                // not registered.
                if (temp_element_map != null && temp_id != null) {
                    temp_element_map.register(temp_id, temp2_16);
                }
                temp2_15.add(temp2_16);
                temp2_16.afterAdd();
                {
                    // The tiles follow the root background's order, NW, N, NE, W, E, SW, S, SE,
                    // with the CENTER tile left out.
                    Sprite temp3 = Sprite.checkOut();
                    temp3.setElementMap(temp_element_map);
                    temp3.setHeight(9);
                    temp3.setPosition(Anchor.NORTH_WEST);
                    temp3.setTexture(textures.load("default_1.tga"));
                    temp3.setWidth(9);
                    temp3.setX(288);
                    temp3.setY(631);
                    temp2_16.add(temp3);
                    temp3.afterAdd();
                    temp3.release();
                }
                {
                    Sprite temp3 = Sprite.checkOut();
                    temp3.setElementMap(temp_element_map);
                    temp3.setHeight(9);
                    temp3.setPosition(Anchor.NORTH);
                    temp3.setTexture(textures.load("default_0.tga"));
                    temp3.setWidth(1);
                    temp3.setX(957);
                    temp3.setY(6);
                    temp2_16.add(temp3);
                    temp3.afterAdd();
                    temp3.release();
                }
                {
                    // North-east corner mirrors the north-west tile (288, 631), as in the root
                    // background.
                    Sprite temp3 = Sprite.checkOut();
                    temp3.setElementMap(temp_element_map);
                    temp3.setFlipHorizontaly(true);
                    temp3.setHeight(9);
                    temp3.setPosition(Anchor.NORTH_EAST);
                    temp3.setTexture(textures.load("default_1.tga"));
                    temp3.setWidth(9);
                    temp3.setX(288);
                    temp3.setY(631);
                    temp2_16.add(temp3);
                    temp3.afterAdd();
                    temp3.release();
                }
                {
                    Sprite temp3 = Sprite.checkOut();
                    temp3.setElementMap(temp_element_map);
                    temp3.setHeight(7);
                    temp3.setPosition(Anchor.WEST);
                    temp3.setTexture(textures.load("default_1.tga"));
                    temp3.setWidth(9);
                    temp3.setX(641);
                    temp3.setY(366);
                    temp2_16.add(temp3);
                    temp3.afterAdd();
                    temp3.release();
                }
                {
                    // East side: the west tile (641, 366) flipped horizontally.
                    Sprite temp3 = Sprite.checkOut();
                    temp3.setElementMap(temp_element_map);
                    temp3.setFlipHorizontaly(true);
                    temp3.setHeight(7);
                    temp3.setPosition(Anchor.EAST);
                    temp3.setTexture(textures.load("default_1.tga"));
                    temp3.setWidth(9);
                    temp3.setX(641);
                    temp3.setY(366);
                    temp2_16.add(temp3);
                    temp3.afterAdd();
                    temp3.release();
                }
                {
                    Sprite temp3 = Sprite.checkOut();
                    temp3.setElementMap(temp_element_map);
                    temp3.setHeight(9);
                    temp3.setPosition(Anchor.SOUTH_WEST);
                    temp3.setTexture(textures.load("default_1.tga"));
                    temp3.setWidth(9);
                    temp3.setX(288);
                    temp3.setY(667);
                    temp2_16.add(temp3);
                    temp3.afterAdd();
                    temp3.release();
                }
                {
                    Sprite temp3 = Sprite.checkOut();
                    temp3.setElementMap(temp_element_map);
                    temp3.setHeight(9);
                    temp3.setPosition(Anchor.SOUTH);
                    temp3.setTexture(textures.load("default_0.tga"));
                    temp3.setWidth(1);
                    temp3.setX(231);
                    temp3.setY(163);
                    temp2_16.add(temp3);
                    temp3.afterAdd();
                    temp3.release();
                }
                {
                    // The mirrored south-west corner closes the border. With no centre tile in
                    // this group, the middle comes from the scaled element built next.
                    Sprite temp3 = Sprite.checkOut();
                    temp3.setElementMap(temp_element_map);
                    temp3.setFlipHorizontaly(true);
                    temp3.setHeight(9);
                    temp3.setPosition(Anchor.SOUTH_EAST);
                    temp3.setTexture(textures.load("default_1.tga"));
                    temp3.setWidth(9);
                    temp3.setX(288);
                    temp3.setY(667);
                    temp2_16.add(temp3);
                    temp3.afterAdd();
                    temp3.release();
                }
                // Released after its eight sprites, before the scaled centre element is created.
                temp2_16.release();
            }
            {
                // Holds only the 1x7 centre tile from the root background, so the centre is the
                // part of the list skin placed in a scaled element.
                String temp_id = "buttonYellowBackgroundDefault";
                ScaledElement temp2_17 = ScaledElement.checkOut();
                temp2_17.setElementMap(temp_element_map);
                if (temp_element_map != null && temp_id != null) {
                    temp_element_map.register(temp_id, temp2_17);
                }
                temp2_17.setScaled(true);
                temp2_15.add(temp2_17);
                temp2_17.afterAdd();
                {
                    // Same values as the root background's centre tile: 1x7 at (675, 627) from
                    // default_1.tga.
                    Sprite temp3 = Sprite.checkOut();
                    temp3.setElementMap(temp_element_map);
                    temp3.setHeight(7);
                    temp3.setPosition(Anchor.CENTER);
                    temp3.setTexture(textures.load("default_1.tga"));
                    temp3.setWidth(1);
                    temp3.setX(675);
                    temp3.setY(627);
                    temp2_17.add(temp3);
                    temp3.afterAdd();
                    temp3.release();
                }
                temp2_17.release();
            }
            {
                // The only ColorElement in the file. It is attached to the list appearance and
                // registered under this id. The only other registrations are the two
                // ScaledElements and the Group above.
                String temp_id = "pressedLightColor";
                ColorElement temp2_18 = ColorElement.checkOut();
                temp2_18.setElementMap(temp_element_map);
                if (temp_element_map != null && temp_id != null) {
                    temp_element_map.register(temp_id, temp2_18);
                }
                temp2_18.setColor(new Color2(0.7F, 0.7F, 0.6F, 1.0F));
                temp2_15.add(temp2_18);
                temp2_18.afterAdd();
                temp2_18.release();
            }
            // Starts from temp2_15, the list appearance just attached, rather than from temp0, so
            // the scrollbar is searched for from the list's place in the tree.
            PlacedWidget temp2_20 = temp2_15.getParentOfType(PlacedWidget.class)
                    .getWidgetByThemeElementName("horizontalScrollbar", false);
            // A missing horizontal scrollbar skips its buttons and slider but not the vertical
            // scrollbar, which paintVerticalScrollbar looks up on its own.
            if (temp2_20 != null) {
                Appearance temp3_21 = temp2_20.getAppearance();
                temp3_21.setElementMap(temp_element_map);
                temp2_20.add(temp3_21);
                temp3_21.afterAdd();
                // The increase button, decrease button and slider are each looked up starting from
                // the scrollbar's appearance, which is why temp3_21 is added to the scrollbar
                // widget before these lookups.
                PlacedWidget temp3_23 = temp3_21.getParentOfType(PlacedWidget.class)
                        .getWidgetByThemeElementName("horizontalIncreaseButton", false);
                if (temp3_23 != null) {
                    {
                        // Insets of 1 on top, left, bottom and right. All four scrollbar buttons,
                        // horizontal and vertical, get the same 1-pixel padding.
                        PaddingElement temp4 = new PaddingElement();
                        temp4.initialize();
                        temp4.setElementMap(temp_element_map);
                        temp4.setInsets(new Insets(1, 1, 1, 1));
                        // Added to the button widget itself, before its state appearances. The
                        // root padding, by contrast, goes on the root appearance.
                        temp3_23.add(temp4);
                        temp4.afterAdd();
                        temp4.release();
                    }
                    {
                        Appearance temp4 = temp3_23.getAppearance();
                        temp4.setElementMap(temp_element_map);
                        temp4.setState("default");
                        temp3_23.add(temp4);
                        temp4.afterAdd();
                        // The horizontal button sprites are 10 wide and 12 tall, against 10x8 for
                        // the button skin and the vertical scrollbar buttons, and none of them is
                        // flipped.
                        Sprite temp4_24 = Sprite.checkOut();
                        temp4_24.setElementMap(temp_element_map);
                        temp4_24.setHeight(12);
                        temp4_24.setPosition(Anchor.CENTER);
                        temp4_24.setTexture(textures.load("default_1.tga"));
                        temp4_24.setWidth(10);
                        temp4_24.setX(839);
                        temp4_24.setY(698);
                        temp4.add(temp4_24);
                        temp4_24.afterAdd();
                        temp4_24.release();
                        temp4.release();
                    }
                    {
                        Appearance temp4 = temp3_23.getAppearance();
                        temp4.setElementMap(temp_element_map);
                        temp4.setState("mouseHover");
                        temp3_23.add(temp4);
                        temp4.afterAdd();
                        // Hover state for the increase button, at (201, 676) and the same 10x12
                        // size.
                        Sprite temp4_25 = Sprite.checkOut();
                        temp4_25.setElementMap(temp_element_map);
                        temp4_25.setHeight(12);
                        temp4_25.setPosition(Anchor.CENTER);
                        temp4_25.setTexture(textures.load("default_1.tga"));
                        temp4_25.setWidth(10);
                        temp4_25.setX(201);
                        temp4_25.setY(676);
                        temp4.add(temp4_25);
                        temp4_25.afterAdd();
                        temp4_25.release();
                        temp4.release();
                    }
                    {
                        Appearance temp4 = temp3_23.getAppearance();
                        temp4.setElementMap(temp_element_map);
                        temp4.setState("pressed");
                        temp3_23.add(temp4);
                        temp4.afterAdd();
                        // Pressed uses the default sprite's X of 839 at Y 713, 15 below the
                        // default's 698.
                        Sprite temp4_26 = Sprite.checkOut();
                        temp4_26.setElementMap(temp_element_map);
                        temp4_26.setHeight(12);
                        temp4_26.setPosition(Anchor.CENTER);
                        temp4_26.setTexture(textures.load("default_1.tga"));
                        temp4_26.setWidth(10);
                        temp4_26.setX(839);
                        temp4_26.setY(713);
                        temp4.add(temp4_26);
                        temp4_26.afterAdd();
                        temp4_26.release();
                        temp4.release();
                    }
                }
                // The decrease button is looked up separately from the same scrollbar appearance,
                // so either button can be missing without affecting the other.
                PlacedWidget temp3_28 = temp3_21.getParentOfType(PlacedWidget.class)
                        .getWidgetByThemeElementName("horizontalDecreaseButton", false);
                if (temp3_28 != null) {
                    {
                        PaddingElement temp4 = new PaddingElement();
                        temp4.initialize();
                        temp4.setElementMap(temp_element_map);
                        temp4.setInsets(new Insets(1, 1, 1, 1));
                        temp3_28.add(temp4);
                        temp4.afterAdd();
                        temp4.release();
                    }
                    {
                        Appearance temp4 = temp3_28.getAppearance();
                        temp4.setElementMap(temp_element_map);
                        temp4.setState("default");
                        temp3_28.add(temp4);
                        temp4.afterAdd();
                        // Default at (42, 677). The hover sprite below shares X 42 at Y 662, 15
                        // above it.
                        Sprite temp4_29 = Sprite.checkOut();
                        temp4_29.setElementMap(temp_element_map);
                        temp4_29.setHeight(12);
                        temp4_29.setPosition(Anchor.CENTER);
                        temp4_29.setTexture(textures.load("default_1.tga"));
                        temp4_29.setWidth(10);
                        temp4_29.setX(42);
                        temp4_29.setY(677);
                        temp4.add(temp4_29);
                        temp4_29.afterAdd();
                        temp4_29.release();
                        temp4.release();
                    }
                    {
                        Appearance temp4 = temp3_28.getAppearance();
                        temp4.setElementMap(temp_element_map);
                        temp4.setState("mouseHover");
                        temp3_28.add(temp4);
                        temp4.afterAdd();
                        Sprite temp4_30 = Sprite.checkOut();
                        temp4_30.setElementMap(temp_element_map);
                        temp4_30.setHeight(12);
                        temp4_30.setPosition(Anchor.CENTER);
                        temp4_30.setTexture(textures.load("default_1.tga"));
                        temp4_30.setWidth(10);
                        temp4_30.setX(42);
                        temp4_30.setY(662);
                        temp4.add(temp4_30);
                        temp4_30.afterAdd();
                        temp4_30.release();
                        temp4.release();
                    }
                    {
                        Appearance temp4 = temp3_28.getAppearance();
                        temp4.setElementMap(temp_element_map);
                        temp4.setState("pressed");
                        temp3_28.add(temp4);
                        temp4.afterAdd();
                        // Pressed reuses the increase button's hover X of 201, at Y 661 instead of
                        // 676.
                        Sprite temp4_31 = Sprite.checkOut();
                        temp4_31.setElementMap(temp_element_map);
                        temp4_31.setHeight(12);
                        temp4_31.setPosition(Anchor.CENTER);
                        temp4_31.setTexture(textures.load("default_1.tga"));
                        temp4_31.setWidth(10);
                        temp4_31.setX(201);
                        temp4_31.setY(661);
                        temp4.add(temp4_31);
                        temp4_31.afterAdd();
                        temp4_31.release();
                        temp4.release();
                    }
                }
                // The slider is the third child looked up from the scrollbar's appearance. When it
                // is missing, no slider button states and no frame are built.
                PlacedWidget temp3_33 = temp3_21.getParentOfType(PlacedWidget.class)
                        .getWidgetByThemeElementName("horizontalSlider", false);
                if (temp3_33 != null) {
                    // The slider appearance is the starting point for the horizontalButton lookup
                    // and the parent of the frame added by paintFrame.
                    Appearance temp4 = temp3_33.getAppearance();
                    temp4.setElementMap(temp_element_map);
                    temp3_33.add(temp4);
                    temp4.afterAdd();
                    PlacedWidget temp4_35 = temp4.getParentOfType(PlacedWidget.class)
                            .getWidgetByThemeElementName("horizontalButton", false);
                    // Each helper adds one state appearance to the button widget, in the order
                    // default, mouseHover, pressed. Their return values are not used here.
                    if (temp4_35 != null) {
                        paintDefaultArrow(temp4_35);
                        paintHoverArrow(temp4_35);
                        paintPressedArrow(temp4_35);
                    }
                    // The frame goes onto the slider appearance after the button states are built.
                    // paintFrame makes it as a scaled element with nine sprites.
                    paintFrame(temp4);
                    // Released only after paintFrame has added its element to it.
                    temp4.release();
                }
                // The scrollbar appearance is released after all three of its lookups and their
                // skins are done.
                temp3_21.release();
            }
            // The vertical scrollbar is handled by a helper that does its own lookup starting from
            // the list appearance. It runs while temp2_15 is still unreleased, keeping children
            // ahead of their parent's release.
            paintVerticalScrollbar(temp2_15);
            temp2_15.release();
        }
        // The root appearance is released last, after every child skin has been built, including
        // those attached to other widgets.
        temp0.release();
    }

    /**
     * Adds the "default" state appearance for the horizontal slider thumb to the given widget,
     * which must be a PlacedWidget. The appearance has an eight-tile border group without a centre
     * tile, a scaled 4x1 fill and a 4x6 grip rotated a quarter turn clockwise. Requires build() to
     * have pushed a map and set the texture loader.
     */
    public UiElement paintDefaultArrow(UiElement appearance) {
        // The map comes from the stack pushed by initialize; the caller does not pass it in.
        ElementMap temp_element_map = elementStack.peek();
        // The argument is cast to PlacedWidget, so any other UiElement throws ClassCastException.
        // initialize passes the horizontalButton widget.
        Appearance temp0 = ((PlacedWidget) appearance).getAppearance();
        temp0.setElementMap(temp_element_map);
        temp0.setState("default");
        // The new appearance is added to the widget that was passed in, not to another appearance.
        appearance.add(temp0);
        temp0.afterAdd();
        {
            // Border group without a centre tile. Unlike the list border, its tiles go round
            // clockwise: NW, N, NE, E, SE, S, SW, W.
            Group temp1 = new Group();
            temp1.initialize();
            temp1.setElementMap(temp_element_map);
            temp0.add(temp1);
            temp1.afterAdd();
            {
                // Corners are 4x4, top and bottom edges 5x4 and the side edges 4x13, so the tiles
                // add up to 4+5+4 = 13 across and 4+13+4 = 21 down.
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.NORTH_WEST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(4);
                temp2.setX(763);
                temp2.setY(385);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.NORTH);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(5);
                temp2.setX(456);
                temp2.setY(485);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                // No corner here is made by flipping; each one has its own X/Y. For example, the
                // north-east is at (392, 408) and the south-west at (392, 415).
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.NORTH_EAST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(4);
                temp2.setX(392);
                temp2.setY(408);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                // East edge from default_0.tga at (1016, 66). The west edge uses the same X at Y
                // 34.
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(13);
                temp2.setPosition(Anchor.EAST);
                temp2.setTexture(textures.load("default_0.tga"));
                temp2.setWidth(4);
                temp2.setX(1016);
                temp2.setY(66);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.SOUTH_EAST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(4);
                temp2.setX(425);
                temp2.setY(422);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.SOUTH);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(5);
                temp2.setX(359);
                temp2.setY(422);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.SOUTH_WEST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(4);
                temp2.setX(392);
                temp2.setY(415);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(13);
                temp2.setPosition(Anchor.WEST);
                temp2.setTexture(textures.load("default_0.tga"));
                temp2.setWidth(4);
                temp2.setX(1016);
                temp2.setY(34);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            temp1.release();
        }
        {
            // The fill is a separate scaled element beside the border group, not inside it. Its
            // single 4x1 sprite matches the vertical button's default fill exactly.
            ScaledElement temp1 = ScaledElement.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setEnabled(true);
            temp1.setScaled(true);
            temp0.add(temp1);
            temp1.afterAdd();
            Sprite temp2 = Sprite.checkOut();
            temp2.setElementMap(temp_element_map);
            temp2.setHeight(1);
            temp2.setPosition(Anchor.CENTER);
            temp2.setTexture(textures.load("default_1.tga"));
            temp2.setWidth(4);
            temp2.setX(49);
            temp2.setY(548);
            temp1.add(temp2);
            temp2.afterAdd();
            temp2.release();
            temp1.release();
        }
        {
            // The grip is added directly to the appearance, after the border and fill, and is the
            // only element here with a rotation. The vertical button's default state uses the same
            // values without the rotation.
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(6);
            temp1.setPosition(Anchor.CENTER);
            temp1.setRotation(Rotation.QUARTER_CLOCKWISE);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(122);
            temp1.setY(554);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        // The appearance is released and then returned; initialize ignores the returned value.
        temp0.release();
        return temp0;
    }

    /**
     * Adds the mouseHover state appearance to the given button widget with the same structure as
     * paintDefaultArrow: an eight-tile border group, a scaled fill and a rotated 4x6 grip. Only
     * the X/Y values, texture files and the fill height (2 instead of 1) differ. It has the same
     * preconditions: a PlacedWidget argument and a prior initialize call.
     */
    public UiElement paintHoverArrow(UiElement appearance) {
        ElementMap temp_element_map = elementStack.peek();
        // Same cast as paintDefaultArrow: an argument that is not a PlacedWidget throws
        // ClassCastException.
        Appearance temp0 = ((PlacedWidget) appearance).getAppearance();
        temp0.setElementMap(temp_element_map);
        temp0.setState("mouseHover");
        appearance.add(temp0);
        temp0.afterAdd();
        {
            Group temp1 = new Group();
            temp1.initialize();
            temp1.setElementMap(temp_element_map);
            temp0.add(temp1);
            temp1.afterAdd();
            {
                // Tile sizes match the default state (4x4 corners, 5x4 edges, 4x13 sides), so the
                // two states differ only in X/Y values and texture files.
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.NORTH_WEST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(4);
                temp2.setX(1017);
                temp2.setY(463);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.NORTH);
                // The top edge switches to default_0.tga in this state, while the default state's
                // top edge loads default_1.tga.
                temp2.setTexture(textures.load("default_0.tga"));
                temp2.setWidth(5);
                temp2.setX(223);
                temp2.setY(104);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.NORTH_EAST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(4);
                temp2.setX(763);
                temp2.setY(399);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(13);
                temp2.setPosition(Anchor.EAST);
                temp2.setTexture(textures.load("default_0.tga"));
                temp2.setWidth(4);
                temp2.setX(1016);
                temp2.setY(50);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.SOUTH_EAST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(4);
                temp2.setX(118);
                temp2.setY(410);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.SOUTH);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(5);
                temp2.setX(590);
                temp2.setY(776);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.SOUTH_WEST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(4);
                temp2.setX(392);
                temp2.setY(422);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(13);
                temp2.setPosition(Anchor.WEST);
                temp2.setTexture(textures.load("default_0.tga"));
                temp2.setWidth(4);
                temp2.setX(485);
                temp2.setY(42);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            temp1.release();
        }
        {
            // The fill is 4x2 here, against 4x1 in the default state. The vertical button's hover
            // fill uses these same values.
            ScaledElement temp1 = ScaledElement.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setEnabled(true);
            temp1.setScaled(true);
            temp0.add(temp1);
            temp1.afterAdd();
            Sprite temp2 = Sprite.checkOut();
            temp2.setElementMap(temp_element_map);
            temp2.setHeight(2);
            temp2.setPosition(Anchor.CENTER);
            temp2.setTexture(textures.load("default_0.tga"));
            temp2.setWidth(4);
            temp2.setX(485);
            temp2.setY(295);
            temp1.add(temp2);
            temp2.afterAdd();
            temp2.release();
            temp1.release();
        }
        {
            // Grip: same as the default state except for Y 572 instead of 554.
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(6);
            temp1.setPosition(Anchor.CENTER);
            temp1.setRotation(Rotation.QUARTER_CLOCKWISE);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(122);
            temp1.setY(572);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        // Released and returned; as with the other arrow helpers, the caller ignores the result.
        temp0.release();
        return temp0;
    }

    /**
     * Pressed-state counterpart of the two helpers above, built the same way. initialize calls it
     * after paintHoverArrow, so the states are attached in the order default, mouseHover, pressed.
     */
    public UiElement paintPressedArrow(UiElement appearance) {
        ElementMap temp_element_map = elementStack.peek();
        Appearance temp0 = ((PlacedWidget) appearance).getAppearance();
        temp0.setElementMap(temp_element_map);
        temp0.setState("pressed");
        appearance.add(temp0);
        temp0.afterAdd();
        {
            Group temp1 = new Group();
            temp1.initialize();
            temp1.setElementMap(temp_element_map);
            temp0.add(temp1);
            temp1.afterAdd();
            {
                // In this state the north-west corner and both side edges come from default_0.tga,
                // and the other five tiles from default_1.tga.
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.NORTH_WEST);
                temp2.setTexture(textures.load("default_0.tga"));
                temp2.setWidth(4);
                temp2.setX(1013);
                temp2.setY(305);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.NORTH);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(5);
                temp2.setX(207);
                temp2.setY(616);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.NORTH_EAST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(4);
                temp2.setX(425);
                temp2.setY(408);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(13);
                temp2.setPosition(Anchor.EAST);
                temp2.setTexture(textures.load("default_0.tga"));
                temp2.setWidth(4);
                temp2.setX(44);
                temp2.setY(28);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.SOUTH_EAST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(4);
                temp2.setX(677);
                temp2.setY(385);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.SOUTH);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(5);
                temp2.setX(890);
                temp2.setY(485);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(4);
                temp2.setPosition(Anchor.SOUTH_WEST);
                temp2.setTexture(textures.load("default_1.tga"));
                temp2.setWidth(4);
                temp2.setX(31);
                temp2.setY(375);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            {
                Sprite temp2 = Sprite.checkOut();
                temp2.setElementMap(temp_element_map);
                temp2.setHeight(13);
                temp2.setPosition(Anchor.WEST);
                temp2.setTexture(textures.load("default_0.tga"));
                temp2.setWidth(4);
                temp2.setX(852);
                temp2.setY(692);
                temp1.add(temp2);
                temp2.afterAdd();
                temp2.release();
            }
            temp1.release();
        }
        {
            // The fill matches paintTrackMarker's sprite exactly: 4x2 at (483, 58) from
            // default_0.tga. The vertical button's pressed state gets its fill from that helper
            // instead.
            ScaledElement temp1 = ScaledElement.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setEnabled(true);
            temp1.setScaled(true);
            temp0.add(temp1);
            temp1.afterAdd();
            Sprite temp2 = Sprite.checkOut();
            temp2.setElementMap(temp_element_map);
            temp2.setHeight(2);
            temp2.setPosition(Anchor.CENTER);
            temp2.setTexture(textures.load("default_0.tga"));
            temp2.setWidth(4);
            temp2.setX(483);
            temp2.setY(58);
            temp1.add(temp2);
            temp2.afterAdd();
            temp2.release();
            temp1.release();
        }
        {
            // Grip Y is 563, halfway between the default 554 and the hover 572.
            // paintRotatedArrowTile uses the same sprite without the rotation.
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(6);
            temp1.setPosition(Anchor.CENTER);
            temp1.setRotation(Rotation.QUARTER_CLOCKWISE);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(122);
            temp1.setY(563);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        temp0.release();
        return temp0;
    }

    /**
     * Adds a scaled nine-tile frame to the given element, which initialize passes as the
     * horizontal slider's appearance, and returns the new ScaledElement. Unlike the arrow helpers
     * it takes any UiElement without a cast. paintFrameAlt builds an identical frame.
     */
    public UiElement paintFrame(UiElement appearance) {
        ElementMap temp_element_map = elementStack.peek();
        // The frame is one ScaledElement holding all nine tiles, including a centre, rather than a
        // Group plus a separate fill as in the arrow helpers.
        ScaledElement temp0 = ScaledElement.checkOut();
        temp0.setElementMap(temp_element_map);
        temp0.setEnabled(true);
        temp0.setScaled(true);
        appearance.add(temp0);
        temp0.afterAdd();
        {
            // Corners 4x3, top and bottom edges 2x3, sides 4x1 and centre 2x1, which add up to
            // 4+2+4 = 10 across and 3+1+3 = 7 down.
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(3);
            temp1.setPosition(Anchor.NORTH_WEST);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(1014);
            temp1.setY(614);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            // The top edge is the only frame tile loaded from default_0.tga; the other eight use
            // default_1.tga.
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(3);
            temp1.setPosition(Anchor.NORTH);
            temp1.setTexture(textures.load("default_0.tga"));
            temp1.setWidth(2);
            temp1.setX(231);
            temp1.setY(348);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(3);
            temp1.setPosition(Anchor.NORTH_EAST);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(943);
            temp1.setY(485);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(1);
            temp1.setPosition(Anchor.WEST);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(393);
            temp1.setY(371);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            // Centre tile, 2x1: as wide as the top and bottom edges and as tall as the side tiles,
            // so the grid stays aligned.
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(1);
            temp1.setPosition(Anchor.CENTER);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(2);
            temp1.setX(681);
            temp1.setY(453);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(1);
            temp1.setPosition(Anchor.EAST);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(1017);
            temp1.setY(368);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            // No frame tile is flipped. The north-west, south-west and south-east corners share Y
            // 614 and differ only in X: 1014, 1000 and 993.
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(3);
            temp1.setPosition(Anchor.SOUTH_WEST);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(1000);
            temp1.setY(614);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(3);
            temp1.setPosition(Anchor.SOUTH);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(2);
            temp1.setX(593);
            temp1.setY(653);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(3);
            temp1.setPosition(Anchor.SOUTH_EAST);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(993);
            temp1.setY(614);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        // Released after all nine sprites are added, then returned; initialize does not use the
        // result.
        temp0.release();
        return temp0;
    }

    // Skins the vertical scrollbar of the given element's widget and returns it (null when there is none).
    public UiElement paintVerticalScrollbar(UiElement appearance) {
        // Reads the map pushed by initialize, the same way as the other helpers.
        ElementMap temp_element_map = elementStack.peek();
        // The given element must already be attached under a PlacedWidget, because the
        // getParentOfType result is used without a check. initialize passes the list appearance
        // after adding it to the list widget.
        PlacedWidget temp1 = appearance.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("verticalScrollbar", false);
        // When no vertical scrollbar is found, nothing is built and null is returned. Otherwise
        // the widget is returned after all of its parts are built.
        if (temp1 != null) {
            Appearance temp2 = temp1.getAppearance();
            temp2.setElementMap(temp_element_map);
            temp1.add(temp2);
            temp2.afterAdd();
            // Same layout as the horizontal scrollbar in initialize: increase button, decrease
            // button and slider. Each is looked up from the scrollbar's appearance and skipped
            // when absent.
            PlacedWidget temp3 = temp2.getParentOfType(PlacedWidget.class)
                    .getWidgetByThemeElementName("verticalIncreaseButton", false);
            if (temp3 != null) {
                {
                    // 1-pixel insets on all four sides, added to the button widget before its
                    // state appearances, as for the horizontal buttons.
                    PaddingElement temp4 = new PaddingElement();
                    temp4.initialize();
                    temp4.setElementMap(temp_element_map);
                    temp4.setInsets(new Insets(1, 1, 1, 1));
                    temp3.add(temp4);
                    temp4.afterAdd();
                    temp4.release();
                }
                {
                    Appearance temp4 = temp3.getAppearance();
                    temp4.setElementMap(temp_element_map);
                    temp4.setState("default");
                    temp3.add(temp4);
                    temp4.afterAdd();
                    // No anchor or flip is set on the increase button's sprites. The decrease
                    // button's sprites below use Anchor.CENTER and a vertical flip with the same
                    // X/Y values. All of them are 10x8, as in the button skin.
                    Sprite temp4_1 = Sprite.checkOut();
                    temp4_1.setElementMap(temp_element_map);
                    temp4_1.setHeight(8);
                    temp4_1.setTexture(textures.load("default_1.tga"));
                    temp4_1.setWidth(10);
                    temp4_1.setX(889);
                    temp4_1.setY(688);
                    temp4.add(temp4_1);
                    temp4_1.afterAdd();
                    temp4_1.release();
                    temp4.release();
                }
                {
                    Appearance temp4 = temp3.getAppearance();
                    temp4.setElementMap(temp_element_map);
                    temp4.setState("mouseHover");
                    temp3.add(temp4);
                    temp4.afterAdd();
                    // Hover at (467, 650), the same X/Y as the button skin's hover sprite.
                    Sprite temp4_2 = Sprite.checkOut();
                    temp4_2.setElementMap(temp_element_map);
                    temp4_2.setHeight(8);
                    temp4_2.setTexture(textures.load("default_1.tga"));
                    temp4_2.setWidth(10);
                    temp4_2.setX(467);
                    temp4_2.setY(650);
                    temp4.add(temp4_2);
                    temp4_2.afterAdd();
                    temp4_2.release();
                    temp4.release();
                }
                {
                    Appearance temp4 = temp3.getAppearance();
                    temp4.setElementMap(temp_element_map);
                    temp4.setState("pressed");
                    temp3.add(temp4);
                    temp4.afterAdd();
                    // Pressed at (480, 650), 13 to the right of the hover X, matching the button
                    // skin's pressed sprite.
                    Sprite temp4_3 = Sprite.checkOut();
                    temp4_3.setElementMap(temp_element_map);
                    temp4_3.setHeight(8);
                    temp4_3.setTexture(textures.load("default_1.tga"));
                    temp4_3.setWidth(10);
                    temp4_3.setX(480);
                    temp4_3.setY(650);
                    temp4.add(temp4_3);
                    temp4_3.afterAdd();
                    temp4_3.release();
                    temp4.release();
                }
            }
            PlacedWidget temp3_5 = temp2.getParentOfType(PlacedWidget.class)
                    .getWidgetByThemeElementName("verticalDecreaseButton", false);
            if (temp3_5 != null) {
                {
                    PaddingElement temp4 = new PaddingElement();
                    temp4.initialize();
                    temp4.setElementMap(temp_element_map);
                    temp4.setInsets(new Insets(1, 1, 1, 1));
                    temp3_5.add(temp4);
                    temp4.afterAdd();
                    temp4.release();
                }
                {
                    Appearance temp4 = temp3_5.getAppearance();
                    temp4.setElementMap(temp_element_map);
                    temp4.setState("default");
                    temp3_5.add(temp4);
                    temp4.afterAdd();
                    // Same X/Y, size, anchor and flip as the button skin's default sprite in
                    // initialize.
                    Sprite temp4_6 = Sprite.checkOut();
                    temp4_6.setElementMap(temp_element_map);
                    temp4_6.setFlipVerticaly(true);
                    temp4_6.setHeight(8);
                    temp4_6.setPosition(Anchor.CENTER);
                    temp4_6.setTexture(textures.load("default_1.tga"));
                    temp4_6.setWidth(10);
                    temp4_6.setX(889);
                    temp4_6.setY(688);
                    temp4.add(temp4_6);
                    temp4_6.afterAdd();
                    temp4_6.release();
                    temp4.release();
                }
                {
                    Appearance temp4 = temp3_5.getAppearance();
                    temp4.setElementMap(temp_element_map);
                    temp4.setState("mouseHover");
                    temp3_5.add(temp4);
                    temp4.afterAdd();
                    Sprite temp4_7 = Sprite.checkOut();
                    temp4_7.setElementMap(temp_element_map);
                    temp4_7.setFlipVerticaly(true);
                    temp4_7.setHeight(8);
                    temp4_7.setPosition(Anchor.CENTER);
                    temp4_7.setTexture(textures.load("default_1.tga"));
                    temp4_7.setWidth(10);
                    temp4_7.setX(467);
                    temp4_7.setY(650);
                    temp4.add(temp4_7);
                    temp4_7.afterAdd();
                    temp4_7.release();
                    temp4.release();
                }
                {
                    Appearance temp4 = temp3_5.getAppearance();
                    temp4.setElementMap(temp_element_map);
                    temp4.setState("pressed");
                    temp3_5.add(temp4);
                    temp4.afterAdd();
                    Sprite temp4_8 = Sprite.checkOut();
                    temp4_8.setElementMap(temp_element_map);
                    temp4_8.setFlipVerticaly(true);
                    temp4_8.setHeight(8);
                    temp4_8.setPosition(Anchor.CENTER);
                    temp4_8.setTexture(textures.load("default_1.tga"));
                    temp4_8.setWidth(10);
                    temp4_8.setX(480);
                    temp4_8.setY(650);
                    temp4.add(temp4_8);
                    temp4_8.afterAdd();
                    temp4_8.release();
                    temp4.release();
                }
            }
            // The slider is looked up last. Without it, the vertical button states and the slider
            // frame are skipped.
            PlacedWidget temp3_10 = temp2.getParentOfType(PlacedWidget.class)
                    .getWidgetByThemeElementName("verticalSlider", false);
            if (temp3_10 != null) {
                Appearance temp4 = temp3_10.getAppearance();
                temp4.setElementMap(temp_element_map);
                temp3_10.add(temp4);
                temp4.afterAdd();
                // Looked up from the slider appearance, just as horizontalButton is. The three
                // states here are built inline rather than through the arrow helpers, though most
                // of their tiles match those helpers'.
                PlacedWidget temp5 = temp4.getParentOfType(PlacedWidget.class)
                        .getWidgetByThemeElementName("verticalButton", false);
                if (temp5 != null) {
                    {
                        Appearance temp6 = temp5.getAppearance();
                        temp6.setElementMap(temp_element_map);
                        temp6.setState("default");
                        temp5.add(temp6);
                        temp6.afterAdd();
                        {
                            // Same eight tiles, in the same clockwise order, as
                            // paintDefaultArrow's border group.
                            Group temp7 = new Group();
                            temp7.initialize();
                            temp7.setElementMap(temp_element_map);
                            temp6.add(temp7);
                            temp7.afterAdd();
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.NORTH_WEST);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(4);
                                temp8.setX(763);
                                temp8.setY(385);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.NORTH);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(5);
                                temp8.setX(456);
                                temp8.setY(485);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.NORTH_EAST);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(4);
                                temp8.setX(392);
                                temp8.setY(408);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(13);
                                temp8.setPosition(Anchor.EAST);
                                temp8.setTexture(textures.load("default_0.tga"));
                                temp8.setWidth(4);
                                temp8.setX(1016);
                                temp8.setY(66);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.SOUTH_EAST);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(4);
                                temp8.setX(425);
                                temp8.setY(422);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.SOUTH);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(5);
                                temp8.setX(359);
                                temp8.setY(422);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.SOUTH_WEST);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(4);
                                temp8.setX(392);
                                temp8.setY(415);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(13);
                                temp8.setPosition(Anchor.WEST);
                                temp8.setTexture(textures.load("default_0.tga"));
                                temp8.setWidth(4);
                                temp8.setX(1016);
                                temp8.setY(34);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            temp7.release();
                        }
                        {
                            // Same 4x1 fill at (49, 548) as paintDefaultArrow.
                            ScaledElement temp7 = ScaledElement.checkOut();
                            temp7.setElementMap(temp_element_map);
                            temp7.setEnabled(true);
                            temp7.setScaled(true);
                            temp6.add(temp7);
                            temp7.afterAdd();
                            Sprite temp8 = Sprite.checkOut();
                            temp8.setElementMap(temp_element_map);
                            temp8.setHeight(1);
                            temp8.setPosition(Anchor.CENTER);
                            temp8.setTexture(textures.load("default_1.tga"));
                            temp8.setWidth(4);
                            temp8.setX(49);
                            temp8.setY(548);
                            temp7.add(temp8);
                            temp8.afterAdd();
                            temp8.release();
                            temp7.release();
                        }
                        {
                            // The grip has no setRotation call; otherwise it matches
                            // paintDefaultArrow's grip (4x6 at 122, 554).
                            Sprite temp7 = Sprite.checkOut();
                            temp7.setElementMap(temp_element_map);
                            temp7.setHeight(6);
                            temp7.setPosition(Anchor.CENTER);
                            temp7.setTexture(textures.load("default_1.tga"));
                            temp7.setWidth(4);
                            temp7.setX(122);
                            temp7.setY(554);
                            temp6.add(temp7);
                            temp7.afterAdd();
                            temp7.release();
                        }
                        temp6.release();
                    }
                    {
                        // Hover state built inline; its border matches paintHoverArrow's tile for
                        // tile.
                        Appearance temp6 = temp5.getAppearance();
                        temp6.setElementMap(temp_element_map);
                        temp6.setState("mouseHover");
                        temp5.add(temp6);
                        temp6.afterAdd();
                        {
                            // Eight hover border tiles in the clockwise order; the top and both
                            // side edges load default_0.tga, as in paintHoverArrow.
                            Group temp7 = new Group();
                            temp7.initialize();
                            temp7.setElementMap(temp_element_map);
                            temp6.add(temp7);
                            temp7.afterAdd();
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.NORTH_WEST);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(4);
                                temp8.setX(1017);
                                temp8.setY(463);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.NORTH);
                                temp8.setTexture(textures.load("default_0.tga"));
                                temp8.setWidth(5);
                                temp8.setX(223);
                                temp8.setY(104);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.NORTH_EAST);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(4);
                                temp8.setX(763);
                                temp8.setY(399);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(13);
                                temp8.setPosition(Anchor.EAST);
                                temp8.setTexture(textures.load("default_0.tga"));
                                temp8.setWidth(4);
                                temp8.setX(1016);
                                temp8.setY(50);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.SOUTH_EAST);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(4);
                                temp8.setX(118);
                                temp8.setY(410);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.SOUTH);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(5);
                                temp8.setX(590);
                                temp8.setY(776);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.SOUTH_WEST);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(4);
                                temp8.setX(392);
                                temp8.setY(422);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(13);
                                temp8.setPosition(Anchor.WEST);
                                temp8.setTexture(textures.load("default_0.tga"));
                                temp8.setWidth(4);
                                temp8.setX(485);
                                temp8.setY(42);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            temp7.release();
                        }
                        {
                            // Same 4x2 hover fill at (485, 295) as paintHoverArrow.
                            ScaledElement temp7 = ScaledElement.checkOut();
                            temp7.setElementMap(temp_element_map);
                            temp7.setEnabled(true);
                            temp7.setScaled(true);
                            temp6.add(temp7);
                            temp7.afterAdd();
                            Sprite temp8 = Sprite.checkOut();
                            temp8.setElementMap(temp_element_map);
                            temp8.setHeight(2);
                            temp8.setPosition(Anchor.CENTER);
                            temp8.setTexture(textures.load("default_0.tga"));
                            temp8.setWidth(4);
                            temp8.setX(485);
                            temp8.setY(295);
                            temp7.add(temp8);
                            temp8.afterAdd();
                            temp8.release();
                            temp7.release();
                        }
                        {
                            // Hover grip at (122, 572) with no rotation, unlike paintHoverArrow's
                            // version of the same sprite.
                            Sprite temp7 = Sprite.checkOut();
                            temp7.setElementMap(temp_element_map);
                            temp7.setHeight(6);
                            temp7.setPosition(Anchor.CENTER);
                            temp7.setTexture(textures.load("default_1.tga"));
                            temp7.setWidth(4);
                            temp7.setX(122);
                            temp7.setY(572);
                            temp6.add(temp7);
                            temp7.afterAdd();
                            temp7.release();
                        }
                        temp6.release();
                    }
                    {
                        // The pressed border is inline and matches paintPressedArrow's tiles, but
                        // the fill and grip come from two helpers further down.
                        Appearance temp6 = temp5.getAppearance();
                        temp6.setElementMap(temp_element_map);
                        temp6.setState("pressed");
                        temp5.add(temp6);
                        temp6.afterAdd();
                        {
                            // Eight pressed tiles; the north-west corner and both sides load
                            // default_0.tga, as in paintPressedArrow.
                            Group temp7 = new Group();
                            temp7.initialize();
                            temp7.setElementMap(temp_element_map);
                            temp6.add(temp7);
                            temp7.afterAdd();
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.NORTH_WEST);
                                temp8.setTexture(textures.load("default_0.tga"));
                                temp8.setWidth(4);
                                temp8.setX(1013);
                                temp8.setY(305);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.NORTH);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(5);
                                temp8.setX(207);
                                temp8.setY(616);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.NORTH_EAST);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(4);
                                temp8.setX(425);
                                temp8.setY(408);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(13);
                                temp8.setPosition(Anchor.EAST);
                                temp8.setTexture(textures.load("default_0.tga"));
                                temp8.setWidth(4);
                                temp8.setX(44);
                                temp8.setY(28);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.SOUTH_EAST);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(4);
                                temp8.setX(677);
                                temp8.setY(385);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.SOUTH);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(5);
                                temp8.setX(890);
                                temp8.setY(485);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(4);
                                temp8.setPosition(Anchor.SOUTH_WEST);
                                temp8.setTexture(textures.load("default_1.tga"));
                                temp8.setWidth(4);
                                temp8.setX(31);
                                temp8.setY(375);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            {
                                Sprite temp8 = Sprite.checkOut();
                                temp8.setElementMap(temp_element_map);
                                temp8.setHeight(13);
                                temp8.setPosition(Anchor.WEST);
                                temp8.setTexture(textures.load("default_0.tga"));
                                temp8.setWidth(4);
                                temp8.setX(852);
                                temp8.setY(692);
                                temp7.add(temp8);
                                temp8.afterAdd();
                                temp8.release();
                            }
                            temp7.release();
                        }
                        // The helpers add the fill and grip to the pressed state appearance. Their
                        // return values are not used, and they must run before temp6 is released.
                        paintTrackMarker(temp6);
                        paintRotatedArrowTile(temp6);
                        temp6.release();
                    }
                }
                // The frame goes onto the vertical slider's appearance after the button states,
                // mirroring paintFrame on the horizontal slider. paintFrameAlt builds the same
                // nine tiles.
                paintFrameAlt(temp4);
                // The slider appearance is released after its frame; the scrollbar appearance
                // follows once all three lookups are done.
                temp4.release();
            }
            temp2.release();
        }
        // Returns the scrollbar widget, or null when none was found. initialize does not use the
        // value.
        return temp1;
    }

    /**
     * Adds a scaled element with one centred 4x2 sprite to the given element and returns that
     * element. Its sprite values are those of paintPressedArrow's fill, and paintVerticalScrollbar
     * uses it for the vertical button's pressed state.
     */
    public UiElement paintTrackMarker(UiElement appearance) {
        ElementMap temp_element_map = elementStack.peek();
        // Enabled and scaled like every helper-built ScaledElement, so it behaves the same as the
        // inline fills in paintVerticalScrollbar.
        ScaledElement temp0 = ScaledElement.checkOut();
        temp0.setElementMap(temp_element_map);
        temp0.setEnabled(true);
        temp0.setScaled(true);
        appearance.add(temp0);
        temp0.afterAdd();
        {
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(2);
            temp1.setPosition(Anchor.CENTER);
            temp1.setTexture(textures.load("default_0.tga"));
            temp1.setWidth(4);
            temp1.setX(483);
            // (483, 58) from default_0.tga, the same values as the pressed fill in
            // paintPressedArrow.
            temp1.setY(58);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        temp0.release();
        return temp0;
    }

    /**
     * Adds one 4x6 sprite at (122, 563) directly to the given element, with no wrapping element
     * and no setRotation call. paintPressedArrow's grip uses the same values plus
     * Rotation.QUARTER_CLOCKWISE. Returns the sprite after releasing it.
     */
    public UiElement paintRotatedArrowTile(UiElement appearance) {
        ElementMap temp_element_map = elementStack.peek();
        Sprite temp0 = Sprite.checkOut();
        temp0.setElementMap(temp_element_map);
        temp0.setHeight(6);
        temp0.setPosition(Anchor.CENTER);
        temp0.setTexture(textures.load("default_1.tga"));
        temp0.setWidth(4);
        temp0.setX(122);
        temp0.setY(563);
        // Added directly to the caller's element, so in the pressed state it sits beside the
        // border group and the paintTrackMarker fill.
        appearance.add(temp0);
        temp0.afterAdd();
        temp0.release();
        return temp0;
    }

    /**
     * Builds the same nine-tile scaled frame as paintFrame, with identical sizes, anchors,
     * textures and X/Y values. paintVerticalScrollbar uses this one for the vertical slider, so
     * changing one frame's tiles does not change the other.
     */
    public UiElement paintFrameAlt(UiElement appearance) {
        ElementMap temp_element_map = elementStack.peek();
        // Enabled and scaled, matching paintFrame's container element.
        ScaledElement temp0 = ScaledElement.checkOut();
        temp0.setElementMap(temp_element_map);
        temp0.setEnabled(true);
        temp0.setScaled(true);
        appearance.add(temp0);
        temp0.afterAdd();
        {
            // North-west corner, 4x3 at (1014, 614), the first of the nine tiles in the same order
            // as paintFrame.
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(3);
            temp1.setPosition(Anchor.NORTH_WEST);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(1014);
            temp1.setY(614);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            // Top edge, 2x3 and the only tile from default_0.tga, as in paintFrame.
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(3);
            temp1.setPosition(Anchor.NORTH);
            temp1.setTexture(textures.load("default_0.tga"));
            temp1.setWidth(2);
            temp1.setX(231);
            temp1.setY(348);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(3);
            temp1.setPosition(Anchor.NORTH_EAST);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(943);
            temp1.setY(485);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(1);
            temp1.setPosition(Anchor.WEST);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(393);
            temp1.setY(371);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            // Centre tile, 2x1, keeping the 10 by 7 grid of paintFrame's tile sizes.
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(1);
            temp1.setPosition(Anchor.CENTER);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(2);
            temp1.setX(681);
            temp1.setY(453);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(1);
            temp1.setPosition(Anchor.EAST);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(1017);
            temp1.setY(368);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(3);
            temp1.setPosition(Anchor.SOUTH_WEST);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(1000);
            temp1.setY(614);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(3);
            temp1.setPosition(Anchor.SOUTH);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(2);
            temp1.setX(593);
            temp1.setY(653);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        {
            // South-east corner at (993, 614), the last of the three corners that share Y 614.
            Sprite temp1 = Sprite.checkOut();
            temp1.setElementMap(temp_element_map);
            temp1.setHeight(3);
            temp1.setPosition(Anchor.SOUTH_EAST);
            temp1.setTexture(textures.load("default_1.tga"));
            temp1.setWidth(4);
            temp1.setX(993);
            temp1.setY(614);
            temp0.add(temp1);
            temp1.afterAdd();
            temp1.release();
        }
        // Released after its nine sprites and returned; paintVerticalScrollbar ignores the
        // returned element.
        temp0.release();
        return temp0;
    }
}
