/*
 * Builds the element tree of an action bar in one call to build: a Window anchored SOUTH_WEST, a
 * row of fixed-size buttons, and two drawers that open further button columns. build pushes the
 * given element map onto elementStack and builds the root and the first four buttons inline. It
 * then passes the row container to the add… helpers, which read the same map back with
 * elementStack.peek(). Every element is configured, added to its parent and attached, then gets
 * its own children, then is released, children before parents. Elements with a key are put into
 * the map, and those names reappear inside popup(...) and switchDrawer(...) command strings.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the world bar window: its action buttons with their shortcut popups
 * and the community and achievements drawers.
 */
public class WorldBarBuilder implements WindowBuilder {

    /**
     * Shared between build and every helper. build pushes the map it receives, and the helpers
     * read the top with peek. A helper called before any build has pushed a map therefore hits
     * java.util.Stack's EmptyStackException. The top map is given to each element created and is
     * the map keyed elements are put into.
     */
    private Stack<ElementMap> elementStack = new Stack<>();
    /**
     * Holds the registry passed to the most recent build call; it is overwritten on each call.
     */
    private ElementMapRegistry context;

    /**
     * Builds the whole bar and returns the root Window. The element map passed in may be null:
     * elements still receive it through setElementMap, but every put is guarded, so nothing is
     * registered. The body builds the root, positioner, blocking background and row p2, then the
     * fight-info, spell, inventory and craft buttons. It then calls the helpers, whose call order
     * is the order of p2's remaining children.
     */
    @Override
    public UiElement build(ElementMapRegistry ctx, ElementMap elementMap) {
        this.context = ctx;
        // The push must come before any element is created. The peek just below and the peek at
        // the start of every helper read this map, so they only see it after this line.
        elementStack.push(elementMap);

        // Read once and reused for every element built inline in build. The helpers obtain the
        // same map again through their own peek, as long as nothing has changed the stack top in
        // between.
        ElementMap currentElementMap = elementStack.peek();

        String firstKey = "worldBar";
        // The root is the one element that is not added to a parent. It is attached as soon as it
        // is configured, and everything else in the bar hangs below it.
        Window first = new Window();
        first.init();
        first.setElementMap(currentElementMap);

        // The key is a non-null literal, so the guard only skips registration when the caller
        // passed a null map. Every put in this class is wrapped in the same two-part check.
        if (currentElementMap != null && firstKey != null) {
            currentElementMap.put(firstKey, first);
        }
        // The stick handler carries a command string rather than code. Clicks, popup display and
        // popup hide below are wired the same way, each through an action object whose only
        // setting is its command.
        StickHandler onStick1 = new StickHandler();
        onStick1.setCommand("wakfu.windowStick:stickWindow");
        first.setOnStick(onStick1);
        first.setPack(true);
        // The root is attached before any child exists. Every other element here is attached only
        // after it has been added to its parent.
        first.attach();

        // The positioner is a child of the window and carries the bar's placement: anchor
        // SOUTH_WEST with an x offset of 10. setInitValue(true) is set before it is attached.
        Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(currentElementMap);
        positioner.setAlign(Anchor.SOUTH_WEST);
        positioner.setInitValue(true);
        positioner.setXOffset(10);
        first.add(positioner);

        // Leaf elements like this one are attached and released straight away, since nothing else
        // is added to them.
        positioner.attach();
        positioner.release();

        // The blocking background sits between the window and the row container p2. It stays open
        // until p2 has been released near the end of build.
        BlockingContainer background = new BlockingContainer();
        background.init();
        background.setElementMap(currentElementMap);
        first.add(background);
        background.attach();

        // ContainerWidget comes from checkOut, not from new plus init. Each checked-out element is matched
        // by exactly one release further down.
        ContainerWidget p2 = ContainerWidget.checkOut();
        // p2 is the row: every button, wrapper and drawer of the bar is added to it. It stays
        // checked out until the helpers at the end of build have added their children, and is
        // released only after addAlignedBox.
        p2.setElementMap(currentElementMap);
        p2.setPrefSize(new ExtendedDimension(0, 100));
        p2.setStyle("MainBackground");
        // The row is set blocking explicitly. The icons below go the other way: each one sets
        // nonBlocking to true.
        p2.setNonBlocking(false);
        background.add(p2);
        p2.attach();

        // p3 wraps only the fight-info button, so the isInFight binding attached to p3 governs
        // that button alone. The spell and inventory buttons are added to p2 directly and carry no
        // such binding.
        ContainerWidget p3 = ContainerWidget.checkOut();
        p3.setElementMap(currentElementMap);
        p2.add(p3);
        p3.attach();

        // Binds p3's visibility to "isInFight". The ConditionBlock with a IsNotTrueCondition holds the rule
        // that turns that value into visible or hidden.
        DataBinding p3DataBinding = DataBinding.checkOut();
        p3DataBinding.setElementMap(currentElementMap);
        p3DataBinding.setAttribute("visible");
        p3DataBinding.setName("isInFight");
        p3.add(p3DataBinding);
        p3DataBinding.attach();

        // This ConditionBlock gets no value or else value, unlike the modulation-colour blocks
        // further down; its only child is the IsNotTrueCondition. The same binding, block and
        // condition triple recurs on craftPanel, both drawers and the bag and map wrappers, six
        // places in all.
        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(currentElementMap);
        p3DataBinding.add(condition);
        condition.attach();

        IsNotTrueCondition placeholder = new IsNotTrueCondition();
        placeholder.init();
        placeholder.setElementMap(currentElementMap);
        condition.add(placeholder);
        placeholder.attach();

        // Releases run innermost first: the condition, then the block, then the binding, matching
        // the add-then-attach order in which they were nested.
        placeholder.release();
        condition.release();
        p3DataBinding.release();

        // Registered under this key in the map just below, so other code holding the map can look
        // the button up by name.
        String buttonKey = "fightInfoBtn";
        ButtonWidget fightInfoBtn = new ButtonWidget();
        fightInfoBtn.init();
        fightInfoBtn.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey != null) {
            currentElementMap.put(buttonKey, fightInfoBtn);
        }

        // Each ButtonWidget in this class uses style worldBar2, is non-expandable and gets a 33 by
        // 35 preferred size. A new button placed in the bar or a drawer has to repeat all three
        // settings to match its neighbours.
        fightInfoBtn.setStyle("worldBar2");
        fightInfoBtn.setExpandable(false);
        ClickAction fightInfoClickAction = new ClickAction();
        fightInfoClickAction.setCommand("wakfu.controlCenter:openCharacterSheet");
        fightInfoBtn.setOnClick(fightInfoClickAction);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        // The name inside popup(...) is the same text as the key the popup is registered under a
        // little further down (descCharacteristicsPopup). Renaming one without the other breaks
        // the link between this button and its popup.
        popupDisplayAction.setCommand("popup(descCharacteristicsPopup)");
        fightInfoBtn.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction closePopupAction = new PopupHideAction();
        // Each popup-hide action in this class carries the same closePopup command, whichever
        // popup it belongs to.
        closePopupAction.setCommand("closePopup");
        fightInfoBtn.setOnPopupHide(closePopupAction);
        // The preferred size is set last, just before the button is added to p3.
        fightInfoBtn.setPrefSize(new ExtendedDimension(33, 35));
        p3.add(fightInfoBtn);
        fightInfoBtn.attach();

        // The aligner is the button's first child and uses SOUTH. The craft button and the drawer
        // column buttons use CENTER instead.
        Aligner alignCenter1 = new Aligner();
        alignCenter1.init();
        alignCenter1.setElementMap(currentElementMap);
        alignCenter1.setAlign(CompassAnchor.SOUTH);
        fightInfoBtn.add(alignCenter1);
        alignCenter1.attach();

        alignCenter1.release();
        // This key matches the name in the popup(...) command set on the button above.
        String popupKey = "descCharacteristicsPopup";
        Popup descCharacteristicsPopup = new Popup();
        descCharacteristicsPopup.init();
        descCharacteristicsPopup.setElementMap(currentElementMap);

        if (currentElementMap != null && popupKey != null) {
            currentElementMap.put(popupKey, descCharacteristicsPopup);
        }

        // Popups of buttons in the row use align NORTH with hotspot SOUTH. Popups of the buttons
        // inside the drawer columns use EAST and WEST instead, with the almanax popup as the one
        // exception.
        descCharacteristicsPopup.setAlign(CompassAnchor.NORTH);
        descCharacteristicsPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        fightInfoBtn.add(descCharacteristicsPopup);
        descCharacteristicsPopup.attach();

        // Popup body shared by the shortcut popups in this class: a checked-out container with
        // style popup and preferred size (10, 0). The three labels that make up the text line are
        // added to it.
        ContainerWidget background2 = ContainerWidget.checkOut();
        background2.setElementMap(currentElementMap);
        background2.setPrefSize(new ExtendedDimension(10, 0));
        background2.setStyle("popup");
        descCharacteristicsPopup.add(background2);
        background2.attach();

        // The body receives a BorderPlacement with CENTER as its data. It has no children, so it
        // is released at once.
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentElementMap);
        placement.setData(BorderRegion.CENTER);
        background2.add(placement);
        placement.attach();

        placement.release();
        BasicLabel title = new BasicLabel();
        title.init();
        title.setElementMap(currentElementMap);
        title.setStyle("PopupInformation");
        // The text is built by replacing the %characteristics% placeholder with the translation of
        // the key characteristics, keeping the trailing " (". If the translation were
        // "Characteristics", the label would read "Characteristics (". String.replace is literal,
        // so the translation is inserted as it is. The translation is fetched once and passed to
        // setText as a plain string.
        title.setText("%characteristics% (".replace("%characteristics%", Translator.getInstance().translate("characteristics")));
        background2.add(title);
        title.attach();

        // The label's own appearance is cast to AlignableAppearance. This assumes every BasicLabel
        // appearance is of that type; otherwise a ClassCastException is thrown here. It is then
        // re-added as a child so the west alignment applies.
        Appearance appearance = title.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        title.add(appearance);
        appearance.attach();

        appearance.release();
        title.release();

        // Middle label of the three-part line. It has no fixed text: its text attribute is bound
        // below to shortcutsList at field characterBook/key. The popup therefore shows the title,
        // the bound shortcut and a closing parenthesis one after the other.
        BasicLabel l2 = new BasicLabel();
        l2.init();
        l2.setElementMap(currentElementMap);
        l2.setStyle("PopupInformation");
        background2.add(l2);
        l2.attach();

        Appearance appearance3 = l2.getAppearance();
        appearance3.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
        l2.add(appearance3);
        appearance3.attach();

        appearance3.release();
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(currentElementMap);
        dataBinding2.setAttribute("text");
        dataBinding2.setName("shortcutsList");
        // Each shortcut popup binds a different field of shortcutsList. Changing the field here
        // changes which shortcut this popup shows, not the button's click command.
        dataBinding2.setField("characterBook/key");
        l2.add(dataBinding2);
        dataBinding2.attach();

        dataBinding2.release();
        l2.release();

        // Closes the parenthesis opened by the title's trailing " (". Its appearance is
        // west-aligned like the other two labels.
        BasicLabel l5 = new BasicLabel();
        l5.init();
        l5.setElementMap(currentElementMap);
        l5.setStyle("PopupInformation");
        l5.setText(")");
        background2.add(l5);
        l5.attach();

        Appearance appearance2 = l5.getAppearance();
        appearance2.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
        l5.add(appearance2);
        appearance2.attach();

        appearance2.release();
        l5.release();

        // The body is released before the popup that contains it, and both before the button. The
        // icon added afterwards goes onto the still-open button.
        background2.release();

        descCharacteristicsPopup.release();

        // The fight-info icon is added after the popup. The spell button and the companions button
        // add their icons before their popups, so child order differs between buttons.
        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(currentElementMap);
        icon.setNonBlocking(true);
        icon.setStyle("singleCharacterIcon");
        fightInfoBtn.add(icon);
        icon.attach();

        icon.release();

        fightInfoBtn.release();

        // p3 is released only after the fight-info button inside it. From here on, the next
        // buttons go straight into p2.
        p3.release();
        String buttonKey2 = "spellButton";
        // The spell button is added to p2 directly, outside p3, so the isInFight visibility
        // binding does not cover it.
        ButtonWidget spellBtn = new ButtonWidget();
        spellBtn.init();
        spellBtn.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey2 != null) {
            currentElementMap.put(buttonKey2, spellBtn);
        }

        spellBtn.setStyle("worldBar2");
        spellBtn.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        clickAction.setCommand("wakfu.controlCenter:openSpellsPage");
        spellBtn.setOnClick(clickAction);
        PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
        // Must keep naming the popup registered below under descOpenSpellsBookPopup (held in
        // buttonKey3).
        popupDisplayAction2.setCommand("popup(descOpenSpellsBookPopup)");
        spellBtn.setOnPopupDisplay(popupDisplayAction2);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCommand("closePopup");
        spellBtn.setOnPopupHide(popupHideAction);
        spellBtn.setPrefSize(new ExtendedDimension(33, 35));
        p2.add(spellBtn);
        spellBtn.attach();

        Aligner alignCenter2 = new Aligner();
        alignCenter2.init();
        alignCenter2.setElementMap(currentElementMap);
        alignCenter2.setAlign(CompassAnchor.SOUTH);
        spellBtn.add(alignCenter2);
        alignCenter2.attach();

        alignCenter2.release();

        // This icon is added before the spell button's popup, the reverse of the fight-info
        // button's order.
        Icon icon2 = new Icon();
        icon2.init();
        icon2.setElementMap(currentElementMap);
        icon2.setNonBlocking(true);
        icon2.setStyle("spell");
        spellBtn.add(icon2);
        icon2.attach();

        icon2.release();
        // The popup key is kept in a variable called buttonKey3. The value registered is
        // descOpenSpellsBookPopup, which is the name the spell button's display command refers to.
        String buttonKey3 = "descOpenSpellsBookPopup";
        Popup descOpenSpellsBookPopup = new Popup();
        descOpenSpellsBookPopup.init();
        descOpenSpellsBookPopup.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey3 != null) {
            currentElementMap.put(buttonKey3, descOpenSpellsBookPopup);
        }

        descOpenSpellsBookPopup.setAlign(CompassAnchor.NORTH);
        descOpenSpellsBookPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        spellBtn.add(descOpenSpellsBookPopup);
        descOpenSpellsBookPopup.attach();

        ContainerWidget p4 = ContainerWidget.checkOut();
        p4.setElementMap(currentElementMap);
        p4.setPrefSize(new ExtendedDimension(10, 0));
        p4.setStyle("popup");
        descOpenSpellsBookPopup.add(p4);
        p4.attach();

        BorderPlacement placement2 = BorderPlacement.checkOut();
        placement2.setElementMap(currentElementMap);
        placement2.setData(BorderRegion.CENTER);
        p4.add(placement2);
        placement2.attach();

        placement2.release();
        BasicLabel title2 = new BasicLabel();
        title2.init();
        title2.setElementMap(currentElementMap);
        title2.setStyle("PopupInformation");
        // Same placeholder pattern as the characteristics title. With a translation of "Spells"
        // for desc.characterBook.spellPage, the label would read "Spells (".
        title2.setText("%desc.characterBook.spellPage% ("
                .replace("%desc.characterBook.spellPage%", Translator.getInstance().translate("desc.characterBook.spellPage")));
        p4.add(title2);
        title2.attach();

        Appearance appearance4 = title2.getAppearance();
        appearance4.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.WEST);
        title2.add(appearance4);
        appearance4.attach();

        appearance4.release();
        title2.release();

        BasicLabel l21 = new BasicLabel();
        l21.init();
        l21.setElementMap(currentElementMap);
        l21.setStyle("PopupInformation");
        p4.add(l21);
        l21.attach();

        Appearance appearance5 = l21.getAppearance();
        appearance5.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance5).setAlignment(CompassAnchor.WEST);
        l21.add(appearance5);
        appearance5.attach();

        appearance5.release();
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(currentElementMap);
        dataBinding3.setAttribute("text");
        dataBinding3.setName("shortcutsList");
        // The spell popup's shortcut comes from the spellsInventory/key field of shortcutsList.
        dataBinding3.setField("spellsInventory/key");
        l21.add(dataBinding3);
        dataBinding3.attach();

        dataBinding3.release();
        l21.release();

        BasicLabel l6 = new BasicLabel();
        l6.init();
        l6.setElementMap(currentElementMap);
        l6.setStyle("PopupInformation");
        l6.setText(")");
        p4.add(l6);
        l6.attach();

        Appearance appearance6 = l6.getAppearance();
        appearance6.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance6).setAlignment(CompassAnchor.WEST);
        l6.add(appearance6);
        appearance6.attach();

        appearance6.release();
        l6.release();

        // Release order for this popup: body p4, then the popup, then the button.
        p4.release();

        descOpenSpellsBookPopup.release();

        spellBtn.release();
        String buttonKey4 = "inventoryButton";
        // The inventory button repeats the spell button's structure: added to p2 directly, SOUTH
        // aligner, popup between icon-less setup and its bag icon.
        ButtonWidget inventoryBtn = new ButtonWidget();
        inventoryBtn.init();
        inventoryBtn.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey4 != null) {
            currentElementMap.put(buttonKey4, inventoryBtn);
        }

        inventoryBtn.setStyle("worldBar2");
        inventoryBtn.setExpandable(false);
        ClickAction clickAction2 = new ClickAction();
        clickAction2.setCommand("wakfu.controlCenter:openInventory");
        inventoryBtn.setOnClick(clickAction2);
        PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
        popupDisplayAction3.setCommand("popup(descOpenInventoryPopup)");
        inventoryBtn.setOnPopupDisplay(popupDisplayAction3);
        PopupHideAction popupHideAction2 = new PopupHideAction();
        popupHideAction2.setCommand("closePopup");
        inventoryBtn.setOnPopupHide(popupHideAction2);
        inventoryBtn.setPrefSize(new ExtendedDimension(33, 35));
        p2.add(inventoryBtn);
        inventoryBtn.attach();

        Aligner alignCenter3 = new Aligner();
        alignCenter3.init();
        alignCenter3.setElementMap(currentElementMap);
        alignCenter3.setAlign(CompassAnchor.SOUTH);
        inventoryBtn.add(alignCenter3);
        alignCenter3.attach();

        alignCenter3.release();
        String buttonKey5 = "descOpenInventoryPopup";
        Popup descOpenInventoryPopup = new Popup();
        descOpenInventoryPopup.init();
        descOpenInventoryPopup.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey5 != null) {
            currentElementMap.put(buttonKey5, descOpenInventoryPopup);
        }

        descOpenInventoryPopup.setAlign(CompassAnchor.NORTH);
        descOpenInventoryPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        inventoryBtn.add(descOpenInventoryPopup);
        descOpenInventoryPopup.attach();

        ContainerWidget p5 = ContainerWidget.checkOut();
        p5.setElementMap(currentElementMap);
        p5.setPrefSize(new ExtendedDimension(10, 0));
        p5.setStyle("popup");
        descOpenInventoryPopup.add(p5);
        p5.attach();

        BorderPlacement placement3 = BorderPlacement.checkOut();
        placement3.setElementMap(currentElementMap);
        placement3.setData(BorderRegion.CENTER);
        p5.add(placement3);
        placement3.attach();

        placement3.release();
        BasicLabel title3 = new BasicLabel();
        title3.init();
        title3.setElementMap(currentElementMap);
        title3.setStyle("PopupInformation");
        // The placeholder is swapped for the translation of desc.mru.openInventory. The " (" that
        // follows stays as written.
        title3.setText("%desc.mru.openInventory% ("
                .replace("%desc.mru.openInventory%", Translator.getInstance().translate("desc.mru.openInventory")));
        p5.add(title3);
        title3.attach();

        Appearance appearance7 = title3.getAppearance();
        appearance7.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance7).setAlignment(CompassAnchor.WEST);
        title3.add(appearance7);
        appearance7.attach();

        appearance7.release();
        title3.release();

        BasicLabel l22 = new BasicLabel();
        l22.init();
        l22.setElementMap(currentElementMap);
        l22.setStyle("PopupInformation");
        p5.add(l22);
        l22.attach();

        Appearance appearance8 = l22.getAppearance();
        appearance8.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance8).setAlignment(CompassAnchor.WEST);
        l22.add(appearance8);
        appearance8.attach();

        appearance8.release();
        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(currentElementMap);
        dataBinding4.setAttribute("text");
        dataBinding4.setName("shortcutsList");
        // The inventory popup's shortcut text comes from field inventory/key.
        dataBinding4.setField("inventory/key");
        l22.add(dataBinding4);
        dataBinding4.attach();

        dataBinding4.release();
        l22.release();

        BasicLabel l7 = new BasicLabel();
        l7.init();
        l7.setElementMap(currentElementMap);
        l7.setStyle("PopupInformation");
        l7.setText(")");
        p5.add(l7);
        l7.attach();

        Appearance appearance9 = l7.getAppearance();
        appearance9.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance9).setAlignment(CompassAnchor.WEST);
        l7.add(appearance9);
        appearance9.attach();

        appearance9.release();
        l7.release();

        p5.release();

        descOpenInventoryPopup.release();

        Icon icon3 = new Icon();
        icon3.init();
        icon3.setElementMap(currentElementMap);
        icon3.setNonBlocking(true);
        // bagIcon is also the initial style of the dimensional bag icon. That icon's style is then
        // bound to isInDimensionalBag, while this one stays fixed.
        icon3.setStyle("bagIcon");
        inventoryBtn.add(icon3);
        icon3.attach();

        icon3.release();

        inventoryBtn.release();

        // craftPanel wraps the craft button so the button can carry the isInFight visibility rule,
        // the same way p3 wraps the fight-info button. It is non-expandable and is released only
        // after the craft button.
        ContainerWidget craftPanel = ContainerWidget.checkOut();
        craftPanel.setElementMap(currentElementMap);
        craftPanel.setExpandable(false);
        p2.add(craftPanel);
        craftPanel.attach();

        // Visibility of craftPanel, and so of the craft button inside it, follows isInFight
        // through the same IsNotTrueCondition block used on p3.
        DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(currentElementMap);
        dataBinding5.setAttribute("visible");
        dataBinding5.setName("isInFight");
        craftPanel.add(dataBinding5);
        dataBinding5.attach();

        ConditionBlock condition2 = new ConditionBlock();
        condition2.init();
        condition2.setElementMap(currentElementMap);
        dataBinding5.add(condition2);
        condition2.attach();

        IsNotTrueCondition placeholder6 = new IsNotTrueCondition();
        placeholder6.init();
        placeholder6.setElementMap(currentElementMap);
        condition2.add(placeholder6);
        placeholder6.attach();

        placeholder6.release();
        condition2.release();
        dataBinding5.release();

        // The SOUTH aligner goes on the wrapper here, while the craft button inside gets a CENTER
        // aligner.
        Aligner alignSouth = new Aligner();
        alignSouth.init();
        alignSouth.setElementMap(currentElementMap);
        alignSouth.setAlign(CompassAnchor.SOUTH);
        craftPanel.add(alignSouth);
        alignSouth.attach();

        alignSouth.release();
        String buttonKey6 = "craftButton";
        // Registered as craftButton. The rest of its subtree is split between inline code and the
        // helpers called below.
        ButtonWidget craftBtn = new ButtonWidget();
        craftBtn.init();
        craftBtn.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey6 != null) {
            currentElementMap.put(buttonKey6, craftBtn);
        }

        craftBtn.setStyle("worldBar2");
        craftBtn.setExpandable(false);
        ClickAction clickAction3 = new ClickAction();
        clickAction3.setCommand("wakfu.controlCenter:openCloseCraftDialog");
        craftBtn.setOnClick(clickAction3);
        PopupDisplayAction popupDisplayAction4 = new PopupDisplayAction();
        popupDisplayAction4.setCommand("popup(descOpenCraftPopup)");
        craftBtn.setOnPopupDisplay(popupDisplayAction4);
        PopupHideAction popupHideAction3 = new PopupHideAction();
        popupHideAction3.setCommand("closePopup");
        craftBtn.setOnPopupHide(popupHideAction3);
        craftBtn.setPrefSize(new ExtendedDimension(33, 35));
        craftPanel.add(craftBtn);
        craftBtn.attach();

        Aligner alignCenter4 = new Aligner();
        alignCenter4.init();
        alignCenter4.setElementMap(currentElementMap);
        // CENTER, unlike the SOUTH aligners on the fight-info, spell and inventory buttons.
        alignCenter4.setAlign(CompassAnchor.CENTER);
        craftBtn.add(alignCenter4);
        alignCenter4.attach();

        alignCenter4.release();
        String buttonKey7 = "descOpenCraftPopup";
        Popup descOpenCraftPopup = new Popup();
        descOpenCraftPopup.init();
        descOpenCraftPopup.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey7 != null) {
            currentElementMap.put(buttonKey7, descOpenCraftPopup);
        }

        descOpenCraftPopup.setAlign(CompassAnchor.NORTH);
        descOpenCraftPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        craftBtn.add(descOpenCraftPopup);
        descOpenCraftPopup.attach();

        ContainerWidget p6 = ContainerWidget.checkOut();
        p6.setElementMap(currentElementMap);
        p6.setPrefSize(new ExtendedDimension(10, 0));
        p6.setStyle("popup");
        descOpenCraftPopup.add(p6);
        p6.attach();

        BorderPlacement placement4 = BorderPlacement.checkOut();
        placement4.setElementMap(currentElementMap);
        placement4.setData(BorderRegion.CENTER);
        p6.add(placement4);
        placement4.attach();

        placement4.release();
        BasicLabel title4 = new BasicLabel();
        title4.init();
        title4.setElementMap(currentElementMap);
        title4.setStyle("PopupInformation");
        // With a translation of "Crafts" for desc.characterBook.craftPage, the title would read
        // "Crafts (".
        title4.setText("%desc.characterBook.craftPage% ("
                .replace("%desc.characterBook.craftPage%", Translator.getInstance().translate("desc.characterBook.craftPage")));
        p6.add(title4);
        title4.attach();

        Appearance appearance10 = title4.getAppearance();
        appearance10.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance10).setAlignment(CompassAnchor.WEST);
        title4.add(appearance10);
        appearance10.attach();

        appearance10.release();
        title4.release();

        // From here the craft popup is finished by helpers instead of inline code.
        // addWestAppearance and addShortcutText both add to l23, so they must run before l23 is
        // released.
        BasicLabel l23 = new BasicLabel();
        l23.init();
        l23.setElementMap(currentElementMap);
        l23.setStyle("PopupInformation");
        p6.add(l23);
        l23.attach();

        // l23 is a BasicLabel, which satisfies the helper's PlacedWidget cast only if BasicLabel
        // is a PlacedWidget. The helper's appearance cast applies as well.
        addWestAppearance(l23);
        // Binds l23's text to the craft/key shortcut. The helper's field is fixed, which is why it
        // is only used for this label.
        addShortcutText(l23);
        // Released only after both helpers have added their children.
        l23.release();

        // Adds the closing ")" label to the popup body p6. p6 is still open at this point.
        addClosingParen(p6);

        p6.release();

        descOpenCraftPopup.release();

        // The craft button's icon, styled optionsIcon, is added after the popup, as on the
        // fight-info button.
        addOptionsIcon(craftBtn);

        craftBtn.release();

        // The wrapper is released after the button inside it.
        craftPanel.release();

        // The helpers from here on each add children to p2 in call order. The companions wrapper,
        // the two drawers, the bag and map wrappers and the menu button come first, then p2's
        // padded appearance, then an aligned layout.
        addCompanionsButton(p2);

        // Adds the community drawer as a direct child of p2. The drawer keeps its own toggle
        // button and column inside it.
        addCommunityDrawer(p2);

        // Same drawer structure as the community drawer, with the achievements column.
        addAchievementsDrawer(p2);

        // Adds the dimensional bag wrapper, which carries its own isInFight binding.
        addDimensionalBagButton(p2);

        addMapButton(p2);

        // The menu button is added straight to p2, with no wrapper and no isInFight binding.
        addMenuButton(p2);

        // Gives p2 its 7/10/5/10 padding. The helper casts p2 to PlacedWidget, so this call relies
        // on ContainerWidget being one.
        addPaddedAppearance(p2);

        // The last child of p2: a LinearLayout aligned WEST. The helper's return value is not used
        // here.
        addAlignedBox(p2);

        p2.release();

        background.release();

        // The root is released last, after the background and p2 below it.
        first.release();

        // Returns the root window, on which release has already been called above.
        return first;
    }

    /**
     * Gives the container's appearance a west alignment and re-adds it as a child. The container
     * must be a PlacedWidget whose appearance is an AlignableAppearance, or a cast throws.
     */
    public UiElement addWestAppearance(UiElement container) {
        // Helpers take the map from the stack top instead of a parameter, so the map they write to
        // is whatever build pushed.
        ElementMap currentElementMap = elementStack.peek();

        Appearance appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        container.add(appearance);
        appearance.attach();

        appearance.release();

        // Returns the appearance, already released. build does not use the return value.
        return appearance;
    }

    /**
     * Binds the container's text attribute to shortcutsList at the fixed field craft/key. It
     * therefore suits only the craft popup; another popup needs its own field. Only add is called
     * on the container, so any UiElement works. The binding has no children and is released right
     * after attach, and the returned binding is already released.
     */
    public UiElement addShortcutText(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentElementMap);
        dataBinding.setAttribute("text");
        dataBinding.setName("shortcutsList");
        dataBinding.setField("craft/key");
        container.add(dataBinding);
        dataBinding.attach();

        dataBinding.release();

        return dataBinding;
    }

    /**
     * Adds a ")" label in style PopupInformation with a west-aligned appearance. It closes the "
     * (" that a title label's text ends with; the other popups write the same steps inline. The
     * label's appearance must be an AlignableAppearance, or the cast throws. Returns the label
     * after release.
     */
    public UiElement addClosingParen(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        BasicLabel close = new BasicLabel();
        close.init();
        close.setElementMap(currentElementMap);
        close.setStyle("PopupInformation");
        close.setText(")");
        container.add(close);
        close.attach();

        Appearance appearance = close.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        close.add(appearance);
        appearance.attach();

        appearance.release();
        close.release();

        return close;
    }

    /**
     * Adds a non-blocking icon styled optionsIcon to the container and releases it. build uses it
     * as the craft button's icon, added after the craft popup.
     */
    public UiElement addOptionsIcon(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(currentElementMap);
        icon.setNonBlocking(true);
        icon.setStyle("optionsIcon");
        container.add(icon);
        icon.attach();

        icon.release();

        return icon;
    }

    /**
     * Wraps the companions button in its own container with a SOUTH aligner. Unlike craftPanel,
     * the container has no isInFight binding. It builds the button, then its icon, then a popup
     * whose three-part line binds companionManagement/key. It releases popup, button and container
     * in that order, and returns the container, already released.
     */
    public UiElement addCompanionsButton(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        ContainerWidget container2 = ContainerWidget.checkOut();
        container2.setElementMap(currentElementMap);
        container.add(container2);
        container2.attach();

        // The aligner sits on the wrapper, not on the button, which gets no aligner of its own.
        Aligner alignCenter = new Aligner();
        alignCenter.init();
        alignCenter.setElementMap(currentElementMap);
        alignCenter.setAlign(CompassAnchor.SOUTH);
        container2.add(alignCenter);
        alignCenter.attach();

        alignCenter.release();

        String buttonKey = "companionsButton";
        ButtonWidget button2 = new ButtonWidget();
        button2.init();
        button2.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey != null) {
            currentElementMap.put(buttonKey, button2);
        }

        button2.setStyle("worldBar2");
        button2.setExpandable(false);

        ClickAction clickAction = new ClickAction();
        clickAction.setCommand("wakfu.controlCenter:openCompanionsManagement");
        button2.setOnClick(clickAction);

        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCommand("popup(descOpenCompanionsManagementPopup)");
        button2.setOnPopupDisplay(popupDisplayAction);

        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCommand("closePopup");
        button2.setOnPopupHide(popupHideAction);

        button2.setPrefSize(new ExtendedDimension(33, 35));
        container2.add(button2);
        button2.attach();

        // The icon is added before the popup here, the reverse of the craft button's order.
        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(currentElementMap);
        icon.setNonBlocking(true);
        icon.setStyle("CompanionsManagement");
        button2.add(icon);
        icon.attach();

        icon.release();

        // This key is the name used inside the button's popup(...) display command above.
        String buttonKey2 = "descOpenCompanionsManagementPopup";
        Popup popup = new Popup();
        popup.init();
        popup.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey2 != null) {
            currentElementMap.put(buttonKey2, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        button2.add(popup);
        popup.attach();

        ContainerWidget background = ContainerWidget.checkOut();
        background.setElementMap(currentElementMap);
        background.setPrefSize(new ExtendedDimension(10, 0));
        background.setStyle("popup");
        popup.add(background);
        background.attach();

        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentElementMap);
        placement.setData(BorderRegion.CENTER);
        background.add(placement);
        placement.attach();

        placement.release();

        BasicLabel title = new BasicLabel();
        title.init();
        title.setElementMap(currentElementMap);
        title.setStyle("PopupInformation");
        // The placeholder is replaced by the translation of companionsManagement; the " (" after
        // it is kept.
        title.setText("%companionsManagement% (".replace("%companionsManagement%", Translator.getInstance().translate("companionsManagement")));
        background.add(title);
        title.attach();

        Appearance appearance = title.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        title.add(appearance);
        appearance.attach();

        appearance.release();
        title.release();

        BasicLabel label = new BasicLabel();
        label.init();
        label.setElementMap(currentElementMap);
        label.setStyle("PopupInformation");
        background.add(label);
        label.attach();

        Appearance appearance2 = label.getAppearance();
        appearance2.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
        label.add(appearance2);
        appearance2.attach();

        appearance2.release();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentElementMap);
        dataBinding.setAttribute("text");
        dataBinding.setName("shortcutsList");
        // The companions shortcut text comes from field companionManagement/key of shortcutsList.
        dataBinding.setField("companionManagement/key");
        label.add(dataBinding);
        dataBinding.attach();

        dataBinding.release();
        label.release();

        BasicLabel close = new BasicLabel();
        close.init();
        close.setElementMap(currentElementMap);
        close.setStyle("PopupInformation");
        close.setText(")");
        background.add(close);
        close.attach();

        Appearance appearance3 = close.getAppearance();
        appearance3.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
        close.add(appearance3);
        appearance3.attach();

        appearance3.release();
        close.release();

        // Inner elements are released before outer ones: body, popup, button, wrapper.
        background.release();
        popup.release();
        button2.release();
        container2.release();

        // Returns the wrapper container rather than the button.
        return container2;
    }

    /**
     * Builds a drawer: a Popup registered as communityDrawer and added directly to the row, with
     * visibility following isInFight. Inside, a staticContainer holds the toggle button, whose
     * click command names this same popup. A popupContainer holds a vertical column, padded 5 on
     * each side, of the passport, contact list, guild and nation buttons. The guild helpers and
     * addNationButton must run while container2 and the drawer are still open.
     */
    public UiElement addCommunityDrawer(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        String buttonKey = "communityDrawer";
        Popup drawer = new Popup();
        drawer.init();
        drawer.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey != null) {
            currentElementMap.put(buttonKey, drawer);
        }

        // The drawer uses the same non-expandable NORTH/SOUTH settings as the row's button popups.
        drawer.setExpandable(false);
        drawer.setAlign(CompassAnchor.NORTH);
        drawer.setHotSpotPosition(CompassAnchor.SOUTH);
        container.add(drawer);
        drawer.attach();

        // Hides or shows the whole drawer, toggle button included, through the shared isInFight
        // IsNotTrueCondition block.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentElementMap);
        dataBinding.setAttribute("visible");
        dataBinding.setName("isInFight");
        drawer.add(dataBinding);
        dataBinding.attach();

        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(currentElementMap);
        dataBinding.add(condition);
        condition.attach();

        IsNotTrueCondition placeholder = new IsNotTrueCondition();
        placeholder.init();
        placeholder.setElementMap(currentElementMap);
        condition.add(placeholder);
        placeholder.attach();

        placeholder.release();
        condition.release();
        dataBinding.release();

        Aligner alignCenter = new Aligner();
        alignCenter.init();
        alignCenter.setElementMap(currentElementMap);
        alignCenter.setAlign(CompassAnchor.SOUTH);
        drawer.add(alignCenter);
        alignCenter.attach();

        alignCenter.release();

        // Holds only the toggle button; the drawer's column is a separate container added
        // afterwards.
        ContainerWidget layoutInverted = ContainerWidget.checkOut();
        layoutInverted.setElementMap(currentElementMap);
        layoutInverted.setThemeElementName("staticContainer");
        drawer.add(layoutInverted);
        layoutInverted.attach();

        String buttonKey2 = "communityButton";
        ButtonWidget button2 = new ButtonWidget();
        button2.init();
        button2.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey2 != null) {
            currentElementMap.put(buttonKey2, button2);
        }

        button2.setStyle("worldBar2");
        button2.setExpandable(false);

        ClickAction clickAction = new ClickAction();
        // The name inside switchDrawer(...) must equal the key communityDrawer registered above,
        // or the toggle no longer targets this drawer.
        clickAction.setCommand("switchDrawer(communityDrawer)");
        button2.setOnClick(clickAction);

        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCommand("popup(descOpenCommunityBarPopup)");
        button2.setOnPopupDisplay(popupDisplayAction);

        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCommand("closePopup");
        button2.setOnPopupHide(popupHideAction);

        button2.setPrefSize(new ExtendedDimension(33, 35));
        layoutInverted.add(button2);
        button2.attach();

        Aligner alignCenter2 = new Aligner();
        alignCenter2.init();
        alignCenter2.setElementMap(currentElementMap);
        // Buttons in the drawers get CENTER aligners, unlike the SOUTH aligners on most row
        // buttons.
        alignCenter2.setAlign(CompassAnchor.CENTER);
        button2.add(alignCenter2);
        alignCenter2.attach();

        alignCenter2.release();

        String buttonKey3 = "descOpenCommunityBarPopup";
        Popup popup = new Popup();
        popup.init();
        popup.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey3 != null) {
            currentElementMap.put(buttonKey3, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        button2.add(popup);
        popup.attach();

        ContainerWidget background = ContainerWidget.checkOut();
        background.setElementMap(currentElementMap);
        background.setPrefSize(new ExtendedDimension(10, 0));
        background.setStyle("popup");
        popup.add(background);
        background.attach();

        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentElementMap);
        placement.setData(BorderRegion.CENTER);
        background.add(placement);
        placement.attach();

        placement.release();

        BasicLabel title = new BasicLabel();
        title.init();
        title.setElementMap(currentElementMap);
        title.setStyle("PopupInformation");
        // No " (" is appended and no shortcut labels follow, so this popup shows the translated
        // desc.community title alone.
        title.setText("%desc.community%".replace("%desc.community%", Translator.getInstance().translate("desc.community")));
        background.add(title);
        title.attach();

        Appearance appearance = title.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        title.add(appearance);
        appearance.attach();

        appearance.release();
        title.release();

        // Body and popup are released before the icon is added to the still-open toggle button.
        background.release();
        popup.release();

        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(currentElementMap);
        icon.setNonBlocking(true);
        // The toggle button's icon style is contactsIcon.
        icon.setStyle("contactsIcon");
        button2.add(icon);
        icon.attach();

        icon.release();

        button2.release();
        // The toggle button and its staticContainer are closed before the column is built.
        layoutInverted.release();

        // container2 is the drawer's column. Its style is MainBackground, its theme element is
        // popupContainer, and it stays open until addNationButton has added the last button.
        ContainerWidget container2 = ContainerWidget.checkOut();
        container2.setElementMap(currentElementMap);
        container2.setStyle("MainBackground");
        container2.setThemeElementName("popupContainer");
        drawer.add(container2);
        container2.attach();

        // setHorizontal(false) makes the column stack its buttons vertically. The layout has no
        // children and is released at once.
        LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        container2.add(layout);
        layout.attach();

        layout.release();

        // The column's own appearance is re-added as a child so that padding can be attached under
        // it.
        Appearance appearance2 = container2.getAppearance();
        appearance2.setElementMap(currentElementMap);
        container2.add(appearance2);
        appearance2.attach();

        PaddingElement padding = new PaddingElement();
        padding.init();
        padding.setElementMap(currentElementMap);
        // AWT Insets order is top, left, bottom, right, so this pads each side by 5.
        padding.setInsets(new Insets(5, 5, 5, 5));
        appearance2.add(padding);
        padding.attach();

        padding.release();
        appearance2.release();

        // The passport button has no key and is not put into the map, unlike its siblings.
        ButtonWidget button3 = new ButtonWidget();
        button3.init();
        button3.setElementMap(currentElementMap);
        button3.setStyle("worldBar2");
        button3.setExpandable(false);

        ClickAction clickAction2 = new ClickAction();
        clickAction2.setCommand("wakfu.controlCenter:openClosePassport");
        button3.setOnClick(clickAction2);

        PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
        popupDisplayAction2.setCommand("popup(descPassportPopup)");
        button3.setOnPopupDisplay(popupDisplayAction2);

        PopupHideAction popupHideAction2 = new PopupHideAction();
        popupHideAction2.setCommand("closePopup");
        button3.setOnPopupHide(popupHideAction2);

        button3.setPrefSize(new ExtendedDimension(33, 35));
        container2.add(button3);
        button3.attach();

        Aligner alignCenter3 = new Aligner();
        alignCenter3.init();
        alignCenter3.setElementMap(currentElementMap);
        alignCenter3.setAlign(CompassAnchor.CENTER);
        button3.add(alignCenter3);
        alignCenter3.attach();

        alignCenter3.release();

        // Enabled state comes straight from localPlayer.hasNation with no ConditionBlock. The
        // guild and nation enabled bindings route their field through an IsTrueCondition block
        // instead.
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(currentElementMap);
        dataBinding2.setAttribute("enabled");
        dataBinding2.setName("localPlayer");
        dataBinding2.setField("hasNation");
        button3.add(dataBinding2);
        dataBinding2.attach();

        dataBinding2.release();

        String buttonKey4 = "descPassportPopup";
        Popup popup2 = new Popup();
        popup2.init();
        popup2.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey4 != null) {
            currentElementMap.put(buttonKey4, popup2);
        }

        // Column buttons open their popups with align EAST and hotspot WEST.
        popup2.setAlign(CompassAnchor.EAST);
        popup2.setHotSpotPosition(CompassAnchor.WEST);
        button3.add(popup2);
        popup2.attach();

        ContainerWidget background2 = ContainerWidget.checkOut();
        background2.setElementMap(currentElementMap);
        background2.setPrefSize(new ExtendedDimension(10, 0));
        background2.setStyle("popup");
        popup2.add(background2);
        background2.attach();

        BorderPlacement placement2 = BorderPlacement.checkOut();
        placement2.setElementMap(currentElementMap);
        placement2.setData(BorderRegion.CENTER);
        background2.add(placement2);
        placement2.attach();

        placement2.release();

        BasicLabel title2 = new BasicLabel();
        title2.init();
        title2.setElementMap(currentElementMap);
        title2.setStyle("PopupInformation");
        // The translation of passport replaces the placeholder, so a translation of "Passport"
        // gives "Passport (".
        title2.setText("%passport% (".replace("%passport%", Translator.getInstance().translate("passport")));
        background2.add(title2);
        title2.attach();

        Appearance appearance3 = title2.getAppearance();
        appearance3.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
        title2.add(appearance3);
        appearance3.attach();

        appearance3.release();
        title2.release();

        BasicLabel label2 = new BasicLabel();
        label2.init();
        label2.setElementMap(currentElementMap);
        label2.setStyle("PopupInformation");
        background2.add(label2);
        label2.attach();

        Appearance appearance4 = label2.getAppearance();
        appearance4.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.WEST);
        label2.add(appearance4);
        appearance4.attach();

        appearance4.release();

        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(currentElementMap);
        dataBinding3.setAttribute("text");
        dataBinding3.setName("shortcutsList");
        dataBinding3.setField("passport/key");
        label2.add(dataBinding3);
        dataBinding3.attach();

        dataBinding3.release();
        label2.release();

        BasicLabel close2 = new BasicLabel();
        close2.init();
        close2.setElementMap(currentElementMap);
        close2.setStyle("PopupInformation");
        close2.setText(")");
        background2.add(close2);
        close2.attach();

        Appearance appearance5 = close2.getAppearance();
        appearance5.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance5).setAlignment(CompassAnchor.WEST);
        close2.add(appearance5);
        appearance5.attach();

        appearance5.release();
        close2.release();

        background2.release();
        popup2.release();

        Icon icon2 = new Icon();
        icon2.init();
        icon2.setElementMap(currentElementMap);
        icon2.setNonBlocking(true);
        // Same characterBookIcon style as the achievements toggle and the quests button. Here its
        // colour is then bound to hasNation.
        icon2.setStyle("characterBookIcon");
        button3.add(icon2);
        icon2.attach();

        // The icon's modulation colour depends on hasNation. The IsTrueCondition decides which value
        // applies: "1,1,1" when it holds, "1,1,1,0.5" otherwise.
        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(currentElementMap);
        dataBinding4.setAttribute("modulationColor");
        dataBinding4.setName("localPlayer");
        dataBinding4.setField("hasNation");
        icon2.add(dataBinding4);
        dataBinding4.attach();

        ConditionBlock condition2 = new ConditionBlock();
        condition2.init();
        condition2.setElementMap(currentElementMap);
        condition2.setValue("1,1,1");
        condition2.setElseValue("1,1,1,0.5");
        dataBinding4.add(condition2);
        condition2.attach();

        IsTrueCondition comparison = new IsTrueCondition();
        comparison.init();
        comparison.setElementMap(currentElementMap);
        condition2.add(comparison);
        comparison.attach();

        comparison.release();
        condition2.release();
        dataBinding4.release();

        icon2.release();
        button3.release();

        // Second button of the community column, registered as contactListButton.
        String buttonKey5 = "contactListButton";
        ButtonWidget button4 = new ButtonWidget();
        button4.init();
        button4.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey5 != null) {
            currentElementMap.put(buttonKey5, button4);
        }

        button4.setStyle("worldBar2");
        button4.setExpandable(false);

        ClickAction clickAction3 = new ClickAction();
        // This command uses the wakfu.chat prefix, while the neighbouring column buttons use
        // wakfu.controlCenter.
        clickAction3.setCommand("wakfu.chat:openCloseContactList");
        button4.setOnClick(clickAction3);

        PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
        popupDisplayAction3.setCommand("popup(descContactListPopup)");
        button4.setOnPopupDisplay(popupDisplayAction3);

        PopupHideAction popupHideAction3 = new PopupHideAction();
        popupHideAction3.setCommand("closePopup");
        button4.setOnPopupHide(popupHideAction3);

        button4.setPrefSize(new ExtendedDimension(33, 35));
        container2.add(button4);
        button4.attach();

        Aligner alignCenter4 = new Aligner();
        alignCenter4.init();
        alignCenter4.setElementMap(currentElementMap);
        alignCenter4.setAlign(CompassAnchor.CENTER);
        button4.add(alignCenter4);
        alignCenter4.attach();

        alignCenter4.release();

        String buttonKey6 = "descContactListPopup";
        Popup popup3 = new Popup();
        popup3.init();
        popup3.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey6 != null) {
            currentElementMap.put(buttonKey6, popup3);
        }

        popup3.setAlign(CompassAnchor.EAST);
        popup3.setHotSpotPosition(CompassAnchor.WEST);
        button4.add(popup3);
        popup3.attach();

        ContainerWidget background3 = ContainerWidget.checkOut();
        background3.setElementMap(currentElementMap);
        background3.setPrefSize(new ExtendedDimension(10, 0));
        background3.setStyle("popup");
        popup3.add(background3);
        background3.attach();

        BorderPlacement placement3 = BorderPlacement.checkOut();
        placement3.setElementMap(currentElementMap);
        placement3.setData(BorderRegion.CENTER);
        background3.add(placement3);
        placement3.attach();

        placement3.release();

        BasicLabel title3 = new BasicLabel();
        title3.init();
        title3.setElementMap(currentElementMap);
        title3.setStyle("PopupInformation");
        // The text is the translation of chat.contactList followed by " (".
        title3.setText("%chat.contactList% (".replace("%chat.contactList%", Translator.getInstance().translate("chat.contactList")));
        background3.add(title3);
        title3.attach();

        Appearance appearance6 = title3.getAppearance();
        appearance6.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance6).setAlignment(CompassAnchor.WEST);
        title3.add(appearance6);
        appearance6.attach();

        appearance6.release();
        title3.release();

        BasicLabel label3 = new BasicLabel();
        label3.init();
        label3.setElementMap(currentElementMap);
        label3.setStyle("PopupInformation");
        background3.add(label3);
        label3.attach();

        Appearance appearance7 = label3.getAppearance();
        appearance7.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance7).setAlignment(CompassAnchor.WEST);
        label3.add(appearance7);
        appearance7.attach();

        appearance7.release();

        DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(currentElementMap);
        dataBinding5.setAttribute("text");
        dataBinding5.setName("shortcutsList");
        dataBinding5.setField("contactList/key");
        label3.add(dataBinding5);
        dataBinding5.attach();

        dataBinding5.release();
        label3.release();

        BasicLabel close3 = new BasicLabel();
        close3.init();
        close3.setElementMap(currentElementMap);
        close3.setStyle("PopupInformation");
        close3.setText(")");
        background3.add(close3);
        close3.attach();

        Appearance appearance8 = close3.getAppearance();
        appearance8.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance8).setAlignment(CompassAnchor.WEST);
        close3.add(appearance8);
        appearance8.attach();

        appearance8.release();
        close3.release();

        background3.release();
        popup3.release();

        Icon icon3 = new Icon();
        icon3.init();
        icon3.setElementMap(currentElementMap);
        icon3.setNonBlocking(true);
        // The contact list button's icon style is Biography. It has no colour binding, unlike the
        // passport icon.
        icon3.setStyle("Biography");
        button4.add(icon3);
        icon3.attach();

        icon3.release();

        button4.release();

        // Guild button; its popup body is assembled partly inline and partly by the guild helpers.
        String buttonKey7 = "guildButton";
        ButtonWidget button5 = new ButtonWidget();
        button5.init();
        button5.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey7 != null) {
            currentElementMap.put(buttonKey7, button5);
        }

        button5.setStyle("worldBar2");
        button5.setExpandable(false);

        ClickAction clickAction4 = new ClickAction();
        clickAction4.setCommand("wakfu.controlCenter:openCloseGuildManagement");
        button5.setOnClick(clickAction4);

        PopupDisplayAction popupDisplayAction4 = new PopupDisplayAction();
        popupDisplayAction4.setCommand("popup(descGuildPopup)");
        button5.setOnPopupDisplay(popupDisplayAction4);

        PopupHideAction popupHideAction4 = new PopupHideAction();
        popupHideAction4.setCommand("closePopup");
        button5.setOnPopupHide(popupHideAction4);

        button5.setPrefSize(new ExtendedDimension(33, 35));
        container2.add(button5);
        button5.attach();

        Aligner alignCenter5 = new Aligner();
        alignCenter5.init();
        alignCenter5.setElementMap(currentElementMap);
        alignCenter5.setAlign(CompassAnchor.CENTER);
        button5.add(alignCenter5);
        alignCenter5.attach();

        alignCenter5.release();

        // enabled follows localPlayer.hasGuild through an IsTrueCondition, set up in the same way
        // as the nation button's enabled binding.
        DataBinding dataBinding6 = DataBinding.checkOut();
        dataBinding6.setElementMap(currentElementMap);
        dataBinding6.setName("localPlayer");
        dataBinding6.setAttribute("enabled");
        dataBinding6.setField("hasGuild");
        button5.add(dataBinding6);
        dataBinding6.attach();

        ConditionBlock condition3 = new ConditionBlock();
        condition3.init();
        condition3.setElementMap(currentElementMap);
        dataBinding6.add(condition3);
        condition3.attach();

        IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.init();
        comparison2.setElementMap(currentElementMap);
        condition3.add(comparison2);
        comparison2.attach();

        comparison2.release();
        condition3.release();
        dataBinding6.release();

        String buttonKey8 = "descGuildPopup";
        Popup popup4 = new Popup();
        popup4.init();
        popup4.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey8 != null) {
            currentElementMap.put(buttonKey8, popup4);
        }

        popup4.setAlign(CompassAnchor.EAST);
        popup4.setHotSpotPosition(CompassAnchor.WEST);
        button5.add(popup4);
        popup4.attach();

        // Unlike the other popups, the guild popup body gets a vertical LinearLayout instead of a
        // BorderPlacement. This lets it stack the title row container3 above the notice added by
        // addGuildNotExistingText.
        ContainerWidget background4 = ContainerWidget.checkOut();
        background4.setElementMap(currentElementMap);
        background4.setPrefSize(new ExtendedDimension(10, 0));
        background4.setStyle("popup");
        popup4.add(background4);
        background4.attach();

        // Vertical layout for background4, released at once since it has no children.
        LinearLayout layout2 = LinearLayout.checkOut();
        layout2.setHorizontal(false);
        background4.add(layout2);
        layout2.attach();

        layout2.release();

        // container3 is a row holding the title, the shortcut label and the closing parenthesis.
        // It must stay open until addGuildClosingParen has run.
        ContainerWidget container3 = ContainerWidget.checkOut();
        container3.setElementMap(currentElementMap);
        background4.add(container3);

        container3.attach();

        // Aligns the row's contents WEST; setHorizontal is not called on this layout.
        LinearLayout layout3 = LinearLayout.checkOut();
        layout3.setAlign(CompassAnchor.WEST);
        container3.add(layout3);
        layout3.attach();

        layout3.release();

        BasicLabel title4 = new BasicLabel();
        title4.init();
        title4.setElementMap(currentElementMap);
        title4.setStyle("PopupInformation");
        // With a translation of "Guild" for chat.pipeName.guild, the title reads "Guild (". Unlike
        // other titles, this label is non-expandable.
        title4.setText("%chat.pipeName.guild% (".replace("%chat.pipeName.guild%", Translator.getInstance().translate("chat.pipeName.guild")));
        title4.setExpandable(false);
        container3.add(title4);
        title4.attach();

        Appearance appearance9 = title4.getAppearance();
        appearance9.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance9).setAlignment(CompassAnchor.WEST);
        title4.add(appearance9);
        appearance9.attach();

        appearance9.release();
        title4.release();

        BasicLabel shortcutLabel = new BasicLabel();
        shortcutLabel.init();
        shortcutLabel.setElementMap(currentElementMap);
        shortcutLabel.setStyle("PopupInformation");
        // Non-expandable like the title and the closing parenthesis of this row.
        shortcutLabel.setExpandable(false);
        container3.add(shortcutLabel);
        shortcutLabel.attach();

        // Both helpers add children to shortcutLabel, so they must run before its release just
        // after.
        addGuildLabelAppearance(shortcutLabel);
        addGuildShortcutText(shortcutLabel);

        shortcutLabel.release();

        // Adds the non-expandable ")" label to the row. container3 is released only after this
        // call.
        addGuildClosingParen(container3);

        container3.release();

        // The notice goes into background4, below the row, not into container3.
        addGuildNotExistingText(background4);

        background4.release();

        popup4.release();

        // The guild icon and its colour binding are added after the popup has been closed.
        addGuildIcon(button5);

        button5.release();

        // The nation button is added to container2 as the column's last button; the helper
        // receives the column, not the drawer.
        addNationButton(container2);

        // Column first, then the drawer itself, which is also the value returned.
        container2.release();
        drawer.release();

        return drawer;
    }

    /**
     * Performs the same steps as addWestAppearance. It casts the container to PlacedWidget,
     * west-aligns its appearance, re-adds the appearance and releases it. Used on the guild
     * shortcut label. A container that is not a PlacedWidget, or whose appearance is not an
     * AlignableAppearance, throws ClassCastException.
     */
    public UiElement addGuildLabelAppearance(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        Appearance appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        container.add(appearance);
        appearance.attach();

        appearance.release();

        return appearance;
    }

    /**
     * Binds the container's text to shortcutsList at field guild/key. The binding is a leaf,
     * released right after attach; the returned binding is already released.
     */
    public UiElement addGuildShortcutText(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentElementMap);
        dataBinding.setAttribute("text");
        dataBinding.setName("shortcutsList");
        dataBinding.setField("guild/key");
        container.add(dataBinding);
        dataBinding.attach();

        dataBinding.release();

        return dataBinding;
    }

    /**
     * Like addClosingParen, but the ")" label is also non-expandable, matching the title and
     * shortcut labels of the guild row.
     */
    public UiElement addGuildClosingParen(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        BasicLabel close = new BasicLabel();
        close.init();
        close.setElementMap(currentElementMap);
        close.setStyle("PopupInformation");
        close.setText(")");
        close.setExpandable(false);
        container.add(close);
        close.attach();

        Appearance appearance = close.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        close.add(appearance);
        appearance.attach();

        appearance.release();
        close.release();

        return close;
    }

    /**
     * Adds a label holding the translated error.guild.notExisting text to the popup body. Its
     * appearance gets a ColorElement named text, and its visible attribute is bound to
     * localPlayer.hasGuild through an IsNotTrueCondition. The label is added to background4 below
     * the row. Returns the label after release.
     */
    public UiElement addGuildNotExistingText(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        BasicLabel notExisting = new BasicLabel();
        notExisting.init();
        notExisting.setElementMap(currentElementMap);
        notExisting.setStyle("PopupInformation");
        // The whole text is the placeholder, so after replace the label holds the translation
        // alone, with no " (" suffix.
        notExisting.setText("%error.guild.notExisting%"
                .replace("%error.guild.notExisting%", Translator.getInstance().translate("error.guild.notExisting")));
        container.add(notExisting);
        notExisting.attach();

        // The appearance is re-added without any alignment cast, only to carry the colour element
        // below.
        Appearance appearance = notExisting.getAppearance();
        appearance.setElementMap(currentElementMap);
        notExisting.add(appearance);
        appearance.attach();

        // A checked-out ColorElement named text with Color2(1.0F, 0.0F, 0.0F, 1.0F), attached to
        // the label's appearance and released at once.
        ColorElement color = ColorElement.checkOut();
        color.setElementMap(currentElementMap);
        color.setName("text");
        Color2 color2 = new Color2(1.0F, 0.0F, 0.0F, 1.0F);
        color.setColor(color2);
        appearance.add(color);
        color.attach();

        color.release();
        appearance.release();

        // The notice reads hasGuild through an IsNotTrueCondition, while the guild button's
        // enabled binding reads the same field through an IsTrueCondition.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentElementMap);
        dataBinding.setName("localPlayer");
        dataBinding.setAttribute("visible");
        dataBinding.setField("hasGuild");
        notExisting.add(dataBinding);
        dataBinding.attach();

        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(currentElementMap);
        dataBinding.add(condition);
        condition.attach();

        IsNotTrueCondition placeholder6 = new IsNotTrueCondition();
        placeholder6.init();
        placeholder6.setElementMap(currentElementMap);
        condition.add(placeholder6);
        placeholder6.attach();

        placeholder6.release();
        condition.release();
        dataBinding.release();

        // Released last, after its appearance and its visibility binding.
        notExisting.release();

        return notExisting;
    }

    /**
     * Adds a non-blocking Guild icon whose modulationColor is bound to localPlayer.hasGuild. The
     * ConditionBlock under the binding holds "1,1,1" as value, "1,1,1,0.5" as else value and an
     * IsTrueCondition, the same setup as the passport and nation icons. Returns the icon after
     * release.
     */
    public UiElement addGuildIcon(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(currentElementMap);
        icon.setNonBlocking(true);
        icon.setStyle("Guild");
        container.add(icon);
        icon.attach();

        DataBinding modulationColor = DataBinding.checkOut();
        modulationColor.setElementMap(currentElementMap);
        modulationColor.setAttribute("modulationColor");
        modulationColor.setName("localPlayer");
        modulationColor.setField("hasGuild");
        icon.add(modulationColor);
        modulationColor.attach();

        // Value and else value are the two modulation strings the binding chooses between.
        ConditionBlock condition2 = new ConditionBlock();
        condition2.init();
        condition2.setElementMap(currentElementMap);
        condition2.setValue("1,1,1");
        condition2.setElseValue("1,1,1,0.5");
        modulationColor.add(condition2);
        condition2.attach();

        IsTrueCondition comparison3 = new IsTrueCondition();
        comparison3.init();
        comparison3.setElementMap(currentElementMap);
        condition2.add(comparison3);
        comparison3.attach();

        comparison3.release();
        condition2.release();
        modulationColor.release();

        icon.release();

        return icon;
    }

    /**
     * Adds the nation button, registered as nationButton, to the column it receives. The button
     * opens openCloseCitizen and its popup descPoliticPopup, binds the nation/key shortcut, and
     * shows a balanceIcon whose colour follows hasNation. Enabled state is also tied to hasNation.
     * Returns the button after release.
     */
    public UiElement addNationButton(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        String buttonKey = "nationButton";
        ButtonWidget button = new ButtonWidget();
        button.init();
        button.setElementMap(currentElementMap);

        // Same guarded registration as elsewhere; a null map leaves the button unregistered.
        if (currentElementMap != null && buttonKey != null) {
            currentElementMap.put(buttonKey, button);
        }

        button.setStyle("worldBar2");
        button.setExpandable(false);

        ClickAction clickAction = new ClickAction();
        clickAction.setCommand("wakfu.controlCenter:openCloseCitizen");
        button.setOnClick(clickAction);

        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCommand("popup(descPoliticPopup)");
        button.setOnPopupDisplay(popupDisplayAction);

        // enabled is set to true here, and a binding on the same attribute to
        // localPlayer.hasNation is attached further down.
        button.setEnabled(true);

        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCommand("closePopup");
        button.setOnPopupHide(popupHideAction);

        button.setPrefSize(new ExtendedDimension(33, 35));
        container.add(button);
        button.attach();

        Aligner alignCenter = new Aligner();
        alignCenter.init();
        alignCenter.setElementMap(currentElementMap);
        alignCenter.setAlign(CompassAnchor.CENTER);
        button.add(alignCenter);
        alignCenter.attach();

        alignCenter.release();

        // Same binding, block and IsTrueCondition triple as the guild button, here on hasNation.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentElementMap);
        dataBinding.setName("localPlayer");
        dataBinding.setAttribute("enabled");
        dataBinding.setField("hasNation");
        button.add(dataBinding);
        dataBinding.attach();

        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(currentElementMap);
        dataBinding.add(condition);
        condition.attach();

        IsTrueCondition comparison = new IsTrueCondition();
        comparison.init();
        comparison.setElementMap(currentElementMap);
        condition.add(comparison);
        comparison.attach();

        comparison.release();
        condition.release();
        dataBinding.release();

        String buttonKey2 = "descPoliticPopup";
        Popup popup = new Popup();
        popup.init();
        popup.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey2 != null) {
            currentElementMap.put(buttonKey2, popup);
        }

        // EAST/WEST like the other buttons of this column.
        popup.setAlign(CompassAnchor.EAST);
        popup.setHotSpotPosition(CompassAnchor.WEST);
        button.add(popup);
        popup.attach();

        ContainerWidget background = ContainerWidget.checkOut();
        background.setElementMap(currentElementMap);
        background.setPrefSize(new ExtendedDimension(10, 0));
        background.setStyle("popup");
        popup.add(background);
        background.attach();

        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentElementMap);
        placement.setData(BorderRegion.CENTER);
        background.add(placement);
        placement.attach();

        placement.release();

        BasicLabel title = new BasicLabel();
        title.init();
        title.setElementMap(currentElementMap);
        title.setStyle("PopupInformation");
        // The title is the translation of desc.politic followed by " (".
        title.setText("%desc.politic% (".replace("%desc.politic%", Translator.getInstance().translate("desc.politic")));
        background.add(title);
        title.attach();

        Appearance appearance = title.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        title.add(appearance);
        appearance.attach();

        appearance.release();
        title.release();

        BasicLabel label = new BasicLabel();
        label.init();
        label.setElementMap(currentElementMap);
        label.setStyle("PopupInformation");
        background.add(label);
        label.attach();

        Appearance appearance2 = label.getAppearance();
        appearance2.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
        label.add(appearance2);
        appearance2.attach();

        appearance2.release();

        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(currentElementMap);
        dataBinding2.setAttribute("text");
        dataBinding2.setName("shortcutsList");
        // The nation popup's shortcut text comes from field nation/key.
        dataBinding2.setField("nation/key");
        label.add(dataBinding2);
        dataBinding2.attach();

        dataBinding2.release();
        label.release();

        BasicLabel close2 = new BasicLabel();
        close2.init();
        close2.setElementMap(currentElementMap);
        close2.setStyle("PopupInformation");
        close2.setText(")");
        background.add(close2);
        close2.attach();

        Appearance appearance3 = close2.getAppearance();
        appearance3.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
        close2.add(appearance3);
        appearance3.attach();

        appearance3.release();
        close2.release();

        background.release();
        popup.release();

        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(currentElementMap);
        icon.setNonBlocking(true);
        icon.setStyle("balanceIcon");
        button.add(icon);
        icon.attach();

        // The icon colour uses the same "1,1,1" / "1,1,1,0.5" pair and IsTrueCondition as the
        // passport icon, also on hasNation.
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(currentElementMap);
        dataBinding3.setAttribute("modulationColor");
        dataBinding3.setName("localPlayer");
        dataBinding3.setField("hasNation");
        icon.add(dataBinding3);
        dataBinding3.attach();

        ConditionBlock condition2 = new ConditionBlock();
        condition2.init();
        condition2.setElementMap(currentElementMap);
        condition2.setValue("1,1,1");
        condition2.setElseValue("1,1,1,0.5");
        dataBinding3.add(condition2);
        condition2.attach();

        IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.init();
        comparison2.setElementMap(currentElementMap);
        condition2.add(comparison2);
        comparison2.attach();

        comparison2.release();
        condition2.release();
        dataBinding3.release();

        icon.release();
        button.release();

        // Returns the nation button, already released; the caller releases the column afterwards.
        return button;
    }

    /**
     * Builds the second drawer with the same shape as addCommunityDrawer. It is a Popup registered
     * as achievementsDrawer with visibility tied to isInFight, a staticContainer with the toggle
     * button, and a padded vertical column. The column holds the almanax, quests, achievements,
     * dungeon and tutorial buttons. The last two are finished by helpers while button6 and
     * container2 are still open.
     */
    public UiElement addAchievementsDrawer(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        String buttonKey = "achievementsDrawer";
        Popup drawer = new Popup();
        drawer.init();
        drawer.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey != null) {
            currentElementMap.put(buttonKey, drawer);
        }

        drawer.setExpandable(false);
        drawer.setAlign(CompassAnchor.NORTH);
        drawer.setHotSpotPosition(CompassAnchor.SOUTH);
        container.add(drawer);
        drawer.attach();

        // Binds the drawer's visible attribute to isInFight with the same IsNotTrueCondition block
        // as the community drawer.
        DataBinding selectedFaceBinding = DataBinding.checkOut();
        selectedFaceBinding.setElementMap(currentElementMap);
        selectedFaceBinding.setAttribute("visible");
        selectedFaceBinding.setName("isInFight");
        drawer.add(selectedFaceBinding);
        selectedFaceBinding.attach();

        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(currentElementMap);
        selectedFaceBinding.add(condition);
        condition.attach();

        IsNotTrueCondition placeholder = new IsNotTrueCondition();
        placeholder.init();
        placeholder.setElementMap(currentElementMap);
        condition.add(placeholder);
        placeholder.attach();

        placeholder.release();
        condition.release();
        selectedFaceBinding.release();

        Aligner alignCenter = new Aligner();
        alignCenter.init();
        alignCenter.setElementMap(currentElementMap);
        alignCenter.setAlign(CompassAnchor.SOUTH);
        drawer.add(alignCenter);
        alignCenter.attach();

        alignCenter.release();

        // Holds only the toggle button, as in the community drawer.
        ContainerWidget layoutInverted = ContainerWidget.checkOut();
        layoutInverted.setElementMap(currentElementMap);
        layoutInverted.setThemeElementName("staticContainer");
        drawer.add(layoutInverted);
        layoutInverted.attach();

        String buttonKey2 = "achievementDrawerButton";
        ButtonWidget button2 = new ButtonWidget();
        button2.init();
        button2.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey2 != null) {
            currentElementMap.put(buttonKey2, button2);
        }

        button2.setStyle("worldBar2");
        button2.setExpandable(false);

        ClickAction clickAction = new ClickAction();
        // Targets this drawer by the key achievementsDrawer registered above; the two strings must
        // stay equal.
        clickAction.setCommand("switchDrawer(achievementsDrawer)");
        button2.setOnClick(clickAction);

        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCommand("popup(descOpenAchievementsBarPopup)");
        button2.setOnPopupDisplay(popupDisplayAction);

        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCommand("closePopup");
        button2.setOnPopupHide(popupHideAction);

        button2.setPrefSize(new ExtendedDimension(33, 35));
        layoutInverted.add(button2);
        button2.attach();

        Aligner alignCenter2 = new Aligner();
        alignCenter2.init();
        alignCenter2.setElementMap(currentElementMap);
        alignCenter2.setAlign(CompassAnchor.CENTER);
        button2.add(alignCenter2);
        alignCenter2.attach();

        alignCenter2.release();

        String buttonKey3 = "descOpenAchievementsBarPopup";
        Popup popup = new Popup();
        popup.init();
        popup.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey3 != null) {
            currentElementMap.put(buttonKey3, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        button2.add(popup);
        popup.attach();

        ContainerWidget background = ContainerWidget.checkOut();
        background.setElementMap(currentElementMap);
        background.setPrefSize(new ExtendedDimension(10, 0));
        background.setStyle("popup");
        popup.add(background);
        background.attach();

        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentElementMap);
        placement.setData(BorderRegion.CENTER);
        background.add(placement);
        placement.attach();

        placement.release();

        BasicLabel title = new BasicLabel();
        title.init();
        title.setElementMap(currentElementMap);
        title.setStyle("PopupInformation");
        // Title only, with no " (" and no shortcut labels, like the community toggle's popup.
        title.setText("%desc.achievements%".replace("%desc.achievements%", Translator.getInstance().translate("desc.achievements")));
        background.add(title);
        title.attach();

        Appearance appearance = title.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        title.add(appearance);
        appearance.attach();

        appearance.release();
        title.release();

        background.release();
        popup.release();

        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(currentElementMap);
        icon.setNonBlocking(true);
        // The toggle icon reuses the characterBookIcon style.
        icon.setStyle("characterBookIcon");
        button2.add(icon);
        icon.attach();

        icon.release();

        button2.release();
        layoutInverted.release();

        // The column gets the same style, theme element, vertical layout and 5-per-side padding as
        // the community column.
        ContainerWidget container2 = ContainerWidget.checkOut();
        container2.setElementMap(currentElementMap);
        container2.setStyle("MainBackground");
        container2.setThemeElementName("popupContainer");
        drawer.add(container2);
        container2.attach();

        LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        container2.add(layout);
        layout.attach();

        layout.release();

        Appearance appearance2 = container2.getAppearance();
        appearance2.setElementMap(currentElementMap);
        container2.add(appearance2);
        appearance2.attach();

        PaddingElement padding = new PaddingElement();
        padding.init();
        padding.setElementMap(currentElementMap);
        // Insets of 5 on top, left, bottom and right.
        padding.setInsets(new Insets(5, 5, 5, 5));
        appearance2.add(padding);
        padding.attach();

        padding.release();
        appearance2.release();

        // The almanax button sets setExpandable(false) after its preferred size, the reverse of
        // the other buttons. The end state is the same.
        String buttonKey4 = "almanaxButton";
        ButtonWidget button3 = new ButtonWidget();
        button3.init();
        button3.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey4 != null) {
            currentElementMap.put(buttonKey4, button3);
        }

        button3.setStyle("worldBar2");

        ClickAction clickAction2 = new ClickAction();
        clickAction2.setCommand("wakfu.controlCenter:openCloseAlmanach");
        button3.setOnClick(clickAction2);

        PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
        // Names almanachPopup, the key the popup below is registered under.
        popupDisplayAction2.setCommand("popup(almanachPopup)");
        button3.setOnPopupDisplay(popupDisplayAction2);

        PopupHideAction popupHideAction2 = new PopupHideAction();
        popupHideAction2.setCommand("closePopup");
        button3.setOnPopupHide(popupHideAction2);

        button3.setPrefSize(new ExtendedDimension(33, 35));
        // Non-expandable like the other buttons, just set later in the sequence.
        button3.setExpandable(false);
        container2.add(button3);
        button3.attach();

        Aligner alignCenter3 = new Aligner();
        alignCenter3.init();
        alignCenter3.setElementMap(currentElementMap);
        alignCenter3.setAlign(CompassAnchor.CENTER);
        button3.add(alignCenter3);
        alignCenter3.attach();

        alignCenter3.release();

        // enabled follows the almanachUnlocked value directly, with no field and no
        // ConditionBlock.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentElementMap);
        dataBinding.setName("almanachUnlocked");
        dataBinding.setAttribute("enabled");
        button3.add(dataBinding);
        dataBinding.attach();

        dataBinding.release();

        String buttonKey5 = "almanachPopup";
        Popup popup2 = new Popup();
        popup2.init();
        popup2.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey5 != null) {
            currentElementMap.put(buttonKey5, popup2);
        }

        // NORTH/SOUTH, while the other buttons of this column use EAST/WEST for their popups.
        popup2.setAlign(CompassAnchor.NORTH);
        popup2.setHotSpotPosition(CompassAnchor.SOUTH);
        button3.add(popup2);
        popup2.attach();

        ContainerWidget background2 = ContainerWidget.checkOut();
        background2.setElementMap(currentElementMap);
        background2.setPrefSize(new ExtendedDimension(10, 0));
        background2.setStyle("popup");
        popup2.add(background2);
        background2.attach();

        // The almanax popup shows a bound description in a SelectableLabel instead of the three-label title
        // pattern. Shrinking is disabled, and the label is centred rather than west-aligned.
        SelectableLabel label = new SelectableLabel();
        label.init();
        label.setElementMap(currentElementMap);
        label.setStyle("white");
        label.setEnableShrinking(false);
        background2.add(label);
        label.attach();

        // Text comes from the almanachTooltipDescription value; this binding sets no field.
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(currentElementMap);
        dataBinding2.setName("almanachTooltipDescription");
        dataBinding2.setAttribute("text");
        label.add(dataBinding2);
        dataBinding2.attach();

        dataBinding2.release();

        // The appearance cast must succeed for SelectableLabel too; the alignment here is CENTER.
        Appearance appearance3 = label.getAppearance();
        appearance3.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.CENTER);
        label.add(appearance3);
        appearance3.attach();

        appearance3.release();
        label.release();

        background2.release();
        popup2.release();

        // The only icon in this class that is put into the map, under almanaxIcon.
        String iconKey = "almanaxIcon";
        Icon almanaxIcon = new Icon();
        almanaxIcon.init();
        almanaxIcon.setElementMap(currentElementMap);

        if (currentElementMap != null && iconKey != null) {
            currentElementMap.put(iconKey, almanaxIcon);
        }

        almanaxIcon.setNonBlocking(true);
        almanaxIcon.setStyle("almanaxIcon");
        button3.add(almanaxIcon);
        almanaxIcon.attach();

        // Colour follows almanachUnlocked, the same value that drives the button's enabled state.
        DataBinding almanaxColorBinding = DataBinding.checkOut();
        almanaxColorBinding.setElementMap(currentElementMap);
        almanaxColorBinding.setAttribute("modulationColor");
        almanaxColorBinding.setName("almanachUnlocked");
        almanaxIcon.add(almanaxColorBinding);
        almanaxColorBinding.attach();

        ConditionBlock almanaxCondition = new ConditionBlock();
        almanaxCondition.init();
        almanaxCondition.setElementMap(currentElementMap);
        almanaxCondition.setValue("1,1,1");
        almanaxCondition.setElseValue("1,1,1,0.5");
        almanaxColorBinding.add(almanaxCondition);
        almanaxCondition.attach();

        IsTrueCondition almanaxComparison = new IsTrueCondition();
        almanaxComparison.init();
        almanaxComparison.setElementMap(currentElementMap);
        almanaxCondition.add(almanaxComparison);
        almanaxComparison.attach();

        almanaxComparison.release();
        almanaxCondition.release();
        almanaxColorBinding.release();

        almanaxIcon.release();

        button3.release();
        // Quests button, registered as questsButton, with an EAST/WEST popup named
        // descQuestsPopup.
        String buttonKey6 = "questsButton";
        ButtonWidget button4 = new ButtonWidget();
        button4.init();
        button4.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey6 != null) {
            currentElementMap.put(buttonKey6, button4);
        }

        button4.setStyle("worldBar2");
        button4.setExpandable(false);

        ClickAction clickAction3 = new ClickAction();
        clickAction3.setCommand("wakfu.controlCenter:openCloseQuestsDialog");
        button4.setOnClick(clickAction3);

        PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
        popupDisplayAction3.setCommand("popup(descQuestsPopup)");
        button4.setOnPopupDisplay(popupDisplayAction3);

        PopupHideAction popupHideAction3 = new PopupHideAction();
        popupHideAction3.setCommand("closePopup");
        button4.setOnPopupHide(popupHideAction3);

        button4.setPrefSize(new ExtendedDimension(33, 35));
        container2.add(button4);
        button4.attach();

        Aligner alignCenter4 = new Aligner();
        alignCenter4.init();
        alignCenter4.setElementMap(currentElementMap);
        alignCenter4.setAlign(CompassAnchor.CENTER);
        button4.add(alignCenter4);
        alignCenter4.attach();

        alignCenter4.release();

        String buttonKey7 = "descQuestsPopup";
        Popup popup3 = new Popup();
        popup3.init();
        popup3.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey7 != null) {
            currentElementMap.put(buttonKey7, popup3);
        }

        // Column popups open EAST with hotspot WEST.
        popup3.setAlign(CompassAnchor.EAST);
        popup3.setHotSpotPosition(CompassAnchor.WEST);
        button4.add(popup3);
        popup3.attach();

        ContainerWidget background3 = ContainerWidget.checkOut();
        background3.setElementMap(currentElementMap);
        background3.setPrefSize(new ExtendedDimension(10, 0));
        background3.setStyle("popup");
        popup3.add(background3);
        background3.attach();

        BorderPlacement placement3 = BorderPlacement.checkOut();
        placement3.setElementMap(currentElementMap);
        placement3.setData(BorderRegion.CENTER);
        background3.add(placement3);
        placement3.attach();

        placement3.release();

        BasicLabel title3 = new BasicLabel();
        title3.init();
        title3.setElementMap(currentElementMap);
        title3.setStyle("PopupInformation");
        // The translation of achievements.quests replaces the placeholder, so "Quests" would give
        // "Quests (".
        title3.setText("%achievements.quests% (".replace("%achievements.quests%", Translator.getInstance().translate("achievements.quests")));
        background3.add(title3);
        title3.attach();

        Appearance appearance4 = title3.getAppearance();
        appearance4.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.WEST);
        title3.add(appearance4);
        appearance4.attach();

        appearance4.release();
        title3.release();

        BasicLabel label2 = new BasicLabel();
        label2.init();
        label2.setElementMap(currentElementMap);
        label2.setStyle("PopupInformation");
        background3.add(label2);
        label2.attach();

        Appearance appearance5 = label2.getAppearance();
        appearance5.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance5).setAlignment(CompassAnchor.WEST);
        label2.add(appearance5);
        appearance5.attach();

        appearance5.release();

        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(currentElementMap);
        dataBinding3.setAttribute("text");
        dataBinding3.setName("shortcutsList");
        // The quests shortcut text comes from field quests/key.
        dataBinding3.setField("quests/key");
        label2.add(dataBinding3);
        dataBinding3.attach();

        dataBinding3.release();
        label2.release();

        BasicLabel close2 = new BasicLabel();
        close2.init();
        close2.setElementMap(currentElementMap);
        close2.setStyle("PopupInformation");
        close2.setText(")");
        background3.add(close2);
        close2.attach();

        Appearance appearance6 = close2.getAppearance();
        appearance6.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance6).setAlignment(CompassAnchor.WEST);
        close2.add(appearance6);
        appearance6.attach();

        appearance6.release();
        close2.release();

        background3.release();
        popup3.release();

        Icon icon2 = new Icon();
        icon2.init();
        icon2.setElementMap(currentElementMap);
        icon2.setNonBlocking(true);
        icon2.setStyle("characterBookIcon");
        button4.add(icon2);
        icon2.attach();

        icon2.release();

        button4.release();
        // Achievements button. Its popup is registered as descEncyclopediaPopup, and that is the
        // name its display command must use.
        String buttonKey8 = "achievementsButton";
        ButtonWidget button5 = new ButtonWidget();
        button5.init();
        button5.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey8 != null) {
            currentElementMap.put(buttonKey8, button5);
        }

        button5.setStyle("worldBar2");
        button5.setExpandable(false);

        ClickAction clickAction4 = new ClickAction();
        clickAction4.setCommand("wakfu.controlCenter:openCloseAchievementsDialog");
        button5.setOnClick(clickAction4);

        PopupDisplayAction popupDisplayAction4 = new PopupDisplayAction();
        // Must match the key descEncyclopediaPopup registered below.
        popupDisplayAction4.setCommand("popup(descEncyclopediaPopup)");
        button5.setOnPopupDisplay(popupDisplayAction4);

        PopupHideAction popupHideAction4 = new PopupHideAction();
        popupHideAction4.setCommand("closePopup");
        button5.setOnPopupHide(popupHideAction4);

        button5.setPrefSize(new ExtendedDimension(33, 35));
        container2.add(button5);
        button5.attach();

        Aligner alignCenter5 = new Aligner();
        alignCenter5.init();
        alignCenter5.setElementMap(currentElementMap);
        alignCenter5.setAlign(CompassAnchor.CENTER);
        button5.add(alignCenter5);
        alignCenter5.attach();

        alignCenter5.release();

        String buttonKey9 = "descEncyclopediaPopup";
        Popup popup4 = new Popup();
        popup4.init();
        popup4.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey9 != null) {
            currentElementMap.put(buttonKey9, popup4);
        }

        popup4.setAlign(CompassAnchor.EAST);
        popup4.setHotSpotPosition(CompassAnchor.WEST);
        button5.add(popup4);
        popup4.attach();

        ContainerWidget background4 = ContainerWidget.checkOut();
        background4.setElementMap(currentElementMap);
        background4.setPrefSize(new ExtendedDimension(10, 0));
        background4.setStyle("popup");
        popup4.add(background4);
        background4.attach();

        BorderPlacement placement4 = BorderPlacement.checkOut();
        placement4.setElementMap(currentElementMap);
        placement4.setData(BorderRegion.CENTER);
        background4.add(placement4);
        placement4.attach();

        placement4.release();

        BasicLabel title4 = new BasicLabel();
        title4.init();
        title4.setElementMap(currentElementMap);
        title4.setStyle("PopupInformation");
        // The title is the translation of achievement.achievements followed by " (".
        title4.setText("%achievement.achievements% (".replace("%achievement.achievements%", Translator.getInstance().translate("achievement.achievements")));
        background4.add(title4);
        title4.attach();

        Appearance appearance7 = title4.getAppearance();
        appearance7.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance7).setAlignment(CompassAnchor.WEST);
        title4.add(appearance7);
        appearance7.attach();

        appearance7.release();
        title4.release();

        BasicLabel label3 = new BasicLabel();
        label3.init();
        label3.setElementMap(currentElementMap);
        label3.setStyle("PopupInformation");
        background4.add(label3);
        label3.attach();

        Appearance appearance8 = label3.getAppearance();
        appearance8.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance8).setAlignment(CompassAnchor.WEST);
        label3.add(appearance8);
        appearance8.attach();

        appearance8.release();

        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(currentElementMap);
        dataBinding4.setAttribute("text");
        dataBinding4.setName("shortcutsList");
        dataBinding4.setField("achievements/key");
        label3.add(dataBinding4);
        dataBinding4.attach();

        dataBinding4.release();
        label3.release();

        BasicLabel close3 = new BasicLabel();
        close3.init();
        close3.setElementMap(currentElementMap);
        close3.setStyle("PopupInformation");
        close3.setText(")");
        background4.add(close3);
        close3.attach();

        Appearance appearance9 = close3.getAppearance();
        appearance9.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance9).setAlignment(CompassAnchor.WEST);
        close3.add(appearance9);
        appearance9.attach();

        appearance9.release();
        close3.release();

        background4.release();
        popup4.release();

        Icon icon3 = new Icon();
        icon3.init();
        icon3.setElementMap(currentElementMap);
        icon3.setNonBlocking(true);
        // The achievements button's icon style is smallLaurel.
        icon3.setStyle("smallLaurel");
        button5.add(icon3);
        icon3.attach();

        icon3.release();

        button5.release();

        // The dungeon button's aligner, popup and icon come from three helpers called below. Each
        // adds to button6, so all three must run before button6 is released.
        String buttonKey10 = "dungeonButton";
        ButtonWidget button6 = new ButtonWidget();
        button6.init();
        button6.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey10 != null) {
            currentElementMap.put(buttonKey10, button6);
        }

        button6.setStyle("worldBar2");
        button6.setExpandable(false);

        ClickAction clickAction5 = new ClickAction();
        clickAction5.setCommand("wakfu.controlCenter:openCloseDungeonListDialog");
        button6.setOnClick(clickAction5);

        PopupDisplayAction popupDisplayAction5 = new PopupDisplayAction();
        popupDisplayAction5.setCommand("popup(descDungeonListPopup)");
        button6.setOnPopupDisplay(popupDisplayAction5);

        PopupHideAction popupHideAction5 = new PopupHideAction();
        popupHideAction5.setCommand("closePopup");
        button6.setOnPopupHide(popupHideAction5);

        button6.setPrefSize(new ExtendedDimension(33, 35));
        container2.add(button6);
        button6.attach();

        // Adds the CENTER aligner the other column buttons create inline.
        addCenteredSpacer(button6);

        // Builds and registers descDungeonListPopup, the name this button's display command refers
        // to.
        addDungeonPopup(button6);

        // Icon last, after the popup, as on most buttons.
        addDungeonIcon(button6);

        button6.release();

        // The tutorial button is added to container2 after the dungeon button, as the column's
        // last button.
        addTutorialBookButton(container2);

        // Column, then drawer, released after the last helper has run.
        container2.release();
        drawer.release();

        return drawer;
    }

    /**
     * Adds an Aligner set to CENTER to the container and releases it. Nothing else is added, so
     * the returned aligner is already released.
     */
    public UiElement addCenteredSpacer(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        Aligner centered = new Aligner();
        centered.init();
        centered.setElementMap(currentElementMap);
        centered.setAlign(CompassAnchor.CENTER);
        container.add(centered);
        centered.attach();

        centered.release();

        return centered;
    }

    /**
     * Builds the dungeon popup, with the "dungeonList/key" shortcut, and registers it in the map
     * under "descDungeonListPopup".
     */
    public UiElement addDungeonPopup(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        String popupKey = "descDungeonListPopup";
        // Registered under descDungeonListPopup whatever its local variable is called.
        Popup descQuestsPopup = new Popup();
        descQuestsPopup.init();
        descQuestsPopup.setElementMap(currentElementMap);

        if (currentElementMap != null && popupKey != null) {
            currentElementMap.put(popupKey, descQuestsPopup);
        }

        // EAST/WEST matches the column the dungeon button sits in.
        descQuestsPopup.setAlign(CompassAnchor.EAST);
        descQuestsPopup.setHotSpotPosition(CompassAnchor.WEST);
        container.add(descQuestsPopup);
        descQuestsPopup.attach();

        ContainerWidget background = ContainerWidget.checkOut();
        background.setElementMap(currentElementMap);
        background.setPrefSize(new ExtendedDimension(10, 0));
        background.setStyle("popup");
        descQuestsPopup.add(background);
        background.attach();

        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentElementMap);
        placement.setData(BorderRegion.CENTER);
        background.add(placement);
        placement.attach();

        placement.release();

        BasicLabel title = new BasicLabel();
        title.init();
        title.setElementMap(currentElementMap);
        title.setStyle("PopupInformation");
        // The text is the translation of dungeonList followed by " (".
        title.setText("%dungeonList% (".replace("%dungeonList%", Translator.getInstance().translate("dungeonList")));
        background.add(title);
        title.attach();

        Appearance appearance = title.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        title.add(appearance);
        appearance.attach();

        appearance.release();

        title.release();

        BasicLabel l2 = new BasicLabel();
        l2.init();
        l2.setElementMap(currentElementMap);
        l2.setStyle("PopupInformation");
        background.add(l2);
        l2.attach();

        Appearance appearance2 = l2.getAppearance();
        appearance2.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
        l2.add(appearance2);
        appearance2.attach();

        appearance2.release();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentElementMap);
        dataBinding.setAttribute("text");
        dataBinding.setName("shortcutsList");
        dataBinding.setField("dungeonList/key");
        l2.add(dataBinding);
        dataBinding.attach();

        dataBinding.release();

        l2.release();

        BasicLabel l3 = new BasicLabel();
        l3.init();
        l3.setElementMap(currentElementMap);
        l3.setStyle("PopupInformation");
        l3.setText(")");
        background.add(l3);
        l3.attach();

        Appearance appearance3 = l3.getAppearance();
        appearance3.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
        l3.add(appearance3);
        appearance3.attach();

        appearance3.release();

        l3.release();

        background.release();

        descQuestsPopup.release();

        // Returns the popup after release; build and addAchievementsDrawer do not use it.
        return descQuestsPopup;
    }

    /**
     * Adds a non-blocking DungeonSmallIcon to the container and returns it after release.
     */
    public UiElement addDungeonIcon(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(currentElementMap);
        icon.setNonBlocking(true);
        icon.setStyle("DungeonSmallIcon");
        container.add(icon);
        icon.attach();

        icon.release();

        return icon;
    }

    /**
     * Adds the tutorial book button, registered as tutorialBookButton, to the given column. It has
     * a CENTER aligner, an EAST/WEST popup registered as descTutorialBookPopup, a three-part title
     * bound to tutorialBook/key and a TutorialIcon. Returns the button after release; the caller
     * releases the column.
     */
    public UiElement addTutorialBookButton(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        String buttonKey = "tutorialBookButton";
        ButtonWidget button = new ButtonWidget();
        button.init();
        button.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey != null) {
            currentElementMap.put(buttonKey, button);
        }

        button.setStyle("worldBar2");
        button.setExpandable(false);

        ClickAction clickAction = new ClickAction();
        clickAction.setCommand("wakfu.controlCenter:openCloseTutorialBookDialog");
        button.setOnClick(clickAction);

        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCommand("popup(descTutorialBookPopup)");
        button.setOnPopupDisplay(popupDisplayAction);

        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCommand("closePopup");
        button.setOnPopupHide(popupHideAction);

        button.setPrefSize(new ExtendedDimension(33, 35));
        container.add(button);
        button.attach();

        Aligner alignCenter = new Aligner();
        alignCenter.init();
        alignCenter.setElementMap(currentElementMap);
        alignCenter.setAlign(CompassAnchor.CENTER);
        button.add(alignCenter);
        alignCenter.attach();

        alignCenter.release();

        String buttonKey2 = "descTutorialBookPopup";
        Popup popup = new Popup();
        popup.init();
        popup.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey2 != null) {
            currentElementMap.put(buttonKey2, popup);
        }

        popup.setAlign(CompassAnchor.EAST);
        popup.setHotSpotPosition(CompassAnchor.WEST);
        button.add(popup);
        popup.attach();

        ContainerWidget background = ContainerWidget.checkOut();
        background.setElementMap(currentElementMap);
        background.setPrefSize(new ExtendedDimension(10, 0));
        background.setStyle("popup");
        popup.add(background);
        background.attach();

        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentElementMap);
        placement.setData(BorderRegion.CENTER);
        background.add(placement);
        placement.attach();

        placement.release();

        BasicLabel title = new BasicLabel();
        title.init();
        title.setElementMap(currentElementMap);
        title.setStyle("PopupInformation");
        // The translation of tutorials replaces the placeholder, giving for instance "Tutorials
        // (".
        title.setText("%tutorials% (".replace("%tutorials%", Translator.getInstance().translate("tutorials")));
        background.add(title);
        title.attach();

        Appearance appearance = title.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        title.add(appearance);
        appearance.attach();

        appearance.release();

        title.release();

        BasicLabel l2 = new BasicLabel();
        l2.init();
        l2.setElementMap(currentElementMap);
        l2.setStyle("PopupInformation");
        background.add(l2);
        l2.attach();

        Appearance appearance2 = l2.getAppearance();
        appearance2.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
        l2.add(appearance2);
        appearance2.attach();

        appearance2.release();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentElementMap);
        dataBinding.setAttribute("text");
        dataBinding.setName("shortcutsList");
        // The shortcut text comes from field tutorialBook/key.
        dataBinding.setField("tutorialBook/key");
        l2.add(dataBinding);
        dataBinding.attach();

        dataBinding.release();

        l2.release();

        BasicLabel l3 = new BasicLabel();
        l3.init();
        l3.setElementMap(currentElementMap);
        l3.setStyle("PopupInformation");
        l3.setText(")");
        background.add(l3);
        l3.attach();

        Appearance appearance3 = l3.getAppearance();
        appearance3.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
        l3.add(appearance3);
        appearance3.attach();

        appearance3.release();

        l3.release();

        background.release();

        popup.release();

        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(currentElementMap);
        icon.setNonBlocking(true);
        icon.setStyle("TutorialIcon");
        button.add(icon);
        icon.attach();

        icon.release();

        button.release();

        return button;
    }

    /**
     * Builds a wrapper container around the dimensional bag button. The wrapper is non-expandable,
     * has visibility tied to isInFight and a SOUTH aligner. The button's enabled state and its
     * icon colour both follow hasUnlockedDimensionalBag, and the icon's style follows
     * isInDimensionalBag. Returns the wrapper, already released.
     */
    public UiElement addDimensionalBagButton(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        ContainerWidget background = ContainerWidget.checkOut();
        background.setElementMap(currentElementMap);
        background.setExpandable(false);
        container.add(background);
        background.attach();

        // Same isInFight IsNotTrueCondition block as craftPanel, applied to the bag wrapper.
        DataBinding selectedFaceBinding = DataBinding.checkOut();
        selectedFaceBinding.setElementMap(currentElementMap);
        selectedFaceBinding.setAttribute("visible");
        selectedFaceBinding.setName("isInFight");
        background.add(selectedFaceBinding);
        selectedFaceBinding.attach();

        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(currentElementMap);
        selectedFaceBinding.add(condition);
        condition.attach();

        IsNotTrueCondition placeholder = new IsNotTrueCondition();
        placeholder.init();
        placeholder.setElementMap(currentElementMap);
        condition.add(placeholder);
        placeholder.attach();

        placeholder.release();
        condition.release();
        selectedFaceBinding.release();

        Aligner alignCenter = new Aligner();
        alignCenter.init();
        alignCenter.setElementMap(currentElementMap);
        alignCenter.setAlign(CompassAnchor.SOUTH);
        background.add(alignCenter);
        alignCenter.attach();

        alignCenter.release();

        // Registered as dimensionalBagButton; the button sits inside the wrapper, not directly in
        // the row.
        String buttonKey = "dimensionalBagButton";
        ButtonWidget button = new ButtonWidget();
        button.init();
        button.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey != null) {
            currentElementMap.put(buttonKey, button);
        }

        button.setStyle("worldBar2");
        button.setExpandable(false);

        ClickAction clickAction3 = new ClickAction();
        clickAction3.setCommand("wakfu.controlCenter:openCloseDimensionalBag");
        button.setOnClick(clickAction3);

        PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
        popupDisplayAction3.setCommand("popup(descDimensionalBagPopup)");
        button.setOnPopupDisplay(popupDisplayAction3);

        PopupHideAction popupHideAction3 = new PopupHideAction();
        popupHideAction3.setCommand("closePopup");
        button.setOnPopupHide(popupHideAction3);

        button.setPrefSize(new ExtendedDimension(33, 35));
        background.add(button);
        button.attach();

        Aligner alignCenter2 = new Aligner();
        alignCenter2.init();
        alignCenter2.setElementMap(currentElementMap);
        alignCenter2.setAlign(CompassAnchor.CENTER);
        button.add(alignCenter2);
        alignCenter2.attach();

        alignCenter2.release();

        // enabled comes straight from hasUnlockedDimensionalBag, with no field or ConditionBlock.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentElementMap);
        dataBinding.setName("hasUnlockedDimensionalBag");
        dataBinding.setAttribute("enabled");
        button.add(dataBinding);
        dataBinding.attach();

        dataBinding.release();

        // Key descDimensionalBagPopup, the name used by the button's display command above.
        String buttonKey2 = "descDimensionalBagPopup";
        Popup popup = new Popup();
        popup.init();
        popup.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey2 != null) {
            currentElementMap.put(buttonKey2, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        button.add(popup);
        popup.attach();

        ContainerWidget background2 = ContainerWidget.checkOut();
        background2.setElementMap(currentElementMap);
        background2.setPrefSize(new ExtendedDimension(10, 0));
        background2.setStyle("popup");
        popup.add(background2);
        background2.attach();

        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentElementMap);
        placement.setData(BorderRegion.CENTER);
        background2.add(placement);
        placement.attach();

        placement.release();

        BasicLabel title = new BasicLabel();
        title.init();
        title.setElementMap(currentElementMap);
        title.setStyle("PopupInformation");
        // The title is the translation of shortcutEffect.enterLeaveBag followed by " (".
        title.setText("%shortcutEffect.enterLeaveBag% ("
                .replace("%shortcutEffect.enterLeaveBag%", Translator.getInstance().translate("shortcutEffect.enterLeaveBag")));
        background2.add(title);
        title.attach();

        Appearance appearance = title.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        title.add(appearance);
        appearance.attach();

        appearance.release();

        title.release();

        BasicLabel l3 = new BasicLabel();
        l3.init();
        l3.setElementMap(currentElementMap);
        l3.setStyle("PopupInformation");
        background2.add(l3);
        l3.attach();

        Appearance appearance3 = l3.getAppearance();
        appearance3.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
        l3.add(appearance3);
        appearance3.attach();

        appearance3.release();
        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(currentElementMap);
        dataBinding4.setAttribute("text");
        dataBinding4.setName("shortcutsList");
        // The bag popup's shortcut text comes from field enterLeaveBag/key.
        dataBinding4.setField("enterLeaveBag/key");
        l3.add(dataBinding4);
        dataBinding4.attach();

        dataBinding4.release();

        l3.release();

        BasicLabel l4 = new BasicLabel();
        l4.init();
        l4.setElementMap(currentElementMap);
        l4.setStyle("PopupInformation");
        l4.setText(")");
        background2.add(l4);
        l4.attach();

        Appearance appearance4 = l4.getAppearance();
        appearance4.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.WEST);
        l4.add(appearance4);
        appearance4.attach();

        appearance4.release();

        l4.release();

        background2.release();

        popup.release();

        // bagIcon is only the starting style; the style binding below can replace it with
        // enterBagIcon or leaveBagIcon.
        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(currentElementMap);
        icon.setNonBlocking(true);
        icon.setStyle("bagIcon");
        button.add(icon);
        icon.attach();

        // The icon's style switches on isInDimensionalBag, between "enterBagIcon" and
        // "leaveBagIcon". This ConditionBlock sets both values and holds a IsNotTrueCondition, where the
        // modulation-colour conditions use a IsTrueCondition.
        DataBinding style = DataBinding.checkOut();
        style.setElementMap(currentElementMap);
        style.setName("isInDimensionalBag");
        style.setAttribute("style");
        icon.add(style);
        style.attach();

        ConditionBlock condition2 = new ConditionBlock();
        condition2.init();
        condition2.setElementMap(currentElementMap);
        condition2.setValue("enterBagIcon");
        condition2.setElseValue("leaveBagIcon");
        style.add(condition2);
        condition2.attach();

        IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
        placeholder2.init();
        placeholder2.setElementMap(currentElementMap);
        condition2.add(placeholder2);
        placeholder2.attach();

        placeholder2.release();

        condition2.release();

        style.release();

        // Same flag as the enabled binding, so the button's enabled state and the icon colour
        // follow one value.
        DataBinding modulationColor = DataBinding.checkOut();
        modulationColor.setElementMap(currentElementMap);
        modulationColor.setAttribute("modulationColor");
        modulationColor.setName("hasUnlockedDimensionalBag");
        icon.add(modulationColor);
        modulationColor.attach();

        ConditionBlock condition3 = new ConditionBlock();
        condition3.init();
        condition3.setElementMap(currentElementMap);
        condition3.setValue("1,1,1");
        condition3.setElseValue("1,1,1,0.5");
        modulationColor.add(condition3);
        condition3.attach();

        IsTrueCondition comparison3 = new IsTrueCondition();
        comparison3.init();
        comparison3.setElementMap(currentElementMap);
        condition3.add(comparison3);
        comparison3.attach();

        comparison3.release();
        condition3.release();
        modulationColor.release();

        icon.release();

        button.release();

        background.release();

        // Returns the wrapper after release; build ignores the result.
        return background;
    }

    /**
     * Builds a non-expandable wrapper for the map button, with visibility tied to isInFight and a
     * SOUTH aligner. The button's enabled state and its icon colour both follow map.isMapAvailable
     * through IsTrueCondition blocks. The popup binds map/key. Returns the wrapper, already
     * released.
     */
    public UiElement addMapButton(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        ContainerWidget background = ContainerWidget.checkOut();
        background.setElementMap(currentElementMap);
        background.setExpandable(false);
        container.add(background);
        background.attach();

        DataBinding selectedFaceBinding = DataBinding.checkOut();
        selectedFaceBinding.setElementMap(currentElementMap);
        selectedFaceBinding.setAttribute("visible");
        selectedFaceBinding.setName("isInFight");
        background.add(selectedFaceBinding);
        selectedFaceBinding.attach();

        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(currentElementMap);
        selectedFaceBinding.add(condition);
        condition.attach();

        IsNotTrueCondition placeholder = new IsNotTrueCondition();
        placeholder.init();
        placeholder.setElementMap(currentElementMap);
        condition.add(placeholder);
        placeholder.attach();

        placeholder.release();
        condition.release();
        selectedFaceBinding.release();

        Aligner alignCenter = new Aligner();
        alignCenter.init();
        alignCenter.setElementMap(currentElementMap);
        alignCenter.setAlign(CompassAnchor.SOUTH);
        background.add(alignCenter);
        alignCenter.attach();

        alignCenter.release();

        String buttonKey = "mapButton";
        ButtonWidget button = new ButtonWidget();
        button.init();
        button.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey != null) {
            currentElementMap.put(buttonKey, button);
        }

        button.setStyle("worldBar2");
        button.setExpandable(false);

        ClickAction clickAction3 = new ClickAction();
        clickAction3.setCommand("wakfu.controlCenter:openCloseGlobalMap");
        button.setOnClick(clickAction3);

        PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
        popupDisplayAction3.setCommand("popup(descOpenMapPopup)");
        button.setOnPopupDisplay(popupDisplayAction3);

        PopupHideAction popupHideAction3 = new PopupHideAction();
        popupHideAction3.setCommand("closePopup");
        button.setOnPopupHide(popupHideAction3);

        button.setPrefSize(new ExtendedDimension(33, 35));
        background.add(button);
        button.attach();

        Aligner alignCenter2 = new Aligner();
        alignCenter2.init();
        alignCenter2.setElementMap(currentElementMap);
        alignCenter2.setAlign(CompassAnchor.CENTER);
        button.add(alignCenter2);
        alignCenter2.attach();

        alignCenter2.release();

        // enabled follows field isMapAvailable of the map value through an IsTrueCondition.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentElementMap);
        dataBinding.setAttribute("enabled");
        dataBinding.setName("map");
        dataBinding.setField("isMapAvailable");
        button.add(dataBinding);
        dataBinding.attach();

        ConditionBlock condition2 = new ConditionBlock();
        condition2.init();
        condition2.setElementMap(currentElementMap);
        dataBinding.add(condition2);
        condition2.attach();

        IsTrueCondition comparison = new IsTrueCondition();
        comparison.init();
        comparison.setElementMap(currentElementMap);
        condition2.add(comparison);
        comparison.attach();

        comparison.release();
        condition2.release();
        dataBinding.release();

        String buttonKey2 = "descOpenMapPopup";
        Popup popup = new Popup();
        popup.init();
        popup.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey2 != null) {
            currentElementMap.put(buttonKey2, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        button.add(popup);
        popup.attach();

        ContainerWidget background2 = ContainerWidget.checkOut();
        background2.setElementMap(currentElementMap);
        background2.setPrefSize(new ExtendedDimension(10, 0));
        background2.setStyle("popup");
        popup.add(background2);
        background2.attach();

        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentElementMap);
        placement.setData(BorderRegion.CENTER);
        background2.add(placement);
        placement.attach();

        placement.release();

        BasicLabel title = new BasicLabel();
        title.init();
        title.setElementMap(currentElementMap);
        title.setStyle("PopupInformation");
        // The title is the translation of desc.map followed by " (".
        title.setText("%desc.map% (".replace("%desc.map%", Translator.getInstance().translate("desc.map")));
        background2.add(title);
        title.attach();

        Appearance appearance = title.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        title.add(appearance);
        appearance.attach();

        appearance.release();

        title.release();

        BasicLabel l3 = new BasicLabel();
        l3.init();
        l3.setElementMap(currentElementMap);
        l3.setStyle("PopupInformation");
        background2.add(l3);
        l3.attach();

        Appearance appearance3 = l3.getAppearance();
        appearance3.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
        l3.add(appearance3);
        appearance3.attach();

        appearance3.release();
        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(currentElementMap);
        dataBinding4.setAttribute("text");
        dataBinding4.setName("shortcutsList");
        dataBinding4.setField("map/key");
        l3.add(dataBinding4);
        dataBinding4.attach();

        dataBinding4.release();

        l3.release();

        BasicLabel l4 = new BasicLabel();
        l4.init();
        l4.setElementMap(currentElementMap);
        l4.setStyle("PopupInformation");
        l4.setText(")");
        background2.add(l4);
        l4.attach();

        Appearance appearance4 = l4.getAppearance();
        appearance4.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.WEST);
        l4.add(appearance4);
        appearance4.attach();

        appearance4.release();

        l4.release();

        background2.release();

        popup.release();

        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(currentElementMap);
        icon.setNonBlocking(true);
        icon.setStyle("mapIcon");
        button.add(icon);
        icon.attach();

        // Same field as the enabled binding, with the "1,1,1" / "1,1,1,0.5" pair.
        DataBinding modulationColor = DataBinding.checkOut();
        modulationColor.setElementMap(currentElementMap);
        modulationColor.setAttribute("modulationColor");
        modulationColor.setName("map");
        modulationColor.setField("isMapAvailable");
        icon.add(modulationColor);
        modulationColor.attach();

        ConditionBlock condition3 = new ConditionBlock();
        condition3.init();
        condition3.setElementMap(currentElementMap);
        condition3.setValue("1,1,1");
        condition3.setElseValue("1,1,1,0.5");
        modulationColor.add(condition3);
        condition3.attach();

        IsTrueCondition comparison3 = new IsTrueCondition();
        comparison3.init();
        comparison3.setElementMap(currentElementMap);
        condition3.add(comparison3);
        comparison3.attach();

        comparison3.release();
        condition3.release();
        modulationColor.release();

        icon.release();

        button.release();

        background.release();

        // Returns the wrapper, not the button.
        return background;
    }

    /**
     * Adds the menu button directly to the row, with no wrapper and no isInFight binding. Its
     * click command is wakfu:openMenuDialog. Its popup has a single label whose shortcut is
     * written into the text rather than bound. Returns the button after release.
     */
    public UiElement addMenuButton(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        // The menu button has no key and is not put into the map; only its popup is registered.
        ButtonWidget button2 = new ButtonWidget();
        button2.init();
        button2.setElementMap(currentElementMap);
        button2.setStyle("worldBar2");
        button2.setExpandable(false);

        ClickAction clickAction4 = new ClickAction();
        // This command uses the wakfu: prefix instead of wakfu.controlCenter:.
        clickAction4.setCommand("wakfu:openMenuDialog");
        button2.setOnClick(clickAction4);

        PopupDisplayAction popupDisplayAction4 = new PopupDisplayAction();
        popupDisplayAction4.setCommand("popup(descOpenMenuPopup)");
        button2.setOnPopupDisplay(popupDisplayAction4);

        PopupHideAction popupHideAction4 = new PopupHideAction();
        popupHideAction4.setCommand("closePopup");
        button2.setOnPopupHide(popupHideAction4);

        button2.setPrefSize(new ExtendedDimension(33, 35));
        container.add(button2);
        button2.attach();

        Aligner alignSouth = new Aligner();
        alignSouth.init();
        alignSouth.setElementMap(currentElementMap);
        alignSouth.setAlign(CompassAnchor.SOUTH);
        button2.add(alignSouth);
        alignSouth.attach();

        alignSouth.release();

        // Registered as descOpenMenuPopup, the name inside the display command above.
        String buttonKey = "descOpenMenuPopup";
        Popup popup = new Popup();
        popup.init();
        popup.setElementMap(currentElementMap);

        if (currentElementMap != null && buttonKey != null) {
            currentElementMap.put(buttonKey, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        button2.add(popup);
        popup.attach();

        // The body is named container3 here but is set up like the other popup bodies: style
        // popup, size (10, 0), CENTER BorderPlacement.
        ContainerWidget container3 = ContainerWidget.checkOut();
        container3.setElementMap(currentElementMap);
        container3.setPrefSize(new ExtendedDimension(10, 0));
        container3.setStyle("popup");
        popup.add(container3);
        container3.attach();

        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(currentElementMap);
        placement.setData(BorderRegion.CENTER);
        container3.add(placement);
        placement.attach();

        placement.release();

        BasicLabel l2 = new BasicLabel();
        l2.init();
        l2.setElementMap(currentElementMap);
        l2.setStyle("PopupInformation");
        // Only %menu% is replaced, so " (esc)" stays literal. A translation of "Menu" gives "Menu
        // (esc)". No shortcutsList binding is involved.
        l2.setText("%menu% (esc)".replace("%menu%", Translator.getInstance().translate("menu")));
        container3.add(l2);
        l2.attach();

        Appearance appearance = l2.getAppearance();
        appearance.setElementMap(currentElementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        l2.add(appearance);
        appearance.attach();

        appearance.release();

        l2.release();

        container3.release();

        popup.release();

        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(currentElementMap);
        icon.setNonBlocking(true);
        // The icon style Options is written with a capital letter, unlike optionsIcon on the craft
        // button.
        icon.setStyle("Options");
        button2.add(icon);
        icon.attach();

        icon.release();

        // The menu button is released without any wrapper to close afterwards.
        button2.release();

        return button2;
    }

    /**
     * Applies 7/10/5/10 padding to the container's appearance, in AWT Insets order: top, left,
     * bottom, right. The container must be a PlacedWidget.
     */
    public UiElement addPaddedAppearance(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();
        // The cast is the only type requirement; unlike addWestAppearance, no AlignableAppearance
        // cast follows.
        Appearance appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(currentElementMap);
        container.add(appearance);
        appearance.attach();

        PaddingElement padding = new PaddingElement();
        padding.init();
        padding.setElementMap(currentElementMap);
        padding.setInsets(new Insets(7, 10, 5, 10));
        appearance.add(padding);
        padding.attach();

        padding.release();
        appearance.release();

        // Returns the appearance after release; build does not use it.
        return appearance;
    }

    /**
     * Adds a LinearLayout aligned WEST to the container and releases it; in build this is the last
     * child p2 receives. The layout gets no element map. The method returns null rather than the
     * layout, so a caller must not expect an element back.
     */
    public UiElement addAlignedBox(UiElement container) {
        ElementMap currentElementMap = elementStack.peek();

        LinearLayout alignBox = LinearLayout.checkOut();
        alignBox.setAlign(CompassAnchor.WEST);
        container.add(alignBox);
        alignBox.attach();

        alignBox.release();

        return null;
    }

}
