/*
 * Assembles the widget tree for a control-center overlay in one pass of nested calls. The tree
 * holds a panel aligned with Anchor.NORTH_EAST carrying a row of three styled icons, a gift button
 * and a shop block; below it come a protector frame and a weather panel with ecosystem, climate
 * and challenge buttons; last comes a panel bound to isInHavenWorld with catalog and exit buttons.
 * build pushes the given ElementMap onto elementStack, and every helper reads it back with peek.
 * Elements are configured, attached with addChild, started, given their own children and then
 * recycled, and several are put into the map under keys that popup actions name.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * WindowBuilder whose state is the two fields below. build returns the root ContainerWidget. Each
 * other public method attaches one subtree to the parent it is given and returns an element of
 * that subtree, except addCenteredBox, which returns null. The helpers read elementStack, so
 * calling one on a fresh instance before any build call makes Stack.peek throw
 * EmptyStackException.
 */
public class ControlCenterBuilder implements WindowBuilder {
    private ElementMapRegistry host;
    /**
     * Stack of element maps shared by every method of the builder. build pushes its argument, and
     * each helper takes the current map with peek without removing it, so all elements made during
     * one build share the same map. If several build calls run on one instance, the helpers see
     * the map from the most recent call. A null map can be pushed; the builders then skip every
     * put into the map but still pass null to setElementMap.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Builds the whole overlay from the top down. The root holds a Positioner, a ContentSizer,
     * panel2 and, last, the haven-world panel. panel2 in turn holds a LinearLayout, the button row
     * (horizontalContainer5) and the protector area (panel657). The root is registered as
     * mainContainer and returned after its own recycle call, which is the last recycle made in
     * this method.
     */
    @Override
    public UiElement build(ElementMapRegistry registry, ElementMap elementMap) {
        host = registry;

        // Pushing first and then peeking makes currentEMap the same reference as elementMap. The
        // helper methods called further down peek the same top of the stack, so elements made here
        // and in the helpers go into one map.
        elementStack.push(elementMap);
        ElementMap currentEMap = elementStack.peek();

        ContainerWidget baseContainer0;
        // ContainerWidget comes from checkOut and gets no init call. The same holds for the other
        // checked-out types in this file: LinearLayout, Padding, DataBinding, BorderPlacement,
        // ColorElement and Sprite. Elements built with new call init before any setter, except the
        // ClickAction, PopupDisplayAction and PopupHideAction objects.
        baseContainer0 = ContainerWidget.checkOut();

        baseContainer0.setElementMap(currentEMap);
        // The put is skipped only when currentEMap is null. The root still receives that null map
        // through setElementMap above, and the build goes on in the same way without registering
        // anything.
        if (currentEMap != null && "mainContainer" != null) {
            currentEMap.put("mainContainer", baseContainer0);
        }

        baseContainer0.setNonBlocking(true);
        baseContainer0.start();

        // The root's first two children are a Positioner aligned with Anchor.NORTH_EAST and a
        // ContentSizer that adapts to content size. Both are recycled straight after start because
        // they get no children of their own.
        Positioner positioner0 = new Positioner();
        positioner0.init();
        positioner0.setElementMap(currentEMap);
        positioner0.setAlign(Anchor.NORTH_EAST);
        baseContainer0.addChild(positioner0);
        positioner0.start();
        positioner0.recycle();

        // ContentSizer is set up with init but never receives setElementMap. This is true of every
        // ContentSizer in this file, not only this one.
        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.init();
        contentSizer1.setAdaptToContentSize(true);
        baseContainer0.addChild(contentSizer1);
        contentSizer1.start();
        contentSizer1.recycle();

        // panel2 stays open while its four children are added: a Positioner, a LinearLayout, the
        // button row and the protector area. Its recycle comes only after panel657 is finished,
        // just before the haven-world call.
        ContainerWidget panel2 = ContainerWidget.checkOut();

        panel2.setElementMap(currentEMap);
        baseContainer0.addChild(panel2);
        panel2.start();

        Positioner positioner3 = new Positioner();
        positioner3.init();
        positioner3.setElementMap(currentEMap);
        // Size is ExtendedDimension(-2, -2) with the same Anchor.NORTH_EAST used by the root's
        // positioner. setXOffset(-5) then adds a horizontal offset of -5 on top of that alignment.
        positioner3.setSize(new ExtendedDimension(-2, -2));
        positioner3.setAlign(Anchor.NORTH_EAST);
        positioner3.setXOffset(-5);
        panel2.addChild(positioner3);
        positioner3.start();
        positioner3.recycle();

        // This layout is checked out from a pool and is attached without an element map, unlike
        // the ContainerWidget instances.
        LinearLayout linearLayout4 = LinearLayout.checkOut();

        panel2.addChild(linearLayout4);
        linearLayout4.start();
        linearLayout4.recycle();

        // horizontalContainer5 is the button row, put in the map under buttonContainer. It holds
        // the three-part icon strip (baseContainer8) and then giftShopPanel. It is recycled only
        // after giftShopPanel is complete, so both children are added while it is still open.
        ContainerWidget horizontalContainer5;
        horizontalContainer5 = ContainerWidget.checkOut();

        horizontalContainer5.setElementMap(currentEMap);
        if (currentEMap != null && "buttonContainer" != null) {
            currentEMap.put("buttonContainer", horizontalContainer5);
        }

        panel2.addChild(horizontalContainer5);
        horizontalContainer5.start();

        // The row repeats the root's pattern: first an Aligner with CompassAnchor.NORTH, then an
        // adapting ContentSizer, then the content containers.
        Aligner aligner6 = new Aligner();
        aligner6.init();
        aligner6.setElementMap(currentEMap);
        aligner6.setAlign(CompassAnchor.NORTH);
        horizontalContainer5.addChild(aligner6);
        aligner6.start();
        aligner6.recycle();

        ContentSizer contentSizer7 = new ContentSizer();
        contentSizer7.init();
        contentSizer7.setAdaptToContentSize(true);
        horizontalContainer5.addChild(contentSizer7);
        contentSizer7.start();
        contentSizer7.recycle();

        // baseContainer8 holds three Icons styled as left, center and right pieces, under a
        // Positioner of ExtendedDimension(100.0F, -2) aligned with Anchor.NORTH. The left and
        // right icons are set non-expandable. The center icon is not given that setting but
        // instead gets a preferred size of (0, 43). Each icon gets an Aligner with
        // CompassAnchor.NORTH as its child.
        ContainerWidget baseContainer8 = ContainerWidget.checkOut();

        baseContainer8.setElementMap(currentEMap);
        horizontalContainer5.addChild(baseContainer8);
        baseContainer8.start();

        Positioner positioner9 = new Positioner();
        positioner9.init();
        positioner9.setElementMap(currentEMap);
        positioner9.setAlign(Anchor.NORTH);
        positioner9.setSize(new ExtendedDimension(100.0F, -2));
        baseContainer8.addChild(positioner9);
        positioner9.start();
        positioner9.recycle();

        Icon icon10 = new Icon();
        icon10.init();
        icon10.setElementMap(currentEMap);
        icon10.setStyle("SundialLeftButtonContainer");
        icon10.setNonBlocking(true);
        icon10.setExpandable(false);
        baseContainer8.addChild(icon10);
        icon10.start();

        Aligner aligner11 = new Aligner();
        aligner11.init();
        aligner11.setElementMap(currentEMap);
        aligner11.setAlign(CompassAnchor.NORTH);
        icon10.addChild(aligner11);
        aligner11.start();
        aligner11.recycle();

        // icon10 is recycled only after its Aligner child has been added and started. The center
        // and right icons follow the same order: start, Aligner child, then recycle.
        icon10.recycle();

        Icon icon12 = new Icon();
        icon12.init();
        icon12.setElementMap(currentEMap);
        icon12.setStyle("SundialCenterButtonContainer");
        icon12.setNonBlocking(true);
        icon12.setPrefSize(new ExtendedDimension(0, 43));
        baseContainer8.addChild(icon12);
        icon12.start();

        Aligner aligner13 = new Aligner();
        aligner13.init();
        aligner13.setElementMap(currentEMap);
        aligner13.setAlign(CompassAnchor.NORTH);
        icon12.addChild(aligner13);
        aligner13.start();
        aligner13.recycle();

        icon12.recycle();

        Icon icon14 = new Icon();
        icon14.init();
        icon14.setElementMap(currentEMap);
        icon14.setStyle("SundialRightButtonContainer");
        icon14.setNonBlocking(true);
        icon14.setExpandable(false);
        baseContainer8.addChild(icon14);
        icon14.start();

        Aligner aligner15 = new Aligner();
        aligner15.init();
        aligner15.setElementMap(currentEMap);
        aligner15.setAlign(CompassAnchor.NORTH);
        icon14.addChild(aligner15);
        aligner15.start();
        aligner15.recycle();

        icon14.recycle();

        // Closing baseContainer8 here, after the third icon, means the next container is added to
        // horizontalContainer5 and not inside the icon strip.
        baseContainer8.recycle();

        // It holds the gift button and the shop block.
        ContainerWidget giftShopPanel = ContainerWidget.checkOut();

        giftShopPanel.setElementMap(currentEMap);
        horizontalContainer5.addChild(giftShopPanel);
        giftShopPanel.start();

        // The appearance is taken from the panel through getAppearance and then added back as a
        // child of that same panel. The Padding is attached to the appearance, not to the panel.
        // Each padded element below repeats this pattern.
        Appearance appearance17 = giftShopPanel.getAppearance();

        appearance17.setElementMap(currentEMap);
        giftShopPanel.addChild(appearance17);
        appearance17.start();

        Padding padding18 = Padding.checkOut();

        padding18.setElementMap(currentEMap);
        // java.awt.Insets takes top, left, bottom and right in that order. These values give 0
        // above, 20 on the left, 5 below and 20 on the right.
        padding18.setInsets(new Insets(0, 20, 5, 20));
        appearance17.addChild(padding18);
        padding18.start();
        padding18.recycle();

        appearance17.recycle();

        Positioner positioner19 = new Positioner();
        positioner19.init();
        positioner19.setElementMap(currentEMap);
        positioner19.setSize(new ExtendedDimension(100.0F, 100.0F));
        giftShopPanel.addChild(positioner19);
        positioner19.start();
        positioner19.recycle();

        // The gift button registers itself under playerGift, the same string its visible binding
        // uses as a name further down. The map key and the binding name are two separate literals,
        // so renaming one leaves the other unchanged.
        ButtonWidget simpleButton20;
        simpleButton20 = new ButtonWidget();

        simpleButton20.init();
        simpleButton20.setElementMap(currentEMap);
        if (currentEMap != null && "playerGift" != null) {
            currentEMap.put("playerGift", simpleButton20);
        }

        simpleButton20.setStyle("worldBar2");

        // Three actions are attached: a click action naming a dialog toggle, a popup display
        // action and a closePopup hide action. The argument inside popup(...) is spelled the same
        // as the key popup28 is put under below. Keep the two strings equal when changing either
        // one.
        ClickAction clickAction21 = new ClickAction();
        clickAction21.setAction("wakfu.playerGift:openCloseDialog");
        simpleButton20.setOnClick(clickAction21);

        PopupDisplayAction popupAction22 = new PopupDisplayAction();
        popupAction22.setAction("popup(openGiftPopup)");
        simpleButton20.setOnPopupDisplay(popupAction22);

        PopupHideAction popupAction23 = new PopupHideAction();
        popupAction23.setAction("closePopup");
        simpleButton20.setOnPopupHide(popupAction23);

        // The button asks for a 33 by 35 preferred size, does not expand and starts hidden with
        // setVisible(false). Its visible attribute is also the target of the playerGift binding
        // added right after start.
        simpleButton20.setPrefSize(new ExtendedDimension(33, 35));
        simpleButton20.setExpandable(false);
        simpleButton20.setVisible(false);
        giftShopPanel.addChild(simpleButton20);
        simpleButton20.start();

        // Binds the button's visible attribute to "playerGift". The ConditionBlock and Placeholder
        // nested under this binding are attached as its children.
        DataBinding dataBinding24 = DataBinding.checkOut();

        dataBinding24.setElementMap(currentEMap);
        dataBinding24.setName("playerGift");
        dataBinding24.setAttribute("visible");
        simpleButton20.addChild(dataBinding24);
        dataBinding24.start();

        // The ConditionBlock's only child is a Placeholder. Both are started and recycled inside
        // the binding, before the binding's own recycle.
        ConditionBlock condition25 = new ConditionBlock();
        condition25.init();
        condition25.setElementMap(currentEMap);
        dataBinding24.addChild(condition25);
        condition25.start();

        Placeholder placeholder26 = new Placeholder();
        placeholder26.init();
        placeholder26.setElementMap(currentEMap);
        condition25.addChild(placeholder26);
        placeholder26.start();
        placeholder26.recycle();

        condition25.recycle();
        dataBinding24.recycle();

        // This Aligner is added after the binding subtree and before the popup. The button's
        // children are therefore, in order: the binding, this aligner, popup28 and icon31.
        Aligner aligner27 = new Aligner();
        aligner27.init();
        aligner27.setElementMap(currentEMap);
        aligner27.setAlign(CompassAnchor.CENTER);
        simpleButton20.addChild(aligner27);
        aligner27.start();
        aligner27.recycle();

        // popup28 is put under openGiftPopup before it is configured or attached. It uses align
        // NORTH with hot spot SOUTH, as do the shop and haven-world popups. The ecosystem, climate
        // and challenge popups use the reverse pair: align SOUTH, hot spot NORTH.
        Popup popup28;
        popup28 = new Popup();

        popup28.init();
        popup28.setElementMap(currentEMap);
        if (currentEMap != null && "openGiftPopup" != null) {
            currentEMap.put("openGiftPopup", popup28);
        }

        popup28.setAlign(CompassAnchor.NORTH);
        popup28.setHotSpotPosition(CompassAnchor.SOUTH);
        simpleButton20.addChild(popup28);
        popup28.start();

        ContainerWidget baseContainer29;
        baseContainer29 = ContainerWidget.checkOut();

        baseContainer29.setElementMap(currentEMap);
        // The popup body is a ContainerWidget styled popup with preferred size (10, 0). The shop,
        // ecosystem, challenge and both haven-world popups use the same body setup.
        baseContainer29.setPrefSize(new ExtendedDimension(10, 0));
        baseContainer29.setStyle("popup");
        popup28.addChild(baseContainer29);
        baseContainer29.start();

        SelectableLabel label4 = new SelectableLabel();
        label4.init();
        label4.setElementMap(currentEMap);
        label4.setStyle("white");
        label4.setEnableShrinking(false);

        // The template is exactly the placeholder, so replace returns the translation alone. For a
        // translation T of openCloseGiftDialog, the label text is T with nothing around it.
        // Translator is reached through getInstance each time a label is built.
        label4.setText("%openCloseGiftDialog%".replace("%openCloseGiftDialog%", Translator.getInstance().translate("openCloseGiftDialog")));

        baseContainer29.addChild(label4);
        label4.start();

        // The label's appearance is cast to AlignableAppearance to align its text to CENTER. If
        // getAppearance returned another Appearance type, this cast would throw ClassCastException
        // while the tree is being built. The appearance is started and recycled before the label
        // itself.
        Appearance appearance30 = label4.getAppearance();

        appearance30.setElementMap(currentEMap);

        ((AlignableAppearance) appearance30).setAlignment(CompassAnchor.CENTER);

        label4.addChild(appearance30);
        appearance30.start();
        appearance30.recycle();

        label4.recycle();

        baseContainer29.recycle();

        popup28.recycle();

        // The non-blocking gift icon is the button's last child. The button's recycle follows it,
        // which closes the gift subtree.
        Icon icon31 = new Icon();
        icon31.init();
        icon31.setElementMap(currentEMap);
        icon31.setNonBlocking(true);
        icon31.setStyle("giftIcon");
        simpleButton20.addChild(icon31);
        icon31.start();
        icon31.recycle();

        simpleButton20.recycle();

        // panel32 is the shop block. Its children, in order, are a CENTER Aligner, an adapting
        // ContentSizer, a visible binding, a padded appearance, the shop button and panel48, which
        // holds the title and the icon.
        ContainerWidget panel32 = ContainerWidget.checkOut();

        panel32.setElementMap(currentEMap);
        giftShopPanel.addChild(panel32);
        panel32.start();

        Aligner aligner33 = new Aligner();
        aligner33.init();
        aligner33.setElementMap(currentEMap);
        aligner33.setAlign(CompassAnchor.CENTER);
        panel32.addChild(aligner33);
        aligner33.start();
        aligner33.recycle();

        ContentSizer contentSizer34 = new ContentSizer();
        contentSizer34.init();
        contentSizer34.setAdaptToContentSize(true);
        panel32.addChild(contentSizer34);
        contentSizer34.start();
        contentSizer34.recycle();

        // The whole shop block (panel32) is shown or hidden through its visible attribute, which is
        // bound to "isShopAvailable".
        DataBinding dataBinding35 = DataBinding.checkOut();

        dataBinding35.setElementMap(currentEMap);
        dataBinding35.setName("isShopAvailable");
        dataBinding35.setAttribute("visible");
        panel32.addChild(dataBinding35);
        dataBinding35.start();
        dataBinding35.recycle();

        Appearance appearance36 = panel32.getAppearance();

        appearance36.setElementMap(currentEMap);
        panel32.addChild(appearance36);
        appearance36.start();

        Padding padding37 = Padding.checkOut();

        padding37.setElementMap(currentEMap);
        // Insets(0, 2, 0, 0) leaves 2 on the left side only.
        padding37.setInsets(new Insets(0, 2, 0, 0));
        appearance36.addChild(padding37);
        padding37.start();
        padding37.recycle();

        appearance36.recycle();

        // The shop button is registered under shop, styled big and non-expandable. Its popup
        // argument descOpenShopPopup matches the key that popup43 is put under a few lines down.
        // Its Positioner uses ExtendedDimension(100.0F, 100.0F).
        ButtonWidget button38;
        button38 = new ButtonWidget();

        button38.init();
        button38.setElementMap(currentEMap);
        if (currentEMap != null && "shop" != null) {
            currentEMap.put("shop", button38);
        }

        button38.setStyle("big");
        button38.setExpandable(false);

        ClickAction clickAction39 = new ClickAction();
        clickAction39.setAction("wakfu:shop");
        button38.setOnClick(clickAction39);

        PopupDisplayAction popupAction40 = new PopupDisplayAction();
        popupAction40.setAction("popup(descOpenShopPopup)");
        button38.setOnPopupDisplay(popupAction40);

        PopupHideAction popupAction41 = new PopupHideAction();
        popupAction41.setAction("closePopup");
        button38.setOnPopupHide(popupAction41);

        panel32.addChild(button38);
        button38.start();

        Positioner positioner42 = new Positioner();
        positioner42.init();
        positioner42.setElementMap(currentEMap);
        positioner42.setSize(new ExtendedDimension(100.0F, 100.0F));
        button38.addChild(positioner42);
        positioner42.start();
        positioner42.recycle();

        Popup popup43;
        popup43 = new Popup();

        popup43.init();
        popup43.setElementMap(currentEMap);
        if (currentEMap != null && "descOpenShopPopup" != null) {
            currentEMap.put("descOpenShopPopup", popup43);
        }

        popup43.setAlign(CompassAnchor.NORTH);
        popup43.setHotSpotPosition(CompassAnchor.SOUTH);
        button38.addChild(popup43);
        popup43.start();

        // This popup body adds a BorderPlacement with BorderRegion.CENTER before its label, which
        // the gift popup body does not do. The ecosystem and challenge popup bodies add one too.
        ContainerWidget panel44 = ContainerWidget.checkOut();

        panel44.setElementMap(currentEMap);
        panel44.setPrefSize(new ExtendedDimension(10, 0));
        panel44.setStyle("popup");
        popup43.addChild(panel44);
        panel44.start();

        BorderPlacement placement45 = BorderPlacement.checkOut();

        placement45.setElementMap(currentEMap);
        placement45.setData(BorderRegion.CENTER);
        panel44.addChild(placement45);
        placement45.start();
        placement45.recycle();

        SelectableLabel label446 = new SelectableLabel();
        label446.init();
        label446.setElementMap(currentEMap);
        label446.setStyle("white");
        label446.setEnableShrinking(false);

        // Same template pattern as the gift label: the label text is just the translation of
        // openCloseShop.
        label446.setText("%openCloseShop%".replace("%openCloseShop%", Translator.getInstance().translate("openCloseShop")));

        panel44.addChild(label446);
        label446.start();

        Appearance appearance47 = label446.getAppearance();

        appearance47.setElementMap(currentEMap);

        ((AlignableAppearance) appearance47).setAlignment(CompassAnchor.CENTER);

        label446.addChild(appearance47);
        appearance47.start();
        appearance47.recycle();

        label446.recycle();

        panel44.recycle();

        popup43.recycle();

        button38.recycle();

        // panel48 is the last child of the shop block. Through a horizontal LinearLayout it holds
        // a title label and a shop icon. It is recycled before panel32, so it stays inside the
        // shop block.
        ContainerWidget panel48 = ContainerWidget.checkOut();

        panel48.setElementMap(currentEMap);
        panel32.addChild(panel48);
        panel48.start();

        Positioner positioner49 = new Positioner();
        positioner49.init();
        positioner49.setElementMap(currentEMap);
        positioner49.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel48.addChild(positioner49);
        positioner49.start();
        positioner49.recycle();

        LinearLayout linearLayout50 = LinearLayout.checkOut();

        linearLayout50.setHorizontal(true);
        panel48.addChild(linearLayout50);
        linearLayout50.start();
        linearLayout50.recycle();

        Appearance appearance51 = panel48.getAppearance();

        appearance51.setElementMap(currentEMap);
        panel48.addChild(appearance51);
        appearance51.start();

        Padding padding52 = Padding.checkOut();

        padding52.setElementMap(currentEMap);
        // Insets(3, 8, 4, 6) give 3 above, 8 on the left, 4 below and 6 on the right.
        padding52.setInsets(new Insets(3, 8, 4, 6));
        appearance51.addChild(padding52);
        padding52.start();
        padding52.recycle();

        appearance51.recycle();

        SelectableLabel label453 = new SelectableLabel();
        label453.init();
        label453.setElementMap(currentEMap);
        label453.setStyle("StyledBold12");

        label453.setText("%webShop.title.short%".replace("%webShop.title.short%", Translator.getInstance().translate("webShop.title.short")));
        // The title label is limited to widths from 1 to 100 and is non-blocking. padding55 gives
        // it Insets(0, 0, 0, 2), that is 2 on its right side only, ahead of the icon added next.
        label453.setMinWidth(1);
        label453.setMaxWidth(100);
        label453.setNonBlocking(true);
        panel48.addChild(label453);
        label453.start();

        Appearance appearance54 = label453.getAppearance();

        appearance54.setElementMap(currentEMap);
        label453.addChild(appearance54);
        appearance54.start();

        Padding padding55 = Padding.checkOut();

        padding55.setElementMap(currentEMap);
        padding55.setInsets(new Insets(0, 0, 0, 2));
        appearance54.addChild(padding55);
        padding55.start();
        padding55.recycle();

        appearance54.recycle();

        label453.recycle();

        Icon icon56 = new Icon();
        icon56.init();
        icon56.setElementMap(currentEMap);
        icon56.setNonBlocking(true);
        icon56.setStyle("shopIcon");
        icon56.setExpandable(false);
        // The shop icon is non-expandable, has a display size of 24 by 24 and is styled shopIcon.
        icon56.setDisplaySize(new ExtendedDimension(24, 24));
        panel48.addChild(icon56);
        icon56.start();
        icon56.recycle();

        // The closing order is panel48, then panel32, then giftShopPanel, then
        // horizontalContainer5. Each recycle comes after that element's last child has been added.
        // Moving one of these calls earlier would put later addChild calls on an element that has
        // already been recycled.
        panel48.recycle();

        panel32.recycle();

        giftShopPanel.recycle();

        horizontalContainer5.recycle();

        // panel657 is the protector area under panel2. Its appearance has a 5-unit top inset
        // (Insets(5, 0, 0, 0)). It also gets a visible binding on the protector's currentProtector
        // field and an adapting ContentSizer, and then the frame and weather subtrees from the
        // helpers.
        ContainerWidget panel657 = ContainerWidget.checkOut();

        panel657.setElementMap(currentEMap);
        panel2.addChild(panel657);
        panel657.start();

        Appearance appearance58 = panel657.getAppearance();

        appearance58.setElementMap(currentEMap);
        panel657.addChild(appearance58);
        appearance58.start();

        Padding padding59 = Padding.checkOut();

        padding59.setElementMap(currentEMap);
        padding59.setInsets(new Insets(5, 0, 0, 0));
        appearance58.addChild(padding59);
        padding59.start();
        padding59.recycle();

        appearance58.recycle();

        // The binding carries a condition tree: a ConditionBlock holding an OrCondition with two
        // branches, a Placeholder and an IsTrueCondition. That IsTrueCondition takes its
        // comparedValue from protector.isStatic. That binding has its own ConditionBlock, holding
        // an AndCondition of two IsTrueConditions; the second of these is fed by
        // staticProtectorActivated.
        DataBinding dataBinding60 = DataBinding.checkOut();

        dataBinding60.setElementMap(currentEMap);
        dataBinding60.setName("protector");
        dataBinding60.setAttribute("visible");
        dataBinding60.setField("currentProtector");
        panel657.addChild(dataBinding60);
        dataBinding60.start();

        ConditionBlock condition61 = new ConditionBlock();
        condition61.init();
        condition61.setElementMap(currentEMap);
        dataBinding60.addChild(condition61);
        condition61.start();

        OrCondition orCondition62 = new OrCondition();
        orCondition62.init();
        orCondition62.setElementMap(currentEMap);
        condition61.addChild(orCondition62);
        orCondition62.start();

        Placeholder placeholder63 = new Placeholder();
        placeholder63.init();
        placeholder63.setElementMap(currentEMap);
        orCondition62.addChild(placeholder63);
        placeholder63.start();
        placeholder63.recycle();

        IsTrueCondition comparison64 = new IsTrueCondition();
        comparison64.init();
        comparison64.setElementMap(currentEMap);
        orCondition62.addChild(comparison64);
        comparison64.start();

        DataBinding dataBinding65 = DataBinding.checkOut();

        dataBinding65.setElementMap(currentEMap);
        dataBinding65.setName("protector");
        dataBinding65.setAttribute("comparedValue");
        dataBinding65.setField("isStatic");
        comparison64.addChild(dataBinding65);
        dataBinding65.start();

        ConditionBlock condition66 = new ConditionBlock();
        condition66.init();
        condition66.setElementMap(currentEMap);
        dataBinding65.addChild(condition66);
        condition66.start();

        AndCondition andCondition67 = new AndCondition();
        andCondition67.init();
        andCondition67.setElementMap(currentEMap);
        condition66.addChild(andCondition67);
        andCondition67.start();

        IsTrueCondition comparison68 = new IsTrueCondition();
        comparison68.init();
        comparison68.setElementMap(currentEMap);
        andCondition67.addChild(comparison68);
        comparison68.start();
        comparison68.recycle();

        IsTrueCondition comparison69 = new IsTrueCondition();
        comparison69.init();
        comparison69.setElementMap(currentEMap);
        andCondition67.addChild(comparison69);
        comparison69.start();

        DataBinding dataBinding70 = DataBinding.checkOut();

        dataBinding70.setElementMap(currentEMap);
        dataBinding70.setAttribute("comparedValue");
        dataBinding70.setName("staticProtectorActivated");
        comparison69.addChild(dataBinding70);
        dataBinding70.start();
        dataBinding70.recycle();

        // The condition tree is closed from the innermost element outward, in the reverse of the
        // order it was opened, ending with dataBinding60. Each recycle follows all of that
        // element's children.
        comparison69.recycle();

        andCondition67.recycle();

        condition66.recycle();

        dataBinding65.recycle();

        comparison64.recycle();

        orCondition62.recycle();

        condition61.recycle();

        dataBinding60.recycle();

        // The ContentSizer is added after the binding subtree and before the helper subtrees, so
        // it sits between them in panel657's child order.
        ContentSizer contentSizer71 = new ContentSizer();
        contentSizer71.init();
        contentSizer71.setAdaptToContentSize(true);
        panel657.addChild(contentSizer71);
        contentSizer71.start();
        contentSizer71.recycle();

        //frame
        buildProtectorFrame(panel657);

        // buildWeatherPanel runs after buildProtectorFrame, so the weather panel becomes a child
        // of panel657 after the frame. Both helpers attach to panel657 and read the same map
        // through elementStack.
        buildWeatherPanel(panel657);

        // panel657 and then panel2 are recycled only after both helpers have returned, because the
        // helpers add their subtrees to panel657.
        panel657.recycle();

        panel2.recycle();

        // havenworld
        buildHavenWorldPanel(baseContainer0);

        // baseContainer0 is recycled only after buildHavenWorldPanel has added its panel. That
        // makes the haven-world panel a sibling of panel2 and the root's last child.
        baseContainer0.recycle();

        return baseContainer0;
    }

    /**
     * Adds an 81 by 81 frame under parent. It holds a clipped 61 by 61 viewer for the protector's
     * animation, a frame Icon that is tinted and shown through bindings, an overlay panel styled
     * protectorFrameOver, and a final NORTH_WEST Positioner of 81 by 81. It returns the frame's
     * container after its recycle call, and build ignores that return value.
     */
    public UiElement buildProtectorFrame(UiElement parent) {
        ElementMap currentEMap = elementStack.peek();

        ContainerWidget baseContainer0 = ContainerWidget.checkOut();

        baseContainer0.setElementMap(currentEMap);
        baseContainer0.setPrefSize(new ExtendedDimension(81, 81));
        parent.addChild(baseContainer0);
        baseContainer0.start();

        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.init();
        contentSizer1.setAdaptToContentSize(true);
        baseContainer0.addChild(contentSizer1);
        contentSizer1.start();
        contentSizer1.recycle();

        ContainerWidget panel2 = ContainerWidget.checkOut();

        panel2.setElementMap(currentEMap);
        // The inner panel turns on setNeedsScissor(true). Its Positioner centers a 61 by 61 box
        // inside the 81 by 81 container, leaving 81 - 61 = 20 units on each axis, which is 10 per
        // side.
        panel2.setNeedsScissor(true);
        baseContainer0.addChild(panel2);
        panel2.start();

        Positioner positioner3 = new Positioner();
        positioner3.init();
        positioner3.setElementMap(currentEMap);
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(61, 61));
        panel2.addChild(positioner3);
        positioner3.start();
        positioner3.recycle();

        // The viewer starts on animation name AnimStatique-Neutre with direction 1, scale 1 and
        // offsets x 1 and y -7. Its animatedElement and animName attributes are then bound to the
        // protector's animation and animName fields, so those bindings target values that are
        // first set here.
        AnimatedElementViewer animatedElement4 = new AnimatedElementViewer();
        animatedElement4.init();
        animatedElement4.setElementMap(currentEMap);
        animatedElement4.setOffsetY(-7F);
        animatedElement4.setOffsetX(1F);
        animatedElement4.setScale(1F);
        animatedElement4.setAnimName("AnimStatique-Neutre");
        animatedElement4.setDirection(1);
        panel2.addChild(animatedElement4);
        animatedElement4.start();

        Appearance appearance5 = animatedElement4.getAppearance();

        appearance5.setElementMap(currentEMap);
        animatedElement4.addChild(appearance5);
        appearance5.start();

        ColorFill colorFill6 = new ColorFill();
        colorFill6.init();
        colorFill6.setElementMap(currentEMap);
        colorFill6.setColor(new Color2(0F, 0F, 0F, 0.5F));
        appearance5.addChild(colorFill6);
        colorFill6.start();
        colorFill6.recycle();

        appearance5.recycle();

        // The two bindings on the viewer share the name protector but read different fields:
        // animation feeds animatedElement, and animName feeds animName. Each is recycled straight
        // after start because it has no condition child.
        DataBinding dataBinding7 = DataBinding.checkOut();

        dataBinding7.setElementMap(currentEMap);
        dataBinding7.setName("protector");
        dataBinding7.setAttribute("animatedElement");
        dataBinding7.setField("animation");
        animatedElement4.addChild(dataBinding7);
        dataBinding7.start();
        dataBinding7.recycle();

        DataBinding dataBinding8 = DataBinding.checkOut();

        dataBinding8.setElementMap(currentEMap);
        dataBinding8.setName("protector");
        dataBinding8.setAttribute("animName");
        dataBinding8.setField("animName");
        animatedElement4.addChild(dataBinding8);
        dataBinding8.start();
        dataBinding8.recycle();

        animatedElement4.recycle();

        panel2.recycle();

        // The frame Icon's modulationColor is bound through its appearance to a field named
        // protectorSatisfactionColor. Its visible attribute follows the same binding name that the
        // ecosystem button uses for its enabled binding in buildWeatherPanel.
        Icon icon9 = new Icon();
        icon9.init();
        icon9.setElementMap(currentEMap);
        icon9.setStyle("protectorFrame");
        baseContainer0.addChild(icon9);
        icon9.start();

        Positioner positioner10 = new Positioner();
        positioner10.init();
        positioner10.setElementMap(currentEMap);
        positioner10.setSize(new ExtendedDimension(100.0F, 100.0F));
        positioner10.setAlign(Anchor.CENTER);
        icon9.addChild(positioner10);
        positioner10.start();
        positioner10.recycle();

        Appearance appearance11 = icon9.getAppearance();

        appearance11.setElementMap(currentEMap);
        icon9.addChild(appearance11);
        appearance11.start();

        DataBinding dataBinding12 = DataBinding.checkOut();

        dataBinding12.setElementMap(currentEMap);
        dataBinding12.setAttribute("modulationColor");
        dataBinding12.setName("wakfuGlobalZoneManager");
        dataBinding12.setField("protectorSatisfactionColor");
        appearance11.addChild(dataBinding12);
        dataBinding12.start();
        dataBinding12.recycle();

        appearance11.recycle();

        DataBinding dataBinding13 = DataBinding.checkOut();

        dataBinding13.setElementMap(currentEMap);
        dataBinding13.setAttribute("visible");
        dataBinding13.setName("wakfuEcosystemEnabled");
        icon9.addChild(dataBinding13);
        dataBinding13.start();
        dataBinding13.recycle();

        icon9.recycle();

        // panel14 is styled protectorFrameOver and positioned at 100.0F by 100.0F with offsets x 1
        // and y -1. It is added after icon9, so it follows the frame icon in baseContainer0's
        // child order.
        ContainerWidget panel14 = ContainerWidget.checkOut();

        panel14.setElementMap(currentEMap);
        panel14.setStyle("protectorFrameOver");
        baseContainer0.addChild(panel14);
        panel14.start();

        Positioner positioner15 = new Positioner();
        positioner15.init();
        positioner15.setElementMap(currentEMap);
        positioner15.setSize(new ExtendedDimension(100.0F, 100.0F));
        positioner15.setXOffset(1);
        positioner15.setYOffset(-1);
        panel14.addChild(positioner15);
        positioner15.start();
        positioner15.recycle();

        panel14.recycle();

        // The last Positioner fixes the container at 81 by 81 with Anchor.NORTH_WEST and offsets x
        // 2 and y -1. The size matches the preferred size set at the top of this method.
        Positioner positioner16 = new Positioner();
        positioner16.init();
        positioner16.setElementMap(currentEMap);
        positioner16.setAlign(Anchor.NORTH_WEST);
        positioner16.setSize(new ExtendedDimension(81, 81));
        positioner16.setYOffset(-1);
        positioner16.setXOffset(2);
        baseContainer0.addChild(positioner16);
        positioner16.start();
        positioner16.recycle();

        baseContainer0.recycle();

        return baseContainer0;
    }

    /**
     * Adds the weather panel under parent. It holds an ecosystem button, a climate button whose
     * popup combines a weather summary with buildClimatePopup's content, and finally the challenge
     * button from buildChallengeButton. The panel's Positioner is NORTH_WEST at 87 by 100 with a y
     * offset of -72. It returns baseContainer0 after its recycle call.
     */
    public UiElement buildWeatherPanel(UiElement parent) {
        ElementMap currentEMap = elementStack.peek();

        ContainerWidget baseContainer0;
        baseContainer0 = ContainerWidget.checkOut();

        baseContainer0.setElementMap(currentEMap);
        parent.addChild(baseContainer0);
        baseContainer0.start();

        Positioner positioner1 = new Positioner();
        positioner1.init();
        positioner1.setElementMap(currentEMap);
        positioner1.setAlign(Anchor.NORTH_WEST);
        positioner1.setSize(new ExtendedDimension(87, 100));
        positioner1.setYOffset(-72);
        baseContainer0.addChild(positioner1);
        positioner1.start();
        positioner1.recycle();

        ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.init();
        contentSizer2.setAdaptToContentSize(true);
        baseContainer0.addChild(contentSizer2);
        contentSizer2.start();
        contentSizer2.recycle();

        Appearance appearance3 = baseContainer0.getAppearance();

        appearance3.setElementMap(currentEMap);
        baseContainer0.addChild(appearance3);
        appearance3.start();

        Padding padding4 = Padding.checkOut();

        padding4.setElementMap(currentEMap);
        padding4.setInsets(new Insets(0, 0, 0, 0));
        appearance3.addChild(padding4);
        padding4.start();
        padding4.recycle();

        appearance3.recycle();

        // The ecosystem button is registered under ecosystemButton and styled ProtectorEcosystem.
        // Its click action names the ecosystem dialog toggle. Its popup argument matches the key
        // popup16 is registered under further down. Its Positioner is NORTH_WEST.
        ButtonWidget button5;
        button5 = new ButtonWidget();

        button5.init();
        button5.setElementMap(currentEMap);
        if (currentEMap != null && "ecosystemButton" != null) {
            currentEMap.put("ecosystemButton", button5);
        }

        button5.setStyle("ProtectorEcosystem");
        button5.setExpandable(false);

        ClickAction clickAction6 = new ClickAction();
        clickAction6.setAction("wakfu.controlCenter:openCloseEcosystemEquilibriumDialog");
        button5.setOnClick(clickAction6);

        PopupDisplayAction popupAction7 = new PopupDisplayAction();
        popupAction7.setAction("popup(descWakfuPopup)");
        button5.setOnPopupDisplay(popupAction7);

        PopupHideAction popupAction8 = new PopupHideAction();
        popupAction8.setAction("closePopup");
        button5.setOnPopupHide(popupAction8);

        baseContainer0.addChild(button5);
        button5.start();

        Positioner positioner9 = new Positioner();
        positioner9.init();
        positioner9.setElementMap(currentEMap);
        positioner9.setAlign(Anchor.NORTH_WEST);
        button5.addChild(positioner9);
        positioner9.start();
        positioner9.recycle();

        // enabled is bound to the same name that drives the frame icon's visibility. The binding's
        // ConditionBlock wraps an AndCondition whose first IsTrueCondition takes its comparedValue
        // from isAlive.
        DataBinding dataBinding10 = DataBinding.checkOut();

        dataBinding10.setElementMap(currentEMap);
        dataBinding10.setAttribute("enabled");
        dataBinding10.setName("wakfuEcosystemEnabled");
        button5.addChild(dataBinding10);
        dataBinding10.start();

        ConditionBlock condition11 = new ConditionBlock();
        condition11.init();
        condition11.setElementMap(currentEMap);
        dataBinding10.addChild(condition11);
        condition11.start();

        AndCondition andCondition12 = new AndCondition();
        andCondition12.init();
        andCondition12.setElementMap(currentEMap);
        condition11.addChild(andCondition12);
        andCondition12.start();

        IsTrueCondition comparison13 = new IsTrueCondition();
        comparison13.init();
        comparison13.setElementMap(currentEMap);
        andCondition12.addChild(comparison13);
        comparison13.start();

        DataBinding dataBinding14 = DataBinding.checkOut();

        dataBinding14.setElementMap(currentEMap);
        dataBinding14.setName("isAlive");
        dataBinding14.setAttribute("comparedValue");
        comparison13.addChild(dataBinding14);
        dataBinding14.start();
        dataBinding14.recycle();

        comparison13.recycle();

        IsTrueCondition comparison15 = new IsTrueCondition();
        comparison15.init();
        comparison15.setElementMap(currentEMap);
        andCondition12.addChild(comparison15);
        comparison15.start();

        comparison15.recycle();

        andCondition12.recycle();

        condition11.recycle();

        dataBinding10.recycle();

        Popup popup16;
        popup16 = new Popup();

        popup16.init();
        popup16.setElementMap(currentEMap);
        if (currentEMap != null && "descWakfuPopup" != null) {
            currentEMap.put("descWakfuPopup", popup16);
        }

        popup16.setAlign(CompassAnchor.SOUTH);
        popup16.setHotSpotPosition(CompassAnchor.NORTH);
        button5.addChild(popup16);
        popup16.start();

        ContainerWidget baseContainer17;
        baseContainer17 = ContainerWidget.checkOut();

        baseContainer17.setElementMap(currentEMap);
        baseContainer17.setPrefSize(new ExtendedDimension(10, 0));
        baseContainer17.setStyle("popup");
        popup16.addChild(baseContainer17);
        baseContainer17.start();

        BorderPlacement placement18 = BorderPlacement.checkOut();

        placement18.setElementMap(currentEMap);
        placement18.setData(BorderRegion.CENTER);
        baseContainer17.addChild(placement18);
        placement18.start();
        placement18.recycle();

        // Three BasicLabels form a line of the shape T (K). The first holds the translation T of
        // its key with " (" appended. The second takes its text K from the ecosystem/key field of
        // shortcutsList. The third is the literal ")". They are added to baseContainer17 in that
        // order, each with its appearance aligned WEST.
        BasicLabel label3_19;
        label3_19 = new BasicLabel();

        label3_19.init();
        label3_19.setElementMap(currentEMap);
        label3_19.setStyle("PopupInformation");

        label3_19.setText("%WAKFU%".replace("%WAKFU%", Translator.getInstance().translate("WAKFU")) + " (");

        baseContainer17.addChild(label3_19);
        label3_19.start();

        Appearance appearance20 = label3_19.getAppearance();

        appearance20.setElementMap(currentEMap);

        ((AlignableAppearance) appearance20).setAlignment(CompassAnchor.WEST);

        label3_19.addChild(appearance20);
        appearance20.start();
        appearance20.recycle();

        label3_19.recycle();

        BasicLabel label3_21;
        label3_21 = new BasicLabel();

        label3_21.init();
        label3_21.setElementMap(currentEMap);
        label3_21.setStyle("PopupInformation");

        baseContainer17.addChild(label3_21);
        label3_21.start();

        Appearance appearance22 = label3_21.getAppearance();

        appearance22.setElementMap(currentEMap);

        ((AlignableAppearance) appearance22).setAlignment(CompassAnchor.WEST);

        label3_21.addChild(appearance22);
        appearance22.start();
        appearance22.recycle();

        // The field ecosystem/key has a climate/key counterpart in both climate label rows built
        // later. Only the text attribute is bound; the label sets no text of its own.
        DataBinding dataBinding23 = DataBinding.checkOut();

        dataBinding23.setElementMap(currentEMap);
        dataBinding23.setAttribute("text");
        dataBinding23.setName("shortcutsList");
        dataBinding23.setField("ecosystem/key");
        label3_21.addChild(dataBinding23);
        dataBinding23.start();
        dataBinding23.recycle();

        label3_21.recycle();

        BasicLabel label3_24;
        label3_24 = new BasicLabel();

        label3_24.init();
        label3_24.setElementMap(currentEMap);
        label3_24.setStyle("PopupInformation");
        label3_24.setText(")");
        baseContainer17.addChild(label3_24);
        label3_24.start();

        Appearance appearance25 = label3_24.getAppearance();

        appearance25.setElementMap(currentEMap);

        ((AlignableAppearance) appearance25).setAlignment(CompassAnchor.WEST);

        label3_24.addChild(appearance25);
        appearance25.start();
        appearance25.recycle();

        label3_24.recycle();

        baseContainer17.recycle();

        popup16.recycle();

        button5.recycle();

        // The climate button is registered under climateButton and styled ProtectorClimate, and
        // its popup argument matches popup41's key. The three weather-panel buttons use
        // Positioners aligned NORTH_WEST (ecosystem), NORTH (climate) and NORTH_EAST (challenge).
        ButtonWidget button26;
        button26 = new ButtonWidget();

        button26.init();
        button26.setElementMap(currentEMap);
        if (currentEMap != null && "climateButton" != null) {
            currentEMap.put("climateButton", button26);
        }

        button26.setStyle("ProtectorClimate");
        button26.setExpandable(false);

        ClickAction clickAction27 = new ClickAction();
        clickAction27.setAction("wakfu.controlCenter:openCloseWeatherDialog");
        button26.setOnClick(clickAction27);

        PopupDisplayAction popupAction28 = new PopupDisplayAction();
        popupAction28.setAction("popup(descClimatePopup)");
        button26.setOnPopupDisplay(popupAction28);

        PopupHideAction popupAction29 = new PopupHideAction();
        popupAction29.setAction("closePopup");
        button26.setOnPopupHide(popupAction29);

        baseContainer0.addChild(button26);
        button26.start();

        Positioner positioner30 = new Positioner();
        positioner30.init();
        positioner30.setElementMap(currentEMap);
        positioner30.setAlign(Anchor.NORTH);
        button26.addChild(positioner30);
        positioner30.start();
        positioner30.recycle();

        // enabled is bound to isInExterior through an AndCondition with three IsTrueCondition
        // children. The second takes comparedValue from protector.isStatic, whose own
        // ConditionBlock holds an IsNotTrueCondition. The third takes comparedValue from isAlive.
        DataBinding dataBinding31 = DataBinding.checkOut();

        dataBinding31.setElementMap(currentEMap);
        dataBinding31.setAttribute("enabled");
        dataBinding31.setName("isInExterior");
        button26.addChild(dataBinding31);
        dataBinding31.start();

        ConditionBlock condition32 = new ConditionBlock();
        condition32.init();
        condition32.setElementMap(currentEMap);
        dataBinding31.addChild(condition32);
        condition32.start();

        AndCondition andCondition33 = new AndCondition();
        andCondition33.init();
        andCondition33.setElementMap(currentEMap);
        condition32.addChild(andCondition33);
        andCondition33.start();

        IsTrueCondition comparison34 = new IsTrueCondition();
        comparison34.init();
        comparison34.setElementMap(currentEMap);
        andCondition33.addChild(comparison34);
        comparison34.start();

        comparison34.recycle();

        IsTrueCondition comparison35 = new IsTrueCondition();
        comparison35.init();
        comparison35.setElementMap(currentEMap);
        andCondition33.addChild(comparison35);
        comparison35.start();

        DataBinding dataBinding36 = DataBinding.checkOut();

        dataBinding36.setElementMap(currentEMap);
        dataBinding36.setName("protector");
        dataBinding36.setAttribute("comparedValue");
        dataBinding36.setField("isStatic");
        comparison35.addChild(dataBinding36);
        dataBinding36.start();

        ConditionBlock condition37 = new ConditionBlock();
        condition37.init();
        condition37.setElementMap(currentEMap);
        dataBinding36.addChild(condition37);
        condition37.start();

        IsNotTrueCondition placeholder238 = new IsNotTrueCondition();
        placeholder238.init();
        placeholder238.setElementMap(currentEMap);
        condition37.addChild(placeholder238);
        placeholder238.start();
        placeholder238.recycle();

        condition37.recycle();

        dataBinding36.recycle();

        comparison35.recycle();

        IsTrueCondition comparison39 = new IsTrueCondition();
        comparison39.init();
        comparison39.setElementMap(currentEMap);
        andCondition33.addChild(comparison39);
        comparison39.start();

        DataBinding dataBinding40 = DataBinding.checkOut();

        dataBinding40.setElementMap(currentEMap);
        dataBinding40.setName("isAlive");
        dataBinding40.setAttribute("comparedValue");
        comparison39.addChild(dataBinding40);
        dataBinding40.start();
        dataBinding40.recycle();

        comparison39.recycle();

        andCondition33.recycle();

        condition32.recycle();

        dataBinding31.recycle();

        Popup popup41;
        popup41 = new Popup();

        popup41.init();
        popup41.setElementMap(currentEMap);
        if (currentEMap != null && "descClimatePopup" != null) {
            currentEMap.put("descClimatePopup", popup41);
        }

        popup41.setAlign(CompassAnchor.SOUTH);
        popup41.setHotSpotPosition(CompassAnchor.NORTH);
        button26.addChild(popup41);
        popup41.start();

        // baseContainer42 is the climate popup's body and gets two children. The first is
        // baseContainer43, the weather summary built here. The second is the container from
        // buildClimatePopup, added near the end of this method after baseContainer43 is recycled.
        ContainerWidget baseContainer42 = ContainerWidget.checkOut();

        baseContainer42.setElementMap(currentEMap);
        popup41.addChild(baseContainer42);
        baseContainer42.start();

        ContainerWidget baseContainer43 = ContainerWidget.checkOut();

        baseContainer43.setElementMap(currentEMap);
        baseContainer42.addChild(baseContainer43);
        baseContainer43.start();

        ContentSizer contentSizer44 = new ContentSizer();
        contentSizer44.init();
        contentSizer44.setAdaptToContentSize(true);
        baseContainer43.addChild(contentSizer44);
        contentSizer44.start();
        contentSizer44.recycle();

        // baseContainer43's visible attribute is bound to isInExterior through an AndCondition of
        // an IsTrueCondition and an IsNotTrueCondition fed by protector.isStatic.
        // buildClimatePopup binds its container to the same name but uses an OrCondition, pairing
        // an IsNotTrueCondition with an IsTrueCondition on protector.isStatic.
        DataBinding dataBinding45 = DataBinding.checkOut();

        dataBinding45.setElementMap(currentEMap);
        dataBinding45.setAttribute("visible");
        dataBinding45.setName("isInExterior");
        baseContainer43.addChild(dataBinding45);
        dataBinding45.start();

        ConditionBlock condition46 = new ConditionBlock();
        condition46.init();
        condition46.setElementMap(currentEMap);
        dataBinding45.addChild(condition46);
        condition46.start();

        AndCondition andCondition47 = new AndCondition();
        andCondition47.init();
        andCondition47.setElementMap(currentEMap);
        condition46.addChild(andCondition47);
        andCondition47.start();

        IsTrueCondition comparison48 = new IsTrueCondition();
        comparison48.init();
        comparison48.setElementMap(currentEMap);
        andCondition47.addChild(comparison48);
        comparison48.start();

        comparison48.recycle();

        IsNotTrueCondition placeholder249 = new IsNotTrueCondition();
        placeholder249.init();
        placeholder249.setElementMap(currentEMap);
        andCondition47.addChild(placeholder249);
        placeholder249.start();

        DataBinding dataBinding50 = DataBinding.checkOut();

        dataBinding50.setElementMap(currentEMap);
        dataBinding50.setName("protector");
        dataBinding50.setAttribute("comparedValue");
        dataBinding50.setField("isStatic");
        placeholder249.addChild(dataBinding50);
        dataBinding50.start();
        dataBinding50.recycle();

        placeholder249.recycle();

        andCondition47.recycle();

        condition46.recycle();

        dataBinding45.recycle();

        // The backgroundPopup container uses 100.0F by 100.0F and Insets(5, 0, 5, 0), which pad 5
        // above and 5 below. It is added to baseContainer43 before panel55, so it comes first
        // among the summary's children.
        ContainerWidget baseContainer51 = ContainerWidget.checkOut();

        baseContainer51.setElementMap(currentEMap);
        baseContainer51.setStyle("backgroundPopup");
        baseContainer43.addChild(baseContainer51);
        baseContainer51.start();

        Positioner positioner52 = new Positioner();
        positioner52.init();
        positioner52.setElementMap(currentEMap);
        positioner52.setSize(new ExtendedDimension(100.0F, 100.0F));
        baseContainer51.addChild(positioner52);
        positioner52.start();
        positioner52.recycle();

        Appearance appearance53 = baseContainer51.getAppearance();

        appearance53.setElementMap(currentEMap);
        baseContainer51.addChild(appearance53);
        appearance53.start();

        Padding padding54 = Padding.checkOut();

        padding54.setElementMap(currentEMap);
        padding54.setInsets(new Insets(5, 0, 5, 0));
        appearance53.addChild(padding54);
        padding54.start();
        padding54.recycle();

        appearance53.recycle();

        baseContainer51.recycle();

        ContainerWidget panel55 = ContainerWidget.checkOut();

        panel55.setElementMap(currentEMap);
        baseContainer43.addChild(panel55);
        panel55.start();

        Appearance appearance56 = panel55.getAppearance();

        appearance56.setElementMap(currentEMap);
        panel55.addChild(appearance56);
        appearance56.start();

        // This uses PaddingElement, made with new and init, instead of the checked-out Padding
        // used elsewhere. Its Insets(0, 5, 0, 10) give 5 on the left and 10 on the right.
        PaddingElement paddingElement57 = new PaddingElement();
        paddingElement57.init();
        paddingElement57.setElementMap(currentEMap);
        paddingElement57.setInsets(new Insets(0, 5, 0, 10));
        appearance56.addChild(paddingElement57);
        paddingElement57.start();
        paddingElement57.recycle();

        appearance56.recycle();

        Positioner positioner58 = new Positioner();
        positioner58.init();
        positioner58.setElementMap(currentEMap);
        positioner58.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel55.addChild(positioner58);
        positioner58.start();
        positioner58.recycle();

        // panel55 gets a horizontal LinearLayout followed by two containers. container60 holds the
        // weather icon and the temperature. container74 holds a separator and the climate label
        // line.
        LinearLayout ficelle59 = LinearLayout.checkOut();

        ficelle59.setHorizontal(true);
        panel55.addChild(ficelle59);
        ficelle59.start();
        ficelle59.recycle();

        ContainerWidget container60 = ContainerWidget.checkOut();

        container60.setElementMap(currentEMap);
        container60.setNonBlocking(true);
        panel55.addChild(container60);
        container60.start();

        LinearLayout ficelle61 = LinearLayout.checkOut();

        ficelle61.setHorizontal(true);
        container60.addChild(ficelle61);
        ficelle61.start();
        ficelle61.recycle();

        // The icon is 48 by 48, non-expandable and non-blocking. Its image comes from a Sprite
        // child whose texture is bound to the currentWeather/iconUrl field of weather.manager, not
        // from a style.
        Icon icon62 = new Icon();
        icon62.init();
        icon62.setElementMap(currentEMap);
        icon62.setNonBlocking(true);
        icon62.setDisplaySize(new ExtendedDimension(48, 48));
        icon62.setExpandable(false);
        container60.addChild(icon62);
        icon62.start();

        Aligner aligner63 = new Aligner();
        aligner63.init();
        aligner63.setElementMap(currentEMap);
        aligner63.setAlign(CompassAnchor.CENTER);
        icon62.addChild(aligner63);
        aligner63.start();
        aligner63.recycle();

        Sprite sprite64 = Sprite.checkOut();

        sprite64.setElementMap(currentEMap);
        icon62.addChild(sprite64);
        sprite64.start();

        DataBinding dataBinding65 = DataBinding.checkOut();

        dataBinding65.setElementMap(currentEMap);
        dataBinding65.setAttribute("texture");
        dataBinding65.setName("weather.manager");
        dataBinding65.setField("currentWeather/iconUrl");
        sprite64.addChild(dataBinding65);
        dataBinding65.start();
        dataBinding65.recycle();

        sprite64.recycle();

        icon62.recycle();

        // The temperature label, styled defaultBold22, takes its text from
        // currentWeather/currentTemperature of weather.manager. Its appearance gets three children
        // in order: a ColorElement named text, a Border with Insets(0, 1, 0, 0), and a
        // PaddingElement with Insets(0, 3, 0, 0).
        BasicLabel label3_66 = new BasicLabel();
        label3_66.init();
        label3_66.setElementMap(currentEMap);
        label3_66.setNonBlocking(true);
        label3_66.setStyle("defaultBold22");
        label3_66.setExpandable(false);
        container60.addChild(label3_66);
        label3_66.start();

        Aligner aligner67 = new Aligner();
        aligner67.init();
        aligner67.setElementMap(currentEMap);
        aligner67.setAlign(CompassAnchor.CENTER);
        label3_66.addChild(aligner67);
        aligner67.start();
        aligner67.recycle();

        Appearance appearance68 = label3_66.getAppearance();

        appearance68.setElementMap(currentEMap);
        label3_66.addChild(appearance68);
        appearance68.start();

        ColorElement colorElement69 = ColorElement.checkOut();

        colorElement69.setElementMap(currentEMap);
        colorElement69.setName("text");
        colorElement69.setColor(new Color2(1F, 1F, 1F, 1F));
        appearance68.addChild(colorElement69);
        colorElement69.start();
        colorElement69.recycle();

        // These Border insets and color are the same values addVerticalLine sets on the Border it
        // adds to container74's appearance.
        Border border70 = new Border();
        border70.init();
        border70.setElementMap(currentEMap);
        border70.setInsets(new Insets(0, 1, 0, 0));
        border70.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.3F));
        appearance68.addChild(border70);
        border70.start();
        border70.recycle();

        PaddingElement paddingElement71 = new PaddingElement();
        paddingElement71.init();
        paddingElement71.setElementMap(currentEMap);
        paddingElement71.setInsets(new Insets(0, 3, 0, 0));
        appearance68.addChild(paddingElement71);
        paddingElement71.start();
        paddingElement71.recycle();

        appearance68.recycle();

        Aligner aligner72 = new Aligner();
        aligner72.init();
        aligner72.setElementMap(currentEMap);
        aligner72.setAlign(CompassAnchor.CENTER);
        label3_66.addChild(aligner72);
        aligner72.start();
        aligner72.recycle();

        DataBinding dataBinding73 = DataBinding.checkOut();

        dataBinding73.setElementMap(currentEMap);
        dataBinding73.setAttribute("text");
        dataBinding73.setName("weather.manager");
        dataBinding73.setField("currentWeather/currentTemperature");
        label3_66.addChild(dataBinding73);
        dataBinding73.start();
        dataBinding73.recycle();

        label3_66.recycle();

        container60.recycle();

        // container74 gets a CENTER Aligner and a padded appearance with Insets(0, 3, 0, 0), which
        // is 3 on the left. The rest of its content comes from the helper calls that follow.
        ContainerWidget container74 = ContainerWidget.checkOut();

        container74.setElementMap(currentEMap);
        panel55.addChild(container74);
        container74.start();

        Aligner aligner75 = new Aligner();
        aligner75.init();
        aligner75.setElementMap(currentEMap);
        aligner75.setAlign(CompassAnchor.CENTER);
        container74.addChild(aligner75);
        aligner75.start();
        aligner75.recycle();

        Appearance appearance76 = container74.getAppearance();

        appearance76.setElementMap(currentEMap);
        container74.addChild(appearance76);
        appearance76.start();

        Padding padding77 = Padding.checkOut();

        padding77.setElementMap(currentEMap);
        padding77.setInsets(new Insets(0, 3, 0, 0));
        appearance76.addChild(padding77);
        padding77.start();
        padding77.recycle();

        // The helpers run while appearance76 and container74 are still open. addVerticalLine and
        // addSpacer attach to appearance76 before its recycle. The three label helpers then attach
        // to container74 after addCenteredBox's layout and before container74 is recycled.
        addVerticalLine(appearance76);
        addSpacer(appearance76);
        appearance76.recycle();
        addCenteredBox(container74);
        addClimateLabel(container74);
        addClimateShortcut(container74);
        addClosingParen(container74);
        container74.recycle();
        panel55.recycle();
        baseContainer43.recycle();

        // buildClimatePopup is given baseContainer42 after baseContainer43 has been recycled, so
        // its container becomes the body's second child. Then baseContainer42, popup41 and
        // button26 are recycled in that order.
        buildClimatePopup(baseContainer42);
        baseContainer42.recycle();
        popup41.recycle();
        button26.recycle();

        // buildChallengeButton attaches to baseContainer0, so the challenge button becomes a
        // sibling of the ecosystem and climate buttons. The weather panel's own recycle comes
        // after it.
        buildChallengeButton(baseContainer0);
        baseContainer0.recycle();

        return baseContainer0;
    }

    /**
     * Adds a Border with Insets(0, 1, 0, 0) to parent and returns it after its recycle call. Its
     * only caller passes appearance76.
     */
    public UiElement addVerticalLine(UiElement parent) {
        ElementMap currentEMap = elementStack.peek();

        Border border1 = new Border();
        border1.init();
        border1.setElementMap(currentEMap);
        border1.setInsets(new Insets(0, 1, 0, 0));
        border1.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.3F));
        parent.addChild(border1);
        border1.start();
        border1.recycle();

        return border1;
    }

    /**
     * Adds a PaddingElement with Insets(6, 3, 6, 0), which is 6 above and below and 3 on the left,
     * to parent. Its only caller passes appearance76.
     */
    public UiElement addSpacer(UiElement parent) {
        ElementMap currentEMap = elementStack.peek();

        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.init();
        paddingElement1.setElementMap(currentEMap);
        paddingElement1.setInsets(new Insets(6, 3, 6, 0));
        parent.addChild(paddingElement1);
        paddingElement1.start();
        paddingElement1.recycle();

        return paddingElement1;
    }

    /**
     * Adds a LinearLayout aligned CompassAnchor.CENTER to parent and returns null, not the layout.
     * currentEMap is read but not passed to the layout, and the only caller discards the return
     * value.
     */
    public UiElement addCenteredBox(UiElement parent) {
        ElementMap currentEMap = elementStack.peek();

        LinearLayout baseContainer1 = LinearLayout.checkOut();

        baseContainer1.setAlign(CompassAnchor.CENTER);
        parent.addChild(baseContainer1);
        baseContainer1.start();
        baseContainer1.recycle();

        return null;
    }

    /**
     * Adds the first label of the climate line: the translation C of climate followed by " (". It
     * is non-expandable and aligned WEST. For C equal to a word W, the label shows W, a space and
     * an opening parenthesis.
     */
    public UiElement addClimateLabel(UiElement parent) {
        ElementMap currentEMap = elementStack.peek();

        BasicLabel label3_1 = new BasicLabel();
        label3_1.init();
        label3_1.setElementMap(currentEMap);
        label3_1.setExpandable(false);
        label3_1.setStyle("PopupInformation");

        label3_1.setText("%climate%".replace("%climate%", Translator.getInstance().translate("climate")) + " (");

        parent.addChild(label3_1);
        label3_1.start();

        Appearance appearance2 = label3_1.getAppearance();

        appearance2.setElementMap(currentEMap);

        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);

        label3_1.addChild(appearance2);
        appearance2.start();
        appearance2.recycle();

        label3_1.recycle();

        return label3_1;
    }

    /**
     * Adds the middle label, which has no text of its own. Its text comes from the climate/key
     * field of shortcutsList through the binding. It is the second of the three label helpers
     * build calls in order.
     */
    public UiElement addClimateShortcut(UiElement parent) {
        ElementMap currentEMap = elementStack.peek();

        BasicLabel label3_1 = new BasicLabel();
        label3_1.init();
        label3_1.setElementMap(currentEMap);
        label3_1.setExpandable(false);
        label3_1.setStyle("PopupInformation");
        parent.addChild(label3_1);
        label3_1.start();

        Appearance appearance2 = label3_1.getAppearance();

        appearance2.setElementMap(currentEMap);

        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);

        label3_1.addChild(appearance2);
        appearance2.start();
        appearance2.recycle();

        DataBinding dataBinding3 = DataBinding.checkOut();

        dataBinding3.setElementMap(currentEMap);
        dataBinding3.setAttribute("text");
        dataBinding3.setName("shortcutsList");
        dataBinding3.setField("climate/key");
        label3_1.addChild(dataBinding3);
        dataBinding3.start();
        dataBinding3.recycle();

        label3_1.recycle();

        return label3_1;
    }

    /**
     * Adds the closing label with the literal ")". Together with addClimateLabel and
     * addClimateShortcut, called in that order, it completes the line C (K).
     */
    public UiElement addClosingParen(UiElement parent) {
        ElementMap currentEMap = elementStack.peek();

        BasicLabel label3_1 = new BasicLabel();
        label3_1.init();
        label3_1.setElementMap(currentEMap);
        label3_1.setExpandable(false);
        label3_1.setStyle("PopupInformation");
        label3_1.setText(")");
        parent.addChild(label3_1);
        label3_1.start();

        Appearance appearance2 = label3_1.getAppearance();

        appearance2.setElementMap(currentEMap);

        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);

        label3_1.addChild(appearance2);
        appearance2.start();
        appearance2.recycle();

        label3_1.recycle();

        return label3_1;
    }

    /**
     * Builds a popup-styled container that holds a second copy of the climate line. The three
     * labels from addClimateLabel, addClimateShortcut and addClosingParen are written out inline
     * here, after a CENTER Aligner and a CENTER LinearLayout. Its visible attribute follows
     * isInExterior through the OrCondition tree. It returns popup1 after its recycle call.
     */
    public UiElement buildClimatePopup(UiElement parent) {
        ElementMap currentEMap = elementStack.peek();

        ContainerWidget popup1 = ContainerWidget.checkOut();

        popup1.setElementMap(currentEMap);
        popup1.setStyle("popup");
        parent.addChild(popup1);
        popup1.start();

        DataBinding dataBinding2 = DataBinding.checkOut();

        dataBinding2.setElementMap(currentEMap);
        dataBinding2.setAttribute("visible");
        dataBinding2.setName("isInExterior");
        popup1.addChild(dataBinding2);
        dataBinding2.start();

        ConditionBlock condition3 = new ConditionBlock();
        condition3.init();
        condition3.setElementMap(currentEMap);
        dataBinding2.addChild(condition3);
        condition3.start();

        OrCondition orCondition4 = new OrCondition();
        orCondition4.init();
        orCondition4.setElementMap(currentEMap);
        condition3.addChild(orCondition4);
        orCondition4.start();

        // The OrCondition's first branch is a IsNotTrueCondition. Its second branch compares the
        // protector's "isStatic" field.
        IsNotTrueCondition placeholder26 = new IsNotTrueCondition();
        placeholder26.init();
        placeholder26.setElementMap(currentEMap);
        orCondition4.addChild(placeholder26);
        placeholder26.start();
        placeholder26.recycle();

        IsTrueCondition comparison7 = new IsTrueCondition();
        comparison7.init();
        comparison7.setElementMap(currentEMap);
        orCondition4.addChild(comparison7);
        comparison7.start();

        DataBinding dataBinding8 = DataBinding.checkOut();

        dataBinding8.setElementMap(currentEMap);
        dataBinding8.setName("protector");
        dataBinding8.setAttribute("comparedValue");
        dataBinding8.setField("isStatic");
        comparison7.addChild(dataBinding8);
        dataBinding8.start();

        ConditionBlock condition9 = new ConditionBlock();
        condition9.init();
        condition9.setElementMap(currentEMap);
        dataBinding8.addChild(condition9);
        condition9.start();

        // One more IsTrueCondition sits inside the ConditionBlock of protector.isStatic. It is
        // recycled right away because it has no children.
        IsTrueCondition comparison10 = new IsTrueCondition();
        comparison10.init();
        comparison10.setElementMap(currentEMap);
        condition9.addChild(comparison10);
        comparison10.start();
        comparison10.recycle();

        condition9.recycle();

        dataBinding8.recycle();

        comparison7.recycle();

        orCondition4.recycle();

        condition3.recycle();

        dataBinding2.recycle();

        ContainerWidget container11 = ContainerWidget.checkOut();

        container11.setElementMap(currentEMap);
        popup1.addChild(container11);
        container11.start();

        Aligner aligner12 = new Aligner();
        aligner12.init();
        aligner12.setElementMap(currentEMap);
        aligner12.setAlign(CompassAnchor.CENTER);
        container11.addChild(aligner12);
        aligner12.start();
        aligner12.recycle();

        LinearLayout layout13 = LinearLayout.checkOut();

        layout13.setAlign(CompassAnchor.CENTER);
        container11.addChild(layout13);
        layout13.start();
        layout13.recycle();

        BasicLabel label3_14 = new BasicLabel();
        label3_14.init();
        label3_14.setElementMap(currentEMap);
        label3_14.setExpandable(false);
        label3_14.setStyle("PopupInformation");

        label3_14.setText("%climate%".replace("%climate%", Translator.getInstance().translate("climate")) + " (");

        container11.addChild(label3_14);
        label3_14.start();

        Appearance appearance15 = label3_14.getAppearance();

        appearance15.setElementMap(currentEMap);

        ((AlignableAppearance) appearance15).setAlignment(CompassAnchor.WEST);

        label3_14.addChild(appearance15);
        appearance15.start();
        appearance15.recycle();

        label3_14.recycle();

        BasicLabel label3_16 = new BasicLabel();
        label3_16.init();
        label3_16.setElementMap(currentEMap);
        label3_16.setExpandable(false);
        label3_16.setStyle("PopupInformation");
        container11.addChild(label3_16);
        label3_16.start();

        Appearance appearance17 = label3_16.getAppearance();

        appearance17.setElementMap(currentEMap);

        ((AlignableAppearance) appearance17).setAlignment(CompassAnchor.WEST);

        label3_16.addChild(appearance17);
        appearance17.start();
        appearance17.recycle();

        DataBinding dataBinding18 = DataBinding.checkOut();

        dataBinding18.setElementMap(currentEMap);
        dataBinding18.setAttribute("text");
        dataBinding18.setName("shortcutsList");
        dataBinding18.setField("climate/key");
        label3_16.addChild(dataBinding18);
        dataBinding18.start();
        dataBinding18.recycle();

        label3_16.recycle();

        BasicLabel label3_19 = new BasicLabel();
        label3_19.init();
        label3_19.setElementMap(currentEMap);
        label3_19.setExpandable(false);
        label3_19.setStyle("PopupInformation");
        label3_19.setText(")");
        container11.addChild(label3_19);
        label3_19.start();

        Appearance appearance20 = label3_19.getAppearance();

        appearance20.setElementMap(currentEMap);

        ((AlignableAppearance) appearance20).setAlignment(CompassAnchor.WEST);

        label3_19.addChild(appearance20);
        appearance20.start();
        appearance20.recycle();

        label3_19.recycle();

        container11.recycle();

        popup1.recycle();

        return popup1;
    }

    /**
     * Adds the challenge button to parent and registers it under challengeButton. Its click action
     * names the protector view toggle, and a popup registered as descProtectorPopup shows the
     * translation of protector. Its Positioner is NORTH_EAST. The enabled binding is attached
     * after the popup, making it the button's third child.
     */
    public UiElement buildChallengeButton(UiElement parent) {
        ElementMap currentEMap = elementStack.peek();

        ButtonWidget challengeButton;
        challengeButton = new ButtonWidget();

        challengeButton.init();
        challengeButton.setElementMap(currentEMap);
        if (currentEMap != null && "challengeButton" != null) {
            currentEMap.put("challengeButton", challengeButton);
        }

        challengeButton.setStyle("ProtectorChallenge");
        challengeButton.setExpandable(false);

        PopupDisplayAction popupAction1 = new PopupDisplayAction();
        popupAction1.setAction("popup(descProtectorPopup)");
        challengeButton.setOnPopupDisplay(popupAction1);

        PopupHideAction popupAction2 = new PopupHideAction();
        popupAction2.setAction("closePopup");
        challengeButton.setOnPopupHide(popupAction2);

        ClickAction clickAction3 = new ClickAction();
        clickAction3.setAction("wakfu.controlCenter:openCloseProtectorView");
        challengeButton.setOnClick(clickAction3);

        parent.addChild(challengeButton);
        challengeButton.start();

        Positioner positioner4 = new Positioner();
        positioner4.init();
        positioner4.setElementMap(currentEMap);
        positioner4.setAlign(Anchor.NORTH_EAST);
        challengeButton.addChild(positioner4);
        positioner4.start();
        positioner4.recycle();

        Popup descProtectPopup;
        descProtectPopup = new Popup();

        descProtectPopup.init();
        descProtectPopup.setElementMap(currentEMap);
        if (currentEMap != null && "descProtectorPopup" != null) {
            currentEMap.put("descProtectorPopup", descProtectPopup);
        }

        descProtectPopup.setAlign(CompassAnchor.SOUTH);
        descProtectPopup.setHotSpotPosition(CompassAnchor.NORTH);
        challengeButton.addChild(descProtectPopup);
        descProtectPopup.start();

        ContainerWidget background = ContainerWidget.checkOut();

        background.setElementMap(currentEMap);
        background.setPrefSize(new ExtendedDimension(10, 0));
        background.setStyle("popup");
        descProtectPopup.addChild(background);
        background.start();

        BorderPlacement placement7 = BorderPlacement.checkOut();

        placement7.setElementMap(currentEMap);
        placement7.setData(BorderRegion.CENTER);
        background.addChild(placement7);
        placement7.start();
        placement7.recycle();

        BasicLabel challengeName;
        challengeName = new BasicLabel();

        challengeName.init();
        challengeName.setElementMap(currentEMap);
        challengeName.setStyle("PopupInformation");

        challengeName.setText("%protector%".replace("%protector%", Translator.getInstance().translate("protector")));

        background.addChild(challengeName);
        challengeName.start();

        Appearance appearance9 = challengeName.getAppearance();

        appearance9.setElementMap(currentEMap);

        ((AlignableAppearance) appearance9).setAlignment(CompassAnchor.WEST);

        challengeName.addChild(appearance9);
        appearance9.start();
        appearance9.recycle();

        challengeName.recycle();

        background.recycle();

        descProtectPopup.recycle();

        DataBinding toolTip10 = DataBinding.checkOut();

        toolTip10.setElementMap(currentEMap);
        toolTip10.setName("protector");
        // The enabled attribute follows the protector's "isStatic" field. An AndCondition is
        // nested under it, combining an "isAlive" comparison with a IsNotTrueCondition.
        toolTip10.setAttribute("enabled");
        toolTip10.setField("isStatic");
        challengeButton.addChild(toolTip10);
        toolTip10.start();

        ConditionBlock condition11 = new ConditionBlock();
        condition11.init();
        condition11.setElementMap(currentEMap);
        toolTip10.addChild(condition11);
        condition11.start();

        AndCondition andCondition12 = new AndCondition();
        andCondition12.init();
        andCondition12.setElementMap(currentEMap);
        condition11.addChild(andCondition12);
        andCondition12.start();

        IsTrueCondition comparison13 = new IsTrueCondition();
        comparison13.init();
        comparison13.setElementMap(currentEMap);
        andCondition12.addChild(comparison13);
        comparison13.start();

        DataBinding dataBinding14 = DataBinding.checkOut();

        dataBinding14.setElementMap(currentEMap);
        dataBinding14.setName("isAlive");
        dataBinding14.setAttribute("comparedValue");
        comparison13.addChild(dataBinding14);
        dataBinding14.start();
        dataBinding14.recycle();

        comparison13.recycle();

        IsNotTrueCondition placeholder215 = new IsNotTrueCondition();
        placeholder215.init();
        placeholder215.setElementMap(currentEMap);
        andCondition12.addChild(placeholder215);
        placeholder215.start();
        placeholder215.recycle();

        andCondition12.recycle();

        condition11.recycle();

        toolTip10.recycle();

        challengeButton.recycle();
        return challengeButton;
    }

    /**
     * Adds a panel whose visible attribute is bound to isInHavenWorld, aligned SOUTH_EAST, with a
     * vertical layout aligned NORTH and 150 of top padding. It holds two blocks: a catalog block
     * (container7) and an exit block (baseContainer20). Each block has a button with a popup and a
     * SOUTH positioner, plus a styled icon next to the button. It returns panel1 after its recycle
     * call.
     */
    public UiElement buildHavenWorldPanel(UiElement parent) {
        ElementMap currentEMap = elementStack.peek();

        ContainerWidget panel1 = ContainerWidget.checkOut();

        panel1.setElementMap(currentEMap);
        parent.addChild(panel1);
        panel1.start();

        DataBinding dataBinding2 = DataBinding.checkOut();

        dataBinding2.setElementMap(currentEMap);
        dataBinding2.setName("isInHavenWorld");
        dataBinding2.setAttribute("visible");
        panel1.addChild(dataBinding2);
        dataBinding2.start();
        dataBinding2.recycle();

        Positioner positioner3 = new Positioner();
        positioner3.init();
        positioner3.setElementMap(currentEMap);
        positioner3.setAlign(Anchor.SOUTH_EAST);
        panel1.addChild(positioner3);
        positioner3.start();
        positioner3.recycle();

        LinearLayout linearLayout4 = LinearLayout.checkOut();

        linearLayout4.setHorizontal(false);
        linearLayout4.setAlign(CompassAnchor.NORTH);
        panel1.addChild(linearLayout4);
        linearLayout4.start();
        linearLayout4.recycle();

        Appearance appearance5 = panel1.getAppearance();

        appearance5.setElementMap(currentEMap);
        panel1.addChild(appearance5);
        appearance5.start();

        Padding padding6 = Padding.checkOut();

        padding6.setElementMap(currentEMap);
        padding6.setInsets(new Insets(150, 0, 0, 0));
        appearance5.addChild(padding6);
        padding6.start();
        padding6.recycle();

        appearance5.recycle();

        // container7 is non-expandable and hidden from the start, and the catalog button inside it
        // is disabled with setEnabled(false). Neither of the two is put into the element map.
        ContainerWidget container7 = ContainerWidget.checkOut();

        container7.setElementMap(currentEMap);
        container7.setExpandable(false);
        container7.setVisible(false);
        panel1.addChild(container7);
        container7.start();

        ContentSizer contentSizer8 = new ContentSizer();
        contentSizer8.init();
        contentSizer8.setAdaptToContentSize(true);
        container7.addChild(contentSizer8);
        contentSizer8.start();
        contentSizer8.recycle();

        // The catalog button is not put into the map. Its popup argument names
        // havenWorldExitPopup, the key popup13 is put under just below, and its click action opens
        // the catalog.
        ButtonWidget button9;
        button9 = new ButtonWidget();

        button9.init();
        button9.setElementMap(currentEMap);

        button9.setStyle("bigLeftWindow");

        PopupDisplayAction popupAction10 = new PopupDisplayAction();
        popupAction10.setAction("popup(havenWorldExitPopup)");
        button9.setOnPopupDisplay(popupAction10);

        PopupHideAction popupAction11 = new PopupHideAction();
        popupAction11.setAction("closePopup");
        button9.setOnPopupHide(popupAction11);

        ClickAction clickAction12 = new ClickAction();
        clickAction12.setAction("wakfu.controlCenter:openHavenWorldCatalog");
        button9.setOnClick(clickAction12);

        button9.setEnabled(false);
        container7.addChild(button9);
        button9.start();

        Popup popup13;
        popup13 = new Popup();

        popup13.init();
        popup13.setElementMap(currentEMap);
        if (currentEMap != null && "havenWorldExitPopup" != null) {
            currentEMap.put("havenWorldExitPopup", popup13);
        }

        popup13.setAlign(CompassAnchor.NORTH);
        popup13.setHotSpotPosition(CompassAnchor.SOUTH);
        button9.addChild(popup13);
        popup13.start();

        ContainerWidget panel14 = ContainerWidget.checkOut();

        panel14.setElementMap(currentEMap);
        panel14.setPrefSize(new ExtendedDimension(10, 0));
        panel14.setStyle("popup");
        popup13.addChild(panel14);
        panel14.start();

        SelectableLabel label4_15 = new SelectableLabel();
        label4_15.init();
        label4_15.setElementMap(currentEMap);
        label4_15.setStyle("white");
        label4_15.setEnableShrinking(false);

        label4_15.setText("%desc.havenWorldCatalog%".replace("%desc.havenWorldCatalog%", Translator.getInstance().translate("desc.havenWorldCatalog")));

        panel14.addChild(label4_15);
        label4_15.start();

        Appearance appearance16 = label4_15.getAppearance();

        appearance16.setElementMap(currentEMap);

        ((AlignableAppearance) appearance16).setAlignment(CompassAnchor.CENTER);

        label4_15.addChild(appearance16);
        appearance16.start();
        appearance16.recycle();

        label4_15.recycle();

        panel14.recycle();

        popup13.recycle();

        // This Positioner uses ExtendedDimension(-2, -2) with Anchor.SOUTH. The exit button's
        // Positioner further down uses the same values.
        Positioner positioner17 = new Positioner();
        positioner17.init();
        positioner17.setElementMap(currentEMap);
        positioner17.setSize(new ExtendedDimension(-2, -2));
        positioner17.setAlign(Anchor.SOUTH);
        button9.addChild(positioner17);
        positioner17.start();
        positioner17.recycle();

        button9.recycle();

        Icon icon18 = new Icon();
        icon18.init();
        icon18.setElementMap(currentEMap);
        icon18.setNonBlocking(true);
        icon18.setStyle("HavenWorldCatalog");
        container7.addChild(icon18);
        icon18.start();

        // The catalog icon is non-blocking, styled HavenWorldCatalog and placed NORTH with a y
        // offset of 20. It is a sibling of the button inside container7, not its child.
        Positioner positioner19 = new Positioner();
        positioner19.init();
        positioner19.setElementMap(currentEMap);
        positioner19.setSize(new ExtendedDimension(-2, -2));
        positioner19.setAlign(Anchor.NORTH);
        positioner19.setYOffset(20);
        icon18.addChild(positioner19);
        positioner19.start();
        positioner19.recycle();

        icon18.recycle();

        container7.recycle();

        // The exit block is non-expandable. Through its appearance it adds 10 of top padding
        // (Insets(10, 0, 0, 0)), then an adapting ContentSizer, before its button.
        ContainerWidget baseContainer20 = ContainerWidget.checkOut();

        baseContainer20.setElementMap(currentEMap);
        baseContainer20.setExpandable(false);
        panel1.addChild(baseContainer20);
        baseContainer20.start();

        Appearance appearance21 = baseContainer20.getAppearance();

        appearance21.setElementMap(currentEMap);
        baseContainer20.addChild(appearance21);
        appearance21.start();

        Padding padding22 = Padding.checkOut();

        padding22.setElementMap(currentEMap);
        padding22.setInsets(new Insets(10, 0, 0, 0));
        appearance21.addChild(padding22);
        padding22.start();
        padding22.recycle();

        appearance21.recycle();

        ContentSizer contentSizer23 = new ContentSizer();
        contentSizer23.init();
        contentSizer23.setAdaptToContentSize(true);
        baseContainer20.addChild(contentSizer23);
        contentSizer23.start();
        contentSizer23.recycle();

        // avatar24 is the exit button. It shares the bigLeftWindow style and the popup argument
        // with the catalog button, but its click action leaves the haven world, and it is neither
        // hidden nor disabled.
        ButtonWidget avatar24;
        avatar24 = new ButtonWidget();

        avatar24.init();
        avatar24.setElementMap(currentEMap);

        avatar24.setStyle("bigLeftWindow");

        PopupDisplayAction popupAction25 = new PopupDisplayAction();
        popupAction25.setAction("popup(havenWorldExitPopup)");
        avatar24.setOnPopupDisplay(popupAction25);

        PopupHideAction popupAction26 = new PopupHideAction();
        popupAction26.setAction("closePopup");
        avatar24.setOnPopupHide(popupAction26);

        ClickAction clickAction27 = new ClickAction();
        clickAction27.setAction("wakfu.controlCenter:leaveHavenWorld");
        avatar24.setOnClick(clickAction27);

        baseContainer20.addChild(avatar24);
        avatar24.start();

        Popup popup28;
        popup28 = new Popup();

        popup28.init();
        popup28.setElementMap(currentEMap);
        if (currentEMap != null && "havenWorldExitPopup" != null) {
            currentEMap.put("havenWorldExitPopup", popup28);
        }

        popup28.setAlign(CompassAnchor.NORTH);
        popup28.setHotSpotPosition(CompassAnchor.SOUTH);
        avatar24.addChild(popup28);
        popup28.start();

        ContainerWidget baseContainer29 = ContainerWidget.checkOut();

        baseContainer29.setElementMap(currentEMap);
        baseContainer29.setPrefSize(new ExtendedDimension(10, 0));
        baseContainer29.setStyle("popup");
        popup28.addChild(baseContainer29);
        baseContainer29.start();

        SelectableLabel label30 = new SelectableLabel();
        label30.init();
        label30.setElementMap(currentEMap);
        label30.setStyle("white");
        label30.setEnableShrinking(false);

        label30.setText("%desc.havenWorldExit%".replace("%desc.havenWorldExit%", Translator.getInstance().translate("desc.havenWorldExit")));

        baseContainer29.addChild(label30);
        label30.start();

        Appearance appearance31 = label30.getAppearance();

        appearance31.setElementMap(currentEMap);

        ((AlignableAppearance) appearance31).setAlignment(CompassAnchor.CENTER);

        label30.addChild(appearance31);
        appearance31.start();
        appearance31.recycle();

        label30.recycle();

        baseContainer29.recycle();

        popup28.recycle();

        Positioner positioner32 = new Positioner();
        positioner32.init();
        positioner32.setElementMap(currentEMap);
        positioner32.setSize(new ExtendedDimension(-2, -2));
        positioner32.setAlign(Anchor.SOUTH);
        avatar24.addChild(positioner32);
        positioner32.start();
        positioner32.recycle();

        avatar24.recycle();

        // The exit icon, styled HavenWorldExit, uses the same Positioner as the catalog icon,
        // NORTH with a y offset of 20, and adds an x offset of 1.
        Icon icon33 = new Icon();
        icon33.init();
        icon33.setElementMap(currentEMap);
        icon33.setNonBlocking(true);
        icon33.setStyle("HavenWorldExit");
        baseContainer20.addChild(icon33);
        icon33.start();

        Positioner positioner34 = new Positioner();
        positioner34.init();
        positioner34.setElementMap(currentEMap);
        positioner34.setSize(new ExtendedDimension(-2, -2));
        positioner34.setAlign(Anchor.NORTH);
        positioner34.setYOffset(20);
        positioner34.setXOffset(1);
        icon33.addChild(positioner34);
        positioner34.start();
        positioner34.recycle();

        icon33.recycle();

        baseContainer20.recycle();

        panel1.recycle();

        return panel1;
    }
}
