package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the market search results view: a fixed ten-row grid with its columns, plus a splash
 * background and an error panel. Every builder follows one pattern: create the element, set its
 * properties, add it to the parent, call afterAdd, build its children, and only then check the
 * element in.
 */
public class MarketColumns implements WindowBuilder {

    /**
     * Row height for the results grid. With the minimum and maximum row counts both set to 10
     * below, the grid's rows span 10 × 32 = 320.
     */
    private static final int MARKET_RESULT_ROW_HEIGHT = 32;

    /**
     * Builders read the current element map with peek, which leaves it on the stack. A map must
     * already be pushed before any builder runs, because peek on an empty Stack throws
     * EmptyStackException.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

    /**
     * Returns the outer panel. The splash background and error panel are added after the grid, so
     * they follow it in the child order of the inner panel.
     */
    public Container2 buildResultsContent(Container2 container) {
        // The map may be null. Registrations by id are then skipped, and every setElementMap call
        // receives null.
        ElementMap elementMap = this.elementMapStack.peek();
        Panel2 e = Panel2.checkOut();
        e.setElementMap(elementMap);
        e.setExpandable(false);
        container.addChild(e);
        e.afterAdd();
        {
            // The appearance is taken from the widget itself and then added to it as a child.
            // Decorations such as padding go under the appearance, not directly under the panel.
            Appearance e2 = e.getAppearance();
            e2.setElementMap(elementMap);
            e.addChild(e2);
            e2.afterAdd();
            {
                Padding e3 = Padding.checkOut();
                e3.setElementMap(elementMap);
                // java.awt.Insets takes top, left, bottom, right, so this adds 10 above and
                // nothing on the other sides.
                e3.setInsets(new Insets(10, 0, 0, 0));
                e2.addChild(e3);
                e3.afterAdd();
                e3.checkIn();
            }
            e2.checkIn();
        }
        {
            Panel2 e2 = Panel2.checkOut();
            e2.setElementMap(elementMap);
            e.addChild(e2);
            e2.afterAdd();
            {
                ContentSizer e3 = new ContentSizer();
                e3.resetDefaults();
                e3.setAdaptToContentSize(true);
                e2.addChild(e3);
                e3.afterAdd();
                e3.checkIn();
            }
            {
                String resultsId = "results";
                GridLayout2 e3 = new GridLayout2();
                e3.resetDefaults();
                e3.setElementMap(elementMap);
                // elements with an id are registered in the map so they can be looked up by it
                if (elementMap != null && resultsId != null) {
                    elementMap.registerElement(resultsId, e3);
                }
                e3.setStyle("market");
                e3.setNetEnabledId("marketBoardSearchLock");
                e3.setCellHeight(MARKET_RESULT_ROW_HEIGHT);
                // Minimum and maximum are both 10, which fixes the row count. With the scroll bar
                // forced hidden on the next lines, no scroll bar is shown for the grid whatever
                // the result count.
                e3.setMinRows(10);
                e3.setMaxRows(10);
                e3.setScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
                e2.addChild(e3);
                e3.afterAdd();
                {
                    Positioner e4 = new Positioner();
                    e4.resetDefaults();
                    e4.setElementMap(elementMap);
                    e4.setAlign(Anchor.CENTER);
                    e4.setSize(new ExtendedDimension(100.0f, 100.0f));
                    e3.addChild(e4);
                    e4.afterAdd();
                    e4.checkIn();
                }
                {
                    // Grid content is bound to field "results" under the name "market". Whatever
                    // publishes the market data has to use these same two names.
                    DataBinding e4 = DataBinding.checkOut();
                    e4.setElementMap(elementMap);
                    e4.setName("market");
                    e4.setField("results");
                    e4.setAttribute("content");
                    e3.addChild(e4);
                    e4.afterAdd();
                    e4.checkIn();
                }
                {
                    Appearance e4 = e3.getAppearance();
                    e4.setElementMap(elementMap);
                    e3.addChild(e4);
                    e4.afterAdd();
                    {
                        ColorFill e5 = new ColorFill();
                        e5.resetDefaults();
                        e5.setElementMap(elementMap);
                        // Colour components are fractions from 0 to 1, with fully opaque alpha.
                        e5.setColor(new Color2(0.14f, 0.26f, 0.21f, 1.0f));
                        e4.addChild(e5);
                        e5.afterAdd();
                        e5.checkIn();
                    }
                    e4.checkIn();
                }
                {
                    // The name column is built inline here. The remaining columns are added by the
                    // helper calls after this block, so this is the first column added to the
                    // grid.
                    Column e4 = new Column();
                    e4.resetDefaults();
                    e4.setElementMap(elementMap);
                    // The column is 200 wide. The name label inside it is capped at 130 by
                    // buildNameLabel, leaving room for the icon and preview panels in the same
                    // row.
                    e4.setCellWidth(200);
                    // The whole pattern is the placeholder, so the result is just the translation.
                    // If translate("name") returns "Name", the column title is "Name".
                    e4.setName("%name%".replace("%name%", Translator.getInstance().translate("name")));
                    e4.setColumnId("name");
                    e4.setSortable(false);
                    e3.addChild(e4);
                    e4.afterAdd();
                    {
                        ItemList3 e5 = new ItemList3();
                        e5.resetDefaults();
                        e5.setElementMap(elementMap);
                        {
                            ItemClickAction e6 = new ItemClickAction();
                            // Clicking an item runs this action. Hovering opens the popup
                            // registered as recipeDesc, and leaving closes it again.
                            e6.setAction("wakfu.market:showItemDetails");
                            e5.setOnItemClick(e6);
                        }
                        {
                            ItemOverTooltipProvider e6 = new ItemOverTooltipProvider();
                            // The popup id in this action must match the id registered for the
                            // Popup below. If either is renamed alone, the hover has nothing to
                            // open.
                            e6.setAction("popup(recipeDesc)");
                            e5.setOnItemOver(e6);
                        }
                        {
                            ItemOutPacket e6 = new ItemOutPacket();
                            e6.setAction("closePopup");
                            e5.setOnItemOut(e6);
                        }
                        e4.addChild(e5);
                        e5.afterAdd();
                        {
                            // This id is the one opened by the popup(recipeDesc) hover action set
                            // on the item list above.
                            String popupId = "recipeDesc";
                            Popup e6 = new Popup();
                            e6.resetDefaults();
                            e6.setElementMap(elementMap);
                            if (elementMap != null && popupId != null) {
                                elementMap.registerElement(popupId, e6);
                            }
                            // The popup's north side is placed against its hotspot's south side.
                            e6.setAlign(CompassAnchor.NORTH);
                            e6.setHotSpotPosition(CompassAnchor.SOUTH);
                            e5.addChild(e6);
                            e6.afterAdd();
                            {
                                Panel2 e7 = Panel2.checkOut();
                                e7.setElementMap(elementMap);
                                // Preferred width 10 and height 0.
                                e7.setPrefSize(new ExtendedDimension(10, 0));
                                e7.setStyle("popup");
                                e6.addChild(e7);
                                e7.afterAdd();
                                {
                                    FieldBinding e8 = new FieldBinding();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setAttribute("visible");
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        Condition3 e9 = new Condition3();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            Placeholder e10 = new Placeholder();
                                            e10.resetDefaults();
                                            e10.setElementMap(elementMap);
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                {
                                    Placement2 e8 = Placement2.checkOut();
                                    e8.setElementMap(elementMap);
                                    e8.setData(Direction2.CENTER);
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    Label4 e8 = new Label4();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setStyle("PopupInformation");
                                    e8.setExpandable(false);
                                    // The same placeholder pattern as the column title, so the
                                    // label text is exactly the translation of
                                    // rightClickToShowDetailWindow.
                                    e8.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        // The cast on the next line throws ClassCastException if
                                        // this label's appearance is not an AlignableAppearance.
                                        Appearance e9 = e8.getAppearance();
                                        e9.setElementMap(elementMap);
                                        ((AlignableAppearance) e9).setAlignment(CompassAnchor.WEST);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            ColorElement e10 = ColorElement.checkOut();
                                            e10.setElementMap(elementMap);
                                            // Light grey at 0.8 alpha, so the popup text is
                                            // slightly translucent.
                                            e10.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                e7.checkIn();
                            }
                            e6.checkIn();
                        }
                        {
                            Panel2 e6 = Panel2.checkOut();
                            e6.setElementMap(elementMap);
                            e5.addChild(e6);
                            e6.afterAdd();
                            {
                                // The preview button's click action passes this id as
                                // openStuffPreviewWindow(marketEntry). The slot must keep this id
                                // for that action to resolve it.
                                String entryId = "marketEntry";
                                NamedSlot e7 = new NamedSlot();
                                e7.resetDefaults();
                                e7.setElementMap(elementMap);
                                if (elementMap != null && entryId != null) {
                                    elementMap.registerElement(entryId, e7);
                                }
                                e6.addChild(e7);
                                e7.afterAdd();
                                {
                                    FieldBinding e8 = new FieldBinding();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setAttribute("value");
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                e7.checkIn();
                            }
                            {
                                LinearLayout e7 = LinearLayout.checkOut();
                                e7.setAlign(CompassAnchor.WEST);
                                e6.addChild(e7);
                                e7.afterAdd();
                                e7.checkIn();
                            }
                            {
                                Appearance e7 = e6.getAppearance();
                                e7.setElementMap(elementMap);
                                e6.addChild(e7);
                                e7.afterAdd();
                                {
                                    Border e8 = new Border();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    // Only the right side gets width 1, giving a single-edge
                                    // border on this panel.
                                    e8.setInsets(new Insets(0, 0, 0, 1));
                                    e8.setColor(new Color2(0.28f, 0.49f, 0.44f, 1.0f));
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    PaddingElement e8 = new PaddingElement();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    // Three units of padding on the left only.
                                    e8.setInsets(new Insets(0, 3, 0, 0));
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                e7.checkIn();
                            }
                            {
                                Panel2 e7 = Panel2.checkOut();
                                e7.setElementMap(elementMap);
                                e7.setExpandable(false);
                                e6.addChild(e7);
                                e7.afterAdd();
                                {
                                    FieldBinding e8 = new FieldBinding();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setAttribute("visible");
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        Condition3 e9 = new Condition3();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            Placeholder e10 = new Placeholder();
                                            e10.resetDefaults();
                                            e10.setElementMap(elementMap);
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                {
                                    Aligner e8 = new Aligner();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setAlign(CompassAnchor.CENTER);
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    ContentSizer e8 = new ContentSizer();
                                    e8.resetDefaults();
                                    e8.setAdaptToContentSize(true);
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    Panel2 e8 = Panel2.checkOut();
                                    e8.setElementMap(elementMap);
                                    e8.setStyle("itemBackground");
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        Appearance e9 = e8.getAppearance();
                                        e9.setElementMap(elementMap);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            PaddingElement e10 = new PaddingElement();
                                            e10.resetDefaults();
                                            e10.setElementMap(elementMap);
                                            // Three units of padding on every side of the item
                                            // icon background.
                                            e10.setInsets(new Insets(3, 3, 3, 3));
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    {
                                        Positioner e9 = new Positioner();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setSize(new ExtendedDimension(100.0f, 100.0f));
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    {
                                        // The icon is displayed at 24 by 24 and set non-blocking.
                                        Icon e9 = new Icon();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setDisplaySize(new ExtendedDimension(24, 24));
                                        e9.setNonBlocking(true);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            Sprite e10 = Sprite.checkOut();
                                            e10.setElementMap(elementMap);
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            {
                                                FieldBinding e11 = new FieldBinding();
                                                e11.resetDefaults();
                                                e11.setElementMap(elementMap);
                                                // The sprite's texture comes from the entry's
                                                // iconUrl field.
                                                e11.setAttribute("texture");
                                                e11.setField("iconUrl");
                                                e10.addChild(e11);
                                                e11.afterAdd();
                                                e11.checkIn();
                                            }
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                {
                                    Panel2 e8 = Panel2.checkOut();
                                    e8.setElementMap(elementMap);
                                    e8.setStyle("backgroundPopupLight");
                                    // Preferred size 9 by 9.
                                    e8.setPrefSize(new ExtendedDimension(9, 9));
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        FieldBinding e9 = new FieldBinding();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setAttribute("visible");
                                        // This panel's visibility is bound to the entry's quantity
                                        // field.
                                        e9.setField("quantity");
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            Condition3 e10 = new Condition3();
                                            e10.resetDefaults();
                                            e10.setElementMap(elementMap);
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            {
                                                Placeholder e11 = new Placeholder();
                                                e11.resetDefaults();
                                                e11.setElementMap(elementMap);
                                                e10.addChild(e11);
                                                e11.afterAdd();
                                                e11.checkIn();
                                            }
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    {
                                        Appearance e9 = e8.getAppearance();
                                        e9.setElementMap(elementMap);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            PaddingElement e10 = new PaddingElement();
                                            e10.resetDefaults();
                                            e10.setElementMap(elementMap);
                                            e10.setInsets(new Insets(2, 2, 2, 2));
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    {
                                        Positioner e9 = new Positioner();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setAlign(Anchor.SOUTH_EAST);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    {
                                        Label4 e9 = new Label4();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        // The fixed text "5" is set first. The binding added below
                                        // targets the same text attribute, fed from quantity.
                                        e9.setText("5");
                                        e9.setStyle("white");
                                        e9.setNonBlocking(true);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            FieldBinding e10 = new FieldBinding();
                                            e10.resetDefaults();
                                            e10.setElementMap(elementMap);
                                            e10.setAttribute("text");
                                            e10.setField("quantity");
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        {
                                            Appearance e10 = e9.getAppearance();
                                            e10.setElementMap(elementMap);
                                            ((AlignableAppearance) e10).setAlign(CompassAnchor.CENTER);
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                {
                                    Panel2 e8 = Panel2.checkOut();
                                    e8.setElementMap(elementMap);
                                    e8.setNonBlocking(true);
                                    e8.setStyle("ItemBackgroundPerfectVariant");
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        Positioner e9 = new Positioner();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setAlign(Anchor.CENTER);
                                        e9.setSize(new ExtendedDimension(100.0f, 100.0f));
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    {
                                        FieldBinding e9 = new FieldBinding();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setAttribute("visible");
                                        // This panel is shown according to the entry's isPerfect
                                        // field.
                                        e9.setField("isPerfect");
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                e7.checkIn();
                            }
                            {
                                Panel2 e7 = Panel2.checkOut();
                                e7.setElementMap(elementMap);
                                e7.setExpandable(false);
                                e6.addChild(e7);
                                e7.afterAdd();
                                {
                                    FieldBinding e8 = new FieldBinding();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setAttribute("visible");
                                    // The field name is used exactly as it appears in the bound
                                    // data. Renaming it here alone breaks the binding.
                                    e8.setField("canBeEquiped");
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    Aligner e8 = new Aligner();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setAlign(CompassAnchor.CENTER);
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    ContentSizer e8 = new ContentSizer();
                                    e8.resetDefaults();
                                    e8.setAdaptToContentSize(true);
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    e8.checkIn();
                                }
                                {
                                    Panel2 e8 = Panel2.checkOut();
                                    e8.setElementMap(elementMap);
                                    e8.setStyle("webShopItem");
                                    e8.setExpandable(false);
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        Appearance e9 = e8.getAppearance();
                                        e9.setElementMap(elementMap);
                                        // The modulation colour in 0 to 255 terms is about 60,
                                        // 153, 145, fully opaque (0.23529412 × 255 = 60, 0.6 × 255
                                        // = 153, 0.5686275 × 255 = 145).
                                        e9.setModulationColor(new Color2(0.23529412f, 0.6f, 0.5686275f, 1.0f));
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    {
                                        Positioner e9 = new Positioner();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setSize(new ExtendedDimension(100.0f, 100.0f));
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                {
                                    Button2 e8 = new Button2();
                                    e8.resetDefaults();
                                    e8.setElementMap(elementMap);
                                    e8.setStyle("StuffPreview");
                                    e8.setNonBlocking(false);
                                    {
                                        ClickAction e9 = new ClickAction();
                                        // The argument marketEntry is the id registered for the
                                        // NamedSlot in this row. That registration happens during
                                        // the build, before any click can occur.
                                        e9.setAction("wakfu.market:openStuffPreviewWindow(marketEntry)");
                                        e8.setOnClick(e9);
                                    }
                                    {
                                        PopupDisplayAction e9 = new PopupDisplayAction();
                                        // This opens the popup registered just below as
                                        // stuffPreviewButtonPopup. The two ids must stay
                                        // identical.
                                        e9.setAction("popup(stuffPreviewButtonPopup)");
                                        e8.setOnPopupDisplay(e9);
                                    }
                                    e8.setExpandable(false);
                                    {
                                        PopupHideAction e9 = new PopupHideAction();
                                        e9.setAction("closePopup");
                                        e8.setOnPopupHide(e9);
                                    }
                                    e7.addChild(e8);
                                    e8.afterAdd();
                                    {
                                        Positioner e9 = new Positioner();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        e9.setSize(new ExtendedDimension(100.0f, 100.0f));
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        e9.checkIn();
                                    }
                                    {
                                        Appearance e9 = e8.getAppearance();
                                        e9.setElementMap(elementMap);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            Padding e10 = Padding.checkOut();
                                            e10.setElementMap(elementMap);
                                            // Four units of padding on every side of the preview
                                            // button.
                                            e10.setInsets(new Insets(4, 4, 4, 4));
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    {
                                        // This id is the one referenced by the button's popup
                                        // display action above.
                                        String popupId = "stuffPreviewButtonPopup";
                                        Popup e9 = new Popup();
                                        e9.resetDefaults();
                                        e9.setElementMap(elementMap);
                                        if (elementMap != null && popupId != null) {
                                            elementMap.registerElement(popupId, e9);
                                        }
                                        e9.setAlign(CompassAnchor.NORTH);
                                        e9.setHotSpotPosition(CompassAnchor.SOUTH);
                                        e8.addChild(e9);
                                        e9.afterAdd();
                                        {
                                            Panel2 e10 = Panel2.checkOut();
                                            e10.setElementMap(elementMap);
                                            e10.setPrefSize(new ExtendedDimension(10, 0));
                                            e10.setStyle("popup");
                                            e9.addChild(e10);
                                            e10.afterAdd();
                                            {
                                                LinearLayout e11 = LinearLayout.checkOut();
                                                e11.setAlign(CompassAnchor.WEST);
                                                e10.addChild(e11);
                                                e11.afterAdd();
                                                e11.checkIn();
                                            }
                                            {
                                                Label3 e11 = new Label3();
                                                e11.resetDefaults();
                                                e11.setElementMap(elementMap);
                                                e11.setStyle("PopupInformation");
                                                e11.setExpandable(false);
                                                // The placeholder pattern again, so the text is
                                                // exactly the translation of openStuffPreview.
                                                e11.setText("%openStuffPreview%".replace("%openStuffPreview%", Translator.getInstance().translate("openStuffPreview")));
                                                e10.addChild(e11);
                                                e11.afterAdd();
                                                // The appearance is styled after afterAdd, as with
                                                // the inline Label4 appearance in the recipe popup.
                                                // Here the shared helper does the alignment.
                                                styleAppearanceWest(e11);
                                                e11.checkIn();
                                            }
                                            e10.checkIn();
                                        }
                                        e9.checkIn();
                                    }
                                    e8.checkIn();
                                }
                                e7.checkIn();
                            }
                            // The name label is added last to the row panel, after the slot,
                            // layout, appearance, icon panel and preview panel.
                            buildNameLabel(e6);
                            e6.checkIn();
                        }
                        e5.checkIn();
                    }
                    e4.checkIn();
                }
                // The remaining columns are added to the grid in call order, following the name
                // column.
                buildLevelColumn2(e3);
                buildSellerColumn(e3);
                buildDurationColumn(e3);
                addPackTypeColumn(e3);
                addPriceColumn(e3);
                e3.checkIn();
            }
            // These are added only once the grid is fully built and checked in.
            addSplashBackground(e2);
            buildErrorPanel(e2);
            e2.checkIn();
        }
        e.checkIn();
        return e;
    }

    /**
     * Adds the given widget's appearance to it, aligned west, and returns the appearance rather
     * than the widget. The argument must be a Widget2 and its appearance an AlignableAppearance,
     * otherwise the casts throw ClassCastException. The appearance is checked in before it is
     * returned.
     */
    public Container2 styleAppearanceWest(Container2 options) {
        ElementMap elementMap = this.elementMapStack.peek();
        Appearance result = ((Widget2) options).getAppearance();
        {
            result.setElementMap(elementMap);
            ((AlignableAppearance) result).setAlignment(CompassAnchor.WEST);
            options.addChild(result);
            result.afterAdd();
            result.checkIn();
        }
        return result;
    }

    /**
     * Adds a white, non-expandable label to the given container, with its text bound to the
     * entry's name field. It is capped at 130 wide, aligned west and padded 5 on the left. Returns
     * the label.
     */
    public Container2 buildNameLabel(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        Label4 e = new Label4();
        e.resetDefaults();
        e.setElementMap(elementMap);
        e.setStyle("white");
        e.setExpandable(false);
        // Caps the label at 130 inside the 200-wide name column.
        e.setMaxWidth(130);
        e.setNonBlocking(true);
        container.addChild(e);
        e.afterAdd();
        {
            Appearance e2 = e.getAppearance();
            e2.setElementMap(elementMap);
            ((AlignableAppearance) e2).setAlign(CompassAnchor.WEST);
            e.addChild(e2);
            e2.afterAdd();
            {
                Padding e3 = Padding.checkOut();
                e3.setElementMap(elementMap);
                // Five units on the left only, since the Insets order is top, left, bottom, right.
                e3.setInsets(new Insets(0, 5, 0, 0));
                e2.addChild(e3);
                e3.afterAdd();
                e3.checkIn();
            }
            e2.checkIn();
        }
        {
            FieldBinding e2 = new FieldBinding();
            e2.resetDefaults();
            e2.setElementMap(elementMap);
            e2.setAttribute("text");
            // The label text comes from the entry's name field. The column title is a separate,
            // translated string.
            e2.setField("name");
            e.addChild(e2);
            e2.afterAdd();
            e2.checkIn();
        }
        e.checkIn();
        return e;
    }
}
