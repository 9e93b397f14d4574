package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class NationSpeechPanelBuilder implements WindowBuilder {

    private Stack<ElementMap> elementMapStack = new Stack<>();

    public Container2 buildLawsList(final Container2 parent) {
        // peek() throws EmptyStackException on an empty stack, so an element map must be pushed
        // before any build method runs. It may be null, which the popup registration below allows
        // for.
        final ElementMap h = this.elementMapStack.peek();
        // Panel2, DataBinding and ColorElement come from checkOut() rather than a constructor, and
        // resetDefaults() is not called on them here, unlike the elements built with new.
        final Panel2 pnl = Panel2.checkOut();
        pnl.setElementMap(h);
        pnl.setExpandable(false);
        parent.addChild(pnl);
        // Each element follows the same order: set attributes, attach to its parent, call
        // onAttributesInitialized(), add its own children, then call onChildrenAdded(). The inner
        // onChildrenAdded() calls always come before their parent's, so the tree closes from the
        // leaves up.
        pnl.onAttributesInitialized();
        final Positioner pos = new Positioner();
        pos.resetDefaults();
        pos.setElementMap(h);
        pos.setAlign(Anchor.NORTH_EAST);
        pnl.addChild(pos);
        pos.onAttributesInitialized();
        pos.onChildrenAdded();
        // The appearance is taken from the panel itself, yet it is still added as a child so that
        // it goes through the same initialization steps.
        final Appearance appearance1 = pnl.getAppearance();
        appearance1.setElementMap(h);
        pnl.addChild(appearance1);
        appearance1.onAttributesInitialized();
        final PaddingElement pdding = new PaddingElement();
        pdding.resetDefaults();
        pdding.setElementMap(h);
        // AWT Insets take (top, left, bottom, right), so this gives only 5 units of right padding.
        pdding.setInsets(new Insets(0, 0, 0, 5));
        appearance1.addChild(pdding);
        pdding.onAttributesInitialized();
        pdding.onChildrenAdded();
        appearance1.onChildrenAdded();
        final ContentSizer cs = new ContentSizer();
        cs.resetDefaults();
        cs.setAdaptToContentSize(true);
        pnl.addChild(cs);
        cs.onAttributesInitialized();
        cs.onChildrenAdded();
        final DataBinding databinding = DataBinding.checkOut();
        databinding.setElementMap(h);
        // The panel's visibility follows the nation's localPlayerHasRankToChangeLaws field. The
        // condition below combines a comparison with a placeholder whose comparedValue comes from
        // the "locked" field.
        databinding.setAttribute("visible");
        databinding.setField("localPlayerHasRankToChangeLaws");
        databinding.setName("nation");
        pnl.addChild(databinding);
        databinding.onAttributesInitialized();
        final Condition3 cnd = new Condition3();
        cnd.resetDefaults();
        cnd.setElementMap(h);
        databinding.addChild(cnd);
        cnd.onAttributesInitialized();
        final AndCondition and = new AndCondition();
        and.resetDefaults();
        and.setElementMap(h);
        cnd.addChild(and);
        and.onAttributesInitialized();
        final Comparison2 comparison2 = new Comparison2();
        comparison2.resetDefaults();
        comparison2.setElementMap(h);
        and.addChild(comparison2);
        comparison2.onAttributesInitialized();
        comparison2.onChildrenAdded();
        final Placeholder2 placeholder2 = new Placeholder2();
        placeholder2.resetDefaults();
        placeholder2.setElementMap(h);
        and.addChild(placeholder2);
        placeholder2.onAttributesInitialized();
        final FieldBinding fb = new FieldBinding();
        fb.resetDefaults();
        fb.setElementMap(h);
        fb.setAttribute("comparedValue");
        fb.setField("locked");
        placeholder2.addChild(fb);
        fb.onAttributesInitialized();
        fb.onChildrenAdded();
        placeholder2.onChildrenAdded();
        and.onChildrenAdded();
        cnd.onChildrenAdded();
        databinding.onChildrenAdded();
        final CheckBox cb = new CheckBox();
        cb.resetDefaults();
        cb.setElementMap(h);
        // The checkbox reports selection changes through the chooseLaw callback, opens and closes
        // the subscription popup through its display and hide callbacks, and uses "nationLock" as
        // its net enabled id.
        cb.setStyle("Law");
        final SelectionAction sa = new SelectionAction();
        sa.setCallback("wakfu.nation:chooseLaw(law)");
        cb.setOnSelectionChange(sa);
        cb.setExpandable(false);
        cb.setNetEnabledId("nationLock");
        final PopupDisplayAction pda = new PopupDisplayAction();
        pda.setCallback("popup(subscriptionErrorPopup)");
        cb.setOnPopupDisplay(pda);
        final PopupHideAction pha = new PopupHideAction();
        pha.setCallback("closePopup");
        cb.setOnPopupHide(pha);
        pnl.addChild(cb);
        cb.onAttributesInitialized();
        final java.lang.String var = "subscriptionErrorPopup";
        final Popup popup = new Popup();
        popup.resetDefaults();
        popup.setElementMap(h);
        // The popup is registered in the element map under the same name that the checkbox's
        // popup-display callback passes, "popup(subscriptionErrorPopup)". Renaming one without the
        // other breaks that link. The null check on h lets the build go on without registering
        // when no map is on the stack top; var is a constant, so it is never null.
        if (h != null && var != null) { h.add(var, popup); }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        cb.addChild(popup);
        popup.onAttributesInitialized();
        final Panel2 pnl2 = Panel2.checkOut();
        pnl2.setElementMap(h);
        // Preferred width 10 with height 0.
        pnl2.setPrefSize(new ExtendedDimension(10, 0));
        pnl2.setStyle("popup");
        popup.addChild(pnl2);
        pnl2.onAttributesInitialized();
        final DataBinding db = DataBinding.checkOut();
        db.setElementMap(h);
        // The popup content is shown according to "subscribedAccount", tested through a condition
        // that holds only a placeholder.
        db.setName("subscribedAccount");
        db.setAttribute("visible");
        pnl2.addChild(db);
        db.onAttributesInitialized();
        final Condition3 cnd2 = new Condition3();
        cnd2.resetDefaults();
        cnd2.setElementMap(h);
        db.addChild(cnd2);
        cnd2.onAttributesInitialized();
        final Placeholder2 ph2 = new Placeholder2();
        ph2.resetDefaults();
        ph2.setElementMap(h);
        cnd2.addChild(ph2);
        ph2.onAttributesInitialized();
        ph2.onChildrenAdded();
        cnd2.onChildrenAdded();
        db.onChildrenAdded();
        final Label4 lb = new Label4();
        lb.resetDefaults();
        lb.setElementMap(h);
        lb.setStyle("white");
        // The whole literal is the placeholder, so the replace yields just the translated text of
        // "error.playerNotSubscribed".
        lb.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
        lb.setEnableShrinking(false);
        pnl2.addChild(lb);
        lb.onAttributesInitialized();
        final Appearance appearance2 = lb.getAppearance();
        appearance2.setElementMap(h);
        ((AlignableAppearance)appearance2).setAlign(CompassAnchor.WEST);
        lb.addChild(appearance2);
        appearance2.onAttributesInitialized();
        final ColorElement ce = ColorElement.checkOut();
        ce.setElementMap(h);
        ce.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
        appearance2.addChild(ce);
        ce.onAttributesInitialized();
        ce.onChildrenAdded();
        appearance2.onChildrenAdded();
        lb.onChildrenAdded();
        pnl2.onChildrenAdded();
        popup.onChildrenAdded();
        // The checkbox's enabled state is bound directly to "subscribedAccount" with no condition,
        // so the same value that drives the popup content also drives whether the checkbox can be
        // used.
        final DataBinding databinding2 = DataBinding.checkOut();
        databinding2.setElementMap(h);
        databinding2.setName("subscribedAccount");
        databinding2.setAttribute("enabled");
        cb.addChild(databinding2);
        databinding2.onAttributesInitialized();
        databinding2.onChildrenAdded();
        final Positioner pos2 = new Positioner();
        pos2.resetDefaults();
        pos2.setElementMap(h);
        pos2.setAlign(Anchor.CENTER);
        // These are int dimensions, unlike the float (100.0f, 100.0f) size used in
        // buildScrollFrame.
        pos2.setSize(new ExtendedDimension(51, 52));
        cb.addChild(pos2);
        pos2.onAttributesInitialized();
        pos2.onChildrenAdded();
        final FieldBinding fb2 = new FieldBinding();
        fb2.resetDefaults();
        fb2.setElementMap(h);
        // The checkbox's selected state mirrors the "activated" field, and the label below shows
        // the "cost" field.
        fb2.setAttribute("selected");
        fb2.setField("activated");
        cb.addChild(fb2);
        fb2.onAttributesInitialized();
        fb2.onChildrenAdded();
        cb.onChildrenAdded();
        final Label4 lb2 = new Label4();
        lb2.resetDefaults();
        lb2.setElementMap(h);
        lb2.setStyle("White16Bordered");
        // The cost label is non-blocking and is centred over the panel alongside the checkbox.
        lb2.setNonBlocking(true);
        pnl.addChild(lb2);
        lb2.onAttributesInitialized();
        final FieldBinding fb3 = new FieldBinding();
        fb3.resetDefaults();
        fb3.setElementMap(h);
        fb3.setAttribute("text");
        fb3.setField("cost");
        lb2.addChild(fb3);
        fb3.onAttributesInitialized();
        fb3.onChildrenAdded();
        final Positioner pos3 = new Positioner();
        pos3.resetDefaults();
        pos3.setElementMap(h);
        pos3.setAlign(Anchor.CENTER);
        lb2.addChild(pos3);
        pos3.onAttributesInitialized();
        pos3.onChildrenAdded();
        lb2.onChildrenAdded();
        pnl.onChildrenAdded();
        // The returned panel is already attached to parent.
        return pnl;
    }

    /**
     * Builds a frame of decorations around the content: four corner icons, vertical decorators on
     * the west and east edges, and the same tiled strip on the south and north edges. All
     * decorations are non-blocking.
     */
    public Container2 buildScrollFrame(final Container2 parent) {
        final ElementMap h = this.elementMapStack.peek();
        final Panel2 pnl = Panel2.checkOut();
        pnl.setElementMap(h);
        parent.addChild(pnl);
        pnl.onAttributesInitialized();
        final Positioner pos = new Positioner();
        pos.resetDefaults();
        pos.setElementMap(h);
        pos.setAlign(Anchor.CENTER);
        pos.setSize(new ExtendedDimension(100.0f, 100.0f));
        pnl.addChild(pos);
        pos.onAttributesInitialized();
        pos.onChildrenAdded();
        final ContentSizer cs = new ContentSizer();
        cs.resetDefaults();
        cs.setAdaptToContentSize(true);
        pnl.addChild(cs);
        cs.onAttributesInitialized();
        cs.onChildrenAdded();
        final Icon icon = new Icon();
        icon.resetDefaults();
        icon.setElementMap(h);
        icon.setStyle("ScrollCornerDecoratorNW");
        icon.setNonBlocking(true);
        pnl.addChild(icon);
        icon.onAttributesInitialized();
        final Positioner pos2 = new Positioner();
        pos2.resetDefaults();
        pos2.setElementMap(h);
        pos2.setAlign(Anchor.NORTH_WEST);
        icon.addChild(pos2);
        pos2.onAttributesInitialized();
        pos2.onChildrenAdded();
        icon.onChildrenAdded();
        final Icon icon2 = new Icon();
        icon2.resetDefaults();
        icon2.setElementMap(h);
        icon2.setStyle("ScrollCornerDecoratorNE");
        icon2.setNonBlocking(true);
        pnl.addChild(icon2);
        icon2.onAttributesInitialized();
        final Positioner pos3 = new Positioner();
        pos3.resetDefaults();
        pos3.setElementMap(h);
        pos3.setAlign(Anchor.NORTH_EAST);
        icon2.addChild(pos3);
        pos3.onAttributesInitialized();
        pos3.onChildrenAdded();
        icon2.onChildrenAdded();
        final Icon icon3 = new Icon();
        icon3.resetDefaults();
        icon3.setElementMap(h);
        icon3.setStyle("ScrollCornerDecoratorSE");
        icon3.setNonBlocking(true);
        pnl.addChild(icon3);
        icon3.onAttributesInitialized();
        final Positioner pos4 = new Positioner();
        pos4.resetDefaults();
        pos4.setElementMap(h);
        pos4.setAlign(Anchor.SOUTH_EAST);
        icon3.addChild(pos4);
        pos4.onAttributesInitialized();
        pos4.onChildrenAdded();
        icon3.onChildrenAdded();
        final Icon icon4 = new Icon();
        icon4.resetDefaults();
        icon4.setElementMap(h);
        icon4.setStyle("ScrollCornerDecoratorSW");
        icon4.setNonBlocking(true);
        pnl.addChild(icon4);
        icon4.onAttributesInitialized();
        final Positioner pos5 = new Positioner();
        pos5.resetDefaults();
        pos5.setElementMap(h);
        pos5.setAlign(Anchor.SOUTH_WEST);
        icon4.addChild(pos5);
        pos5.onAttributesInitialized();
        pos5.onChildrenAdded();
        icon4.onChildrenAdded();
        final Icon icon5 = new Icon();
        icon5.resetDefaults();
        icon5.setElementMap(h);
        icon5.setStyle("ScrollVerticalDecorator");
        icon5.setNonBlocking(true);
        pnl.addChild(icon5);
        icon5.onAttributesInitialized();
        final Positioner pos6 = new Positioner();
        pos6.resetDefaults();
        pos6.setElementMap(h);
        pos6.setAlign(Anchor.WEST);
        icon5.addChild(pos6);
        pos6.onAttributesInitialized();
        pos6.onChildrenAdded();
        icon5.onChildrenAdded();
        final Icon icon6 = new Icon();
        icon6.resetDefaults();
        icon6.setElementMap(h);
        icon6.setStyle("ScrollVerticalDecorator");
        icon6.setNonBlocking(true);
        pnl.addChild(icon6);
        icon6.onAttributesInitialized();
        final Positioner pos7 = new Positioner();
        pos7.resetDefaults();
        pos7.setElementMap(h);
        pos7.setAlign(Anchor.EAST);
        icon6.addChild(pos7);
        pos7.onAttributesInitialized();
        pos7.onChildrenAdded();
        icon6.onChildrenAdded();
        final Icon icon7 = new Icon();
        icon7.resetDefaults();
        icon7.setElementMap(h);
        icon7.setStyle("TiledScrollBottom");
        icon7.setNonBlocking(true);
        // The tiled strip has a display size of 300 by 2, while its positioner below is sized
        // (100, -2).
        icon7.setDisplaySize(new ExtendedDimension(300, 2));
        pnl.addChild(icon7);
        icon7.onAttributesInitialized();
        final Positioner pos8 = new Positioner();
        pos8.resetDefaults();
        pos8.setElementMap(h);
        pos8.setAlign(Anchor.SOUTH);
        pos8.setSize(new ExtendedDimension(100, -2));
        icon7.addChild(pos8);
        pos8.onAttributesInitialized();
        pos8.onChildrenAdded();
        icon7.onChildrenAdded();
        final Icon icon8 = new Icon();
        icon8.resetDefaults();
        icon8.setElementMap(h);
        icon8.setStyle("TiledScrollBottom");
        icon8.setNonBlocking(true);
        icon8.setDisplaySize(new ExtendedDimension(300, 2));
        pnl.addChild(icon8);
        icon8.onAttributesInitialized();
        final Positioner pos9 = new Positioner();
        pos9.resetDefaults();
        pos9.setElementMap(h);
        pos9.setAlign(Anchor.NORTH);
        pos9.setSize(new ExtendedDimension(100, -2));
        icon8.addChild(pos9);
        pos9.onAttributesInitialized();
        pos9.onChildrenAdded();
        icon8.onChildrenAdded();
        pnl.onChildrenAdded();
        return pnl;
    }

    public Container2 buildLawsTitle(final Container2 parent) {
        final ElementMap h = this.elementMapStack.peek();
        final Panel2 pnl = Panel2.checkOut();
        pnl.setElementMap(h);
        // Fixed preferred size of 280 by 38, not expandable, with a content sizer that adapts to
        // the content.
        pnl.setStyle("EncyclopediaSplashTitle");
        pnl.setPrefSize(new ExtendedDimension(280, 38));
        pnl.setExpandable(false);
        parent.addChild(pnl);
        pnl.onAttributesInitialized();
        final ContentSizer cs = new ContentSizer();
        cs.resetDefaults();
        cs.setAdaptToContentSize(true);
        pnl.addChild(cs);
        cs.onAttributesInitialized();
        cs.onChildrenAdded();
        final Appearance appearance1 = pnl.getAppearance();
        appearance1.setElementMap(h);
        pnl.addChild(appearance1);
        appearance1.onAttributesInitialized();
        final PaddingElement pdding = new PaddingElement();
        pdding.resetDefaults();
        pdding.setElementMap(h);
        // Insets(0, 20, 0, 0) gives 20 units of left padding only, which pushes the west-aligned
        // title inward.
        pdding.setInsets(new Insets(0, 20, 0, 0));
        appearance1.addChild(pdding);
        pdding.onAttributesInitialized();
        pdding.onChildrenAdded();
        appearance1.onChildrenAdded();
        final Label3 lb = new Label3();
        lb.resetDefaults();
        lb.setElementMap(h);
        lb.setStyle("StyledBold16White");
        lb.setNonBlocking(true);
        lb.setExpandable(false);
        // The whole literal is the placeholder, so the label text is just the translation of
        // "nation.laws".
        lb.setText("%nation.laws%".replace("%nation.laws%", Translator.getInstance().translate("nation.laws")));
        pnl.addChild(lb);
        lb.onAttributesInitialized();
        final Positioner pos = new Positioner();
        pos.resetDefaults();
        pos.setElementMap(h);
        pos.setAlign(Anchor.WEST);
        lb.addChild(pos);
        pos.onAttributesInitialized();
        pos.onChildrenAdded();
        final Appearance appearance2 = lb.getAppearance();
        appearance2.setElementMap(h);
        ((AlignableAppearance)appearance2).setAlignment(CompassAnchor.WEST);
        lb.addChild(appearance2);
        appearance2.onAttributesInitialized();
        appearance2.onChildrenAdded();
        lb.onChildrenAdded();
        pnl.onChildrenAdded();
        return pnl;
    }
}
