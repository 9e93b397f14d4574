/*
 * Builds a window tree for picking a time-point bonus: a header panel bound to the selected
 * fighter and to the chooser's name, level and HP, a two-row horizontal grid of available bonuses,
 * and a progress bar container. build pushes the given element map on a stack and assembles the
 * tree from the root down, registering some elements in that map under names such as "fighter",
 * "list", "bonus", "bonusPopup" and "progressBar". The add helpers peek the same stack for their
 * map, so they only work after build has pushed one; build calls them while filling the list item
 * template and once at the end. Elements are handled in one sequence throughout: obtained,
 * configured, added to their parent, attached with onAttach, given their own children, then
 * released.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Window builder whose helpers take only a parent; they get the element map from elementStack
 * rather than from a parameter.
 */
public class TimePointSelectionBuilder implements WindowBuilder {

    /**
     * Element maps passed to build. build pushes and nothing in this class pops, so the top is the
     * map from the latest build call. Each add helper peeks it, and a peek on an empty stack
     * throws EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<>();
    private ElementMapRegistry host;

    /**
     * Returns the root container of the window. The nested blocks mirror the tree: each block adds
     * its element to the element built in the block around it, and the inner blocks reuse local
     * names such as panel22 or positioner for different elements.
     */
    @Override
    public UiElement build(ElementMapRegistry protector, ElementMap elementMap) {
        host = protector;
        // The push must come before any helper runs: addBonusLabel, addDescriptionBlock,
        // addVisibilityBinding, addBonusIcon, addStackCounter and addXpProgressBar all peek this
        // stack, and would otherwise read an older map or hit an empty stack.
        elementStack.push(elementMap);
        // map is the same object as elementMap, so the local map and the helpers' peeked map
        // agree. A null map is passed on to every setElementMap call, and the named registrations
        // below check for null and skip the put.
        ElementMap map = elementStack.peek();
        // Root container obtained with checkOut; every later block attaches to it, directly or
        // through nested panels, and it is the value build returns.
        ContainerWidget panel2 = unnamed.ContainerWidget.checkOut();
        panel2.setElementMap(map);
        panel2.setStyle("backgroundPopup");
        panel2.setNonBlocking(false);
        panel2.onAttach();
        {
            // The root's own appearance is fetched rather than created, then added back as a child
            // so the two inset entries below hang under it.
            Appearance appearance = panel2.getAppearance();
            appearance.setElementMap(map);
            panel2.addChild(appearance);
            appearance.onAttach();
            {
                // Two inset entries share this appearance: a Padding obtained with checkOut and a
                // PaddingElement created with new and init. java.awt.Insets takes top, left,
                // bottom, right, so the first pads 25 at the top only and the second pads 8 on all
                // four sides.
                Padding padding = Padding.checkOut();
                padding.setElementMap(map);
                padding.setInsets(new Insets(25, 0, 0, 0));
                appearance.addChild(padding);
                padding.onAttach();
                padding.release();
            }
            {
                PaddingElement paddingElement0 = new PaddingElement();
                paddingElement0.init();
                paddingElement0.setElementMap(map);
                paddingElement0.setInsets(new Insets(8, 8, 8, 8));
                appearance.addChild(paddingElement0);
                paddingElement0.onAttach();
                paddingElement0.release();
            }
            appearance.release();
        }
        {
            Positioner positioner = new Positioner();
            positioner.init();
            positioner.setElementMap(map);
            positioner.setSize(new ExtendedDimension(-2, -2));
            panel2.addChild(positioner);
            positioner.onAttach();
            positioner.release();
        }
        {
            // setHorizontal(false) gives the root a vertical layout; the root's later children are
            // the header panel, the grid list and the progress bar container, added in that order.
            LinearLayout linearLayout = LinearLayout.checkOut();
            linearLayout.setHorizontal(false);
            panel2.addChild(linearLayout);
            linearLayout.onAttach();
            linearLayout.release();
        }
        {
            // Header panel with a fixed preferred size of 150 by 61, not expandable, holding the
            // fighter slot, the chooser illustration, a title bar and a level and HP block.
            ContainerWidget panel21 = unnamed.ContainerWidget.checkOut();
            panel21.setElementMap(map);
            panel21.setExpandable(false);
            panel21.setPrefSize(new ExtendedDimension(150, 61));
            panel21.setNonBlocking(false);
            panel2.addChild(panel21);
            panel21.onAttach();
            {
                // The slot is registered in the map as "fighter" so it can be found by that name
                // later.
                String slotName = "fighter";
                NamedSlot wakfuClientNamedSlot = new NamedSlot();
                wakfuClientNamedSlot.init();
                wakfuClientNamedSlot.setElementMap(map);
                // When map is null the slot is not registered, yet it is still built and added to
                // the header panel.
                if (map != null && slotName != null) {
                    map.put(slotName, wakfuClientNamedSlot);
                }
                panel21.addChild(wakfuClientNamedSlot);
                wakfuClientNamedSlot.onAttach();
                {
                    // Binds the slot's value attribute to the source "selectedFighter" without a
                    // field, unlike the chooser bindings further down, which each pick a field of
                    // "fight.timePointSelectionChooser".
                    DataBinding dataBinding = DataBinding.checkOut();
                    dataBinding.setElementMap(map);
                    dataBinding.setAttribute("value");
                    dataBinding.setName("selectedFighter");
                    wakfuClientNamedSlot.addChild(dataBinding);
                    dataBinding.onAttach();
                    dataBinding.release();
                }
                wakfuClientNamedSlot.release();
            }
            {
                Positioner positioner = new Positioner();
                positioner.init();
                positioner.setElementMap(map);
                positioner.setSize(new ExtendedDimension(-2, -2));
                positioner.setAlign(Anchor.SOUTH_EAST);
                panel21.addChild(positioner);
                positioner.onAttach();
                positioner.release();
            }
            {
                // The header's appearance gets a modulation colour of Color2(0.2, 0.2, 0.2, 0.8)
                // and a Padding with all four insets at zero.
                Appearance appearance = panel21.getAppearance();
                appearance.setElementMap(map);
                appearance.setModulationColor(new Color2(0.2f,0.2f,0.2f,0.8f));
                panel21.addChild(appearance);
                appearance.onAttach();
                {
                    Padding padding = Padding.checkOut();
                    padding.setElementMap(map);
                    padding.setInsets(new Insets(0, 0, 0, 0));
                    appearance.addChild(padding);
                    padding.onAttach();
                    padding.release();
                }
                appearance.release();
            }
            {
                // Unlike the sizers in the list item and the progress bar container, this one
                // never calls setAdaptToContentSize(true) and gets no element map.
                ContentSizer contentSizer = new ContentSizer();
                contentSizer.init();
                panel21.addChild(contentSizer);
                contentSizer.onAttach();
                contentSizer.release();
            }
            {
                // Illustration icon with a preferred size of 132 by 41, positioned north-west with
                // a Y offset of -20; its sprite's texture attribute is bound to the chooser's
                // timelineIllustrationUrl field.
                Icon icon = new Icon();
                icon.init();
                icon.setElementMap(map);
                icon.setPrefSize(new ExtendedDimension(132, 41));
                panel21.addChild(icon);
                icon.onAttach();
                {
                    Positioner positioner = new Positioner();
                    positioner.init();
                    positioner.setElementMap(map);
                    positioner.setSize(new ExtendedDimension(-2, -2));
                    positioner.setAlign(Anchor.NORTH_WEST);
                    positioner.setYOffset(-20);
                    icon.addChild(positioner);
                    positioner.onAttach();
                    positioner.release();
                }
                {

                    Sprite sprite = unnamed.Sprite.checkOut();

                    sprite.setElementMap(map);
                    icon.addChild(sprite);
                    sprite.onAttach();
                    {

                        // setField narrows the named source "fight.timePointSelectionChooser" to
                        // one field; the title, level and HP labels below bind the same source
                        // with other fields.
                        DataBinding dataBinding = DataBinding.checkOut();
                        dataBinding.setElementMap(map);
                        dataBinding.setAttribute("texture");
                        dataBinding.setName("fight.timePointSelectionChooser");
                        dataBinding.setField("timelineIllustrationUrl");
                        sprite.addChild(dataBinding);
                        dataBinding.onAttach();
                        dataBinding.release();
                    }
                    sprite.release();
                }
                icon.release();
            }
            {
                // Title bar panel 20 high, styled "titleBar", whose positioner aligns it north
                // with size (100f, -2).
                ContainerWidget panel22 = unnamed.ContainerWidget.checkOut();
                panel22.setElementMap(map);
                panel22.setStyle("titleBar");
                panel22.setPrefSize(new ExtendedDimension(0, 20));
                panel21.addChild(panel22);
                panel22.onAttach();
                {
                    Positioner positioner = new Positioner();
                    positioner.init();
                    positioner.setElementMap(map);
                    positioner.setSize(new ExtendedDimension(100f, -2));
                    positioner.setAlign(Anchor.NORTH);
                    panel22.addChild(positioner);
                    positioner.onAttach();
                    positioner.release();
                }
                {
                    Appearance appearance = panel22.getAppearance();
                    appearance.setElementMap(map);
                    panel22.addChild(appearance);
                    appearance.onAttach();
                    {
                        // Insets(0, 10, 0, 10) pads 10 on the left and right only.
                        PaddingElement paddingElement0 = new PaddingElement();
                        paddingElement0.init();
                        paddingElement0.setElementMap(map);
                        paddingElement0.setInsets(new Insets(0, 10, 0, 10));
                        appearance.addChild(paddingElement0);
                        paddingElement0.onAttach();
                        paddingElement0.release();
                    }
                    appearance.release();
                }
                {
                    // Title label bound to the chooser's name field; it is non-blocking, not
                    // expandable, capped at a max width of 130 and has auto zoom shrink enabled.
                    BasicLabel label = new BasicLabel();
                    label.init();
                    label.setElementMap(map);
                    label.setStyle("title");
                    label.setNonBlocking(true);
                    label.setMaxWidth(130);
                    label.setExpandable(false);
                    label.setEnableAutoZoomShrink(true);
                    panel22.addChild(label);
                    label.onAttach();
                    {
                        // The cast to AlignableAppearance just below assumes the label's
                        // appearance has that type; any other type throws ClassCastException while
                        // building.
                        Appearance appearance = label.getAppearance();
                        appearance.setElementMap(map);
                        ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);
                        label.addChild(appearance);
                        appearance.onAttach();
                        {
                            ColorElement colorElement = ColorElement.checkOut();
                            colorElement.setElementMap(map);
                            colorElement.setColor(new Color2(1f, 1f, 1f, 1f));
                            appearance.addChild(colorElement);
                            colorElement.onAttach();
                            colorElement.release();
                        }
                        appearance.release();
                    }
                    {
                        DataBinding dataBinding = DataBinding.checkOut();
                        dataBinding.setElementMap(map);
                        dataBinding.setAttribute("text");
                        dataBinding.setName("fight.timePointSelectionChooser");
                        dataBinding.setField("name");
                        label.addChild(dataBinding);
                        dataBinding.onAttach();
                        dataBinding.release();
                    }
                    label.release();
                }
                panel22.release();
            }
            {
                // Level and HP block positioned north-east with a Y offset of -30 and laid out
                // vertically: first the level label aligned east, then a row with an HP icon and a
                // value label.
                ContainerWidget panel22 = unnamed.ContainerWidget.checkOut();
                panel22.setElementMap(map);
                panel21.addChild(panel22);
                panel22.onAttach();
                {
                    Positioner positioner = new Positioner();
                    positioner.init();
                    positioner.setElementMap(map);
                    positioner.setSize(new ExtendedDimension(-2, -2));
                    positioner.setAlign(Anchor.NORTH_EAST);
                    positioner.setYOffset(-30);
                    panel22.addChild(positioner);
                    positioner.onAttach();
                    positioner.release();
                }
                {
                    LinearLayout linearLayout = LinearLayout.checkOut();
                    linearLayout.setHorizontal(false);
                    panel22.addChild(linearLayout);
                    linearLayout.onAttach();
                    linearLayout.release();
                }
                {
                    // Level label styled "smallBoldBordered", bound to the chooser's level field.
                    BasicLabel label = new BasicLabel();
                    label.init();
                    label.setElementMap(map);
                    label.setStyle("smallBoldBordered");
                    label.setNonBlocking(true);
                    label.setExpandable(false);
                    panel22.addChild(label);
                    label.onAttach();
                    {
                        Aligner aligner = new Aligner();
                        aligner.init();
                        aligner.setElementMap(map);
                        aligner.setAlign(CompassAnchor.EAST);
                        label.addChild(aligner);
                        aligner.onAttach();
                        aligner.release();
                    }
                    {
                        Appearance appearance = label.getAppearance();
                        appearance.setElementMap(map);
                        ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);
                        label.addChild(appearance);
                        appearance.onAttach();
                        {
                            // Insets(0, 0, 0, 3) pads 3 on the right only.
                            Padding padding = Padding.checkOut();
                            padding.setElementMap(map);
                            padding.setInsets(new Insets(0, 0, 0, 3));
                            appearance.addChild(padding);
                            padding.onAttach();
                            padding.release();
                        }
                        {
                            // This ColorElement is named "text" and uses Color2(0.95, 0.64, 0.25,
                            // 1), while the white ColorElements in the title and HP labels have no
                            // name set.
                            ColorElement colorElement = ColorElement.checkOut();
                            colorElement.setElementMap(map);
                            colorElement.setName("text");
                            colorElement.setColor(new Color2(0.95f, 0.64f, 0.25f, 1f));
                            appearance.addChild(colorElement);
                            colorElement.onAttach();
                            colorElement.release();
                        }
                        appearance.release();
                    }
                    {
                        DataBinding dataBinding = DataBinding.checkOut();
                        dataBinding.setElementMap(map);
                        dataBinding.setAttribute("text");
                        dataBinding.setName("fight.timePointSelectionChooser");
                        dataBinding.setField("level");
                        label.addChild(dataBinding);
                        dataBinding.onAttach();
                        dataBinding.release();
                    }
                    label.release();
                }
                {
                    // HP row with a preferred width of 18: an icon styled "iconHP" followed by a
                    // label bound to the chooser's field given as the slash-separated path
                    // "characteristics/TOTAL_HP/minMax".
                    ContainerWidget panel23 = unnamed.ContainerWidget.checkOut();
                    panel23.setElementMap(map);
                    panel23.setPrefSize(new ExtendedDimension(18, 0));
                    panel22.addChild(panel23);
                    panel23.onAttach();
                    {
                        Icon icon = new Icon();
                        icon.init();
                        icon.setElementMap(map);
                        icon.setStyle("iconHP");
                        panel23.addChild(icon);
                        icon.onAttach();
                        icon.release();
                    }
                    {
                        BasicLabel label = new BasicLabel();
                        label.init();
                        label.setElementMap(map);
                        label.setStyle("smallBoldBordered");
                        panel23.addChild(label);
                        label.onAttach();
                        {
                            Appearance appearance = label.getAppearance();
                            appearance.setElementMap(map);
                            label.addChild(appearance);
                            appearance.onAttach();
                            {
                                ColorElement colorElement = ColorElement.checkOut();
                                colorElement.setElementMap(map);
                                colorElement.setColor(new Color2(1f, 1f, 1f, 1f));
                                appearance.addChild(colorElement);
                                colorElement.onAttach();
                                colorElement.release();
                            }
                            {
                                Padding padding = Padding.checkOut();
                                padding.setElementMap(map);
                                padding.setInsets(new Insets(0, 0, 0, 3));
                                appearance.addChild(padding);
                                padding.onAttach();
                                padding.release();
                            }
                            appearance.release();
                        }
                        {
                            // Same source as the level label, with the slash-separated field path
                            // instead of a plain field name.
                            DataBinding dataBinding = DataBinding.checkOut();
                            dataBinding.setElementMap(map);
                            dataBinding.setAttribute("text");
                            dataBinding.setName("fight.timePointSelectionChooser");
                            dataBinding.setField("characteristics/TOTAL_HP/minMax");
                            label.addChild(dataBinding);
                            dataBinding.onAttach();
                            dataBinding.release();
                        }
                        label.release();
                    }
                    panel23.release();
                }
                panel22.release();
            }
            panel21.release();
        }
        {
            // Bonus grid, registered in the map as "list"; it is horizontal, with 50 by 50 cells
            // and auto ideal size.
            String itemListName = "list";
            GridList gridList = new GridList();
            gridList.init();
            gridList.setElementMap(map);
            if (map != null && itemListName != null) {
                map.put(itemListName, gridList);
            }
            gridList.setHorizontal(true);
            gridList.setCellSize(new ExtendedDimension(50, 50));
            gridList.setAutoIdealSize(true);
            // Min and max rows are both 2, which holds the ideal size to two rows of 50 by 50
            // cells.
            gridList.setIdealSizeMinRows(2);
            gridList.setIdealSizeMaxRows(2);
            panel2.addChild(gridList);
            gridList.onAttach();
            {
                Aligner aligner = new Aligner();
                aligner.init();
                aligner.setElementMap(map);
                aligner.setAlign(CompassAnchor.CENTER);
                gridList.addChild(aligner);
                aligner.onAttach();
                aligner.release();
            }
            {
                // The grid's content attribute comes from "fight.timePointAvailableBonuses", and
                // the ListItemRenderer below is the template for each entry.
                DataBinding dataBinding = DataBinding.checkOut();
                dataBinding.setElementMap(map);
                dataBinding.setName("fight.timePointAvailableBonuses");
                dataBinding.setAttribute("content");
                gridList.addChild(dataBinding);
                dataBinding.onAttach();
                dataBinding.release();
            }
            {
                // Template for one bonus cell. Bindings inside it use FieldBinding with only a
                // field (description, isAvailable, iconUrl, stack) or with no field at all, and
                // never a named source.
                ListItemRenderer itemList3 = new ListItemRenderer();
                itemList3.init();
                itemList3.setElementMap(map);
                gridList.addChild(itemList3);
                itemList3.onAttach();
                {
                    // Cell panel styled "white": its popup display action runs
                    // "popup(bonusPopup2)", naming the popup registered just below, and its hide
                    // action runs "closePopup". It is blocking and not expandable.
                    ContainerWidget panel23 = unnamed.ContainerWidget.checkOut();
                    panel23.setElementMap(map);
                    panel23.setStyle("white");
                    PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
                    popupDisplayAction.setCommand("popup(bonusPopup2)");
                    panel23.setOnPopupDisplay(popupDisplayAction);
                    PopupHideAction popupHideAction = new PopupHideAction();
                    popupHideAction.setCommand("closePopup");
                    panel23.setOnPopupHide(popupHideAction);
                    panel23.setNonBlocking(false);
                    panel23.setExpandable(false);
                    itemList3.addChild(panel23);
                    panel23.onAttach();
                    {
                        Aligner aligner = new Aligner();
                        aligner.init();
                        aligner.setElementMap(map);
                        aligner.setAlign(CompassAnchor.CENTER);
                        panel23.addChild(aligner);
                        aligner.onAttach();
                        aligner.release();
                    }
                    {
                        // The popup shown from the cell panel is registered as "bonusPopup2",
                        // aligned south with its hot spot to the north.
                        String PopupName2 = "bonusPopup2";
                        Popup WakfuPopup = new Popup();
                        WakfuPopup.init();
                        WakfuPopup.setElementMap(map);
                        if (map != null && PopupName2 != null) {
                            map.put(PopupName2, WakfuPopup);
                        }
                        WakfuPopup.setAlign(CompassAnchor.SOUTH);
                        WakfuPopup.setHotSpotPosition(CompassAnchor.NORTH);
                        panel23.addChild(WakfuPopup);
                        WakfuPopup.onAttach();
                        {
                            ContainerWidget panel24 = unnamed.ContainerWidget.checkOut();
                            panel24.setElementMap(map);
                            panel24.setPrefSize(new ExtendedDimension(10, 0));
                            panel24.setStyle("popup");
                            WakfuPopup.addChild(panel24);
                            panel24.onAttach();
                            {
                                // Vertical layout, so the popup's three labels stack one under
                                // another.
                                LinearLayout lay = LinearLayout.checkOut();
                                lay.setHorizontal(false);
                                panel24.addChild(lay);
                                lay.onAttach();
                                lay.release();
                            }
                            {
                                // Title label, the same as the one addBonusLabel builds for
                                // bonusPopup, written out inline here.
                                SelectableLabel label4 = new unnamed.SelectableLabel();
                                label4.init();
                                label4.setElementMap(map);
                                label4.setStyle("whiteBold");
                                // The template string is exactly the placeholder, so replace
                                // returns the translated text unchanged; a null translation makes
                                // replace throw NullPointerException.
                                String bonus = Translator.getInstance().translate("timePoint.bonus");
                                label4.setText("%timePoint.bonus%".replace("%timePoint.bonus%", bonus));
                                panel24.addChild(label4);
                                label4.onAttach();
                                label4.release();
                            }
                            {
                                // Description label bound to the description field, the same as
                                // the one addDescriptionBlock builds.
                                SelectableLabel label4 = new unnamed.SelectableLabel();
                                label4.init();
                                label4.setElementMap(map);
                                label4.setStyle("white");
                                panel24.addChild(label4);
                                label4.onAttach();
                                {
                                    FieldBinding fieldBinding = new FieldBinding();
                                    fieldBinding.init();
                                    fieldBinding.setElementMap(map);
                                    fieldBinding.setAttribute("text");
                                    fieldBinding.setField("description");
                                    label4.addChild(fieldBinding);
                                    fieldBinding.onAttach();
                                    fieldBinding.release();
                                }
                                label4.release();
                            }
                            {
                                // Third label, found only in bonusPopup2, showing the translation
                                // of "timePoint.bonusAlreadySelected" with the same whole-string
                                // replace as above.
                                SelectableLabel label4 = new unnamed.SelectableLabel();
                                label4.init();
                                label4.setElementMap(map);
                                label4.setStyle("white");
                                String alreadySelected = Translator.getInstance().translate("timePoint.bonusAlreadySelected");
                                label4.setText("%timePoint.bonusAlreadySelected%".replace("%timePoint.bonusAlreadySelected%", alreadySelected));
                                panel24.addChild(label4);
                                label4.onAttach();
                                {
                                    // The text colour Color2(1, 0, 0, 1) is set twice: through
                                    // setTextColor on the cast appearance on the next lines and
                                    // through a ColorElement named "text".
                                    Appearance appearance = label4.getAppearance();
                                    appearance.setElementMap(map);
                                    ((AlignableAppearance) appearance).setTextColor(new Color2(1f, 0f, 0f, 1f));
                                    label4.addChild(appearance);
                                    appearance.onAttach();
                                    {
                                        ColorElement colorElement = ColorElement.checkOut();
                                        colorElement.setElementMap(map);
                                        colorElement.setName("text");
                                        colorElement.setColor(new Color2(1f, 0f, 0f, 1f));
                                        appearance.addChild(colorElement);
                                        colorElement.onAttach();
                                        colorElement.release();
                                    }
                                    appearance.release();
                                }
                                label4.release();
                            }
                            panel24.release();
                        }
                        WakfuPopup.release();
                    }
                    {
                        // The cell panel's appearance gets no padding, only a modulationColor
                        // binding.
                        Appearance appearance = panel23.getAppearance();
                        appearance.setElementMap(map);
                        panel23.addChild(appearance);
                        appearance.onAttach();
                        {
                            // modulationColor follows isAvailable through a condition block with
                            // IsTrueCondition: value "1,1,1,1" when it holds and else value
                            // "1,1,1,0.0" otherwise. For the same false case the icon from
                            // addBonusIcon uses "1,1,1,0.5".
                            FieldBinding fieldBinding = new FieldBinding();
                            fieldBinding.init();
                            fieldBinding.setElementMap(map);
                            fieldBinding.setAttribute("modulationColor");
                            fieldBinding.setField("isAvailable");
                            appearance.addChild(fieldBinding);
                            fieldBinding.onAttach();
                            {
                                ConditionBlock condition3 = new ConditionBlock();
                                condition3.init();
                                condition3.setElementMap(map);
                                condition3.setValue("1,1,1,1");
                                condition3.setElseValue("1,1,1,0.0");
                                fieldBinding.addChild(condition3);
                                condition3.onAttach();
                                {
                                    IsTrueCondition comparison2 = new IsTrueCondition();
                                    comparison2.init();
                                    comparison2.setElementMap(map);
                                    condition3.addChild(comparison2);
                                    comparison2.onAttach();
                                    comparison2.release();
                                }
                                condition3.release();
                            }
                            fieldBinding.release();
                        }
                        appearance.release();
                    }
                    {
                        // This sizer calls setAdaptToContentSize(true), unlike the one in the
                        // header panel.
                        ContentSizer contentSizer = new ContentSizer();
                        contentSizer.init();
                        contentSizer.setAdaptToContentSize(true);
                        panel23.addChild(contentSizer);
                        contentSizer.onAttach();
                        contentSizer.release();
                    }
                    {
                        // The cell's slot is registered in the map as "bonus"; the button's click
                        // command below passes that name to selectEffect.
                        String slotName = "bonus";
                        NamedSlot wakfuClientNamedSlot = new NamedSlot();
                        wakfuClientNamedSlot.init();
                        wakfuClientNamedSlot.setElementMap(map);
                        if (map != null && slotName != null) {
                            map.put(slotName, wakfuClientNamedSlot);
                        }
                        panel23.addChild(wakfuClientNamedSlot);
                        wakfuClientNamedSlot.onAttach();
                        {
                            // Only the attribute is set here, with no field, so the slot's value
                            // binding relies on how FieldBinding treats an empty field.
                            FieldBinding fieldBinding = new FieldBinding();
                            fieldBinding.init();
                            fieldBinding.setElementMap(map);
                            fieldBinding.setAttribute("value");
                            wakfuClientNamedSlot.addChild(fieldBinding);
                            fieldBinding.onAttach();
                            fieldBinding.release();
                        }
                        wakfuClientNamedSlot.release();
                    }
                    {
                        // Flat button in the cell: clicking runs the selectEffect command with
                        // bonus, popup display shows "bonusPopup" and hiding runs "closePopup".
                        // Its positioner has size (100f, 100f).
                        ButtonWidget button = new ButtonWidget();
                        button.init();
                        button.setElementMap(map);
                        button.setStyle("flat");
                        ClickAction clickAction = new ClickAction();
                        clickAction.setCommand("wakfu.timePointSelection:selectEffect(bonus)");
                        button.setOnClick(clickAction);
                        PopupDisplayAction buttonPopupDisplayAction = new PopupDisplayAction();
                        buttonPopupDisplayAction.setCommand("popup(bonusPopup)");
                        button.setOnPopupDisplay(buttonPopupDisplayAction);
                        PopupHideAction buttonPopupHideAction = new PopupHideAction();
                        buttonPopupHideAction.setCommand("closePopup");
                        button.setOnPopupHide(buttonPopupHideAction);
                        panel23.addChild(button);
                        button.onAttach();
                        {
                            Positioner positioner = new Positioner();
                            positioner.init();
                            positioner.setElementMap(map);
                            positioner.setSize(new ExtendedDimension(100f, 100f));
                            button.addChild(positioner);
                            positioner.onAttach();
                            positioner.release();
                        }
                        {
                            // The button's popup, registered as "bonusPopup", holds only the title
                            // and description. Both come from helpers that peek elementStack,
                            // which holds the same map as the local map because build pushed it
                            // first.
                            String PopupName2 = "bonusPopup";
                            Popup WakfuPopup = new Popup();
                            WakfuPopup.init();
                            WakfuPopup.setElementMap(map);
                            if (map != null && PopupName2 != null) {
                                map.put(PopupName2, WakfuPopup);
                            }
                            WakfuPopup.setAlign(CompassAnchor.SOUTH);
                            WakfuPopup.setHotSpotPosition(CompassAnchor.NORTH);
                            button.addChild(WakfuPopup);
                            WakfuPopup.onAttach();
                            {
                                ContainerWidget panel24 = unnamed.ContainerWidget.checkOut();
                                panel24.setElementMap(map);
                                panel24.setPrefSize(new ExtendedDimension(10, 0));
                                panel24.setStyle("popup");
                                WakfuPopup.addChild(panel24);
                                panel24.onAttach();
                                {
                                    LinearLayout lay = LinearLayout.checkOut();
                                    lay.setHorizontal(false);
                                    panel24.addChild(lay);
                                    lay.onAttach();
                                    lay.release();
                                }
                                // Both helpers return the label they add, and build ignores both
                                // return values.
                                addBonusLabel(panel24);
                                addDescriptionBlock(panel24);
                                panel24.release();
                            }
                            WakfuPopup.release();
                        }
                        // Binds the button's visible attribute to isAvailable; it is added after
                        // the popup, so it is the button's last child.
                        addVisibilityBinding(button);
                        button.release();
                    }
                    {
                        // The icon and stack counter are the cell panel's last two children, added
                        // after the button.
                        addBonusIcon(panel23);
                    }
                    {
                        addStackCounter(panel23);
                    }
                    panel23.release();
                }
                itemList3.release();
            }
            gridList.release();
        }
        {
        	// The progress bar container is the root's last child, after the grid list.
        	addXpProgressBar(panel2);
        }
        panel2.release();
        return panel2;
    }    

	/**
	 * Adds a label styled "whiteBold" showing the translation of "timePoint.bonus" and returns it.
	 * The whole template is the placeholder, so the text is just the translation. Works only once
	 * build has pushed a map, since it peeks elementStack.
	 */
	public UiElement addBonusLabel(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		SelectableLabel label = new SelectableLabel();
		label.init();
		label.setElementMap(elementMap);
		label.setStyle("whiteBold");
		String bonus = Translator.getInstance().translate("timePoint.bonus");
		label.setText("%timePoint.bonus%".replace("%timePoint.bonus%", bonus));
		parent.addChild(label);
		label.onAttach();
		label.release();
		return label;
	}
	
	/**
	 * Adds a label styled "white" whose text attribute is bound through a FieldBinding to the
	 * description field, then returns it; build uses it for bonusPopup, and bonusPopup2 builds the
	 * same label inline.
	 */
	public UiElement addDescriptionBlock(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		SelectableLabel label = new unnamed.SelectableLabel();
		label.init();
		label.setElementMap(elementMap);
		label.setStyle("white");
		parent.addChild(label);
		label.onAttach();
		{
		    // The binding is added as the label's only child, after the label is attached.
		    FieldBinding fieldBinding = new FieldBinding();
		    fieldBinding.init();
		    fieldBinding.setElementMap(elementMap);
		    fieldBinding.setAttribute("text");
		    fieldBinding.setField("description");
		    label.addChild(fieldBinding);
		    fieldBinding.onAttach();
		    fieldBinding.release();
		}
		label.release();
		return label;
	}

	/**
	 * Adds one FieldBinding that ties parent's visible attribute to isAvailable and returns that
	 * binding. Unlike the other helpers it builds no element of its own with children.
	 */
	public UiElement addVisibilityBinding(UiElement parent) {
		ElementMap elementMap = elementStack.peek();		
		FieldBinding fieldBinding0 = new FieldBinding();
		fieldBinding0.init();
		fieldBinding0.setElementMap(elementMap);
		fieldBinding0.setAttribute("visible");
		fieldBinding0.setField("isAvailable");
		parent.addChild(fieldBinding0);
		fieldBinding0.onAttach();
		fieldBinding0.release();	
		return fieldBinding0;
	}

	/**
	 * Adds a 48 by 48 icon, registered as "image", centred in parent and returns it. In a 50 by 50
	 * grid cell, centring leaves (50 - 48) / 2 = 1 on each side.
	 */
	public UiElement addBonusIcon(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		String iconName = "image";
		Icon icon = new Icon();
		icon.init();
		icon.setElementMap(elementMap);
		// With a null peeked map the "image" registration is skipped, while the icon is still
		// built and attached.
		if(elementMap!=null&&iconName!=null) {
		    elementMap.put(iconName,icon);
		}
		icon.setDisplaySize(new ExtendedDimension(48, 48));
		icon.setNonBlocking(true);
		icon.setExpandable(false);
		parent.addChild(icon);
		icon.onAttach();
		{
		    Positioner positioner = new Positioner();
		    positioner.init();
		    positioner.setElementMap(elementMap);
		    positioner.setSize(new ExtendedDimension(-2, -2));
		    positioner.setAlign(Anchor.CENTER);
		    icon.addChild(positioner);
		    positioner.onAttach();
		    positioner.release();
		}
		{
		    // Tint rule on isAvailable: IsTrueCondition chooses value "1,1,1,1" or else value
		    // "1,1,1,0.5". The cell appearance in build uses "1,1,1,0.0" as its else value, so the
		    // two differ when isAvailable is false.
		    FieldBinding fieldBinding = new FieldBinding();
		    fieldBinding.init();
		    fieldBinding.setElementMap(elementMap);
		    fieldBinding.setAttribute("modulationColor");
		    fieldBinding.setField("isAvailable");
		    icon.addChild(fieldBinding);
		    fieldBinding.onAttach();
		    {
		        ConditionBlock condition3 = new ConditionBlock();
		        condition3.init();
		        condition3.setElementMap(elementMap);
		        condition3.setValue("1,1,1,1");
		        condition3.setElseValue("1,1,1,0.5");
		        fieldBinding.addChild(condition3);
		        condition3.onAttach();
		        {
		            IsTrueCondition comparison2 = new IsTrueCondition();
		            comparison2.init();
		            comparison2.setElementMap(elementMap);
		            condition3.addChild(comparison2);
		            comparison2.onAttach();
		            comparison2.release();
		        }
		        condition3.release();
		    }
		    fieldBinding.release();
		}
		{
		    // Sprite obtained with checkOut whose texture attribute is bound to the iconUrl field.
		    Sprite sprite = unnamed.Sprite.checkOut();
		    sprite.setElementMap(elementMap);
		    icon.addChild(sprite);
		    sprite.onAttach();
		    {
		    	FieldBinding fieldBinding0 = new FieldBinding();
		    	fieldBinding0.init();
		    	fieldBinding0.setElementMap(elementMap);
		    	fieldBinding0.setAttribute("texture");
		    	fieldBinding0.setField("iconUrl");
		        sprite.addChild(fieldBinding0);
		        fieldBinding0.onAttach();
		        fieldBinding0.release();
		    }
		    sprite.release();
		}
		icon.release();
		return icon;
	}

	/**
	 * Adds a panel styled "backgroundPopupLight", positioned south-east in parent, that shows the
	 * stack field as text and returns it. Its visible attribute is also bound to stack, through a
	 * condition block.
	 */
	public UiElement addStackCounter(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		ContainerWidget stackSizePanel = unnamed.ContainerWidget.checkOut();
		stackSizePanel.setElementMap(elementMap);
		stackSizePanel.setStyle("backgroundPopupLight");
		parent.addChild(stackSizePanel);
		stackSizePanel.onAttach();
		{
		    FieldBinding fieldBinding = new FieldBinding();
		    fieldBinding.init();
		    fieldBinding.setElementMap(elementMap);
		    fieldBinding.setAttribute("visible");
		    fieldBinding.setField("stack");
		    stackSizePanel.addChild(fieldBinding);
		    fieldBinding.onAttach();
		    {
		        // This condition block sets neither a value nor an else value; its only child is a
		        // ConstantValue of "1".
		        ConditionBlock condition3 = new ConditionBlock();
		        condition3.init();
		        condition3.setElementMap(elementMap);
		        fieldBinding.addChild(condition3);
		        condition3.onAttach();
		        {
		            ConstantValue constantValue = new ConstantValue();
		            constantValue.init();
		            constantValue.setElementMap(elementMap);
		            constantValue.setValue("1");
		            condition3.addChild(constantValue);
		            constantValue.onAttach();
		            constantValue.release();
		        }
		        condition3.release();
		    }
		    fieldBinding.release();
		}
		{
		    // The panel's appearance gets a PaddingElement of 2 on all four sides.
		    Appearance appearance = stackSizePanel.getAppearance();
		    appearance.setElementMap(elementMap);
		    stackSizePanel.addChild(appearance);
		    appearance.onAttach();
		    {
		        PaddingElement paddingElement = new PaddingElement();
		        paddingElement.init();
		        paddingElement.setElementMap(elementMap);
		        paddingElement.setInsets(new Insets(2, 2, 2, 2));
		        appearance.addChild(paddingElement);
		        paddingElement.onAttach();
		        paddingElement.release();
		    }
		    appearance.release();
		}
		{
		    Positioner positioner = new Positioner();
		    positioner.init();
		    positioner.setElementMap(elementMap);
		    positioner.setAlign(Anchor.SOUTH_EAST);
		    positioner.setSize(new ExtendedDimension(-2, -2));
		    stackSizePanel.addChild(positioner);
		    positioner.onAttach();
		    positioner.release();
		}
		{
		    // Label styled "White10Bordered", not expandable, whose text attribute is bound to
		    // stack.
		    BasicLabel label = new BasicLabel();
		    label.init();
		    label.setElementMap(elementMap);
		    label.setStyle("White10Bordered");
		    label.setExpandable(false);
		    stackSizePanel.addChild(label);
		    label.onAttach();
		    {
		        // The cast to AlignableAppearance on the following lines throws ClassCastException
		        // if the label's appearance has another type.
		        Appearance appearance = label.getAppearance();
		        appearance.setElementMap(elementMap);
		        ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);
		        label.addChild(appearance);
		        appearance.onAttach();
		        appearance.release();
		    }
		    {
		        FieldBinding fieldBinding = new FieldBinding();
		        fieldBinding.init();
		        fieldBinding.setElementMap(elementMap);
		        fieldBinding.setAttribute("text");
		        fieldBinding.setField("stack");
		        label.addChild(fieldBinding);
		        fieldBinding.onAttach();
		        fieldBinding.release();
		    }
		    label.release();
		}
		stackSizePanel.release();
		return stackSizePanel;
	}

	/**
	 * Adds a non-expandable container with 3 of top padding that sizes to its content, and returns
	 * it. It holds a progress bar and a non-blocking panel styled "ProgressBar". Both children get
	 * positioners with size (100f, 15), centre alignment and a Y offset of -1, so the panel sits
	 * over the same area as the bar.
	 */
	public UiElement addXpProgressBar(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
	    ContainerWidget panel0 = unnamed.ContainerWidget.checkOut();
	    panel0.setElementMap(elementMap);
	    panel0.setExpandable(false);
	    parent.addChild(panel0);
	    panel0.onAttach();
	    {
	        Appearance appearance = panel0.getAppearance();
	        appearance.setElementMap(elementMap);
	        panel0.addChild(appearance);
	        appearance.onAttach();
	        {
	            Padding padding = Padding.checkOut();
	            padding.setElementMap(elementMap);
	            padding.setInsets(new Insets(3, 0, 0, 0));
	            appearance.addChild(padding);
	            padding.onAttach();
	            padding.release();
	        }
	        appearance.release();
	    }
	    {
	        // setAdaptToContentSize(true) lets the container follow the size of the bar and panel
	        // below.
	        ContentSizer contentSizer = new ContentSizer();
	        contentSizer.init();
	        contentSizer.setAdaptToContentSize(true);
	        panel0.addChild(contentSizer);
	        contentSizer.onAttach();
	        contentSizer.release();
	    }
	    {
	        // The bar is registered in the map as "progressBar" so it can be found by that name.
	        // It uses style "XP2", and setUseIncreaseProgressTween(false) turns its increase tween
	        // off.
	        String progressBarName = "progressBar";
	        unnamed.ProgressBar wakfuProgressBar = new unnamed.ProgressBar();
	        wakfuProgressBar.init();
	        wakfuProgressBar.setElementMap(elementMap);
	        if (elementMap != null && progressBarName != null) {
	            elementMap.put(progressBarName, wakfuProgressBar);
	        }
	        wakfuProgressBar.setStyle("XP2");
	        wakfuProgressBar.setUseIncreaseProgressTween(false);
	        panel0.addChild(wakfuProgressBar);
	        wakfuProgressBar.onAttach();
	        {
	            Appearance appearance = wakfuProgressBar.getAppearance();
	            appearance.setElementMap(elementMap);
	            wakfuProgressBar.addChild(appearance);
	            appearance.onAttach();
	            {
	                Padding padding = Padding.checkOut();
	                padding.setElementMap(elementMap);
	                // Insets of 1 on every side inside the bar's appearance.
	                padding.setInsets(new Insets(1, 1, 1, 1));
	                appearance.addChild(padding);
	                padding.onAttach();
	                padding.release();
	            }
	            appearance.release();
	        }
	        {
	            Positioner positioner = new Positioner();
	            positioner.init();
	            positioner.setElementMap(elementMap);
	            positioner.setSize(new ExtendedDimension(100f, 15));
	            positioner.setAlign(Anchor.CENTER);
	            positioner.setYOffset(-1);
	            wakfuProgressBar.addChild(positioner);
	            positioner.onAttach();
	            positioner.release();
	        }
	        wakfuProgressBar.release();
	    }
	    {
	        // This panel2 is local to the helper and is a different element from the root of the
	        // same name in build.
	        ContainerWidget panel2 = unnamed.ContainerWidget.checkOut();
	        panel2.setElementMap(elementMap);
	        panel2.setStyle("ProgressBar");
	        panel2.setNonBlocking(true);
	        panel0.addChild(panel2);
	        panel2.onAttach();
	        {
	            Positioner positioner = new Positioner();
	            positioner.init();
	            positioner.setElementMap(elementMap);
	            positioner.setSize(new ExtendedDimension(100f, 15));
	            positioner.setAlign(Anchor.CENTER);
	            positioner.setYOffset(-1);
	            panel2.addChild(positioner);
	            positioner.onAttach();
	            positioner.release();
	        }
	        panel2.release();
	    }
	    panel0.release();
		return panel0;
	}
}
