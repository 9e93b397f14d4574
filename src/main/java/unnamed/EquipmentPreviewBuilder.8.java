package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the equipment preview widgets in code. Every element follows the same order: it is
 * created, bound to the current ElementMap and optionally registered, then configured and added to
 * its parent. After that onAttached runs, then its own children are built, and onChildrenAdded
 * runs last. A child's onChildrenAdded therefore always comes before its parent's.
 */
public class EquipmentPreviewBuilder implements WindowBuilder {

  /**
   * Each builder reads the top map with peek and never pushes or pops, so a map must already be on
   * the stack. An empty stack makes peek throw EmptyStackException.
   */
  private Stack<ElementMap> elementMapStack = new Stack<>();
  private ElementRegistry2 context;

    /**
     * Builds the second weapon slot, with its placeholder popup and the disabled overlay
     * shown while the second weapon is inactive.
     */
    public Container2 buildSecondWeaponPanel(Container2 parent) {
      // The stack accepts null, so h may be null. Elements are then still built, but no ids get
      // registered.
      final ElementMap h = this.elementMapStack.peek();

      String s = "secondWeaponDisabledContainer";
      HandSlotElement bkg = new HandSlotElement();
      bkg.resetDefaults();

      bkg.setElementMap(h);
      // s is a literal and never null here, so only h decides whether the id is registered.
      if (h != null && s != null) {
        h.register(s, bkg);
      }

      // Kept blocking so the slot receives the popup display and hide events set just below.
      bkg.setNonBlocking(false);

      PopupDisplayAction f0 = new PopupDisplayAction();
      f0.setParameters("popup(descEquipmentPlaceHolderPopup)");
      bkg.setOnPopupDisplay(f0);

      PopupHideAction fl1 = new PopupHideAction();
      fl1.setParameters("closePopup");
      bkg.setOnPopupHide(fl1);

      parent.addChild(bkg);
      bkg.onAttached();

      // The slot's content comes from secondWeaponEquipment on the stuffPreview source.
      DataBinding arg0 = DataBinding.checkOut();
      arg0.setElementMap(h);
      arg0.setAttribute("content");
      arg0.setName("stuffPreview");
      arg0.setField("secondWeaponEquipment");
      bkg.addChild(arg0);
      arg0.onAttached();
      arg0.onChildrenAdded();

      String elemId = "descEquipmentPlaceHolderPopup";
      Popup elem = new Popup();
      elem.resetDefaults();
      elem.setElementMap(h);
      if (h != null && elemId != null) {
        h.register(elemId, elem);
      }
      elem.setAlign(CompassAnchor.SOUTH);
      elem.setHotSpotPosition(CompassAnchor.NORTH);
      bkg.addChild(elem);
      elem.onAttached();

      // Elements obtained with checkOut are not followed by resetDefaults here, unlike those
      // created with new.
      Panel2 bkg0 = Panel2.checkOut();
      bkg0.setElementMap(h);
      // A width of 10 and a height of 0 are only a preferred size. The label added below sets the
      // popup's real extent.
      bkg0.setPrefSize(new ExtendedDimension(10, 0));
      bkg0.setStyle("popup");
      elem.addChild(bkg0);
      bkg0.onAttached();

      Placement2 elem0 = Placement2.checkOut();
      elem0.setElementMap(h);
      elem0.setData(Direction2.CENTER);
      bkg0.addChild(elem0);
      elem0.onAttached();
      elem0.onChildrenAdded();

      Label3 elem1 = new Label3();
      elem1.resetDefaults();
      elem1.setElementMap(h);
      elem1.setStyle("PopupInformation");
      // The whole text is the placeholder token, so the label ends up with the translated string
      // alone.
      elem1.setText("%desc.equipment.placeHolder%".replace("%desc.equipment.placeHolder%", Translator.getInstance().getString("desc.equipment.placeHolder")));
      bkg0.addChild(elem1);
      elem1.onAttached();

      Appearance elem2 = elem1.getAppearance();
      elem2.setElementMap(h);
      ((AlignableAppearance)elem2).setAlignment(CompassAnchor.WEST);
      elem1.addChild(elem2);
      elem2.onAttached();
      elem2.onChildrenAdded();

      elem1.onChildrenAdded();

      bkg0.onChildrenAdded();
      elem.onChildrenAdded();

      // The visible attribute of this slot is derived from the condition tree below.
      DataBinding arg1 = DataBinding.checkOut();
      arg1.setElementMap(h);
      arg1.setAttribute("visible");
      arg1.setName("stuffPreview");
      arg1.setField("secondWeaponEquipment");
      bkg.addChild(arg1);
      arg1.onAttached();

      Condition3 elem3 = new Condition3();
      elem3.resetDefaults();
      elem3.setElementMap(h);
      // The value is "false" when the or-condition holds and "true" otherwise.
      elem3.setValue("false");
      elem3.setElseValue("true");
      arg1.addChild(elem3);
      elem3.onAttached();

      OrCondition elem4 = new OrCondition();
      elem4.resetDefaults();
      elem4.setElementMap(h);
      elem3.addChild(elem4);
      elem4.onAttached();

      Comparison arg2 = new Comparison();
      arg2.resetDefaults();
      arg2.setElementMap(h);
      elem4.addChild(arg2);
      arg2.onAttached();
      arg2.onChildrenAdded();

      Comparison2 arg3 = new Comparison2();
      arg3.resetDefaults();
      arg3.setElementMap(h);
      elem4.addChild(arg3);
      arg3.onAttached();

      // The compared value is secondWeaponEquipment/isActive, a path below the same field that the
      // content binding uses.
      DataBinding arg4 = DataBinding.checkOut();
      arg4.setElementMap(h);
      arg4.setAttribute("comparedValue");
      arg4.setName("stuffPreview");
      arg4.setField("secondWeaponEquipment/isActive");
      arg3.addChild(arg4);
      arg4.onAttached();
      arg4.onChildrenAdded();

      arg3.onChildrenAdded();

      elem4.onChildrenAdded();

      elem3.onChildrenAdded();

      arg1.onChildrenAdded();

      Positioner elem5 = new Positioner();
      elem5.resetDefaults();
      elem5.setElementMap(h);
      elem5.setX(0);
      // The overlay at y 57 with a 49 by 49 size matches buildEquipDisabled16Overlay, so the
      // overlay covers this slot exactly.
      elem5.setY(57);
      elem5.setSize(new ExtendedDimension(49, 49));
      bkg.addChild(elem5);
      elem5.onAttached();
      elem5.onChildrenAdded();

      ItemList3 bkg1 = new ItemList3();
      bkg1.resetDefaults();
      bkg1.setElementMap(h);
      bkg.addChild(bkg1);
      bkg1.onAttached();

      Panel2 bkg2 = Panel2.checkOut();
      bkg2.setElementMap(h);
      bkg2.setStyle("itemDisabled");
      bkg1.addChild(bkg2);
      bkg2.onAttached();

      Appearance elem6 = bkg2.getAppearance();
      elem6.setElementMap(h);
      bkg2.addChild(elem6);
      elem6.onAttached();

      PaddingElement elem7 = new PaddingElement();
      elem7.resetDefaults();
      elem7.setElementMap(h);
      elem7.setInsets(new Insets(2, 2, 2, 2));
      elem6.addChild(elem7);
      elem7.onAttached();
      elem7.onChildrenAdded();

      elem6.onChildrenAdded();

      DropTarget bkg3 = new DropTarget();
      bkg3.resetDefaults();
      bkg3.setElementMap(h);
      DropAction dropAction = new DropAction();
      // Slot index 16 matches the equipDisabled16 overlay. Keep the two in step if either changes.
      dropAction.setParameters("wakfu.stuffPreview:equipmentDropItem(16)");
      bkg3.setOnDrop(dropAction);
      // Dragging is off, so an item can be dropped onto this disabled slot but not dragged out of
      // it.
      bkg3.setDragEnabled(false);
      bkg2.addChild(bkg3);
      bkg3.onAttached();

      Icon icon = new Icon();
      icon.resetDefaults();
      icon.setElementMap(h);
      // A non-blocking icon leaves mouse events to the drop target beneath it.
      icon.setNonBlocking(true);
      icon.setDisplaySize(new ExtendedDimension(32, 32));
      bkg3.addChild(icon);
      icon.onAttached();

      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(h);
      icon.addChild(sprite);
      sprite.onAttached();

      DataBinding arg5 = DataBinding.checkOut();
      arg5.setElementMap(h);
      arg5.setName("stuffPreview");
      arg5.setAttribute("texture");
      arg5.setField("secondWeaponEquipment/iconUrl");
      sprite.addChild(arg5);
      arg5.onAttached();
      arg5.onChildrenAdded();

      sprite.onChildrenAdded();

      icon.onChildrenAdded();

      bkg3.onChildrenAdded();

      bkg2.onChildrenAdded();

      bkg1.onChildrenAdded();

      bkg.onChildrenAdded();

      return bkg;

    }

    /** Builds the hidden overlay that greys out slot 16. */
    public Container2 buildEquipDisabled16Overlay(Container2 parent) {
      final ElementMap h = this.elementMapStack.peek();

      // This overlay is registered by id and starts hidden, so it has to be found through the map
      // to be shown.
      String s = "equipDisabled16";
      Panel2 bkg = Panel2.checkOut();
      bkg.setElementMap(h);
      if (h != null && s != null) {
        h.register(s, bkg);
      }

      bkg.setStyle("itemDisabled");
      bkg.setVisible(false);

      parent.addChild(bkg);
      bkg.onAttached();

      Positioner elem6 = new Positioner();
      elem6.resetDefaults();
      elem6.setElementMap(h);
      elem6.setX(0);
      // Uses the same position and size as the second weapon slot so it covers the slot exactly.
      elem6.setY(57);
      elem6.setSize(new ExtendedDimension(49, 49));
      bkg.addChild(elem6);
      elem6.onAttached();
      elem6.onChildrenAdded();

      bkg.onChildrenAdded();

      return bkg;

      }

    /**
     * Builds the neck slot: the equipped item with its tooltip and drag and drop handlers,
     * and the empty background shown when nothing is equipped.
     */
    public Container2 buildNeckEquipmentPanel(Container2 parent) {
        final ElementMap h = this.elementMapStack.peek();

        // The slot root is registered as EquipRC4, while its inner panels use Equip4.
        String s = "EquipRC4";
        HandSlotElement bkg = new HandSlotElement();
        bkg.resetDefaults();

        bkg.setElementMap(h);
        if (h != null && s != null) {
          h.register(s, bkg);
        }

        // Unlike the second weapon slot, the root keeps its default blocking state and has no
        // popup handlers of its own.
        parent.addChild(bkg);
        bkg.onAttached();

        Positioner d = new Positioner();
        d.resetDefaults();
        d.setElementMap(h);
        d.setX(0);
        // Neck slot at y 110. buildEquipDisabled4Overlay uses the same offset and the 49 by 49
        // size.
        d.setY(110);
        d.setSize(new ExtendedDimension(49, 49));
        bkg.addChild(d);
        d.onAttached();
        d.onChildrenAdded();

        DataBinding arg0 = DataBinding.checkOut();
        arg0.setElementMap(h);
        arg0.setAttribute("content");
        arg0.setName("stuffPreview");
        arg0.setField("neckEquipment");
        bkg.addChild(arg0);
        arg0.onAttached();
        arg0.onChildrenAdded();

        // The first list shows the equipped item. Dropping it out and double-clicking both act on
        // slot 4.
        ItemList3 elem = new ItemList3();
        elem.resetDefaults();
        elem.setElementMap(h);
        PlaceholderDropOut f = new PlaceholderDropOut();
        f.setParameters("wakfu.stuffPreview:itemDropOut(4)");
        elem.setOnDropOut(f);
        DoubleClickItemAction f1 = new DoubleClickItemAction();
        f1.setParameters("wakfu.stuffPreview:unequip(4)");
        elem.setOnItemDoubleClick(f1);

      ItemClickAction f2 = new ItemClickAction();
      f2.setParameters("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
      elem.setOnItemClick(f2);
      bkg.addChild(elem);
      elem.onAttached();

        Condition3 elem0 = new Condition3();
        elem0.resetDefaults();
        elem0.setElementMap(h);
        elem.addChild(elem0);
        elem0.onAttached();

        Wrapper bkg0 = new Wrapper();
        bkg0.resetDefaults();
        bkg0.setElementMap(h);
        elem0.addChild(bkg0);
        bkg0.onAttached();

        AndCondition elem1 = new AndCondition();
        elem1.resetDefaults();
        elem1.setElementMap(h);
        bkg0.addChild(elem1);
        elem1.onAttached();

        // FieldBinding names only a field such as isActive, name or iconUrl, with no stuffPreview
        // source, unlike DataBinding.
        FieldBinding arg1 = new FieldBinding();
        arg1.resetDefaults();
        arg1.setElementMap(h);
        arg1.setField("isActive");
        elem1.addChild(arg1);
        arg1.onAttached();

        Condition3 elem2 = new Condition3();
        elem2.resetDefaults();
        elem2.setElementMap(h);
        arg1.addChild(elem2);
        elem2.onAttached();

        Comparison2 elem3 = new Comparison2();
        elem3.resetDefaults();
        elem3.setElementMap(h);
        elem2.addChild(elem3);
        elem3.onAttached();
        elem3.onChildrenAdded();

        elem2.onChildrenAdded();

        arg1.onChildrenAdded();

        Placeholder elem4 = new Placeholder();
        elem4.resetDefaults();
        elem4.setElementMap(h);
        elem1.addChild(elem4);
        elem4.onAttached();
        elem4.onChildrenAdded();

        elem1.onChildrenAdded();

        bkg0.onChildrenAdded();

        elem0.onChildrenAdded();

        Panel2 icon = Panel2.checkOut();
        icon.setElementMap(h);
        elem.addChild(icon);
        icon.onAttached();

        ContentLayout elem5 = new ContentLayout();
        elem5.resetDefaults();
        elem5.setAdaptToContentSize(true);
        icon.addChild(elem5);
        elem5.onAttached();
        elem5.onChildrenAdded();

        // The empty-slot background further down registers this same id, Equip4.
        String elemId = "Equip4";
        Panel2 spriteSheet = Panel2.checkOut();
        spriteSheet.setElementMap(h);
        if (h != null && elemId != null) {
          h.register(elemId, spriteSheet);
        }

        // Kept blocking so the mouse enter and exit handlers fire.
        spriteSheet.setNonBlocking(false);

      MouseExitHandler f3 = new MouseExitHandler();
      // Each handler runs two commands separated by ';'. The background changes first, then the
      // popup closes on exit or opens on enter.
      f3.setParameters("wakfu.stuffPreview:changeItemBackground(4,stuffPreviewWindow);closePopup");
      spriteSheet.setOnMouseExit(f3);
      MouseEnterHandler f4 = new MouseEnterHandler();
      f4.setParameters("wakfu.stuffPreview:changeItemBackground(4,stuffPreviewWindow);popup(descEquipmentNeckPopup)");
      spriteSheet.setOnMouseEnter(f4);
        icon.addChild(spriteSheet);
        spriteSheet.onAttached();

        // The empty-slot background further down registers this same popup id again.
        String elemId0 = "descEquipmentNeckPopup";
        Popup elem6 = new Popup();
        elem6.resetDefaults();
        elem6.setElementMap(h);
        if (h != null && elemId0 != null) {
          h.register(elemId0, elem6);
        }
        elem6.setAlign(CompassAnchor.NORTH);
        elem6.setHotSpotPosition(CompassAnchor.SOUTH);
        spriteSheet.addChild(elem6);
        elem6.onAttached();

        Panel2 bkg1 = Panel2.checkOut();
        bkg1.setElementMap(h);
        bkg1.setPrefSize(new ExtendedDimension(10, 0));
        bkg1.setStyle("popup");
        elem6.addChild(bkg1);
        bkg1.onAttached();

        Placement2 elem7 = Placement2.checkOut();
        elem7.setElementMap(h);
        elem7.setData(Direction2.CENTER);
        bkg1.addChild(elem7);
        elem7.onAttached();
        elem7.onChildrenAdded();

        Label3 elem8 = new Label3();
        elem8.resetDefaults();
        elem8.setElementMap(h);
        elem8.setStyle("PopupInformation");
        bkg1.addChild(elem8);
        elem8.onAttached();

        Appearance elem9 = elem8.getAppearance();
        elem9.setElementMap(h);
        ((AlignableAppearance)elem9).setAlignment(CompassAnchor.WEST);
        elem8.addChild(elem9);
        elem9.onAttached();
        elem9.onChildrenAdded();

        FieldBinding arg2 = new FieldBinding();
        arg2.resetDefaults();
        arg2.setElementMap(h);
        arg2.setAttribute("text");
        arg2.setField("name");
        elem8.addChild(arg2);
        arg2.onAttached();
        arg2.onChildrenAdded();

        elem8.onChildrenAdded();

        bkg1.onChildrenAdded();

        elem6.onChildrenAdded();

        Appearance elem10 = spriteSheet.getAppearance();
        elem10.setElementMap(h);
        spriteSheet.addChild(elem10);
        elem10.onAttached();

        PaddingElement elem11 = new PaddingElement();
        elem11.resetDefaults();
        elem11.setElementMap(h);
        elem11.setInsets(new Insets(2, 2, 2, 2));
        elem10.addChild(elem11);
        elem11.onAttached();
        elem11.onChildrenAdded();

        elem10.onChildrenAdded();

        Positioner bkg2 = new Positioner();
        bkg2.resetDefaults();
        bkg2.setElementMap(h);
        bkg2.setAlign(Anchor.CENTER);
        spriteSheet.addChild(bkg2);
        bkg2.onAttached();
        bkg2.onChildrenAdded();

        FieldBinding arg3 = new FieldBinding();
        arg3.resetDefaults();
        arg3.setElementMap(h);
        arg3.setAttribute("style");
        // The panel style comes from the item's backgroundStyle field.
        arg3.setField("backgroundStyle");
        spriteSheet.addChild(arg3);
        arg3.onAttached();
        arg3.onChildrenAdded();

        DropTarget bkg3 = new DropTarget();
        bkg3.resetDefaults();
        bkg3.setElementMap(h);
        DropAction f5 = new DropAction();
        f5.setParameters("wakfu.stuffPreview:equipmentDropItem(4)");
        bkg3.setOnDrop(f5);
        DragHandler f6 = new DragHandler();
        f6.setParameters("wakfu.stuffPreview:dragItem()");
        bkg3.setOnDrag(f6);
        spriteSheet.addChild(bkg3);
        bkg3.onAttached();

        Icon icon0 = new Icon();
        icon0.resetDefaults();
        icon0.setElementMap(h);
        icon0.setNonBlocking(true);
        // The icon is 42 by 42 here against 32 by 32 in the disabled second weapon slot, and both
        // sit inside a 49 by 49 slot with 2 pixel padding.
        icon0.setDisplaySize(new ExtendedDimension(42, 42));
        bkg3.addChild(icon0);
        icon0.onAttached();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(h);
        icon0.addChild(sprite);
        sprite.onAttached();

        FieldBinding arg4 = new FieldBinding();
        arg4.resetDefaults();
        arg4.setElementMap(h);
        arg4.setAttribute("texture");
        arg4.setField("iconUrl");
        sprite.addChild(arg4);
        arg4.onAttached();
        arg4.onChildrenAdded();

        sprite.onChildrenAdded();

        icon0.onChildrenAdded();

        bkg3.onChildrenAdded();

        spriteSheet.onChildrenAdded();

        Panel2 elem12 = Panel2.checkOut();
        elem12.setElementMap(h);
        // A non-blocking panel lets this decorative layer sit on the item without taking its mouse
        // events.
        elem12.setNonBlocking(true);
        elem12.setStyle("ItemBackgroundPerfectVariant");
        icon.addChild(elem12);
        elem12.onAttached();

        Positioner elem13 = new Positioner();
        elem13.resetDefaults();
        elem13.setElementMap(h);
        elem13.setAlign(Anchor.CENTER);
        elem13.setSize(new ExtendedDimension(49, 49));
        elem12.addChild(elem13);
        elem13.onAttached();
        elem13.onChildrenAdded();

        FieldBinding arg5 = new FieldBinding();
        arg5.resetDefaults();
        arg5.setElementMap(h);
        arg5.setAttribute("visible");
        // The perfect-variant background is shown only when the item's isPerfect field is true.
        arg5.setField("isPerfect");
        elem12.addChild(arg5);
        arg5.onAttached();
        arg5.onChildrenAdded();

        elem12.onChildrenAdded();

        icon.onChildrenAdded();

        elem.onChildrenAdded();

        // The second list holds the background shown for an empty neck slot.
        ItemList3 elem14 = new ItemList3();
        elem14.resetDefaults();
        elem14.setElementMap(h);
        bkg.addChild(elem14);
        elem14.onAttached();

        Panel2 elem15 = Panel2.checkOut();
        elem15.setElementMap(h);
        String elemId2 = "Equip4";
        if (h != null && elemId2 != null) {
          h.register(elemId2, elem15);
        }

        elem15.setNonBlocking(false);
        elem15.setStyle("equipNeckBackground");

        // This background opens the neck popup through popup events, not through the mouse enter
        // and exit handlers used by the item panel.
        PopupDisplayAction f7 = new PopupDisplayAction();
        f7.setParameters("popup(descEquipmentNeckPopup)");
        elem15.setOnPopupDisplay(f7);

        PopupHideAction hideAction = new PopupHideAction();
        hideAction.setParameters("closePopup");
        elem15.setOnPopupHide(hideAction);
        elem14.addChild(elem15);
        elem15.onAttached();

        String elemId3 = "descEquipmentNeckPopup";
        Popup elem16 = new Popup();
        elem16.resetDefaults();
        elem16.setElementMap(h);
        if (h != null && elemId3 != null) {
          h.register(elemId3, elem16);
        }
        elem16.setAlign(CompassAnchor.NORTH);
        elem16.setHotSpotPosition(CompassAnchor.SOUTH);
        elem15.addChild(elem16);
        elem16.onAttached();

        Panel2 bkg4 = Panel2.checkOut();
        bkg4.setElementMap(h);
        bkg4.setPrefSize(new ExtendedDimension(10, 0));
        bkg4.setStyle("popup");
        elem16.addChild(bkg4);
        bkg4.onAttached();

        Placement2 elem17 = Placement2.checkOut();
        elem17.setElementMap(h);
        elem17.setData(Direction2.CENTER);
        bkg4.addChild(elem17);
        elem17.onAttached();
        elem17.onChildrenAdded();

        Label3 elem18 = new Label3();
        elem18.resetDefaults();
        elem18.setElementMap(h);
        elem18.setStyle("PopupInformation");
        elem18.setText("%desc.equipment.neck%".replace("%desc.equipment.neck%", Translator.getInstance().getString("desc.equipment.neck")));
        bkg4.addChild(elem18);
        elem18.onAttached();

        Appearance elem19 = elem18.getAppearance();
        elem19.setElementMap(h);
        ((AlignableAppearance)elem19).setAlignment(CompassAnchor.WEST);
        elem18.addChild(elem19);
        elem19.onAttached();
        elem19.onChildrenAdded();

        elem18.onChildrenAdded();

        bkg4.onChildrenAdded();

        elem16.onChildrenAdded();

        // The empty slot accepts drops for slot 4 but sets no drag handler, so there is nothing to
        // drag from it.
        DropTarget elem20 = new DropTarget();
        elem20.resetDefaults();
        elem20.setElementMap(h);
      DropAction f8 = new DropAction();
      f8.setParameters("wakfu.stuffPreview:equipmentDropItem(4)");
      elem20.setOnDrop(f8);
      elem15.addChild(elem20);
      elem20.onAttached();
        elem20.onChildrenAdded();

        elem15.onChildrenAdded();

        elem14.onChildrenAdded();

        bkg.onChildrenAdded();

        return bkg;

    }

    /** Builds the hidden overlay that greys out slot 4. */
    public Container2 buildEquipDisabled4Overlay(Container2 parent) {
      final ElementMap h = this.elementMapStack.peek();

      // Slot index 4 matches the neck slot's drop, drop-out and unequip parameters.
      String s = "equipDisabled4";

      Panel2 bkg = Panel2.checkOut();
      bkg.setElementMap(h);
      if (h != null && s != null) {
        h.register(s, bkg);
      }

      bkg.setStyle("itemDisabled");
      // Hidden until shown through its registered id.
      bkg.setVisible(false);

      parent.addChild(bkg);
      bkg.onAttached();

      Positioner elem6 = new Positioner();
      elem6.resetDefaults();
      elem6.setElementMap(h);
      elem6.setX(0);
      elem6.setY(110);
      elem6.setSize(new ExtendedDimension(49, 49));
      bkg.addChild(elem6);
      elem6.onAttached();
      elem6.onChildrenAdded();

      bkg.onChildrenAdded();

      return bkg;

      }


}
