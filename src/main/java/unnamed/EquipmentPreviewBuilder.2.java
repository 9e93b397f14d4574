package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the shoulder (slot 3) and left-hand (slot 7) tiles of the equipment preview. Each slot
 * has a preview tree and a disabled panel placed on the same 49x49 box. The slot number is
 * repeated in the ids ("EquipRC3", "Equip3", "equipDisabled3") and in every script argument, so
 * changing a slot means changing all of them together.
 */
public class EquipmentPreviewBuilder implements WindowBuilder{
	// Element maps in use; the top one receives the built elements.
	private Stack<ElementMap> elementMaps = new Stack<>();
	
	/**
	 * Returns the root element of the shoulder tile, registered as "EquipRC3" and added to parent.
	 * Its content is bound to the "shoulderEquipment" field of "stuffPreview".
	 */
	public Container2 buildShoulderPreview(Container2 parent)
	{
		// Stack.peek throws EmptyStackException when no map has been pushed, so a map, even a null
		// one, must be on the stack before any build method runs. A null map is tolerated:
		// elements still receive it, and only the register calls are skipped.
		ElementMap elementMap = elementMaps.peek();
		
		String id	= "EquipRC3";
		
		// Construction de l'element.
		HandSlotElement grouped = new HandSlotElement();

		// Ajout de l'element a la map.
		grouped.init();
		grouped.setElementMap(elementMap);
		if (elementMap != null && id != null)
		{
			elementMap.register(id, grouped);
		}

		// Ajout de l'element au parent.
		parent.addChild(grouped);
		grouped.attach();
		
		// Contenu de l'element.
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setX(195);
		positioner.setY(163);
		positioner.setSize(new ExtendedDimension(49, 49));
		grouped.addChild(positioner);
		positioner.attach();
		// Throughout, an element is recycled only after its last child has been added and
		// attached, and children are recycled before their parent. Keep this nesting when adding
		// children.
		positioner.recycle();

		DataBinding databinding = DataBinding.checkOut();
		databinding.setElementMap(elementMap);
		databinding.setAttribute("content");
		databinding.setName("stuffPreview");
		// The first item list draws from this binding; its click, double-click and drop-out
		// scripts all act on slot 3.
		databinding.setField("shoulderEquipment");
		grouped.addChild(databinding);
		databinding.attach();
		databinding.recycle();

		ItemList3 list = new ItemList3();
		list.init();
		list.setElementMap(elementMap);

		DropOutTransition transition = new DropOutTransition();
		transition.setScript("wakfu.stuffPreview:itemDropOut(3)");
		list.setOnDropOut(transition);

		DoubleClickItemAction doubleclick = new DoubleClickItemAction();
		doubleclick.setScript("wakfu.stuffPreview:unequip(3)");
		list.setOnItemDoubleClick(doubleclick);

		ItemClickAction click = new ItemClickAction();
		click.setScript("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
		list.setOnItemClick(click);

		grouped.addChild(list);
		list.attach();

		Condition3 condition = new Condition3();
		condition.init();
		condition.setElementMap(elementMap);
		list.addChild(condition);
		condition.attach();

		Wrapper wrapper = new Wrapper();
		wrapper.init();
		wrapper.setElementMap(elementMap);
		condition.addChild(wrapper);
		wrapper.attach();

		Placeholder placeholder = new Placeholder();
		placeholder.init();
		placeholder.setElementMap(elementMap);
		wrapper.addChild(placeholder);
		placeholder.attach();
		placeholder.recycle();
		wrapper.recycle();
		condition.recycle();

		Panel2 group = Panel2.checkOut();
		group.setElementMap(elementMap);
		list.addChild(group);
		group.attach();
		
		ContentSizer content = new ContentSizer();
		content.init();
		content.setAdaptToContentSize(true);
		group.addChild(content);
		content.attach();
		content.recycle();

		// "Equip3" is registered both for this container and for the empty-slot panel at id3, and
		// "descEquipmentShoulderPopup" is registered twice as well. The two trees hang under
		// separate item lists, so a lookup by either id depends on how ElementMap.register handles
		// a repeated key.
		String id1 = "Equip3";

		// Construction de l'element.
		Panel2 container = Panel2.checkOut();
		container.setElementMap(elementMap);

		// Ajout de l'element a la map.
		if (elementMap != null && id1 != null)
		{
			elementMap.register(id1, container);
		}


		container.setNonBlocking(false);

		MouseExitHandler mouseout = new MouseExitHandler();
		// Both calls run in order on mouse exit: the background is switched back first, then the
		// open popup is closed.
		mouseout.setScript("wakfu.stuffPreview:changeItemBackground(3,stuffPreviewWindow);closePopup");
		container.setOnMouseExit(mouseout);

		MouseEnterHandler mouserover = new MouseEnterHandler();
		// The popup is opened by its registered id, so this script and popup(...) on the
		// empty-slot panel must keep matching the id registered at id2 and id4.
		mouserover.setScript("wakfu.stuffPreview:changeItemBackground(3,stuffPreviewWindow);popup(descEquipmentShoulderPopup)");
		container.setOnMouseEnter(mouserover);

		// Ajout de l'element au parent.
		group.addChild(container);
		container.attach();

		// Contenu de l'element.
		{
			String id2 = "descEquipmentShoulderPopup";

			// Construction de l'element.
			Popup popup = new Popup();

			// Ajout de l'element a la map.
			popup.init();
			popup.setElementMap(elementMap);
			if (elementMap != null && id2 != null)
			{
				elementMap.register(id2, popup);
			}

			popup.setAlign(CompassAnchor.NORTH);
			popup.setHotSpotPosition(CompassAnchor.SOUTH);

			// Ajout de l'element au parent.
			container.addChild(popup);
			popup.attach();

			// Contenu de l'element.
			Panel2 group1 = Panel2.checkOut();
			group1.setElementMap(elementMap);

			group1.setPrefSize(new ExtendedDimension(10, 0));
			group1.setStyle("popup");

			// Ajout de l'element au parent.
			popup.addChild(group1);
			group1.attach();

			// Contenu de l'element.
			Placement2 placement = Placement2.checkOut();
			placement.setElementMap(elementMap);

			Direction2 direction = Direction2.CENTER;
			placement.setData(direction);

			// Ajout de l'element au parent.
			group1.addChild(placement);
			placement.attach();
			placement.recycle();

			Label3 label = new Label3();
			label.init();
			label.setElementMap(elementMap);

			label.setStyle("PopupInformation");

			// Ajout de l'element au parent.
			group1.addChild(label);
			label.attach();

			// Contenu de l'element.
			Appearance appearance = label.getAppearance();
			// The cast assumes the label's appearance is an AlignableAppearance; any other type
			// throws ClassCastException here.
			appearance.setElementMap(elementMap);

			((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);

			// Ajout de l'element au parent.
			label.addChild(appearance);
			appearance.attach();
			appearance.recycle();

			FieldBinding fieldbinding = new FieldBinding();
			fieldbinding.init();
			fieldbinding.setElementMap(elementMap);
			fieldbinding.setAttribute("text");
			// This popup shows the bound item's name. The empty-slot popup shows fixed translated
			// text instead.
			fieldbinding.setField("name");
			label.addChild(fieldbinding);
			fieldbinding.attach();
			fieldbinding.recycle();

			label.recycle();

			group1.recycle();

			popup.recycle();
		}


		Positioner positioner1 = new Positioner();
		positioner1.init();
		positioner1.setElementMap(elementMap);
		positioner1.setAlign(Anchor.CENTER);
		container.addChild(positioner1);
		positioner1.attach();
		positioner1.recycle();

		Appearance appearance1 = container.getAppearance();
		appearance1.setElementMap(elementMap);
		container.addChild(appearance1);
		appearance1.attach();

		PaddingElement padding = new PaddingElement();
		padding.init();
		padding.setElementMap(elementMap);
		// 2 pixels on each side around the 42x42 icon gives 46x46, which fits in the 49x49 slot
		// box.
		padding.setInsets(new Insets(2, 2, 2, 2));
		appearance1.addChild(padding);
		padding.attach();
		padding.recycle();

		appearance1.recycle();

		FieldBinding fieldbinding1 = new FieldBinding();
		fieldbinding1.init();
		fieldbinding1.setElementMap(elementMap);
		fieldbinding1.setAttribute("style");
		// The container's style follows backgroundStyle, the same background that
		// changeItemBackground switches on enter and exit.
		fieldbinding1.setField("backgroundStyle");
		container.addChild(fieldbinding1);
		fieldbinding1.attach();
		fieldbinding1.recycle();

		DropTarget dropTarget = new DropTarget();
		dropTarget.init();
		dropTarget.setElementMap(elementMap);

		DropAction drop = new DropAction();
		drop.setScript("wakfu.stuffPreview:equipmentDropItem(3)");
		dropTarget.setOnDrop(drop);

		DragHandler drag = new DragHandler();
		drag.setScript("wakfu.stuffPreview:dragItem()");
		dropTarget.setOnDrag(drag);

		container.addChild(dropTarget);
		dropTarget.attach();

		Icon icon = new Icon();
		icon.init();
		icon.setElementMap(elementMap);
		icon.setNonBlocking(true);
		icon.setDisplaySize(new ExtendedDimension(42, 42));
		dropTarget.addChild(icon);
		icon.attach();

		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.addChild(sprite);
		sprite.attach();

		FieldBinding fieldbinding2 = new FieldBinding();
		fieldbinding2.init();
		fieldbinding2.setElementMap(elementMap);
		fieldbinding2.setAttribute("texture");
		fieldbinding2.setField("iconUrl");
		sprite.addChild(fieldbinding2);
		fieldbinding2.attach();
		fieldbinding2.recycle();

		sprite.recycle();

		icon.recycle();

		dropTarget.recycle();

		container.recycle();

		// Construction de l'element.
		Panel2 group2 = Panel2.checkOut();
		group2.setElementMap(elementMap);

		// The frame overlays the same 49x49 area as the item container. It is non-blocking, while
		// the container is blocking and carries the mouse enter and exit scripts.
		group2.setNonBlocking(true);

		group2.setStyle("ItemBackgroundPerfectVariant");

		// Ajout de l'element au parent.
		group.addChild(group2);
		group2.attach();

		// Contenu de l'element.
		Positioner positioner2 = new Positioner();
		positioner2.init();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		positioner2.setSize(new ExtendedDimension(49, 49));
		group2.addChild(positioner2);
		positioner2.attach();
		positioner2.recycle();

		FieldBinding fieldbinding3 = new FieldBinding();
		fieldbinding3.init();
		fieldbinding3.setElementMap(elementMap);
		// The perfect-variant frame is shown only while the bound item's isPerfect field is true.
		fieldbinding3.setAttribute("visible");
		fieldbinding3.setField("isPerfect");
		group2.addChild(fieldbinding3);
		fieldbinding3.attach();
		fieldbinding3.recycle();

		group2.recycle();

		group.recycle();

		list.recycle();

		// The second list has no data binding and no item handlers. It holds the empty-slot look:
		// the shoulder background style, a static popup and a drop target.
		ItemList3 list1 = new ItemList3();
		list1.init();
		list1.setElementMap(elementMap);

		grouped.addChild(list1);
		list1.attach();

		String id3 = "Equip3";

		// Construction de l'element.
		Panel2 group3 = Panel2.checkOut();
		group3.setElementMap(elementMap);

		// Ajout de l'element a la map.
		if (elementMap != null && id3 != null)
		{
			elementMap.register(id3, group3);
		}


		group3.setNonBlocking(false);


		group3.setStyle("equipShouldersBackground");

		PopupDisplayAction popupdisplay = new PopupDisplayAction();
		popupdisplay.setScript("popup(descEquipmentShoulderPopup)");
		group3.setOnPopupDisplay(popupdisplay);

		PopupHideAction popuphide = new PopupHideAction();
		popuphide.setScript("closePopup");
		group3.setOnPopupHide(popuphide);

		// Ajout de l'element au parent.
		list1.addChild(group3);
		group3.attach();

		// Contenu de l'element.
		{
			String id4 = "descEquipmentShoulderPopup";

			// Construction de l'element.
			Popup popup1 = new Popup();

			// Ajout de l'element a la map.
			popup1.init();
			popup1.setElementMap(elementMap);
			if (elementMap != null && id4 != null)
			{
				elementMap.register(id4, popup1);
			}

			popup1.setAlign(CompassAnchor.NORTH);
			popup1.setHotSpotPosition(CompassAnchor.SOUTH);

			// Ajout de l'element au parent.
			group3.addChild(popup1);
			popup1.attach();

			// Contenu de l'element.
			Panel2 group4 = Panel2.checkOut();
			group4.setElementMap(elementMap);

			group4.setPrefSize(new ExtendedDimension(10, 0));
			group4.setStyle("popup");

			// Ajout de l'element au parent.
			popup1.addChild(group4);
			group4.attach();

			// Contenu de l'element.
			Placement2 placement1 = Placement2.checkOut();
			placement1.setElementMap(elementMap);

			Direction2 direction1 = Direction2.CENTER;
			placement1.setData(direction1);

			// Ajout de l'element au parent.
			group4.addChild(placement1);
			placement1.attach();
			placement1.recycle();

			Label3 label1 = new Label3();
			label1.init();
			label1.setElementMap(elementMap);

			label1.setStyle("PopupInformation");
			// The template is exactly the placeholder, so the label text is the whole translation;
			// for example, if the key translates to "Shoulders", the label reads "Shoulders".
			// String.replace throws NullPointerException if translate returns null.
			label1.setText("%desc.equipment.shoulder%"
					.replace("%desc.equipment.shoulder%", 
						Translator.getInstance().translate("desc.equipment.shoulder")));

			// Ajout de l'element au parent.
			group4.addChild(label1);
			label1.attach();

			// Contenu de l'element.
			Appearance appearance2 = label1.getAppearance();
			appearance2.setElementMap(elementMap);

			((AlignableAppearance)appearance2).setAlignment(CompassAnchor.WEST);

			// Ajout de l'element au parent.
			label1.addChild(appearance2);
			appearance2.attach();
			appearance2.recycle();

			label1.recycle();

			group4.recycle();

			popup1.recycle();
		}


		DropTarget dropTarget1 = new DropTarget();
		dropTarget1.init();
		dropTarget1.setElementMap(elementMap);

		DropAction drop1 = new DropAction();
		drop1.setScript("wakfu.stuffPreview:equipmentDropItem(3)");
		dropTarget1.setOnDrop(drop1);

		// The empty slot only accepts drops, which equip into slot 3. Dragging, unequipping and
		// the item window exist only on the filled tile above.
		group3.addChild(dropTarget1);
		dropTarget1.attach();

		dropTarget1.recycle();

		group3.recycle();

		list1.recycle();

		// grouped is recycled last, after every nested element, and is then returned to the
		// caller.
		grouped.recycle();

		return grouped;
	}
	
	/**
	 * Builds the disabled overlay for slot 3, registered as "equipDisabled3".
	 */
	public Container2 buildShoulderDisabled(Container2 parent)
	{
		ElementMap elementMap = elementMaps.peek();

		String id			= "equipDisabled3";

		// Construction de l'element.
		Panel2 panel = Panel2.checkOut();
		panel.setElementMap(elementMap);

		// Ajout de l'element a la map.
		if (elementMap != null && id != null)
		{
			elementMap.register(id, panel);
		}

		panel.setStyle("itemDisabled");
		// The panel starts hidden. Its position and size match the shoulder preview's positioner
		// (195,163, 49x49), so the two stay aligned only if both are edited together.
		panel.setVisible(false);

		// Ajout de l'element au parent.
		parent.addChild(panel);
		panel.attach();

		// Contenu de l'element.
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setX(195);
		positioner.setY(163);
		positioner.setSize(new ExtendedDimension(49, 49));
		panel.addChild(positioner);
		positioner.attach();
		positioner.recycle();

		panel.recycle();

		return panel;
	}

	/**
	 * Same layout as the shoulder tile, for slot 7 at 146,110, bound to "leftHandEquipment". Its
	 * ids and scripts use 7 and the left-hand popup id.
	 */
	public Container2 buildLeftHandPreview(Container2 parent)
	{
		ElementMap elementMap = elementMaps.peek();

		String id			= "EquipRC7";

		// Construction de l'element.
		HandSlotElement grouped = new HandSlotElement();

		// Ajout de l'element a la map.
		grouped.init();
		grouped.setElementMap(elementMap);
		if (elementMap != null && id != null)
		{
			elementMap.register(id, grouped);
		}

		// Ajout de l'element au parent.
		parent.addChild(grouped);
		grouped.attach();

		// Contenu de l'element.
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setX(146);
		positioner.setY(110);
		positioner.setSize(new ExtendedDimension(49, 49));
		grouped.addChild(positioner);
		positioner.attach();
		positioner.recycle();

		DataBinding databinding = DataBinding.checkOut();
		databinding.setElementMap(elementMap);
		databinding.setAttribute("content");
		databinding.setName("stuffPreview");
		databinding.setField("leftHandEquipment");
		grouped.addChild(databinding);
		databinding.attach();
		databinding.recycle();

		ItemList3 list = new ItemList3();
		list.init();
		list.setElementMap(elementMap);

		DropOutTransition transition = new DropOutTransition();
		transition.setScript("wakfu.stuffPreview:itemDropOut(7)");
		list.setOnDropOut(transition);

		DoubleClickItemAction doubleclick = new DoubleClickItemAction();
		doubleclick.setScript("wakfu.stuffPreview:unequip(7)");
		list.setOnItemDoubleClick(doubleclick);

		ItemClickAction click = new ItemClickAction();
		click.setScript("wakfu.stuffPreview:openItemDetailWindow(stuffPreviewWindow)");
		list.setOnItemClick(click);

		grouped.addChild(list);
		list.attach();

		Condition3 condition = new Condition3();
		condition.init();
		condition.setElementMap(elementMap);
		list.addChild(condition);
		condition.attach();

		Wrapper wrapper = new Wrapper();
		wrapper.init();
		wrapper.setElementMap(elementMap);
		condition.addChild(wrapper);
		wrapper.attach();

		Placeholder placeholder = new Placeholder();
		placeholder.init();
		placeholder.setElementMap(elementMap);
		wrapper.addChild(placeholder);
		placeholder.attach();
		placeholder.recycle();
		wrapper.recycle();
		condition.recycle();

		Panel2 group = Panel2.checkOut();
		group.setElementMap(elementMap);
		list.addChild(group);
		group.attach();
		
		ContentSizer content = new ContentSizer();
		content.init();
		content.setAdaptToContentSize(true);
		group.addChild(content);
		content.attach();
		content.recycle();

		String id1 = "Equip7";

		// Construction de l'element.
		Panel2 container = Panel2.checkOut();
		container.setElementMap(elementMap);

		// Ajout de l'element a la map.
		if (elementMap != null && id1 != null)
		{
			elementMap.register(id1, container);
		}


		container.setNonBlocking(false);

		MouseExitHandler mouseout = new MouseExitHandler();
		mouseout.setScript("wakfu.stuffPreview:changeItemBackground(7,stuffPreviewWindow);closePopup");
		container.setOnMouseExit(mouseout);

		MouseEnterHandler mouserover = new MouseEnterHandler();
		// Opens the popup registered at id2 below; the two strings must stay the same.
		mouserover.setScript("wakfu.stuffPreview:changeItemBackground(7,stuffPreviewWindow);popup(descEquipmentLeftHandPopup)");
		container.setOnMouseEnter(mouserover);

		// Ajout de l'element au parent.
		group.addChild(container);
		container.attach();

		// Contenu de l'element.
		{
			String id2 = "descEquipmentLeftHandPopup";

			// Construction de l'element.
			Popup popup = new Popup();

			// Ajout de l'element a la map.
			popup.init();
			popup.setElementMap(elementMap);
			if (elementMap != null && id2 != null)
			{
				elementMap.register(id2, popup);
			}

			popup.setAlign(CompassAnchor.NORTH);
			popup.setHotSpotPosition(CompassAnchor.SOUTH);

			// Ajout de l'element au parent.
			container.addChild(popup);
			popup.attach();

			// Contenu de l'element.
			Panel2 group1 = Panel2.checkOut();
			group1.setElementMap(elementMap);

			group1.setPrefSize(new ExtendedDimension(10, 0));
			group1.setStyle("popup");

			// Ajout de l'element au parent.
			popup.addChild(group1);
			group1.attach();

			// Contenu de l'element.
			Placement2 placement = Placement2.checkOut();
			placement.setElementMap(elementMap);

			Direction2 direction = Direction2.CENTER;
			placement.setData(direction);

			// Ajout de l'element au parent.
			group1.addChild(placement);
			placement.attach();
			placement.recycle();

			Label3 label = new Label3();
			label.init();
			label.setElementMap(elementMap);

			label.setStyle("PopupInformation");

			// Ajout de l'element au parent.
			group1.addChild(label);
			label.attach();

			// Contenu de l'element.
			Appearance appearance = label.getAppearance();
			appearance.setElementMap(elementMap);

			((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);

			// Ajout de l'element au parent.
			label.addChild(appearance);
			appearance.attach();
			appearance.recycle();

			FieldBinding fieldbinding = new FieldBinding();
			fieldbinding.init();
			fieldbinding.setElementMap(elementMap);
			fieldbinding.setAttribute("text");
			fieldbinding.setField("name");
			label.addChild(fieldbinding);
			fieldbinding.attach();
			fieldbinding.recycle();

			label.recycle();

			group1.recycle();

			popup.recycle();
		}


		Positioner positioner1 = new Positioner();
		positioner1.init();
		positioner1.setElementMap(elementMap);
		positioner1.setAlign(Anchor.CENTER);
		container.addChild(positioner1);
		positioner1.attach();
		positioner1.recycle();

		Appearance appearance1 = container.getAppearance();
		appearance1.setElementMap(elementMap);
		container.addChild(appearance1);
		appearance1.attach();

		PaddingElement padding = new PaddingElement();
		padding.init();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(2, 2, 2, 2));
		appearance1.addChild(padding);
		padding.attach();
		padding.recycle();

		appearance1.recycle();

		FieldBinding fieldbinding1 = new FieldBinding();
		fieldbinding1.init();
		fieldbinding1.setElementMap(elementMap);
		fieldbinding1.setAttribute("style");
		fieldbinding1.setField("backgroundStyle");
		container.addChild(fieldbinding1);
		fieldbinding1.attach();
		fieldbinding1.recycle();

		DropTarget dropTarget = new DropTarget();
		dropTarget.init();
		dropTarget.setElementMap(elementMap);

		DropAction drop = new DropAction();
		drop.setScript("wakfu.stuffPreview:equipmentDropItem(7)");
		dropTarget.setOnDrop(drop);

		DragHandler drag = new DragHandler();
		drag.setScript("wakfu.stuffPreview:dragItem()");
		dropTarget.setOnDrag(drag);

		container.addChild(dropTarget);
		dropTarget.attach();

		Icon icon = new Icon();
		icon.init();
		icon.setElementMap(elementMap);
		icon.setNonBlocking(true);
		icon.setDisplaySize(new ExtendedDimension(42, 42));
		dropTarget.addChild(icon);
		icon.attach();

		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.addChild(sprite);
		sprite.attach();

		FieldBinding fieldbinding2 = new FieldBinding();
		fieldbinding2.init();
		fieldbinding2.setElementMap(elementMap);
		fieldbinding2.setAttribute("texture");
		fieldbinding2.setField("iconUrl");
		sprite.addChild(fieldbinding2);
		fieldbinding2.attach();
		fieldbinding2.recycle();

		sprite.recycle();

		icon.recycle();

		dropTarget.recycle();

		container.recycle();

		// Construction de l'element.
		Panel2 group2 = Panel2.checkOut();
		group2.setElementMap(elementMap);

		group2.setNonBlocking(true);
		group2.setStyle("ItemBackgroundPerfectVariant");

		// Ajout de l'element au parent.
		group.addChild(group2);
		group2.attach();

		// Contenu de l'element.
		Positioner positioner2 = new Positioner();
		positioner2.init();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		positioner2.setSize(new ExtendedDimension(49, 49));
		group2.addChild(positioner2);
		positioner2.attach();
		positioner2.recycle();

		FieldBinding fieldbinding3 = new FieldBinding();
		fieldbinding3.init();
		fieldbinding3.setElementMap(elementMap);
		fieldbinding3.setAttribute("visible");
		fieldbinding3.setField("isPerfect");
		group2.addChild(fieldbinding3);
		fieldbinding3.attach();
		fieldbinding3.recycle();

		group2.recycle();

		group.recycle();

		list.recycle();

		ItemList3 list1 = new ItemList3();
		list1.init();
		list1.setElementMap(elementMap);

		grouped.addChild(list1);
		list1.attach();

		// As with slot 3, "Equip7" is also registered for the filled-slot container above.
		String id3 = "Equip7";

		// Construction de l'element.
		Panel2 group3 = Panel2.checkOut();
		group3.setElementMap(elementMap);

		// Ajout de l'element a la map.
		if (elementMap != null && id3 != null)
		{
			elementMap.register(id3, group3);
		}


		group3.setStyle("equipLeftHandBackground");
		group3.setNonBlocking(false);

		PopupDisplayAction popupdisplay = new PopupDisplayAction();
		popupdisplay.setScript("popup(descEquipmentLeftHandPopup)");
		group3.setOnPopupDisplay(popupdisplay);

		PopupHideAction popuphide = new PopupHideAction();
		popuphide.setScript("closePopup");
		group3.setOnPopupHide(popuphide);

		// Ajout de l'element au parent.
		list1.addChild(group3);
		group3.attach();

		// Contenu de l'element.
		{
			String id4 = "descEquipmentLeftHandPopup";

			// Construction de l'element.
			Popup popup1 = new Popup();

			// Ajout de l'element a la map.
			popup1.init();
			popup1.setElementMap(elementMap);
			if (elementMap != null && id4 != null)
			{
				elementMap.register(id4, popup1);
			}

			popup1.setAlign(CompassAnchor.NORTH);
			popup1.setHotSpotPosition(CompassAnchor.SOUTH);

			// Ajout de l'element au parent.
			group3.addChild(popup1);
			popup1.attach();

			// Contenu de l'element.
			Panel2 group4 = Panel2.checkOut();
			group4.setElementMap(elementMap);

			group4.setPrefSize(new ExtendedDimension(10, 0));
			group4.setStyle("popup");

			// Ajout de l'element au parent.
			popup1.addChild(group4);
			group4.attach();

			// Contenu de l'element.
			Placement2 placement1 = Placement2.checkOut();
			placement1.setElementMap(elementMap);

			Direction2 direction1 = Direction2.CENTER;
			placement1.setData(direction1);

			// Ajout de l'element au parent.
			group4.addChild(placement1);
			placement1.attach();
			placement1.recycle();

			Label3 label1 = new Label3();
			label1.init();
			label1.setElementMap(elementMap);

			label1.setStyle("PopupInformation");
			// The result is the whole translation of the left-hand key; a null translation makes
			// replace throw NullPointerException.
			label1.setText("%desc.equipment.leftHand%"
					.replace("%desc.equipment.leftHand%", 
						Translator.getInstance().translate("desc.equipment.leftHand")));

			// Ajout de l'element au parent.
			group4.addChild(label1);
			label1.attach();

			// Contenu de l'element.
			Appearance appearance2 = label1.getAppearance();
			appearance2.setElementMap(elementMap);

			((AlignableAppearance)appearance2).setAlignment(CompassAnchor.WEST);

			// Ajout de l'element au parent.
			label1.addChild(appearance2);
			appearance2.attach();
			appearance2.recycle();

			label1.recycle();

			group4.recycle();

			popup1.recycle();
		}


		DropTarget dropTarget1 = new DropTarget();
		dropTarget1.init();
		dropTarget1.setElementMap(elementMap);

		DropAction drop1 = new DropAction();
		drop1.setScript("wakfu.stuffPreview:equipmentDropItem(7)");
		dropTarget1.setOnDrop(drop1);

		group3.addChild(dropTarget1);
		dropTarget1.attach();

		dropTarget1.recycle();

		group3.recycle();

		list1.recycle();

		grouped.recycle();

		return grouped;
	}

	/**
	 * Builds the disabled overlay for slot 7, registered as "equipDisabled7".
	 */
	public Container2 buildLeftHandDisabled(Container2 parent)
	{
		ElementMap elementMap = elementMaps.peek();

		String id			= "equipDisabled7";

		// Construction de l'element.
		Panel2 panel = Panel2.checkOut();
		panel.setElementMap(elementMap);

		// Ajout de l'element a la map.
		if (elementMap != null && id != null)
		{
			elementMap.register(id, panel);
		}

		panel.setStyle("itemDisabled");
		panel.setVisible(false);

		// Ajout de l'element au parent.
		parent.addChild(panel);
		panel.attach();

		// Contenu de l'element.
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		// Must match the left-hand preview's positioner (146,110, 49x49) so the overlay covers
		// that tile exactly.
		positioner.setX(146);
		positioner.setY(110);
		positioner.setSize(new ExtendedDimension(49, 49));
		panel.addChild(positioner);
		positioner.attach();
		positioner.recycle();

		panel.recycle();

		return panel;
	}
}
