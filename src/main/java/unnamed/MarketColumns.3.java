package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds a fixed element tree for a market search column. Each call creates fresh elements, so the
 * same builder can produce several independent panels.
 */
public class MarketColumns implements WindowBuilder {

  /**
   * Holds the element map used for the tree being built. The build reads the top entry and does
   * not change the stack.
   */
  private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

  // Builds the chooser for the third search category level of the market and returns its panel.
  public Container2 buildSearchPanel(Container2 e0) {
    // peek() leaves the map on the stack for the caller, but throws EmptyStackException when
    // nothing has been pushed, so a map must be pushed before this method runs. A null map on top
    // is allowed: elements still get it, and popup registration is skipped.
    ElementMap elementMap0 = elementMapStack.peek();

    {
      // Every element follows the same steps: obtain it, set its attributes, attach it to its
      // parent, call onAttributesInitialized, build its children, then call onChildrenAdded. Types
      // with a static checkOut come from it; the others are constructed and then given onCheckOut
      // before any setter. Moving a step would hand a hook an element whose attributes or children
      // are not yet in place.
      Panel2 e1 = Panel2.checkOut();
      e1.setElementMap(elementMap0);
      e1.setExpandable(false);
      // The panel is attached to the caller's container before its own children are built, so the
      // children are added to an element that already has a parent.
      e0.addBasicElement(e1);
      e1.onAttributesInitialized();

      {
        ContentSizer e2 = new ContentSizer();
        e2.onCheckOut();
        e2.setAdaptToContentSize(true);
        e1.addBasicElement(e2);
        e2.onAttributesInitialized();

        // onChildrenAdded is called even when no children were added, so that hook runs for every
        // element.
        e2.onChildrenAdded();
      }
      {
        ListBox e2 = new ListBox();
        e2.onCheckOut();
        e2.setElementMap(elementMap0);
        e2.setStyle("chat");
        e2.setExpandable(false);
        {
          ListSelectionChangeAction e3 = new ListSelectionChangeAction();
          // This call is resolved by name when the selection changes, so the compiler does not
          // check the function name or its arguments. The literal 3 sits beside the
          // currentSearchCategory3 fields bound below, so a copy of this panel for another level
          // needs both changed together.
          e3.setCallFunc("wakfu.market:chooseCategory(3,lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
          e2.setOnListSelectionChange(e3);

        }
        e1.addBasicElement(e2);
        e2.onAttributesInitialized();

        {
          Positioner e3 = new Positioner();
          e3.onCheckOut();
          e3.setElementMap(elementMap0);
          e3.setAlign(Anchor.CENTER);
          e3.setSize(new ExtendedDimension(100f, 100f));
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          e3.onChildrenAdded();
        }
        {
          DataBinding e3 = DataBinding.checkOut();
          e3.setElementMap(elementMap0);
          e3.setName("market");
          e3.setAttribute("content");
          // Binds the list's item source. Together with the next two bindings, the list reads its
          // content, selection and visibility from the same market category object.
          e3.setField("currentSearchCategory3/searchSubCategories");
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          e3.onChildrenAdded();
        }
        {
          DataBinding e3 = DataBinding.checkOut();
          e3.setElementMap(elementMap0);
          e3.setName("market");
          e3.setAttribute("selectedValue");
          e3.setField("currentSearchCategory3/itemType");
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          e3.onChildrenAdded();
        }
        {
          DataBinding e3 = DataBinding.checkOut();
          e3.setElementMap(elementMap0);
          e3.setName("market");
          e3.setAttribute("visible");
          // The whole field is bound here, not a sub-field. The value passes through the nested
          // condition before it sets visibility.
          e3.setField("currentSearchCategory3");
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          {
            Condition3 e4 = new Condition3();
            e4.onCheckOut();
            e4.setElementMap(elementMap0);
            e3.addBasicElement(e4);
            e4.onAttributesInitialized();

            {
              Placeholder e5 = new Placeholder();
              e5.onCheckOut();
              e5.setElementMap(elementMap0);
              e4.addBasicElement(e5);
              e5.onAttributesInitialized();

              e5.onChildrenAdded();
            }
            e4.onChildrenAdded();
          }
          e3.onChildrenAdded();
        }
        {
          // The appearance belongs to the list and is not built here. It is still attached as a
          // child and initialised like any other element, so its padding child gets the same
          // setup.
          Appearance e3 = e2.getAppearance();
          e3.setElementMap(elementMap0);
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          {
            Padding e4 = Padding.checkOut();
            e4.setElementMap(elementMap0);
            e4.setInsets(new Insets(0, 5, 0, 0));
            e3.addBasicElement(e4);
            e4.onAttributesInitialized();

            e4.onChildrenAdded();
          }
          e3.onChildrenAdded();
        }
        {
          // The entries come from the bound content, so everything below this element is shared by
          // every entry in the list.
          HandSlotElement e3 = new HandSlotElement();
          e3.onCheckOut();
          e3.setElementMap(elementMap0);
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          {
            ItemList3 e4 = new ItemList3();
            e4.onCheckOut();
            e4.setElementMap(elementMap0);
            e3.addBasicElement(e4);
            e4.onAttributesInitialized();

            {
              Panel2 e5 = Panel2.checkOut();
              e5.setElementMap(elementMap0);
              e4.addBasicElement(e5);
              e5.onAttributesInitialized();

              {
                ContentSizer e6 = new ContentSizer();
                e6.onCheckOut();
                e6.setAdaptToContentSize(true);
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                e6.onChildrenAdded();
              }
              {
                // Hovering the entry's check box shows the popup named categoryPopup, and the hide
                // action closes it. Both actions refer to the popup by name rather than by object.
                CheckBox e6 = new CheckBox();
                e6.onCheckOut();
                e6.setElementMap(elementMap0);
                {
                  PopupDisplayAction e7 = new PopupDisplayAction();
                  e7.setCallFunc("popup(categoryPopup)");
                  e6.setOnPopupDisplay(e7);

                }
                {
                  PopupHideAction e7 = new PopupHideAction();
                  e7.setCallFunc("closePopup");
                  e6.setOnPopupHide(e7);

                }
                e6.setStyle("ChannelList");
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                {
                  Positioner e7 = new Positioner();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  e7.setAlign(Anchor.CENTER);
                  e7.setSize(new ExtendedDimension(100f, 25));
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  e7.onChildrenAdded();
                }
                {
                  FieldBinding e7 = new FieldBinding();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  // No field is set on this binding, so the enabled state comes only from the
                  // nested conditions and the category comparison below them.
                  e7.setAttribute("enabled");
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  {
                    Condition3 e8 = new Condition3();
                    e8.onCheckOut();
                    e8.setElementMap(elementMap0);
                    e7.addBasicElement(e8);
                    e8.onAttributesInitialized();

                    {
                      AndCondition e9 = new AndCondition();
                      e9.onCheckOut();
                      e9.setElementMap(elementMap0);
                      e8.addBasicElement(e9);
                      e9.onAttributesInitialized();

                      {
                        Placeholder e10 = new Placeholder();
                        e10.onCheckOut();
                        e10.setElementMap(elementMap0);
                        e9.addBasicElement(e10);
                        e10.onAttributesInitialized();

                        e10.onChildrenAdded();
                      }
                      {
                        Comparison2 e10 = new Comparison2();
                        e10.onCheckOut();
                        e10.setElementMap(elementMap0);
                        e9.addBasicElement(e10);
                        e10.onAttributesInitialized();

                        {
                          DataBinding e11 = DataBinding.checkOut();
                          e11.setElementMap(elementMap0);
                          e11.setName("market");
                          e11.setAttribute("comparedValue");
                          e11.setField("currentSearchCategory3");
                          e10.addBasicElement(e11);
                          e11.onAttributesInitialized();

                          {
                            Condition3 e12 = new Condition3();
                            e12.onCheckOut();
                            e12.setElementMap(elementMap0);
                            e11.addBasicElement(e12);
                            e12.onAttributesInitialized();

                            {
                              Placeholder e13 = new Placeholder();
                              e13.onCheckOut();
                              e13.setElementMap(elementMap0);
                              e12.addBasicElement(e13);
                              e13.onAttributesInitialized();

                              e13.onChildrenAdded();
                            }
                            e12.onChildrenAdded();
                          }
                          e11.onChildrenAdded();
                        }
                        e10.onChildrenAdded();
                      }
                      e9.onChildrenAdded();
                    }
                    e8.onChildrenAdded();
                  }
                  e7.onChildrenAdded();
                }
                {
                  // The popup is registered in the element map under this name so that the
                  // "popup(categoryPopup)" call above can find it. The check only guards the map,
                  // since the name is a non-null literal.
                  String n7 = "categoryPopup";
                  Popup e7 = new Popup();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  if (elementMap0 != null && n7 != null) {
                    elementMap0.add(n7, e7);
                  }
                  // The popup is aligned north with its hot spot south, so it sits above the check
                  // box. The grid entry's popup below uses east and west instead.
                  e7.setAlign(CompassAnchor.NORTH);
                  e7.setHotSpotPosition(CompassAnchor.SOUTH);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  {
                    Panel2 e8 = Panel2.checkOut();
                    e8.setElementMap(elementMap0);
                    e8.setPrefSize(new ExtendedDimension(10, 0));
                    e8.setStyle("popup");
                    e7.addBasicElement(e8);
                    e8.onAttributesInitialized();

                    {
                      Placement2 e9 = Placement2.checkOut();
                      e9.setElementMap(elementMap0);
                      e9.setData(Direction2.CENTER);
                      e8.addBasicElement(e9);
                      e9.onAttributesInitialized();

                      e9.onChildrenAdded();
                    }
                    {
                      Label3 e9 = new Label3();
                      e9.onCheckOut();
                      e9.setElementMap(elementMap0);
                      e9.setStyle("PopupInformation");
                      e8.addBasicElement(e9);
                      e9.onAttributesInitialized();

                      {
                        Appearance e10 = e9.getAppearance();
                        e10.setElementMap(elementMap0);
                        ((AlignableAppearance)e10).setAlignment(CompassAnchor.WEST);
                        e9.addBasicElement(e10);
                        e10.onAttributesInitialized();

                        e10.onChildrenAdded();
                      }
                      {
                        FieldBinding e10 = new FieldBinding();
                        e10.onCheckOut();
                        e10.setElementMap(elementMap0);
                        e10.setAttribute("text");
                        // The field names here are looked up on each entry, so every entry object
                        // needs the "name" and "iconUrl" values these bindings read.
                        e10.setField("name");
                        e9.addBasicElement(e10);
                        e10.onAttributesInitialized();

                        e10.onChildrenAdded();
                      }
                      e9.onChildrenAdded();
                    }
                    e8.onChildrenAdded();
                  }
                  e7.onChildrenAdded();
                }
                e6.onChildrenAdded();
              }
              {
                Icon e6 = new Icon();
                e6.onCheckOut();
                e6.setElementMap(elementMap0);
                e6.setNonBlocking(true);
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                {
                  Positioner e7 = new Positioner();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  e7.setAlign(Anchor.CENTER);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  e7.onChildrenAdded();
                }
                {
                  Sprite e7 = Sprite.checkOut();
                  e7.setElementMap(elementMap0);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  {
                    FieldBinding e8 = new FieldBinding();
                    e8.onCheckOut();
                    e8.setElementMap(elementMap0);
                    e8.setAttribute("texture");
                    e8.setField("iconUrl");
                    e7.addBasicElement(e8);
                    e8.onAttributesInitialized();

                    e8.onChildrenAdded();
                  }
                  e7.onChildrenAdded();
                }
                e6.onChildrenAdded();
              }
              e5.onChildrenAdded();
            }
            e4.onChildrenAdded();
          }
          e3.onChildrenAdded();
        }
        {
          // The grid is not horizontal, and each cell is 100f by 25, the same size as the list
          // entry check box. That keeps the two entry templates in line with each other.
          GridList e3 = new GridList();
          e3.onCheckOut();
          e3.setElementMap(elementMap0);
          e3.setHorizontal(false);
          e3.setCellSize(new ExtendedDimension(100f, 25));
          e3.setPrefSize(new ExtendedDimension(31, 31));
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          {
            ItemList3 e4 = new ItemList3();
            e4.onCheckOut();
            e4.setElementMap(elementMap0);
            e3.addBasicElement(e4);
            e4.onAttributesInitialized();

            {
              // This conditional wrapper comes before the entry panel in the grid's template. Its
              // order among the children is part of the structure, not just layout.
              Condition3 e5 = new Condition3();
              e5.onCheckOut();
              e5.setElementMap(elementMap0);
              e4.addBasicElement(e5);
              e5.onAttributesInitialized();

              {
                Wrapper e6 = new Wrapper();
                e6.onCheckOut();
                e6.setElementMap(elementMap0);
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                {
                  Placeholder e7 = new Placeholder();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  e7.onChildrenAdded();
                }
                e6.onChildrenAdded();
              }
              e5.onChildrenAdded();
            }
            {
              Panel2 e5 = Panel2.checkOut();
              e5.setElementMap(elementMap0);
              e4.addBasicElement(e5);
              e5.onAttributesInitialized();

              {
                ContentSizer e6 = new ContentSizer();
                e6.onCheckOut();
                e6.setAdaptToContentSize(true);
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                e6.onChildrenAdded();
              }
              {
                CheckBox e6 = new CheckBox();
                e6.onCheckOut();
                e6.setElementMap(elementMap0);
                {
                  PopupDisplayAction e7 = new PopupDisplayAction();
                  e7.setCallFunc("popup(categoryPopup)");
                  e6.setOnPopupDisplay(e7);

                }
                {
                  PopupHideAction e7 = new PopupHideAction();
                  e7.setCallFunc("closePopup");
                  e6.setOnPopupHide(e7);

                }
                e6.setStyle("ChannelList");
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                {
                  Positioner e7 = new Positioner();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  e7.setAlign(Anchor.CENTER);
                  e7.setSize(new ExtendedDimension(100f, 100f));
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  e7.onChildrenAdded();
                }
                {
                  // This registration reuses the name categoryPopup, which the list entry popup
                  // also registers.
                  String n7 = "categoryPopup";
                  Popup e7 = new Popup();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  if (elementMap0 != null && n7 != null) {
                    elementMap0.add(n7, e7);
                  }
                  e7.setAlign(CompassAnchor.EAST);
                  e7.setHotSpotPosition(CompassAnchor.WEST);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  {
                    Panel2 e8 = Panel2.checkOut();
                    e8.setElementMap(elementMap0);
                    e8.setPrefSize(new ExtendedDimension(10, 0));
                    e8.setStyle("popup");
                    e7.addBasicElement(e8);
                    e8.onAttributesInitialized();

                    {
                      Placement2 e9 = Placement2.checkOut();
                      e9.setElementMap(elementMap0);
                      e9.setData(Direction2.CENTER);
                      e8.addBasicElement(e9);
                      e9.onAttributesInitialized();

                      e9.onChildrenAdded();
                    }
                    {
                      Label3 e9 = new Label3();
                      e9.onCheckOut();
                      e9.setElementMap(elementMap0);
                      e9.setStyle("PopupInformation");
                      e8.addBasicElement(e9);
                      e9.onAttributesInitialized();

                      {
                        Appearance e10 = e9.getAppearance();
                        e10.setElementMap(elementMap0);
                        ((AlignableAppearance)e10).setAlignment(CompassAnchor.WEST);
                        e9.addBasicElement(e10);
                        e10.onAttributesInitialized();

                        e10.onChildrenAdded();
                      }
                      {
                        FieldBinding e10 = new FieldBinding();
                        e10.onCheckOut();
                        e10.setElementMap(elementMap0);
                        e10.setAttribute("text");
                        e10.setField("name");
                        e9.addBasicElement(e10);
                        e10.onAttributesInitialized();

                        e10.onChildrenAdded();
                      }
                      e9.onChildrenAdded();
                    }
                    e8.onChildrenAdded();
                  }
                  e7.onChildrenAdded();
                }
                e6.onChildrenAdded();
              }
              {
                Panel2 e6 = Panel2.checkOut();
                e6.setElementMap(elementMap0);
                e5.addBasicElement(e6);
                e6.onAttributesInitialized();

                {
                  Positioner e7 = new Positioner();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  e7.setAlign(Anchor.CENTER);
                  e7.setSize(new ExtendedDimension(100f, -2));
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  e7.onChildrenAdded();
                }
                {
                  // The layout is not given an element map and does not register anything under a
                  // name.
                  LinearLayout e7 = LinearLayout.checkOut();
                  e7.setAlign(CompassAnchor.WEST);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  e7.onChildrenAdded();
                }
                {
                  Appearance e7 = e6.getAppearance();
                  e7.setElementMap(elementMap0);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  {
                    // The 3-pixel left inset comes from the appearance of the inner panel, next to
                    // the list's own 5-pixel left padding.
                    PaddingElement e8 = new PaddingElement();
                    e8.onCheckOut();
                    e8.setElementMap(elementMap0);
                    e8.setInsets(new Insets(0, 3, 0, 0));
                    e7.addBasicElement(e8);
                    e8.onAttributesInitialized();

                    e8.onChildrenAdded();
                  }
                  e7.onChildrenAdded();
                }
                {
                  Icon e7 = new Icon();
                  e7.onCheckOut();
                  e7.setElementMap(elementMap0);
                  // The icon is non-blocking and not expandable, so it keeps its own size in the
                  // west-aligned row.
                  e7.setNonBlocking(true);
                  e7.setExpandable(false);
                  e6.addBasicElement(e7);
                  e7.onAttributesInitialized();

                  {
                    Sprite e8 = Sprite.checkOut();
                    e8.setElementMap(elementMap0);
                    e7.addBasicElement(e8);
                    e8.onAttributesInitialized();

                    {
                      FieldBinding e9 = new FieldBinding();
                      e9.onCheckOut();
                      e9.setElementMap(elementMap0);
                      e9.setAttribute("texture");
                      e9.setField("iconUrl");
                      e8.addBasicElement(e9);
                      e9.onAttributesInitialized();

                      e9.onChildrenAdded();
                    }
                    e8.onChildrenAdded();
                  }
                  e7.onChildrenAdded();
                }
                e6.onChildrenAdded();
              }
              e5.onChildrenAdded();
            }
            e4.onChildrenAdded();
          }
          e3.onChildrenAdded();
        }
        e2.onChildrenAdded();
      }
      {
        // This check box is always disabled. It is only shown or hidden through the comparison
        // bound to the category field.
        CheckBox e2 = new CheckBox();
        e2.onCheckOut();
        e2.setElementMap(elementMap0);
        e2.setEnabled(false);
        e2.setStyle("ChannelList");
        e1.addBasicElement(e2);
        e2.onAttributesInitialized();

        {
          Positioner e3 = new Positioner();
          e3.onCheckOut();
          e3.setElementMap(elementMap0);
          e3.setSize(new ExtendedDimension(25, 25));
          e3.setAlign(Anchor.CENTER);
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          e3.onChildrenAdded();
        }
        {
          DataBinding e3 = DataBinding.checkOut();
          e3.setElementMap(elementMap0);
          e3.setName("market");
          e3.setAttribute("visible");
          // The same category field also drives the list's visibility, but here it passes through
          // a different comparison, so the two elements do not have to be visible together.
          e3.setField("currentSearchCategory3");
          e2.addBasicElement(e3);
          e3.onAttributesInitialized();

          {
            Condition3 e4 = new Condition3();
            e4.onCheckOut();
            e4.setElementMap(elementMap0);
            e3.addBasicElement(e4);
            e4.onAttributesInitialized();

            {
              Comparison e5 = new Comparison();
              e5.onCheckOut();
              e5.setElementMap(elementMap0);
              e4.addBasicElement(e5);
              e5.onAttributesInitialized();

              e5.onChildrenAdded();
            }
            e4.onChildrenAdded();
          }
          e3.onChildrenAdded();
        }
        e2.onChildrenAdded();
      }
      // Called after the two direct children (the list and the check box) are attached. The
      // returned panel is the same one already added to the container passed in.
      e1.onChildrenAdded();
      return e1;
    }
  }
}
