/*
 * Builds a server selection screen as a tree of UI elements and returns its root panel. build
 * pushes the given element map on a stack, and most elements, along with the helpers
 * buildServerInfoRow, buildLeftArrow, buildRightArrow, buildValidateBar and buildTooltip, get that
 * map through peek(). Elements are built in one recurring order: obtain the element, give it the
 * map and its attributes, attach it to its parent, call onAttributesInitialized, build its
 * children, then call onChildrenAdded. Data comes in through DataBinding elements that name
 * serverChoice.* keys and through FieldBinding elements that read fields of the current list item.
 * User input goes out as callback strings on mouse and click actions. A few elements are also
 * registered in the map under string ids.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ServerChoiceBuilder implements WindowBuilder
{

    /**
     * Holds the element map for the tree being built. build pushes onto it, and build and all the
     * helpers read the top entry with peek(). On an empty stack, java.util.Stack.peek() throws
     * EmptyStackException, so the helpers only work after build has pushed at least one map.
     */
    private Stack<ElementMap> elementStack = new Stack<>();
    /**
     * Set from the registry argument on each call to build, so it refers to the registry of the
     * most recent call.
     */
    private ElementMapRegistry _ctx;

  /**
   * Returns the root Panel with its whole subtree attached. The root gets a full-size Positioner,
   * a filled background and a NamedSlot for the selected server. It also gets the bottom gradient,
   * the left and right decorators, the title block, the central "sub" panel holding the server
   * grid and validate bar, and finally the hover tooltip. The helpers are called from inside the
   * nesting, at the point where their output has to appear among their parent's children.
   */
  @Override
  public UiElement build(ElementMapRegistry ctx, ElementMap elementMap) {
    _ctx = ctx;

    // A null map may be pushed. In that case peek() returns null, every element gets a null map,
    // and the id registrations guarded by the null checks below are skipped.
    elementStack.push(elementMap);

    // Panels, DataBindings, Paddings, LinearLayouts, BorderPlacements and Sprites come from a
    // static checkOut(). Most other element types are created with new and then have onCheckOut()
    // called on the instance before use.
    Panel sRepresentation = Panel.checkOut();
    sRepresentation.setElementMap(this.elementStack.peek());
    // Registers the root under "root" in the current map, so the map can find it. This happens
    // before any child exists. The same guarded pattern registers "selectedServerReference",
    // "sub", "world", "list" and "serverReference" further down.
    if (this.elementStack.peek() != null) {
      String id = "root";
      if (id != null)
        this.elementStack.peek().add(id, sRepresentation);
    }
    {
      // The root is set to false here, while the server item panel, the flag, the name label and
      // the character counter are set to true.
      sRepresentation.setNonBlocking(false);
    }
    {
      // The root is never attached to a parent in this method. It gets onAttributesInitialized
      // right after its attributes, and its onChildrenAdded is only called just before return,
      // after the tooltip helper has run.
      sRepresentation.onAttributesInitialized();
    }
    {
      // Layout data for the root. It sets a size of 100.0F by 100.0F, given as floats, and no
      // alignment.
      Positioner sLayoutData = new Positioner();
      sLayoutData.onCheckOut();
      sLayoutData.setElementMap(this.elementStack.peek());
      {
        sLayoutData.setSize(new ExtendedDimension(100.0F, 100.0F));
      }
      // The Positioner is attached only after its size is set. Its own onAttributesInitialized and
      // onChildrenAdded follow while it is already a child of the root.
      sRepresentation.addElement(sLayoutData);
      {
        sLayoutData.onAttributesInitialized();
      }
      {
        sLayoutData.onChildrenAdded();
      }
    }
    {
      // The Appearance is read from the panel itself and then also added to it as an element,
      // after getting the map. The same get-then-add step is repeated for every Appearance in this
      // class.
      Appearance sAppearance = sRepresentation.getAppearance();
      sAppearance.setElementMap(this.elementStack.peek());
      sRepresentation.addElement(sAppearance);
      {
        sAppearance.onAttributesInitialized();
      }
      {
        // A ColorFill inside the root's Appearance. All four Color2 components are 1.0F.
        ColorFill sBkgLeave = new ColorFill();
        sBkgLeave.onCheckOut();
        sBkgLeave.setElementMap(this.elementStack.peek());
        {
          sBkgLeave.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        }
        sAppearance.addElement(sBkgLeave);
        {
          sBkgLeave.onAttributesInitialized();
        }
        {
          sBkgLeave.onChildrenAdded();
        }
      }
      {
        sAppearance.onChildrenAdded();
      }
    }
    {
      // An invisible holder for the selected server, registered under "selectedServerReference".
      // The validate button's callback validServer(selectedServerReference) uses the same text as
      // its argument.
      NamedSlot selectedServerReference = new NamedSlot();
      selectedServerReference.onCheckOut();
      selectedServerReference.setElementMap(this.elementStack.peek());
      if (this.elementStack.peek() != null) {
        String id = "selectedServerReference";
        if (id != null)
          this.elementStack.peek().add(id, selectedServerReference);
      }
      sRepresentation.addElement(selectedServerReference);
      {
        selectedServerReference.onAttributesInitialized();
      }
      {
        // Feeds the serverChoice.selectedServerReference key into the slot's "value" attribute.
        // Unlike the SelectionGroup binding below, it names no field, so the slot takes the key's
        // value as a whole.
        DataBinding sBinding = DataBinding.checkOut();
        sBinding.setElementMap(this.elementStack.peek());
        {
          sBinding.setAttribute("value");
        }
        {
          sBinding.setName("serverChoice.selectedServerReference");
        }
        selectedServerReference.addElement(sBinding);
        {
          sBinding.onAttributesInitialized();
        }
        {
          sBinding.onChildrenAdded();
        }
      }
      {
        selectedServerReference.onChildrenAdded();
      }
    }
    {
      // Unlike most elements, this ContentSizer gets no element map and no attribute. The two
      // inner ContentSizers in the grid call setAdaptToContentSize(true), and this one does not.
      ContentSizer sContentSizer = new ContentSizer();
      sContentSizer.onCheckOut();
      {
        sRepresentation.addElement(sContentSizer);
        {
          sContentSizer.onAttributesInitialized();
        }
        {
          sContentSizer.onChildrenAdded();
        }
      }
    }
    {
      // Only the style name and the Positioner below configure this panel. It is anchored SOUTH
      // with a size of 100.0F by 250.
      Panel loginGradientBottom = Panel.checkOut();
      loginGradientBottom.setElementMap(this.elementStack.peek());
      {
        loginGradientBottom.setStyle("loginGradientBottom");
      }
      sRepresentation.addElement(loginGradientBottom);
      {
        loginGradientBottom.onAttributesInitialized();
      }
      {
        Positioner sLayoutData = new Positioner();
        sLayoutData.onCheckOut();
        sLayoutData.setElementMap(this.elementStack.peek());
        {
          sLayoutData.setAlign(Anchor.SOUTH);
        }
        {
          sLayoutData.setSize(new ExtendedDimension(100.0F, 250));
        }
        loginGradientBottom.addElement(sLayoutData);
        {
          sLayoutData.onAttributesInitialized();
        }
        {
          sLayoutData.onChildrenAdded();
        }
      }
      {
        loginGradientBottom.onChildrenAdded();
      }
    }
    {
      // Left decorator, anchored WEST on the root. Its Appearance adds a 200-pixel top inset,
      // matching the right decorator, which mirrors it on the EAST side.
      Icon characterChoiceLeftBackgroundDecorator = new Icon();
      characterChoiceLeftBackgroundDecorator.onCheckOut();
      characterChoiceLeftBackgroundDecorator.setElementMap(this.elementStack.peek());
      {
        characterChoiceLeftBackgroundDecorator.setStyle("characterChoiceLeftBackgroundDecorator");
      }
      sRepresentation.addElement(characterChoiceLeftBackgroundDecorator);
      {
        characterChoiceLeftBackgroundDecorator.onAttributesInitialized();
      }
      {
        Appearance sAppearance = characterChoiceLeftBackgroundDecorator.getAppearance();
        sAppearance.setElementMap(this.elementStack.peek());
        characterChoiceLeftBackgroundDecorator.addElement(sAppearance);
        {
          sAppearance.onAttributesInitialized();
        }
        {
          Padding sDefaultPadding = Padding.checkOut();
          sDefaultPadding.setElementMap(this.elementStack.peek());
          {
            sDefaultPadding.setInsets(new Insets(200, 0, 0, 0));
          }
          sAppearance.addElement(sDefaultPadding);
          {
            sDefaultPadding.onAttributesInitialized();
          }
          {
            sDefaultPadding.onChildrenAdded();
          }
        }
        {
          sAppearance.onChildrenAdded();
        }
      }
      {
        Positioner sLayoutData = new Positioner();
        sLayoutData.onCheckOut();
        sLayoutData.setElementMap(this.elementStack.peek());
        {
          sLayoutData.setAlign(Anchor.WEST);
        }
        characterChoiceLeftBackgroundDecorator.addElement(sLayoutData);
        {
          sLayoutData.onAttributesInitialized();
        }
        {
          sLayoutData.onChildrenAdded();
        }
      }
      {
        characterChoiceLeftBackgroundDecorator.onChildrenAdded();
      }
    }
    {
      // Mirror of the left decorator. Only the style name and the EAST anchor differ, and the top
      // inset is the same 200.
      Icon characterChoiceRightBackgroundDecorator = new Icon();
      characterChoiceRightBackgroundDecorator.onCheckOut();
      characterChoiceRightBackgroundDecorator.setElementMap(this.elementStack.peek());
      {
        characterChoiceRightBackgroundDecorator.setStyle("characterChoiceRightBackgroundDecorator");
      }
      sRepresentation.addElement(characterChoiceRightBackgroundDecorator);
      {
        characterChoiceRightBackgroundDecorator.onAttributesInitialized();
      }
      {
        Appearance sAppearance = characterChoiceRightBackgroundDecorator.getAppearance();
        sAppearance.setElementMap(this.elementStack.peek());
        characterChoiceRightBackgroundDecorator.addElement(sAppearance);
        {
          sAppearance.onAttributesInitialized();
        }
        {
          Padding sDefaultPadding = Padding.checkOut();
          sDefaultPadding.setElementMap(this.elementStack.peek());
          {
            sDefaultPadding.setInsets(new Insets(200, 0, 0, 0));
          }
          sAppearance.addElement(sDefaultPadding);
          {
            sDefaultPadding.onAttributesInitialized();
          }
          {
            sDefaultPadding.onChildrenAdded();
          }
        }
        {
          sAppearance.onChildrenAdded();
        }
      }
      {
        Positioner sLayoutData = new Positioner();
        sLayoutData.onCheckOut();
        sLayoutData.setElementMap(this.elementStack.peek());
        {
          sLayoutData.setAlign(Anchor.EAST);
        }
        characterChoiceRightBackgroundDecorator.addElement(sLayoutData);
        {
          sLayoutData.onAttributesInitialized();
        }
        {
          sLayoutData.onChildrenAdded();
        }
      }
      {
        characterChoiceRightBackgroundDecorator.onChildrenAdded();
      }
    }
    {
      // Title block anchored NORTH. Its children are placed by BorderPlacement data, CENTER for the bar
      // and SOUTH for the subtitle, instead of by a Positioner.
      Panel sTitle = Panel.checkOut();
      sTitle.setElementMap(this.elementStack.peek());
      sRepresentation.addElement(sTitle);
      {
        sTitle.onAttributesInitialized();
      }
      {
        // Anchors the whole title block to the top edge of the root. It is the only Positioner in
        // the title block, since the block's inner children use BorderPlacement.
        Positioner sLayoutData = new Positioner();
        sLayoutData.onCheckOut();
        sLayoutData.setElementMap(this.elementStack.peek());
        {
          sLayoutData.setAlign(Anchor.NORTH);
        }
        sTitle.addElement(sLayoutData);
        {
          sLayoutData.onAttributesInitialized();
        }
        {
          sLayoutData.onChildrenAdded();
        }
      }
      {
        Appearance sAppearance = sTitle.getAppearance();
        sAppearance.setElementMap(this.elementStack.peek());
        sTitle.addElement(sAppearance);
        {
          sAppearance.onAttributesInitialized();
        }
        {
          Padding sDefaultPadding = Padding.checkOut();
          sDefaultPadding.setElementMap(this.elementStack.peek());
          {
            // Moves the title content 10 pixels down from the top edge and adds no side insets.
            sDefaultPadding.setInsets(new Insets(10, 0, 0, 0));
          }
          sAppearance.addElement(sDefaultPadding);
          {
            sDefaultPadding.onAttributesInitialized();
          }
          {
            sDefaultPadding.onChildrenAdded();
          }
        }
        {
          sAppearance.onChildrenAdded();
        }
      }
      {
        // Added with no element map, attributes or layout data, so it is the only child of sTitle
        // that carries no BorderPlacement.
        Filler characterChoiceTopBar = new Filler();
        characterChoiceTopBar.onCheckOut();
        sTitle.addElement(characterChoiceTopBar);
        {
          characterChoiceTopBar.onAttributesInitialized();
        }
        {
          characterChoiceTopBar.onChildrenAdded();
        }
      }
      {
        // The bar holds a Filler, then leftLine on WEST, rightLine on EAST and panelTitle on
        // CENTER. Each placement is given by a BorderPlacement child of that element, not by the
        // bar.
        Panel characterChoiceBar = Panel.checkOut();
        characterChoiceBar.setElementMap(this.elementStack.peek());
        sTitle.addElement(characterChoiceBar);
        {
          characterChoiceBar.onAttributesInitialized();
        }
        {
          BorderPlacement sLayoutData = BorderPlacement.checkOut();
          sLayoutData.setElementMap(this.elementStack.peek());
          {
            sLayoutData.setData(BorderRegion.CENTER);
          }
          characterChoiceBar.addElement(sLayoutData);
          {
            sLayoutData.onAttributesInitialized();
          }
          {
            sLayoutData.onChildrenAdded();
          }
        }
        {
          Filler characterChoiceBarLeft = new Filler();
          characterChoiceBarLeft.onCheckOut();
          characterChoiceBar.addElement(characterChoiceBarLeft);
          {
            characterChoiceBarLeft.onAttributesInitialized();
          }
          {
            characterChoiceBarLeft.onChildrenAdded();
          }
        }
        {
          // Decorative line on the WEST side of the bar. Only the style name and the region tell
          // it apart from rightLine.
          Icon leftLine = new Icon();
          leftLine.onCheckOut();
          leftLine.setElementMap(this.elementStack.peek());
          {
            leftLine.setStyle("leftLine");
          }
          characterChoiceBar.addElement(leftLine);
          {
            leftLine.onAttributesInitialized();
          }
          {
            BorderPlacement sLayoutData = BorderPlacement.checkOut();
            sLayoutData.setElementMap(this.elementStack.peek());
            {
              sLayoutData.setData(BorderRegion.WEST);
            }
            leftLine.addElement(sLayoutData);
            {
              sLayoutData.onAttributesInitialized();
            }
            {
              sLayoutData.onChildrenAdded();
            }
          }
          {
            leftLine.onChildrenAdded();
          }
        }
        {
          // Counterpart of leftLine on the EAST side of the bar.
          Icon rightLine = new Icon();
          rightLine.onCheckOut();
          rightLine.setElementMap(this.elementStack.peek());
          {
            rightLine.setStyle("rightLine");
          }
          characterChoiceBar.addElement(rightLine);
          {
            rightLine.onAttributesInitialized();
          }
          {
            BorderPlacement sLayoutData = BorderPlacement.checkOut();
            sLayoutData.setElementMap(this.elementStack.peek());
            {
              sLayoutData.setData(BorderRegion.EAST);
            }
            rightLine.addElement(sLayoutData);
            {
              sLayoutData.onAttributesInitialized();
            }
            {
              sLayoutData.onChildrenAdded();
            }
          }
          {
            rightLine.onChildrenAdded();
          }
        }
        {
          // The centre of the bar. The 0,5,0,5 insets keep 5 pixels between the main title text
          // and the two side lines.
          Panel panelTitle = Panel.checkOut();
          panelTitle.setElementMap(this.elementStack.peek());
          characterChoiceBar.addElement(panelTitle);
          {
            panelTitle.onAttributesInitialized();
          }
          {
            Appearance sAppearance = panelTitle.getAppearance();
            sAppearance.setElementMap(this.elementStack.peek());
            panelTitle.addElement(sAppearance);
            {
              sAppearance.onAttributesInitialized();
            }
            {
              Padding sDefaultPadding = Padding.checkOut();
              sDefaultPadding.setElementMap(this.elementStack.peek());
              {
                sDefaultPadding.setInsets(new Insets(0, 5, 0, 5));
              }
              sAppearance.addElement(sDefaultPadding);
              {
                sDefaultPadding.onAttributesInitialized();
              }
              {
                sDefaultPadding.onChildrenAdded();
              }
            }
            {
              sAppearance.onChildrenAdded();
            }
          }
          {
            BorderPlacement sLayoutData = BorderPlacement.checkOut();
            sLayoutData.setElementMap(this.elementStack.peek());
            {
              sLayoutData.setData(BorderRegion.CENTER);
            }
            panelTitle.addElement(sLayoutData);
            {
              sLayoutData.onAttributesInitialized();
            }
            {
              sLayoutData.onChildrenAdded();
            }
          }
          {
            BasicLabel characterCreationMainTitle = new BasicLabel();
            characterCreationMainTitle.onCheckOut();
            characterCreationMainTitle.setElementMap(this.elementStack.peek());
            {
              // The whole template is the placeholder, so replace swaps it for the full
              // translation. For example, if translate("selection") returns "Selection", the text
              // becomes exactly "Selection". A null translation would make String.replace throw
              // NullPointerException.
              characterCreationMainTitle.setText("%selection%".replace("%selection%", Translator.getInstance().translate("selection")));
            }
            {
              characterCreationMainTitle.setStyle("characterCreationMainTitle");
            }
            panelTitle.addElement(characterCreationMainTitle);
            {
              characterCreationMainTitle.onAttributesInitialized();
            }
            {
              characterCreationMainTitle.onChildrenAdded();
            }
          }
          {
            panelTitle.onChildrenAdded();
          }
        }
        {
          characterChoiceBar.onChildrenAdded();
        }
      }
      {
        // Subtitle under the bar, placed SOUTH inside sTitle. Its text comes from
        // translate("yourWorld") through the same whole-template replacement used for the main
        // title.
        BasicLabel characterCreationTitle = new BasicLabel();
        characterCreationTitle.onCheckOut();
        characterCreationTitle.setElementMap(this.elementStack.peek());
        {
          characterCreationTitle.setText("%yourWorld%".replace("%yourWorld%", Translator.getInstance().translate("yourWorld")));
        }
        {
          characterCreationTitle.setStyle("characterCreationTitle");
        }
        sTitle.addElement(characterCreationTitle);
        {
          characterCreationTitle.onAttributesInitialized();
        }
        {
          BorderPlacement sLayoutData = BorderPlacement.checkOut();
          sLayoutData.setElementMap(this.elementStack.peek());
          {
            sLayoutData.setData(BorderRegion.SOUTH);
          }
          characterCreationTitle.addElement(sLayoutData);
          {
            sLayoutData.onAttributesInitialized();
          }
          {
            sLayoutData.onChildrenAdded();
          }
        }
        {
          // The Appearance is cast to AlignableAppearance to centre the text. If a label ever
          // returned another Appearance type, the cast would throw ClassCastException while the
          // tree is being built.
          Appearance sAppearance = characterCreationTitle.getAppearance();
          sAppearance.setElementMap(this.elementStack.peek());
          {
            ((AlignableAppearance) sAppearance).setAlignment(CompassAnchor.CENTER);
          }
          characterCreationTitle.addElement(sAppearance);
          {
            sAppearance.onAttributesInitialized();
          }
          {
            sAppearance.onChildrenAdded();
          }
        }
        {
          characterCreationTitle.onChildrenAdded();
        }
      }
      {
        sTitle.onChildrenAdded();
      }
    }
    {

        // Central panel registered under "sub". Its vertical LinearLayout stacks the server grid
        // background first and the validate bar second, because buildValidateBar is called after
        // worldChoiceBackground is complete.
        Panel sub = Panel.checkOut();
        sub.setElementMap(this.elementStack.peek());
        if (this.elementStack.peek() != null) {
          String id = "sub";
          if (id != null)
            this.elementStack.peek().add(id, sub);
        }
        sRepresentation.addElement(sub);
        {
          sub.onAttributesInitialized();
        }
        {
          Positioner sLayoutData = new Positioner();
          sLayoutData.onCheckOut();
          sLayoutData.setElementMap(this.elementStack.peek());
          {
            sLayoutData.setAlign(Anchor.CENTER);
          }
          sub.addElement(sLayoutData);
          {
            sLayoutData.onAttributesInitialized();
          }
          {
            sLayoutData.onChildrenAdded();
          }
        }
        {
          Appearance sAppearance = sub.getAppearance();
          sAppearance.setElementMap(this.elementStack.peek());
          sub.addElement(sAppearance);
          {
            sAppearance.onAttributesInitialized();
          }
          {
            Padding sDefaultPadding = Padding.checkOut();
            sDefaultPadding.setElementMap(this.elementStack.peek());
            {
              // A 50-pixel top inset pushes the grid and validate bar down, below the NORTH title
              // block on the root.
              sDefaultPadding.setInsets(new Insets(50, 0, 0, 0));
            }
            sAppearance.addElement(sDefaultPadding);
            {
              sDefaultPadding.onAttributesInitialized();
            }
            {
              sDefaultPadding.onChildrenAdded();
            }
          }
          {
            sAppearance.onChildrenAdded();
          }
        }
        {
          // Vertical layout, with setHorizontal(false). Children of sub appear in the order they
          // are added: worldChoiceBackground, then the bar from buildValidateBar.
          LinearLayout sLayout = LinearLayout.checkOut();
          sLayout.setHorizontal(false);
          sub.addElement(sLayout);
          {
            sLayout.onAttributesInitialized();
          }
          {
            sLayout.onChildrenAdded();
          }
        }
        {
          // Fixed preferred size of 948 by 546 for the framed area holding the grid and the two
          // scroll arrows.
          Panel worldChoiceBackground = Panel.checkOut();
          worldChoiceBackground.setElementMap(this.elementStack.peek());
          {
            worldChoiceBackground.setStyle("worldChoiceBackground");
          }
          {
            worldChoiceBackground.setPrefSize(new ExtendedDimension(948, 546));
          }
          sub.addElement(worldChoiceBackground);
          {
            worldChoiceBackground.onAttributesInitialized();
          }
          {
            // Container for the SelectionGroup, the GridList and both arrows. It is attached
            // before onAttributesInitialized and has no style or layout data of its own.
            Panel world = Panel.checkOut();
            world.setElementMap(this.elementStack.peek());
            {
              worldChoiceBackground.addElement(world);
            }
            {
              world.onAttributesInitialized();
            }
            {
              Appearance sAppearance = world.getAppearance();
              sAppearance.setElementMap(this.elementStack.peek());
              world.addElement(sAppearance);
              {
                sAppearance.onAttributesInitialized();
              }
              {
                Padding sDefaultPadding = Padding.checkOut();
                sDefaultPadding.setElementMap(this.elementStack.peek());
                {
                  // Insets of 120 top and 60 bottom. Taken from the 546-pixel preferred height of
                  // the parent, they leave 366 pixels, which is more than the 330-pixel grid cell
                  // height.
                  sDefaultPadding.setInsets(new Insets(120, 0, 60, 0));
                }
                sAppearance.addElement(sDefaultPadding);
                {
                  sDefaultPadding.onAttributesInitialized();
                }
                {
                  sDefaultPadding.onChildrenAdded();
                }
              }
              {
                sAppearance.onChildrenAdded();
              }
            }
            {
              // With adaptToContentSize set to true, this sizer differs from the root's one, which
              // leaves that flag unset.
              ContentSizer sContentSizer = new ContentSizer();
              sContentSizer.onCheckOut();
              {
                sContentSizer.setAdaptToContentSize(true);
              }
              {
                world.addElement(sContentSizer);
                {
                  sContentSizer.onAttributesInitialized();
                }
                {
                  sContentSizer.onChildrenAdded();
                }
              }
            }
            {
              // Registered under "world", the same string that every gate RadioButton uses as its
              // group id. This is the group the gates are tied to.
              SelectionGroup world1 = new SelectionGroup();
              world1.onCheckOut();
              world1.setElementMap(this.elementStack.peek());
              if (this.elementStack.peek() != null) {
                String id = "world";
                if (id != null)
                  this.elementStack.peek().add(id, world1);
              }
              {
                world.addElement(world1);
              }
              {
                world1.onAttributesInitialized();
              }
              {
                // Binds the group's "value" to the "name" field of
                // serverChoice.selectedServerReference. This is the same key the root NamedSlot
                // and the validate button's enabled binding read.
                DataBinding sBinding = DataBinding.checkOut();
                sBinding.setElementMap(this.elementStack.peek());
                {
                  sBinding.setName("serverChoice.selectedServerReference");
                }
                {
                  sBinding.setAttribute("value");
                }
                {
                  sBinding.setField("name");
                }
                world1.addElement(sBinding);
                {
                  sBinding.onAttributesInitialized();
                }
                {
                  sBinding.onChildrenAdded();
                }
              }
              {
                world1.onChildrenAdded();
              }
            }
            {
              // The server grid, registered under "list". One row of horizontal cells is filled
              // from serverChoice.serverReferencesList and drawn with the ListItemRenderer
              // template added further down.
              GridList list = new GridList();
              list.onCheckOut();
              list.setElementMap(this.elementStack.peek());
              if (this.elementStack.peek() != null) {
                String id = "list";
                if (id != null)
                  this.elementStack.peek().add(id, list);
              }
              {
                list.setHorizontal(true);
              }
              {
                // Each cell is 230 by 330. The 330 height matches the preferred height given to
                // serverChoiceItem in the item template.
                list.setCellSize(new ExtendedDimension(230, 330));
              }
              {
                list.setAutoIdealSize(true);
              }
              {
                // With auto ideal size on, the grid is held between 1 and 3 columns and exactly 1
                // row. At the maximum of 3 columns it is 690 pixels of cells, and 750 with the
                // 30-pixel side insets added below.
                list.setIdealSizeMinColumns(1);
              }
              {
                list.setIdealSizeMaxColumns(3);
              }
              {
                list.setIdealSizeMinRows(1);
              }
              {
                list.setIdealSizeMaxRows(1);
              }
              {
                // With the scroll bar forced hidden, the arrow buttons from buildLeftArrow and
                // buildRightArrow are the scroll controls placed next to this grid.
                list.setScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
              }
              {
                world.addElement(list);
              }
              {
                list.onAttributesInitialized();
              }
              {
                Appearance sAppearance = list.getAppearance();
                sAppearance.setElementMap(this.elementStack.peek());
                list.addElement(sAppearance);
                {
                  sAppearance.onAttributesInitialized();
                }
                {
                  Padding sDefaultPadding = Padding.checkOut();
                  sDefaultPadding.setElementMap(this.elementStack.peek());
                  {
                    // Insets of 30 on the left and right only, giving horizontal room on each side
                    // of the cells.
                    sDefaultPadding.setInsets(new Insets(0, 30, 0, 30));
                  }
                  sAppearance.addElement(sDefaultPadding);
                  {
                    sDefaultPadding.onAttributesInitialized();
                  }
                  {
                    sDefaultPadding.onChildrenAdded();
                  }
                }
                {
                  sAppearance.onChildrenAdded();
                }
              }
              {
                Positioner sLayoutData = new Positioner();
                sLayoutData.onCheckOut();
                sLayoutData.setElementMap(this.elementStack.peek());
                {
                  sLayoutData.setSize(new ExtendedDimension(-2, 100.0F));
                }
                {
                  sLayoutData.setAlign(Anchor.CENTER);
                }
                list.addElement(sLayoutData);
                {
                  sLayoutData.onAttributesInitialized();
                }
                {
                  sLayoutData.onChildrenAdded();
                }
              }
              {
                // Fills the grid's "content" from serverChoice.serverReferencesList. The arrows
                // bind their "visible" attribute to this same key.
                DataBinding sBinding = DataBinding.checkOut();
                sBinding.setElementMap(this.elementStack.peek());
                {
                  sBinding.setAttribute("content");
                }
                {
                  sBinding.setName("serverChoice.serverReferencesList");
                }
                list.addElement(sBinding);
                {
                  sBinding.onAttributesInitialized();
                }
                {
                  sBinding.onChildrenAdded();
                }
              }
              {
                // Template for each grid cell. Its children are a ConditionBlock and the
                // serverChoiceItem panel, and the FieldBindings inside the panel read fields of
                // the item being drawn.
                ListItemRenderer itselectList = new ListItemRenderer();
                itselectList.onCheckOut();
                itselectList.setElementMap(this.elementStack.peek());
                {
                  list.addElement(itselectList);
                }
                {
                  itselectList.onAttributesInitialized();
                }
                {
                  // The condition is built as nested elements: a ConditionBlock holding an
                  // AndCondition, which holds a Wrapper, which holds a Placeholder. No key or
                  // value is set on any of these four.
                  ConditionBlock serverCondition = new ConditionBlock();
                  serverCondition.onCheckOut();
                  serverCondition.setElementMap(this.elementStack.peek());
                  {
                    itselectList.addElement(serverCondition);
                  }
                  {
                    serverCondition.onAttributesInitialized();
                  }
                  {
                    AndCondition sAndCondition = new AndCondition();
                    sAndCondition.onCheckOut();
                    sAndCondition.setElementMap(this.elementStack.peek());
                    {
                      serverCondition.addElement(sAndCondition);
                    }
                    {
                      sAndCondition.onAttributesInitialized();
                    }
                    {
                      Wrapper sBaseItemTemplateCondition = new Wrapper();
                      sBaseItemTemplateCondition.onCheckOut();
                      sBaseItemTemplateCondition.setElementMap(this.elementStack.peek());
                      {
                        sAndCondition.addElement(sBaseItemTemplateCondition);
                      }
                      {
                        sBaseItemTemplateCondition.onAttributesInitialized();
                      }
                      {
                        Placeholder placeholder = new Placeholder();
                        placeholder.onCheckOut();
                        placeholder.setElementMap(this.elementStack.peek());
                        {
                          sBaseItemTemplateCondition.addElement(placeholder);
                        }
                        {
                          placeholder.onAttributesInitialized();
                        }
                        {
                          placeholder.onChildrenAdded();
                        }
                      }
                      {
                        sBaseItemTemplateCondition.onChildrenAdded();
                      }
                    }
                    {
                      sAndCondition.onChildrenAdded();
                    }
                  }
                  {
                    serverCondition.onChildrenAdded();
                  }
                }
                {
                  // Each cell body sets nonBlocking to true and a preferred height of 330, the
                  // same height as the grid cell. Its vertical layout stacks serverInfo (picture,
                  // gate, counter) above the 40-high row from buildServerInfoRow.
                  Panel serverChoiceItem = Panel.checkOut();
                  serverChoiceItem.setElementMap(this.elementStack.peek());
                  {
                    serverChoiceItem.setNonBlocking(true);
                  }
                  {
                    serverChoiceItem.setPrefSize(new ExtendedDimension(0, 330));
                  }
                  itselectList.addElement(serverChoiceItem);
                  {
                    serverChoiceItem.onAttributesInitialized();
                  }
                  {
                    // A per-item slot registered under "serverReference" in the map on top of the
                    // stack. The gate callbacks pass serverReference as their argument, written
                    // with the same text.
                    NamedSlot serverReference = new NamedSlot();
                    serverReference.onCheckOut();
                    serverReference.setElementMap(this.elementStack.peek());
                    if (this.elementStack.peek() != null) {
                      String id = "serverReference";
                      if (id != null)
                        this.elementStack.peek().add(id, serverReference);
                    }
                    serverChoiceItem.addElement(serverReference);
                    {
                      serverReference.onAttributesInitialized();
                    }
                    {
                      // Fills the slot's "value" from the current item. No field is set, unlike
                      // the other FieldBindings in this template.
                      FieldBinding sBinding = new FieldBinding();
                      sBinding.onCheckOut();
                      sBinding.setElementMap(this.elementStack.peek());
                      {
                        sBinding.setAttribute("value");
                      }
                      serverReference.addElement(sBinding);
                      {
                        sBinding.onAttributesInitialized();
                      }
                      {
                        sBinding.onChildrenAdded();
                      }
                    }
                    {
                      serverReference.onChildrenAdded();
                    }
                  }
                  {
                    // Vertical layout aligned NORTH, so content stacks downward from the top of
                    // the 330-pixel cell.
                    LinearLayout sLayout = LinearLayout.checkOut();
                    sLayout.setHorizontal(false);
                    {
                      sLayout.setAlign(CompassAnchor.NORTH);
                    }
                    serverChoiceItem.addElement(sLayout);
                    {
                      sLayout.onAttributesInitialized();
                    }
                    {
                      sLayout.onChildrenAdded();
                    }
                  }
                  {
                    // setExpandable(false) is called straight after setElementMap, outside the
                    // usual braced attribute block. Its ContentSizer adapts to content, so the
                    // panel takes the size of the picture, gate and counter it holds.
                    Panel serverInfo = Panel.checkOut();
                    serverInfo.setElementMap(this.elementStack.peek());
                    serverInfo.setExpandable(false);
                    {
                      serverChoiceItem.addElement(serverInfo);
                    }
                    {
                      serverInfo.onAttributesInitialized();
                    }
                    {
                      ContentSizer sContentSizer = new ContentSizer();
                      sContentSizer.onCheckOut();
                      {
                        sContentSizer.setAdaptToContentSize(true);
                      }
                      {
                        serverInfo.addElement(sContentSizer);
                        {
                          sContentSizer.onAttributesInitialized();
                        }
                        {
                          sContentSizer.onChildrenAdded();
                        }
                      }
                    }
                    {
                      // Picture for the server, centred and sized 200 by 249. The gate and counter
                      // below are also centred, so the three children are placed at the same
                      // centre point.
                      Panel worldPicture = Panel.checkOut();
                      worldPicture.setElementMap(this.elementStack.peek());
                      {
                        worldPicture.setStyle("worldChoicePaysage");
                      }
                      serverInfo.addElement(worldPicture);
                      {
                        worldPicture.onAttributesInitialized();
                      }
                      {
                        Positioner sLayoutData = new Positioner();
                        sLayoutData.onCheckOut();
                        sLayoutData.setElementMap(this.elementStack.peek());
                        {
                          sLayoutData.setAlign(Anchor.CENTER);
                        }
                        {
                          sLayoutData.setSize(new ExtendedDimension(200, 249));
                        }
                        worldPicture.addElement(sLayoutData);
                        {
                          sLayoutData.onAttributesInitialized();
                        }
                        {
                          sLayoutData.onChildrenAdded();
                        }
                      }
                      {
                        worldPicture.onChildrenAdded();
                      }
                    }
                    {
                      // One radio button per item with group id "world", matching the
                      // SelectionGroup registered under that id. Its "value" is bound to the
                      // item's "name" field further down.
                      RadioButton gate = new RadioButton();
                      gate.onCheckOut();
                      gate.setElementMap(this.elementStack.peek());
                      {
                        gate.setGroupId("world");
                      }
                      {
                        gate.setStyle("worldChoiceGate");
                      }
                      {
                        // A release calls selectServer with the item's serverReference slot.
                        // Selection therefore happens on button release, not on press.
                        MouseReleaseTool sAction = new MouseReleaseTool();
                        sAction.setCallback("wakfu.serverChoice:selectServer(serverReference)");
                        {
                          gate.setOnMouseRelease(sAction);
                        }
                      }
                      {
                        // A double click calls validServerDoubleClick with the same slot, next to
                        // the validate button's own validServer(selectedServerReference) callback.
                        DoubleClickAction sAction = new DoubleClickAction();
                        sAction.setCallback("wakfu.serverChoice:validServerDoubleClick(serverReference)");
                        {
                          gate.setOnDoubleClick(sAction);
                        }
                      }
                      {
                        // Enter passes the item's serverReference slot, while the exit handler
                        // below calls mouseExitOffServer with no argument.
                        MouseEnterAction sAction = new MouseEnterAction();
                        sAction.setCallback("wakfu.serverChoice:mouseEnterOnServer(serverReference)");
                        {
                          gate.setOnMouseEnter(sAction);
                        }
                      }
                      {
                        MouseExitHandler sAction = new MouseExitHandler();
                        sAction.setCallback("wakfu.serverChoice:mouseExitOffServer");
                        {
                          gate.setOnMouseExit(sAction);
                        }
                      }
                      {
                        serverInfo.addElement(gate);
                      }
                      {
                        gate.onAttributesInitialized();
                      }
                      {
                        Positioner sLayoutData = new Positioner();
                        sLayoutData.onCheckOut();
                        sLayoutData.setElementMap(this.elementStack.peek());
                        {
                          sLayoutData.setAlign(Anchor.CENTER);
                        }
                        gate.addElement(sLayoutData);
                        {
                          sLayoutData.onAttributesInitialized();
                        }
                        {
                          sLayoutData.onChildrenAdded();
                        }
                      }
                      {
                        // Binds the gate's "value" to the item's "name" field, the same field the
                        // SelectionGroup reads from serverChoice.selectedServerReference.
                        FieldBinding sBinding = new FieldBinding();
                        sBinding.onCheckOut();
                        sBinding.setElementMap(this.elementStack.peek());
                        {
                          sBinding.setAttribute("value");
                        }
                        {
                          sBinding.setField("name");
                        }
                        gate.addElement(sBinding);
                        {
                          sBinding.onAttributesInitialized();
                        }
                        {
                          sBinding.onChildrenAdded();
                        }
                      }
                      {
                        gate.onChildrenAdded();
                      }
                    }
                    {
                      // Repeats its styled image a set number of times. Events pass through it
                      // because it is nonBlocking, and it is centred over the picture like the
                      // gate.
                      CounterWidget characterCounter = new CounterWidget();
                      characterCounter.onCheckOut();
                      characterCounter.setElementMap(this.elementStack.peek());
                      {
                        // Starting value of 1, used until the FieldBinding below writes the item's
                        // characterNumber into repeatNumber.
                        characterCounter.setRepeatNumber(1);
                      }
                      {
                        characterCounter.setStyle("worldChoiceSmallCharacter");
                      }
                      {
                        characterCounter.setNonBlocking(true);
                      }
                      {
                        serverInfo.addElement(characterCounter);
                      }
                      {
                        characterCounter.onAttributesInitialized();
                      }
                      {
                        Positioner sLayoutData = new Positioner();
                        sLayoutData.onCheckOut();
                        sLayoutData.setElementMap(this.elementStack.peek());
                        {
                          sLayoutData.setAlign(Anchor.CENTER);
                        }
                        characterCounter.addElement(sLayoutData);
                        {
                          sLayoutData.onAttributesInitialized();
                        }
                        {
                          sLayoutData.onChildrenAdded();
                        }
                      }
                      {
                        // Maps the item's "characterNumber" field onto "repeatNumber". Here
                        // setField comes before setAttribute, the reverse of the other bindings,
                        // and the order of the two setters is free.
                        FieldBinding sBinding = new FieldBinding();
                        sBinding.onCheckOut();
                        sBinding.setElementMap(this.elementStack.peek());
                        {
                          sBinding.setField("characterNumber");
                        }
                        {
                          sBinding.setAttribute("repeatNumber");
                        }
                        characterCounter.addElement(sBinding);
                        {
                          sBinding.onAttributesInitialized();
                        }
                        {
                          sBinding.onChildrenAdded();
                        }
                      }
                      {
                        characterCounter.onChildrenAdded();
                      }
                    }
                    {
                      serverInfo.onChildrenAdded();
                    }
                  }

                    // The helper attaches the 40-high name row to serverChoiceItem itself, so the
                    // returned value is not used. It runs after serverInfo is complete, so the row
                    // is stacked below it by the NORTH-aligned vertical layout.
                    buildServerInfoRow(serverChoiceItem);

                    {
                  // Called only after the helper has added the row, so, as with every other parent
                  // here, onChildrenAdded follows the last child.
                  serverChoiceItem.onChildrenAdded();
                }
              }
              {
                itselectList.onChildrenAdded();
              }
            }
            {
              list.onChildrenAdded();
            }
          }

            // Both arrows are added to world after the grid, positioned WEST and EAST by their own
            // Positioners. Each is attached inside its helper, so the returned values are
            // discarded.
            buildLeftArrow(world);

            buildRightArrow(world);

            {
            world.onChildrenAdded();
          }
        }
        {
          worldChoiceBackground.onChildrenAdded();
        }
      }

        // Adds the validate and back buttons to sub after worldChoiceBackground, which places them
        // below the grid in the vertical layout.
        buildValidateBar(sub);

        {
        sub.onChildrenAdded();
      }
    }

      // The tooltip is the last child added to the root, after the title, grid and bar, and it is
      // attached inside the helper.
      buildTooltip(sRepresentation);
      {
      sRepresentation.onChildrenAdded();
    }
    // The root is returned only after its onChildrenAdded, so callers receive a tree whose hooks
    // have all run.
    return (sRepresentation);
  }

  /**
   * Builds the 40-high row under a server picture: flag, name, community and status, stacked
   * vertically and all read from the current item by FieldBinding. The row is attached to parent
   * before it is returned. This needs a map on the element stack, because peek() throws on an
   * empty stack.
   */
  public UiElement buildServerInfoRow(UiElement parent) {
    // The map is read once and reused for every element in the row. A null top entry is passed on
    // to each element as it is.
    ElementMap elementMap = this.elementStack.peek();
    Panel serverInfo = Panel.checkOut();
    serverInfo.setElementMap(elementMap);
    {
      // A preferred width of 0 and a height of 40. Together with the 20-pixel side insets below,
      // this sets the strip under the picture in each cell.
      serverInfo.setPrefSize(new ExtendedDimension(0, 40));
    }
    serverInfo.setExpandable(false);
    {
      parent.addElement(serverInfo);
    }
    {
      serverInfo.onAttributesInitialized();
    }
    {
      Appearance sAppearance = serverInfo.getAppearance();
      sAppearance.setElementMap(elementMap);
      serverInfo.addElement(sAppearance);
      {
        sAppearance.onAttributesInitialized();
      }
      {
        Padding sDefaultPadding = Padding.checkOut();
        sDefaultPadding.setElementMap(elementMap);
        {
          sDefaultPadding.setInsets(new Insets(0, 20, 0, 20));
        }
        sAppearance.addElement(sDefaultPadding);
        {
          sDefaultPadding.onAttributesInitialized();
        }
        {
          sDefaultPadding.onChildrenAdded();
        }
      }
      {
        sAppearance.onChildrenAdded();
      }
    }
    {
      // Vertical layout, so the flag, name, community and status are stacked in the order they are
      // added below.
      LinearLayout sLayout = LinearLayout.checkOut();
      sLayout.setHorizontal(false);
      serverInfo.addElement(sLayout);
      {
        sLayout.onAttributesInitialized();
      }
      {
        sLayout.onChildrenAdded();
      }
    }
    {
      // A fixed 20 by 14 display size. The 2 left and 3 right insets make the flag take 25 pixels
      // across.
      Icon flag = new Icon();
      flag.onCheckOut();
      flag.setElementMap(elementMap);
      {
        flag.setExpandable(false);
      }
      {
        flag.setDisplaySize(new ExtendedDimension(20, 14));
      }
      {
        flag.setNonBlocking(true);
      }
      serverInfo.addElement(flag);
      {
        flag.onAttributesInitialized();
      }
      {
        Appearance sAppearance = flag.getAppearance();
        sAppearance.setElementMap(elementMap);
        {
          flag.addElement(sAppearance);
        }
        {
          sAppearance.onAttributesInitialized();
        }
        {
          Padding sDefaultPadding = Padding.checkOut();
          sDefaultPadding.setElementMap(elementMap);
          {
            sDefaultPadding.setInsets(new Insets(0, 2, 0, 3));
          }
          {
            sAppearance.addElement(sDefaultPadding);
          }
          {
            sDefaultPadding.onAttributesInitialized();
          }
          {
            sDefaultPadding.onChildrenAdded();
          }
        }
        {
          sAppearance.onChildrenAdded();
        }
      }
      {
        // The flag image is a Sprite whose "texture" is bound to the current item's "iconUrl"
        // field.
        Sprite sRepresentation = Sprite.checkOut();
        sRepresentation.setElementMap(elementMap);
        {
          flag.addElement(sRepresentation);
        }
        {
          sRepresentation.onAttributesInitialized();
        }
        {
          FieldBinding sBinding = new FieldBinding();
          sBinding.onCheckOut();
          sBinding.setElementMap(elementMap);
          {
            sBinding.setAttribute("texture");
          }
          {
            sBinding.setField("iconUrl");
          }
          {
            sRepresentation.addElement(sBinding);
          }
          {
            sBinding.onAttributesInitialized();
          }
          {
            sBinding.onChildrenAdded();
          }
        }
        {
          sRepresentation.onChildrenAdded();
        }
      }
      {
        flag.onChildrenAdded();
      }
    }
    {
      // Server name taken from the item's "name" field and drawn with the "title" style. The
      // centring below uses the same AlignableAppearance cast as the subtitle, with the same
      // ClassCastException risk.
      BasicLabel name = new BasicLabel();
      name.onCheckOut();
      name.setElementMap(elementMap);
      {
        name.setStyle("title");
      }
      {
        name.setNonBlocking(true);
      }
      {
        serverInfo.addElement(name);
      }
      {
        name.onAttributesInitialized();
      }
      {
        Appearance sAppearance = name.getAppearance();
        sAppearance.setElementMap(elementMap);
        {
          ((AlignableAppearance) sAppearance).setAlignment(CompassAnchor.CENTER);
        }
        {
          name.addElement(sAppearance);
        }
        {
          sAppearance.onAttributesInitialized();
        }
        {
          sAppearance.onChildrenAdded();
        }
      }
      {
        FieldBinding sBinding = new FieldBinding();
        sBinding.onCheckOut();
        sBinding.setElementMap(elementMap);
        {
          sBinding.setAttribute("text");
        }
        {
          sBinding.setField("name");
        }
        {
          name.addElement(sBinding);
        }
        {
          sBinding.onAttributesInitialized();
        }
        {
          sBinding.onChildrenAdded();
        }
      }
      {
        name.onChildrenAdded();
      }
    }
    {
      // Shows the item's "community" field as text, with no Appearance or padding of its own.
      BasicLabel community = new BasicLabel();
      community.onCheckOut();
      community.setElementMap(elementMap);
      {
        community.setStyle("worldChoiceServerInfo");
      }
      {
        serverInfo.addElement(community);
      }
      {
        community.onAttributesInitialized();
      }
      {
        FieldBinding sBinding = new FieldBinding();
        sBinding.onCheckOut();
        sBinding.setElementMap(elementMap);
        {
          sBinding.setAttribute("text");
        }
        {
          sBinding.setField("community");
        }
        {
          community.addElement(sBinding);
        }
        {
          sBinding.onAttributesInitialized();
        }
        {
          sBinding.onChildrenAdded();
        }
      }
      {
        community.onChildrenAdded();
      }
    }
    {
      // A SelectableLabel, where the other three entries use BasicLabel or Icon. Its text is bound
      // to the item field named "statut".
      SelectableLabel status = new SelectableLabel();
      status.onCheckOut();
      status.setElementMap(elementMap);
      {
        status.setStyle("worldChoiceServerStatus");
      }
      {
        serverInfo.addElement(status);
      }
      {
        status.onAttributesInitialized();
      }
      {
        FieldBinding sBinding = new FieldBinding();
        sBinding.onCheckOut();
        sBinding.setElementMap(elementMap);
        {
          sBinding.setAttribute("text");
        }
        {
          sBinding.setField("statut");
        }
        {
          status.addElement(sBinding);
        }
        {
          sBinding.onAttributesInitialized();
        }
        {
          sBinding.onChildrenAdded();
        }
      }
      {
        status.onChildrenAdded();
      }
    }
    {
      serverInfo.onChildrenAdded();
    }
    // Returned already attached to parent, so callers may ignore the result, as build does.
    return serverInfo;
  }

  /**
   * Builds the left scroll arrow and attaches it to parent. Press starts scrolling left. Both
   * release and leaving the button call stopScroll, so moving off the button while it is held also
   * stops scrolling. Visibility depends on the size of serverChoice.serverReferencesList checked
   * against the constant "3". This needs a map on the element stack.
   */
  public UiElement buildLeftArrow(UiElement parent) {
    ElementMap elementMap = this.elementStack.peek();
    ButtonWidget leftArrow = new ButtonWidget();
    leftArrow.onCheckOut();
    leftArrow.setElementMap(elementMap);
    {
      leftArrow.setStyle("CharacterCreationBigLeftArrow");
    }
    {
      // Scrolling is started by a press and stopped by the release or exit callbacks below, not by
      // a single click.
      MousePressedTrigger sAction = new MousePressedTrigger();
      sAction.setCallback("wakfu.serverChoice:startScrollLeft");
      {
        leftArrow.setOnMousePress(sAction);
      }
    }
    {
      MouseReleaseTool sAction = new MouseReleaseTool();
      sAction.setCallback("wakfu.serverChoice:stopScroll");
      {
        leftArrow.setOnMouseRelease(sAction);
      }
    }
    {
      MouseExitHandler sAction = new MouseExitHandler();
      sAction.setCallback("wakfu.serverChoice:stopScroll");
      {
        leftArrow.setOnMouseExit(sAction);
      }
    }
    {
      parent.addElement(leftArrow);
    }
    {
      leftArrow.onAttributesInitialized();
    }
    {
      Positioner sLayoutData = new Positioner();
      sLayoutData.onCheckOut();
      sLayoutData.setElementMap(elementMap);
      {
        sLayoutData.setSize(new ExtendedDimension(-2, -2));
      }
      {
        sLayoutData.setAlign(Anchor.WEST);
      }
      {
        // Moves the arrow 25 pixels right of the WEST edge and 30 down. The right arrow uses -25
        // and 30, so the pair sit symmetrically.
        sLayoutData.setXOffset(25);
      }
      {
        sLayoutData.setYOffset(30);
      }
      leftArrow.addElement(sLayoutData);
      {
        sLayoutData.onAttributesInitialized();
      }
      {
        sLayoutData.onChildrenAdded();
      }
    }
    {
      // Drives "visible" from serverChoice.serverReferencesList, the same key that fills the grid,
      // through the condition built below.
      DataBinding sBinding = DataBinding.checkOut();
      sBinding.setElementMap(elementMap);
      {
        sBinding.setName("serverChoice.serverReferencesList");
      }
      {
        sBinding.setAttribute("visible");
      }
      leftArrow.addElement(sBinding);
      {
        sBinding.onAttributesInitialized();
      }
      {
        ConditionBlock sCondition = new ConditionBlock();
        sCondition.onCheckOut();
        sCondition.setElementMap(elementMap);
        {
          sBinding.addElement(sCondition);
        }
        {
          sCondition.onAttributesInitialized();
        }
        {
          KeyCondition sKeyCondition = new KeyCondition();
          sKeyCondition.onCheckOut();
          sKeyCondition.setElementMap(elementMap);
          {
            // The condition reads the bound value's "size" key and holds the string constant "3"
            // through a ConstantValue child.
            sKeyCondition.setKey("size");
          }
          {
            sCondition.addElement(sKeyCondition);
          }
          {
            sKeyCondition.onAttributesInitialized();
          }
          {
            ConstantValue sValueField = new ConstantValue();
            sValueField.onCheckOut();
            sValueField.setElementMap(elementMap);
            {
              sValueField.setValue("3");
            }
            {
              sKeyCondition.addElement(sValueField);
            }
            {
              sValueField.onAttributesInitialized();
            }
            {
              sValueField.onChildrenAdded();
            }
          }
          {
            sKeyCondition.onChildrenAdded();
          }
        }
        {
          sCondition.onChildrenAdded();
        }
      }
      {
        sBinding.onChildrenAdded();
      }
    }
    {
      leftArrow.onChildrenAdded();
    }
    return leftArrow;
  }

  /**
   * Builds the right scroll arrow and attaches it to parent, in the same way as buildLeftArrow. It
   * differs only in the style name, the startScrollRight press callback, the EAST anchor and the
   * -25 x offset. Release and exit both call stopScroll. Visibility comes from the same
   * size-against-"3" condition on serverChoice.serverReferencesList. It needs a map on the element
   * stack.
   */
  public UiElement buildRightArrow(UiElement parent) {
    ElementMap elementMap = this.elementStack.peek();
    ButtonWidget rightArrow = new ButtonWidget();
    rightArrow.onCheckOut();
    rightArrow.setElementMap(elementMap);
    {
      rightArrow.setStyle("CharacterCreationBigRightArrow");
    }
    {
      MousePressedTrigger sAction = new MousePressedTrigger();
      sAction.setCallback("wakfu.serverChoice:startScrollRight");
      {
        rightArrow.setOnMousePress(sAction);
      }
    }
    {
      MouseReleaseTool sAction = new MouseReleaseTool();
      sAction.setCallback("wakfu.serverChoice:stopScroll");
      {
        rightArrow.setOnMouseRelease(sAction);
      }
    }
    {
      MouseExitHandler sAction = new MouseExitHandler();
      sAction.setCallback("wakfu.serverChoice:stopScroll");
      {
        rightArrow.setOnMouseExit(sAction);
      }
    }
    {
      parent.addElement(rightArrow);
    }
    {
      rightArrow.onAttributesInitialized();
    }
    {
      Positioner sLayoutData = new Positioner();
      sLayoutData.onCheckOut();
      sLayoutData.setElementMap(elementMap);
      {
        sLayoutData.setSize(new ExtendedDimension(-2, -2));
      }
      {
        sLayoutData.setAlign(Anchor.EAST);
      }
      {
        // The negative x offset moves the arrow 25 pixels in from the EAST edge, mirroring the
        // left arrow's +25.
        sLayoutData.setXOffset(-25);
      }
      {
        sLayoutData.setYOffset(30);
      }
      rightArrow.addElement(sLayoutData);
      {
        sLayoutData.onAttributesInitialized();
      }
      {
        sLayoutData.onChildrenAdded();
      }
    }
    {
      DataBinding sBinding = DataBinding.checkOut();
      sBinding.setElementMap(elementMap);
      {
        sBinding.setName("serverChoice.serverReferencesList");
      }
      {
        sBinding.setAttribute("visible");
      }
      rightArrow.addElement(sBinding);
      {
        sBinding.onAttributesInitialized();
      }
      {
        ConditionBlock sCondition = new ConditionBlock();
        sCondition.onCheckOut();
        sCondition.setElementMap(elementMap);
        {
          sBinding.addElement(sCondition);
        }
        {
          sCondition.onAttributesInitialized();
        }
        {
          KeyCondition sKeyCondition = new KeyCondition();
          sKeyCondition.onCheckOut();
          sKeyCondition.setElementMap(elementMap);
          {
            sKeyCondition.setKey("size");
          }
          {
            sCondition.addElement(sKeyCondition);
          }
          {
            sKeyCondition.onAttributesInitialized();
          }
          {
            ConstantValue sValueField = new ConstantValue();
            sValueField.onCheckOut();
            sValueField.setElementMap(elementMap);
            {
              sValueField.setValue("3");
            }
            {
              sKeyCondition.addElement(sValueField);
            }
            {
              sValueField.onAttributesInitialized();
            }
            {
              sValueField.onChildrenAdded();
            }
          }
          {
            sKeyCondition.onChildrenAdded();
          }
        }
        {
          sCondition.onChildrenAdded();
        }
      }
      {
        sBinding.onChildrenAdded();
      }
    }
    {
      rightArrow.onChildrenAdded();
    }
    return rightArrow;
  }

  /**
   * Builds the bar under the server grid: the validate button inside a grey panel, then the back
   * button, stacked vertically. The bar is returned already attached to parent, and this needs a
   * map on the element stack.
   */
  public UiElement buildValidateBar(UiElement parent) {
    ElementMap elementMap = this.elementStack.peek();
    Panel validateBar = Panel.checkOut();
    validateBar.setElementMap(elementMap);
    {
      parent.addElement(validateBar);
    }
    {
      validateBar.onAttributesInitialized();
    }
    {
      // The bar is positioned with an Aligner set to CENTER instead of the Positioner used
      // elsewhere in the tree.
      Aligner sLayoutData = new Aligner();
      sLayoutData.onCheckOut();
      sLayoutData.setElementMap(elementMap);
      {
        sLayoutData.setAlign(CompassAnchor.CENTER);
      }
      validateBar.addElement(sLayoutData);
      {
        sLayoutData.onAttributesInitialized();
      }
      {
        sLayoutData.onChildrenAdded();
      }
    }
    {
      Appearance sAppearance = validateBar.getAppearance();
      sAppearance.setElementMap(elementMap);
      validateBar.addElement(sAppearance);
      {
        sAppearance.onAttributesInitialized();
      }
      {
        Padding sDefaultPadding = Padding.checkOut();
        sDefaultPadding.setElementMap(elementMap);
        {
          sDefaultPadding.setInsets(new Insets(0, 5, 0, 5));
        }
        sAppearance.addElement(sDefaultPadding);
        {
          sDefaultPadding.onAttributesInitialized();
        }
        {
          sDefaultPadding.onChildrenAdded();
        }
      }
      {
        sAppearance.onChildrenAdded();
      }
    }
    {
      // Vertical layout: the grey validate panel is added first and the back button second, so
      // back sits below validate.
      LinearLayout sLayout = LinearLayout.checkOut();
      sLayout.setHorizontal(false);
      validateBar.addElement(sLayout);
      {
        sLayout.onAttributesInitialized();
      }
      {
        sLayout.onChildrenAdded();
      }
    }
    {
      Panel validateBackground = Panel.checkOut();
      validateBackground.setElementMap(elementMap);
      {
        validateBackground.setStyle("greyBackgrounded");
      }
      {
        validateBar.addElement(validateBackground);
      }
      {
        validateBackground.onAttributesInitialized();
      }
      {
        Appearance sAppearance = validateBackground.getAppearance();
        sAppearance.setElementMap(elementMap);
        validateBackground.addElement(sAppearance);
        {
          sAppearance.onAttributesInitialized();
        }
        {
          // The grey panel uses a PaddingElement created with new, not a Padding from checkOut.
          // Its insets are 3 top and bottom and 10 on each side.
          PaddingElement sPadding = new PaddingElement();
          sPadding.onCheckOut();
          sPadding.setElementMap(elementMap);
          {
            sPadding.setInsets(new Insets(3, 10, 3, 10));
          }
          {
            sAppearance.addElement(sPadding);
          }
          {
            sPadding.onAttributesInitialized();
          }
          {
            sPadding.onChildrenAdded();
          }
        }
        {
          sAppearance.onChildrenAdded();
        }
      }
      {
        ButtonWidget sButton_dropShadow = new ButtonWidget();
        sButton_dropShadow.onCheckOut();
        sButton_dropShadow.setElementMap(elementMap);
        {
          // Starts disabled. The DataBinding below then drives "enabled" from
          // serverChoice.selectedServerReference through a condition.
          sButton_dropShadow.setEnabled(false);
        }
        {
          sButton_dropShadow.setStyle("big");
        }
        {
          sButton_dropShadow.setClickSoundId(600002);
        }
        {
          sButton_dropShadow.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
        }
        {
          // Made focusable and given focus while it is being built.
          sButton_dropShadow.setFocusable(true);
        }
        {
          sButton_dropShadow.setFocused(true);
        }
        {
          // On click, calls validServer with the "selectedServerReference" slot registered on the
          // root, which the double-click callback on each gate also leads to.
          ClickAction sAction = new ClickAction();
          sAction.setCallback("wakfu.serverChoice:validServer(selectedServerReference)");
          {
            sButton_dropShadow.setOnClick(sAction);
          }
        }
        {
          validateBackground.addElement(sButton_dropShadow);
        }
        {
          sButton_dropShadow.onAttributesInitialized();
        }
        {
          Appearance sAppearance = sButton_dropShadow.getAppearance();
          sAppearance.setElementMap(elementMap);
          sButton_dropShadow.addElement(sAppearance);
          {
            sAppearance.onAttributesInitialized();
          }
          {
            PaddingElement sPadding = new PaddingElement();
            sPadding.onCheckOut();
            sPadding.setElementMap(elementMap);
            {
              sPadding.setInsets(new Insets(5, 15, 5, 15));
            }
            {
              sAppearance.addElement(sPadding);
            }
            {
              sPadding.onAttributesInitialized();
            }
            {
              sPadding.onChildrenAdded();
            }
          }
          {
            sAppearance.onChildrenAdded();
          }
        }
        {
          // The "enabled" state follows serverChoice.selectedServerReference through a
          // ConditionBlock holding a Placeholder, with no key or value set.
          DataBinding sBinding = DataBinding.checkOut();
          sBinding.setElementMap(elementMap);
          {
            sBinding.setName("serverChoice.selectedServerReference");
          }
          {
            sBinding.setAttribute("enabled");
          }
          sButton_dropShadow.addElement(sBinding);
          {
            sBinding.onAttributesInitialized();
          }
          {
            ConditionBlock sCondition = new ConditionBlock();
            sCondition.onCheckOut();
            sCondition.setElementMap(elementMap);
            {
              sBinding.addElement(sCondition);
            }
            {
              sCondition.onAttributesInitialized();
            }
            {
              Placeholder placeholder = new Placeholder();
              placeholder.onCheckOut();
              placeholder.setElementMap(elementMap);
              {
                sCondition.addElement(placeholder);
              }
              {
                placeholder.onAttributesInitialized();
              }
              {
                placeholder.onChildrenAdded();
              }
            }
            {
              sCondition.onChildrenAdded();
            }
          }
          {
            sBinding.onChildrenAdded();
          }
        }
        {
          sButton_dropShadow.onChildrenAdded();
        }
      }
      {
        validateBackground.onChildrenAdded();
      }
    }
    {
      // Not expandable, with translated text. A click calls backToAuthentication, which takes no
      // argument.
      ButtonWidget back = new ButtonWidget();
      back.onCheckOut();
      back.setElementMap(elementMap);
      {
        back.setText("%back%".replace("%back%", Translator.getInstance().translate("back")));
      }
      {
        back.setExpandable(false);
      }
      {
        ClickAction sAction = new ClickAction();
        sAction.setCallback("wakfu.serverChoice:backToAuthentication");
        {
          back.setOnClick(sAction);
        }
      }
      {
        validateBar.addElement(back);
      }
      {
        back.onAttributesInitialized();
      }
      {
        Appearance sAppearance = back.getAppearance();
        sAppearance.setElementMap(elementMap);
        back.addElement(sAppearance);
        {
          sAppearance.onAttributesInitialized();
        }
        {
          // This Appearance gets both a Padding with a 5-pixel top inset and a PaddingElement with
          // 2,15,2,15. The two are added in that order.
          Padding sDefaultPadding = Padding.checkOut();
          sDefaultPadding.setElementMap(elementMap);
          {
            sDefaultPadding.setInsets(new Insets(5, 0, 0, 0));
          }
          sAppearance.addElement(sDefaultPadding);
          {
            sDefaultPadding.onAttributesInitialized();
          }
          {
            sDefaultPadding.onChildrenAdded();
          }
        }
        {
          PaddingElement sPadding = new PaddingElement();
          sPadding.onCheckOut();
          sPadding.setElementMap(elementMap);
          {
            sPadding.setInsets(new Insets(2, 15, 2, 15));
          }
          {
            sAppearance.addElement(sPadding);
          }
          {
            sPadding.onAttributesInitialized();
          }
          {
            sPadding.onChildrenAdded();
          }
        }
        {
          sAppearance.onChildrenAdded();
        }
      }
      {
        back.onChildrenAdded();
      }
    }
    {
      validateBar.onChildrenAdded();
    }
    return validateBar;
  }

  /**
   * Builds the hover panel on parent. It shows the name, description, version and communities of
   * serverChoice.overServerReference. It starts hidden, and its visibility is bound to that same
   * key at the end. This needs a map on the element stack.
   */
  public UiElement buildTooltip(UiElement parent) {
    ElementMap elementMap = this.elementStack.peek();
    Panel serverChoiceToolTip = Panel.checkOut();
    serverChoiceToolTip.setElementMap(elementMap);
    {
      // Hidden when built. The visibility binding added last then takes over, based on
      // serverChoice.overServerReference.
      serverChoiceToolTip.setVisible(false);
    }
    {
      serverChoiceToolTip.setStyle("rollOverBackground");
    }
    {
      parent.addElement(serverChoiceToolTip);
    }
    {
      serverChoiceToolTip.onAttributesInitialized();
    }
    {
      Positioner sLayoutData = new Positioner();
      sLayoutData.onCheckOut();
      sLayoutData.setElementMap(elementMap);
      {
        sLayoutData.setAlign(Anchor.SOUTH);
      }
      {
        // A fixed 510 by 468 box anchored SOUTH. The 30-pixel insets on every side leave 450
        // pixels across, the same value used as the description's maximum width.
        sLayoutData.setSize(new ExtendedDimension(510, 468));
      }
      serverChoiceToolTip.addElement(sLayoutData);
      {
        sLayoutData.onAttributesInitialized();
      }
      {
        sLayoutData.onChildrenAdded();
      }
    }
    {
      Appearance sAppearance = serverChoiceToolTip.getAppearance();
      sAppearance.setElementMap(elementMap);
      serverChoiceToolTip.addElement(sAppearance);
      {
        sAppearance.onAttributesInitialized();
      }
      {
        Padding sDefaultPadding = Padding.checkOut();
        sDefaultPadding.setElementMap(elementMap);
        {
          // Alongside the 30-pixel PaddingElement below, this Padding adds a 320-pixel top inset,
          // so two kinds of padding are combined on one Appearance.
          sDefaultPadding.setInsets(new Insets(320, 0, 0, 0));
        }
        sAppearance.addElement(sDefaultPadding);
        {
          sDefaultPadding.onAttributesInitialized();
        }
        {
          sDefaultPadding.onChildrenAdded();
        }
      }
      {
        PaddingElement sPadding = new PaddingElement();
        sPadding.onCheckOut();
        sPadding.setElementMap(elementMap);
        {
          sPadding.setInsets(new Insets(30, 30, 30, 30));
        }
        {
          sAppearance.addElement(sPadding);
        }
        {
          sPadding.onAttributesInitialized();
        }
        {
          sPadding.onChildrenAdded();
        }
      }
      {
        sAppearance.onChildrenAdded();
      }
    }
    {
      // Vertical layout aligned NORTH. The rows stack downward in order: title, description,
      // spacer, version and communities.
      LinearLayout sLayout = LinearLayout.checkOut();
      {
        sLayout.setAlign(CompassAnchor.NORTH);
      }
      {
        sLayout.setHorizontal(false);
      }
      {
        serverChoiceToolTip.addElement(sLayout);
      }
      {
        sLayout.onAttributesInitialized();
      }
      {
        sLayout.onChildrenAdded();
      }
    }
    {
      // Each row panel is set non-expandable and has its own WEST-aligned LinearLayout, so its
      // content packs to the left.
      Panel titleRow = Panel.checkOut();
      titleRow.setElementMap(elementMap);
      {
        titleRow.setExpandable(false);
      }
      {
        serverChoiceToolTip.addElement(titleRow);
      }
      {
        titleRow.onAttributesInitialized();
      }
      {
        LinearLayout sLayout = LinearLayout.checkOut();
        sLayout.setAlign(CompassAnchor.WEST);
        titleRow.addElement(sLayout);
        {
          sLayout.onAttributesInitialized();
        }
        {
          sLayout.onChildrenAdded();
        }
      }
      {
        BasicLabel title = new BasicLabel();
        title.onCheckOut();
        title.setElementMap(elementMap);
        {
          title.setExpandable(false);
        }
        {
          title.setStyle("bold");
        }
        {
          titleRow.addElement(title);
        }
        {
          title.onAttributesInitialized();
        }
        {
          Appearance sAppearance = title.getAppearance();
          sAppearance.setElementMap(elementMap);
          title.addElement(sAppearance);
          {
            sAppearance.onAttributesInitialized();
          }
          {
            Padding sDefaultPadding = Padding.checkOut();
            sDefaultPadding.setElementMap(elementMap);
            {
              sDefaultPadding.setInsets(new Insets(0, 2, 0, 0));
            }
            sAppearance.addElement(sDefaultPadding);
            {
              sDefaultPadding.onAttributesInitialized();
            }
            {
              sDefaultPadding.onChildrenAdded();
            }
          }
          {
            sAppearance.onChildrenAdded();
          }
        }
        {
          // Title text comes from the "name" field of serverChoice.overServerReference, and the
          // description and version rows read other fields of that same key.
          DataBinding sBinding = DataBinding.checkOut();
          sBinding.setElementMap(elementMap);
          {
            sBinding.setAttribute("text");
          }
          {
            sBinding.setName("serverChoice.overServerReference");
          }
          {
            sBinding.setField("name");
          }
          title.addElement(sBinding);
          {
            sBinding.onAttributesInitialized();
          }
          {
            sBinding.onChildrenAdded();
          }
        }
        {
          title.onChildrenAdded();
        }
      }
      {
        titleRow.onChildrenAdded();
      }
    }
    {
      Panel descriptionRow = Panel.checkOut();
      descriptionRow.setElementMap(elementMap);
      {
        descriptionRow.setExpandable(false);
      }
      {
        serverChoiceToolTip.addElement(descriptionRow);
      }
      {
        descriptionRow.onAttributesInitialized();
      }
      {
        LinearLayout sLayout = LinearLayout.checkOut();
        sLayout.setAlign(CompassAnchor.WEST);
        {
          descriptionRow.addElement(sLayout);
        }
        {
          sLayout.onAttributesInitialized();
        }
        {
          sLayout.onChildrenAdded();
        }
      }
      {
        // Width limits of 1 and 450. The maximum matches the 510-pixel tooltip minus its two
        // 30-pixel side insets.
        SelectableLabel desc = new SelectableLabel();
        desc.onCheckOut();
        desc.setElementMap(elementMap);
        {
          desc.setExpandable(false);
        }
        {
          desc.setMinWidth(1);
        }
        {
          desc.setMaxWidth(450);
        }
        {
          descriptionRow.addElement(desc);
        }
        {
          desc.onAttributesInitialized();
        }
        {
          Appearance sAppearance = desc.getAppearance();
          sAppearance.setElementMap(elementMap);
          desc.addElement(sAppearance);
          {
            sAppearance.onAttributesInitialized();
          }
          {
            Padding sDefaultPadding = Padding.checkOut();
            sDefaultPadding.setElementMap(elementMap);
            {
              sDefaultPadding.setInsets(new Insets(0, 2, 0, 0));
            }
            sAppearance.addElement(sDefaultPadding);
            {
              sDefaultPadding.onAttributesInitialized();
            }
            {
              sDefaultPadding.onChildrenAdded();
            }
          }
          {
            sAppearance.onChildrenAdded();
          }
        }
        {
          DataBinding sBinding = DataBinding.checkOut();
          sBinding.setElementMap(elementMap);
          {
            sBinding.setAttribute("text");
          }
          {
            sBinding.setName("serverChoice.overServerReference");
          }
          {
            sBinding.setField("description");
          }
          desc.addElement(sBinding);
          {
            sBinding.onAttributesInitialized();
          }
          {
            sBinding.onChildrenAdded();
          }
        }
        {
          desc.onChildrenAdded();
        }
      }
      {
        descriptionRow.onChildrenAdded();
      }
    }
    {
      // A Spacer between the description and the version row, with no size set.
      Spacer serverChoiceSpacer = new Spacer();
      serverChoiceSpacer.onCheckOut();
      serverChoiceSpacer.setElementMap(elementMap);
      {
        serverChoiceToolTip.addElement(serverChoiceSpacer);
      }
      {
        serverChoiceSpacer.onAttributesInitialized();
      }
      {
        serverChoiceSpacer.onChildrenAdded();
      }
    }
    {
      Panel version = Panel.checkOut();
      version.setElementMap(elementMap);
      {
        version.setExpandable(false);
      }
      {
        serverChoiceToolTip.addElement(version);
      }
      {
        version.onAttributesInitialized();
      }
      {
        LinearLayout sLayout = LinearLayout.checkOut();
        sLayout.setAlign(CompassAnchor.WEST);
        {
          version.addElement(sLayout);
        }
        {
          sLayout.onAttributesInitialized();
        }
        {
          sLayout.onChildrenAdded();
        }
      }
      {
        BasicLabel versionTitle = new BasicLabel();
        versionTitle.onCheckOut();
        versionTitle.setElementMap(elementMap);
        {
          versionTitle.setExpandable(false);
        }
        {
          versionTitle.setStyle("bold");
        }
        {
          // The label text comes from translate("desc.version") through whole-template
          // replacement. The value label next to it is filled from the "version" field.
          versionTitle.setText("%desc.version%".replace("%desc.version%", Translator.getInstance().translate("desc.version")));
        }
        {
          version.addElement(versionTitle);
        }
        {
          versionTitle.onAttributesInitialized();
        }
        {
          versionTitle.onChildrenAdded();
        }
      }
      {
        BasicLabel versionValue = new BasicLabel();
        versionValue.onCheckOut();
        versionValue.setElementMap(elementMap);
        {
          versionValue.setExpandable(false);
        }
        {
          version.addElement(versionValue);
        }
        {
          versionValue.onAttributesInitialized();
        }
        {
          Appearance sAppearance = versionValue.getAppearance();
          sAppearance.setElementMap(elementMap);
          versionValue.addElement(sAppearance);
          {
            sAppearance.onAttributesInitialized();
          }
          {
            Padding sDefaultPadding = Padding.checkOut();
            sDefaultPadding.setElementMap(elementMap);
            {
              sDefaultPadding.setInsets(new Insets(0, 2, 0, 0));
            }
            sAppearance.addElement(sDefaultPadding);
            {
              sDefaultPadding.onAttributesInitialized();
            }
            {
              sDefaultPadding.onChildrenAdded();
            }
          }
          {
            sAppearance.onChildrenAdded();
          }
        }
        {
          DataBinding sBinding = DataBinding.checkOut();
          sBinding.setElementMap(elementMap);
          {
            sBinding.setAttribute("text");
          }
          {
            sBinding.setName("serverChoice.overServerReference");
          }
          {
            sBinding.setField("version");
          }
          versionValue.addElement(sBinding);
          {
            sBinding.onAttributesInitialized();
          }
          {
            sBinding.onChildrenAdded();
          }
        }
        {
          versionValue.onChildrenAdded();
        }
      }
      {
        version.onChildrenAdded();
      }
    }
    {
      Panel communitiesRow = Panel.checkOut();
      communitiesRow.setElementMap(elementMap);
      {
        communitiesRow.setExpandable(false);
      }
      {
        serverChoiceToolTip.addElement(communitiesRow);
      }
      {
        communitiesRow.onAttributesInitialized();
      }
      {
        LinearLayout sLayout = LinearLayout.checkOut();
        sLayout.setAlign(CompassAnchor.WEST);
        {
          communitiesRow.addElement(sLayout);
        }
        {
          sLayout.onAttributesInitialized();
        }
        {
          sLayout.onChildrenAdded();
        }
      }
      {
        BasicLabel communities = new BasicLabel();
        communities.onCheckOut();
        communities.setElementMap(elementMap);
        {
          communities.setExpandable(false);
        }
        {
          communities.setStyle("bold");
        }
        {
          communities.setText("%desc.communities%".replace("%desc.communities%", Translator.getInstance().translate("desc.communities")));
        }
        {
          communitiesRow.addElement(communities);
        }
        {
          communities.onAttributesInitialized();
        }
        {
          communities.onChildrenAdded();
        }
      }
      {
        // A grid 100.0F by 14 with 24-by-14 cells. Its content is the "communities" field of
        // serverChoice.overServerReference, drawn one icon per cell.
        GridList communitiesList = new GridList();
        communitiesList.onCheckOut();
        communitiesList.setElementMap(elementMap);
        {
          communitiesList.setSize(new ExtendedDimension(100.0F, 14));
        }
        {
          // A cell of 24 by 14 holds the 20-by-14 icon below, plus its 2-pixel left and right
          // insets.
          communitiesList.setCellSize(new ExtendedDimension(24, 14));
        }
        {
          communitiesRow.addElement(communitiesList);
        }
        {
          communitiesList.onAttributesInitialized();
        }
        {
          DataBinding sBinding = DataBinding.checkOut();
          sBinding.setElementMap(elementMap);
          {
            sBinding.setAttribute("content");
          }
          {
            sBinding.setName("serverChoice.overServerReference");
          }
          {
            sBinding.setField("communities");
          }
          {
            communitiesList.addElement(sBinding);
          }
          {
            sBinding.onAttributesInitialized();
          }
          {
            sBinding.onChildrenAdded();
          }
        }
        {
          // The cell template is a Panel holding one Icon, whose Sprite texture is filled by a
          // FieldBinding.
          ListItemRenderer itselectList1 = new ListItemRenderer();
          itselectList1.onCheckOut();
          itselectList1.setElementMap(elementMap);
          {
            communitiesList.addElement(itselectList1);
          }
          {
            itselectList1.onAttributesInitialized();
          }
          {
            Panel betaCommunityIcon = Panel.checkOut();
            betaCommunityIcon.setElementMap(elementMap);
            {
              itselectList1.addElement(betaCommunityIcon);
            }
            {
              betaCommunityIcon.onAttributesInitialized();
            }
            {
              Icon betaAlien = new Icon();
              betaAlien.onCheckOut();
              betaAlien.setElementMap(elementMap);
              {
                betaAlien.setExpandable(false);
              }
              {
                betaAlien.setDisplaySize(new ExtendedDimension(20, 14));
              }
              {
                betaCommunityIcon.addElement(betaAlien);
              }
              {
                betaAlien.onAttributesInitialized();
              }
              {
                Appearance sAppearance = betaAlien.getAppearance();
                sAppearance.setElementMap(elementMap);
                betaAlien.addElement(sAppearance);
                {
                  sAppearance.onAttributesInitialized();
                }
                {
                  Padding sDefaultPadding = Padding.checkOut();
                  sDefaultPadding.setElementMap(elementMap);
                  {
                    sDefaultPadding.setInsets(new Insets(0, 2, 0, 2));
                  }
                  sAppearance.addElement(sDefaultPadding);
                  {
                    sDefaultPadding.onAttributesInitialized();
                  }
                  {
                    sDefaultPadding.onChildrenAdded();
                  }
                }
                {
                  sAppearance.onChildrenAdded();
                }
              }
              {
                Sprite sRepresentation = Sprite.checkOut();
                sRepresentation.setElementMap(elementMap);
                {
                  betaAlien.addElement(sRepresentation);
                }
                {
                  sRepresentation.onAttributesInitialized();
                }
                {
                  // Here setElementMap sits inside its own braced block. Only the "texture"
                  // attribute is set and no field name is given, so the binding names no field of
                  // the community item.
                  FieldBinding sBinding = new FieldBinding();
                  sBinding.onCheckOut();
                  {
                    sBinding.setElementMap(elementMap);
                  }
                  {
                    sBinding.setAttribute("texture");
                  }
                  {
                    sRepresentation.addElement(sBinding);
                  }
                  {
                    sBinding.onAttributesInitialized();
                  }
                  {
                    sBinding.onChildrenAdded();
                  }
                }
                {
                  sRepresentation.onChildrenAdded();
                }
              }
              {
                betaAlien.onChildrenAdded();
              }
            }
            {
              betaCommunityIcon.onChildrenAdded();
            }
          }
          {
            itselectList1.onChildrenAdded();
          }
        }
        {
          communitiesList.onChildrenAdded();
        }
      }
      {
        communitiesRow.onChildrenAdded();
      }
    }
    {
      // This binding is added after every row, so it is the tooltip's last child. It drives
      // "visible" from serverChoice.overServerReference through a ConditionBlock holding a
      // Placeholder.
      DataBinding sBinding = DataBinding.checkOut();
      sBinding.setElementMap(elementMap);
      {
        sBinding.setAttribute("visible");
      }
      {
        sBinding.setName("serverChoice.overServerReference");
      }
      serverChoiceToolTip.addElement(sBinding);
      {
        sBinding.onAttributesInitialized();
      }
      {
        ConditionBlock sCondition = new ConditionBlock();
        sCondition.onCheckOut();
        sCondition.setElementMap(elementMap);
        {
          sBinding.addElement(sCondition);
        }
        {
          sCondition.onAttributesInitialized();
        }
        {
          Placeholder placeholder1 = new Placeholder();
          placeholder1.onCheckOut();
          placeholder1.setElementMap(elementMap);
          {
            sCondition.addElement(placeholder1);
          }
          {
            placeholder1.onAttributesInitialized();
          }
          {
            placeholder1.onChildrenAdded();
          }
        }
        {
          sCondition.onChildrenAdded();
        }
      }
      {
        sBinding.onChildrenAdded();
      }
    }
    {
      serverChoiceToolTip.onChildrenAdded();
    }
    // Returned already attached to parent, and build ignores the value.
    return serverChoiceToolTip;
  }
}
