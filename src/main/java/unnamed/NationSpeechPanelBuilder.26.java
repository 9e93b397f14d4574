package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the element tree listing other nations' laws and citizen rights.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
    /**
     * This method builds a column whose item template is a panel. Each panel holds a title row
     * with the nation name and two buttons, plus a hidden container with citizen rights and laws.
     * It returns the new column, not the container passed in.
     */
    public Container2 createOtherNationsSection(Container2 container) {
        // java.util.Stack.peek throws EmptyStackException on an empty stack, so a map must be
        // pushed before any build method runs. The same map is used for every element built in
        // this call.
        ElementMap h = elementMapStack.peek();
        ColumnLayout e = new ColumnLayout();
        // Every element follows the same order: check out, set the map and attributes, attach to
        // the parent, call onAttributesInitialized, build its children, then call onChildrenAdded.
        // A parent's onChildrenAdded always comes after all of its children's, so the calls close
        // in reverse order of opening.
        e.onCheckOut();
        e.setElementMap(h);
        e.setExpandable(false);
        e.setHorizontal(false);
        container.addElement(e);
        e.onAttributesInitialized();
        // This binds the column's "content" attribute to "otherNationsLaws" and is added before
        // the item list. The bindings inside the template read fields of each item.
        DataBinding pd = DataBinding.checkOut();
        pd.setElementMap(h);
        pd.setAttribute("content");
        pd.setName("nation");
        pd.setField("otherNationsLaws");
        e.addElement(pd);
        pd.onAttributesInitialized();
        pd.onChildrenAdded();
        ItemList3 fr1 = new ItemList3();
        fr1.onCheckOut();
        fr1.setElementMap(h);
        e.addElement(fr1);
        fr1.onAttributesInitialized();
        Condition3 o = new Condition3();
        o.onCheckOut();
        o.setElementMap(h);
        fr1.addElement(o);
        o.onAttributesInitialized();
        Wrapper bd = new Wrapper();
        bd.onCheckOut();
        bd.setElementMap(h);
        o.addElement(bd);
        bd.onAttributesInitialized();
        Placeholder c = new Placeholder();
        c.onCheckOut();
        c.setElementMap(h);
        bd.addElement(c);
        c.onAttributesInitialized();
        c.onChildrenAdded();
        bd.onChildrenAdded();
        o.onChildrenAdded();
        Panel2 zw = Panel2.checkOut();
        zw.setElementMap(h);
        fr1.addElement(zw);
        zw.onAttributesInitialized();
        // Local names are only used as map keys. The null check on the key can never fail for a
        // literal.
        String s = "otherNation";
        NamedSlot g = new NamedSlot();
        g.onCheckOut();
        g.setElementMap(h);
        // The slot is registered under "otherNation" before it is attached, so the button callback
        // can find it by that name. Registration is skipped when the current map is null.
        if (h != null && s != null) {
            h.add(s, g);
        }
        zw.addElement(g);
        g.onAttributesInitialized();
        FieldBinding acl1 = new FieldBinding();
        acl1.onCheckOut();
        acl1.setElementMap(h);
        acl1.setAttribute("value");
        g.addElement(acl1);
        acl1.onAttributesInitialized();
        acl1.onChildrenAdded();
        g.onChildrenAdded();
        // The appearance comes from the panel itself and is then attached as a child. Its padding
        // is added before appearance.onChildrenAdded closes it.
        Appearance appearance = zw.getAppearance();
        appearance.setElementMap(h);
        zw.addElement(appearance);
        appearance.onAttributesInitialized();
        Padding r = Padding.checkOut();
        r.setElementMap(h);
        // java.awt.Insets takes top, left, bottom, right, so this leaves a 2-unit gap below each
        // list item.
        r.setInsets(new Insets(0, 0, 2, 0));
        appearance.addElement(r);
        r.onAttributesInitialized();
        r.onChildrenAdded();
        appearance.onChildrenAdded();
        // The vertical layout stacks the title row zw1 above the hidden laws container zw3 in the
        // order they are added.
        LinearLayout kk = LinearLayout.checkOut();
        kk.setHorizontal(false);
        kk.setAlign(CompassAnchor.NORTH);
        zw.addElement(kk);
        kk.onAttributesInitialized();
        kk.onChildrenAdded();
        Panel2 zw1 = Panel2.checkOut();
        zw1.setElementMap(h);
        zw1.setStyle("EncyclopediaSplashTitle");
        // The title rows here and in createLawsTitle share the same style and size, 280 by 38, so
        // their headers line up.
        zw1.setPrefSize(new ExtendedDimension(280, 38));
        zw.addElement(zw1);
        zw1.onAttributesInitialized();
        ContentSizer gg = new ContentSizer();
        gg.onCheckOut();
        gg.setAdaptToContentSize(true);
        zw1.addElement(gg);
        gg.onAttributesInitialized();
        gg.onChildrenAdded();
        Appearance appearance1 = zw1.getAppearance();
        appearance1.setElementMap(h);
        zw1.addElement(appearance1);
        appearance1.onAttributesInitialized();
        PaddingElement ay = new PaddingElement();
        ay.onCheckOut();
        ay.setElementMap(h);
        // Insets(0, 20, 0, 0) indents the title content by 20 on the left only.
        ay.setInsets(new Insets(0, 20, 0, 0));
        appearance1.addElement(ay);
        ay.onAttributesInitialized();
        ay.onChildrenAdded();
        appearance1.onChildrenAdded();
        Label3 n = new Label3();
        n.onCheckOut();
        n.setElementMap(h);
        n.setStyle("StyledBold16White");
        n.setNonBlocking(true);
        n.setExpandable(false);
        zw1.addElement(n);
        n.onAttributesInitialized();
        Positioner db = new Positioner();
        db.onCheckOut();
        db.setElementMap(h);
        db.setAlign(Anchor.WEST);
        n.addElement(db);
        db.onAttributesInitialized();
        db.onChildrenAdded();
        Appearance appearance2 = n.getAppearance();
        appearance2.setElementMap(h);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
        n.addElement(appearance2);
        appearance2.onAttributesInitialized();
        appearance2.onChildrenAdded();
        FieldBinding acl2 = new FieldBinding();
        acl2.onCheckOut();
        acl2.setElementMap(h);
        acl2.setAttribute("text");
        acl2.setField("nation/name");
        n.addElement(acl2);
        acl2.onAttributesInitialized();
        acl2.onChildrenAdded();
        n.onChildrenAdded();
        Panel2 zw2 = Panel2.checkOut();
        zw2.setElementMap(h);
        zw2.setExpandable(false);
        zw1.addElement(zw2);
        zw2.onAttributesInitialized();
        Positioner db1 = new Positioner();
        db1.onCheckOut();
        db1.setElementMap(h);
        db1.setAlign(Anchor.EAST);
        db1.setXOffset(-5);
        zw2.addElement(db1);
        db1.onAttributesInitialized();
        db1.onChildrenAdded();
        ContentSizer gg1 = new ContentSizer();
        gg1.onCheckOut();
        gg1.setAdaptToContentSize(true);
        zw2.addElement(gg1);
        gg1.onAttributesInitialized();
        gg1.onChildrenAdded();
        Button2 g1 = new Button2();
        g1.onCheckOut();
        g1.setElementMap(h);
        g1.setStyle("Yellow");
        g1.setExpandable(false);
        MousePressedTrigger ps = new MousePressedTrigger();
        // The three names in this callback must match the keys registered in the element map at
        // lines 60, 198 and 220. If any key is renamed there, it must be renamed here too. If the
        // map is null, none of them is registered.
        ps.setCallback("wakfu.nation:switchOtherNationLaws(otherNationLawsButton,otherNationLawsContainer,otherNation)");
        g1.setOnMousePress(ps);
        zw2.addElement(g1);
        g1.onAttributesInitialized();
        Positioner db2 = new Positioner();
        db2.onCheckOut();
        db2.setElementMap(h);
        db2.setAlign(Anchor.CENTER);
        db2.setSize(new ExtendedDimension(100.0f, 100.0f));
        g1.addElement(db2);
        db2.onAttributesInitialized();
        db2.onChildrenAdded();
        Appearance appearance3 = g1.getAppearance();
        appearance3.setElementMap(h);
        g1.addElement(appearance3);
        appearance3.onAttributesInitialized();
        PaddingElement ay1 = new PaddingElement();
        ay1.onCheckOut();
        ay1.setElementMap(h);
        // Insets(2, 2, 2, 3) pads the button by 2 on the top, left and bottom, and by 3 on the
        // right.
        ay1.setInsets(new Insets(2, 2, 2, 3));
        appearance3.addElement(ay1);
        ay1.onAttributesInitialized();
        ay1.onChildrenAdded();
        appearance3.onChildrenAdded();
        g1.onChildrenAdded();
        String s1 = "otherNationLawsButton";
        Button2 g2 = new Button2();
        g2.onCheckOut();
        g2.setElementMap(h);
        // Registering the down-arrow button as "otherNationLawsButton" lets the switch callback on
        // line 168 reach it by name.
        if (h != null && s1 != null) {
            h.add(s1, g2);
        }
        g2.setNetEnabledId("nationLock");
        g2.setExpandable(false);
        g2.setStyle("YellowDownArrow");
        g2.setNonBlocking(true);
        zw2.addElement(g2);
        g2.onAttributesInitialized();
        Positioner db3 = new Positioner();
        db3.onCheckOut();
        db3.setElementMap(h);
        db3.setAlign(Anchor.CENTER);
        g2.addElement(db3);
        db3.onAttributesInitialized();
        db3.onChildrenAdded();
        g2.onChildrenAdded();
        zw2.onChildrenAdded();
        zw1.onChildrenAdded();
        String s2 = "otherNationLawsContainer";
        Panel2 zw3 = Panel2.checkOut();
        zw3.setElementMap(h);
        // The laws container is registered as "otherNationLawsContainer", the second name passed
        // to the switch callback.
        if (h != null && s2 != null) {
            h.add(s2, zw3);
        }
        // The preferred size is 0 wide and 65 high.
        zw3.setPrefSize(new ExtendedDimension(0, 65));
        zw3.setExpandable(false);
        // The container starts hidden. The only thing shown here that refers to it afterwards is
        // the button callback, which receives its key.
        zw3.setVisible(false);
        zw.addElement(zw3);
        zw3.onAttributesInitialized();
        LinearLayout kk1 = LinearLayout.checkOut();
        kk1.setAlign(CompassAnchor.NORTH);
        kk1.setHorizontal(false);
        zw3.addElement(kk1);
        kk1.onAttributesInitialized();
        kk1.onChildrenAdded();
        Panel2 zw4 = Panel2.checkOut();
        zw4.setElementMap(h);
        zw4.setStyle("EncyclopediaSplashTitle");
        zw4.setPrefSize(new ExtendedDimension(280, 38));
        zw4.setExpandable(false);
        zw3.addElement(zw4);
        zw4.onAttributesInitialized();
        ContentSizer gg2 = new ContentSizer();
        gg2.onCheckOut();
        gg2.setAdaptToContentSize(true);
        zw4.addElement(gg2);
        gg2.onAttributesInitialized();
        gg2.onChildrenAdded();
        Appearance appearance4 = zw4.getAppearance();
        appearance4.setElementMap(h);
        zw4.addElement(appearance4);
        appearance4.onAttributesInitialized();
        PaddingElement ay2 = new PaddingElement();
        ay2.onCheckOut();
        ay2.setElementMap(h);
        ay2.setInsets(new Insets(0, 20, 0, 0));
        appearance4.addElement(ay2);
        ay2.onAttributesInitialized();
        ay2.onChildrenAdded();
        appearance4.onChildrenAdded();
        Label3 n1 = new Label3();
        n1.onCheckOut();
        n1.setElementMap(h);
        n1.setStyle("StyledBold16White");
        n1.setNonBlocking(true);
        n1.setExpandable(false);
        // The source string is exactly the placeholder, so the label text is the whole translated
        // string. String.replace throws NullPointerException if the translation is null.
        n1.setText("%nation.citizenRights%".replace("%nation.citizenRights%", Translator.getInstance().getString("nation.citizenRights")));
        zw4.addElement(n1);
        n1.onAttributesInitialized();
        Positioner db4 = new Positioner();
        db4.onCheckOut();
        db4.setElementMap(h);
        db4.setAlign(Anchor.WEST);
        n1.addElement(db4);
        db4.onAttributesInitialized();
        db4.onChildrenAdded();
        Appearance appearance5 = n1.getAppearance();
        appearance5.setElementMap(h);
        ((AlignableAppearance) appearance5).setAlignment(CompassAnchor.WEST);
        n1.addElement(appearance5);
        appearance5.onAttributesInitialized();
        appearance5.onChildrenAdded();
        n1.onChildrenAdded();
        zw4.onChildrenAdded();
        ColumnLayout e1 = new ColumnLayout();
        e1.onCheckOut();
        e1.setElementMap(h);
        e1.setExpandable(false);
        e1.setHorizontal(false);
        zw3.addElement(e1);
        e1.onAttributesInitialized();
        // This binds the inner column's content to the item's "rights" field. The list fr2 below
        // repeats the zw5 template for each right.
        FieldBinding acl3 = new FieldBinding();
        acl3.onCheckOut();
        acl3.setElementMap(h);
        acl3.setAttribute("content");
        acl3.setField("rights");
        e1.addElement(acl3);
        acl3.onAttributesInitialized();
        acl3.onChildrenAdded();
        ItemList3 fr2 = new ItemList3();
        fr2.onCheckOut();
        fr2.setElementMap(h);
        e1.addElement(fr2);
        fr2.onAttributesInitialized();
        Condition3 o1 = new Condition3();
        o1.onCheckOut();
        o1.setElementMap(h);
        fr2.addElement(o1);
        o1.onAttributesInitialized();
        Wrapper bd1 = new Wrapper();
        bd1.onCheckOut();
        bd1.setElementMap(h);
        o1.addElement(bd1);
        bd1.onAttributesInitialized();
        Placeholder c1 = new Placeholder();
        c1.onCheckOut();
        c1.setElementMap(h);
        bd1.addElement(c1);
        c1.onAttributesInitialized();
        c1.onChildrenAdded();
        bd1.onChildrenAdded();
        o1.onChildrenAdded();
        Panel2 zw5 = Panel2.checkOut();
        zw5.setElementMap(h);
        fr2.addElement(zw5);
        zw5.onAttributesInitialized();
        Appearance appearance6 = zw5.getAppearance();
        appearance6.setElementMap(h);
        zw5.addElement(appearance6);
        appearance6.onAttributesInitialized();
        Padding r1 = Padding.checkOut();
        r1.setElementMap(h);
        r1.setInsets(new Insets(0, 0, 2, 0));
        appearance6.addElement(r1);
        r1.onAttributesInitialized();
        r1.onChildrenAdded();
        appearance6.onChildrenAdded();
        LinearLayout kk2 = LinearLayout.checkOut();
        kk2.setHorizontal(false);
        kk2.setAlign(CompassAnchor.NORTH);
        zw5.addElement(kk2);
        kk2.onAttributesInitialized();
        kk2.onChildrenAdded();
        // zw6 layers a centre strip, a top icon, a bottom icon and the name panel. Their adding
        // order sets their order among zw6's children.
        Panel2 zw6 = Panel2.checkOut();
        zw6.setElementMap(h);
        zw6.setExpandable(false);
        zw5.addElement(zw6);
        zw6.onAttributesInitialized();
        ContentSizer gg3 = new ContentSizer();
        gg3.onCheckOut();
        gg3.setAdaptToContentSize(true);
        zw6.addElement(gg3);
        gg3.onAttributesInitialized();
        gg3.onChildrenAdded();
        Panel2 zw7 = Panel2.checkOut();
        zw7.setElementMap(h);
        zw7.setStyle("TiledScrollCenter");
        zw6.addElement(zw7);
        zw7.onAttributesInitialized();
        Positioner db5 = new Positioner();
        db5.onCheckOut();
        db5.setElementMap(h);
        db5.setAlign(Anchor.WEST);
        // The scroll background is fixed at 320 by 30 and anchored west.
        db5.setSize(new ExtendedDimension(320, 30));
        zw7.addElement(db5);
        db5.onAttributesInitialized();
        db5.onChildrenAdded();
        zw7.onChildrenAdded();
        Icon fo = new Icon();
        fo.onCheckOut();
        fo.setElementMap(h);
        fo.setStyle("TiledScrollTop");
        zw6.addElement(fo);
        fo.onAttributesInitialized();
        Positioner db6 = new Positioner();
        db6.onCheckOut();
        db6.setElementMap(h);
        db6.setAlign(Anchor.NORTH_WEST);
        fo.addElement(db6);
        db6.onAttributesInitialized();
        db6.onChildrenAdded();
        fo.onChildrenAdded();
        Icon fo1 = new Icon();
        fo1.onCheckOut();
        fo1.setElementMap(h);
        fo1.setStyle("TiledScrollBottom");
        zw6.addElement(fo1);
        fo1.onAttributesInitialized();
        Positioner db7 = new Positioner();
        db7.onCheckOut();
        db7.setElementMap(h);
        db7.setAlign(Anchor.SOUTH_WEST);
        fo1.addElement(db7);
        db7.onAttributesInitialized();
        db7.onChildrenAdded();
        fo1.onChildrenAdded();
        Panel2 zw8 = Panel2.checkOut();
        zw8.setElementMap(h);
        zw6.addElement(zw8);
        zw8.onAttributesInitialized();
        Positioner db8 = new Positioner();
        db8.onCheckOut();
        db8.setElementMap(h);
        db8.setAlign(Anchor.EAST);
        db8.setSize(new ExtendedDimension(100.0f, 100.0f));
        zw8.addElement(db8);
        db8.onAttributesInitialized();
        db8.onChildrenAdded();
        LinearLayout kk3 = LinearLayout.checkOut();
        kk3.setAlign(CompassAnchor.WEST);
        zw8.addElement(kk3);
        kk3.onAttributesInitialized();
        kk3.onChildrenAdded();
        Appearance appearance7 = zw8.getAppearance();
        appearance7.setElementMap(h);
        zw8.addElement(appearance7);
        appearance7.onAttributesInitialized();
        PaddingElement ay3 = new PaddingElement();
        ay3.onCheckOut();
        ay3.setElementMap(h);
        ay3.setInsets(new Insets(0, 20, 0, 0));
        appearance7.addElement(ay3);
        ay3.onAttributesInitialized();
        ay3.onChildrenAdded();
        appearance7.onChildrenAdded();
        Label4 l = new Label4();
        l.onCheckOut();
        l.setElementMap(h);
        l.setStyle("DefaultDarkBold14");
        l.setExpandable(false);
        // The preferred width of 250 is set with a height of 0.
        l.setPrefSize(new ExtendedDimension(250, 0));
        zw8.addElement(l);
        l.onAttributesInitialized();
        FieldBinding acl4 = new FieldBinding();
        acl4.onCheckOut();
        acl4.setElementMap(h);
        acl4.setAttribute("text");
        acl4.setField("name");
        l.addElement(acl4);
        acl4.onAttributesInitialized();
        acl4.onChildrenAdded();
        l.onChildrenAdded();
        zw8.onChildrenAdded();
        zw6.onChildrenAdded();
        Panel2 zw9 = Panel2.checkOut();
        zw9.setElementMap(h);
        zw9.setExpandable(false);
        zw5.addElement(zw9);
        zw9.onAttributesInitialized();
        LinearLayout kk4 = LinearLayout.checkOut();
        kk4.setAlign(CompassAnchor.WEST);
        zw9.addElement(kk4);
        kk4.onAttributesInitialized();
        kk4.onChildrenAdded();
        Panel2 zw10 = Panel2.checkOut();
        zw10.setElementMap(h);
        zw10.setExpandable(false);
        zw9.addElement(zw10);
        zw10.onAttributesInitialized();
        ContentSizer gg4 = new ContentSizer();
        gg4.onCheckOut();
        gg4.setAdaptToContentSize(true);
        zw10.addElement(gg4);
        gg4.onAttributesInitialized();
        gg4.onChildrenAdded();
        Icon fo2 = new Icon();
        fo2.onCheckOut();
        fo2.setElementMap(h);
        fo2.setStyle("LawLaurel");
        zw10.addElement(fo2);
        fo2.onAttributesInitialized();
        Positioner db9 = new Positioner();
        db9.onCheckOut();
        db9.setElementMap(h);
        db9.setAlign(Anchor.CENTER);
        // The laurel icon is fixed at 56 by 46 and centred. The points label below is centred over
        // it with a y offset of 2.
        db9.setSize(new ExtendedDimension(56, 46));
        fo2.addElement(db9);
        db9.onAttributesInitialized();
        db9.onChildrenAdded();
        Appearance appearance8 = fo2.getAppearance();
        appearance8.setElementMap(h);
        appearance8.setModulationColor(new Color2(0.82f, 0.98f, 0.32f, 1.0f));
        fo2.addElement(appearance8);
        appearance8.onAttributesInitialized();
        appearance8.onChildrenAdded();
        fo2.onChildrenAdded();
        Label4 l1 = new Label4();
        l1.onCheckOut();
        l1.setElementMap(h);
        l1.setStyle("White16Bordered");
        zw10.addElement(l1);
        l1.onAttributesInitialized();
        FieldBinding acl5 = new FieldBinding();
        acl5.onCheckOut();
        acl5.setElementMap(h);
        acl5.setAttribute("text");
        acl5.setField("points");
        l1.addElement(acl5);
        acl5.onAttributesInitialized();
        acl5.onChildrenAdded();
        Positioner db10 = new Positioner();
        db10.onCheckOut();
        db10.setElementMap(h);
        db10.setAlign(Anchor.CENTER);
        db10.setYOffset(2);
        l1.addElement(db10);
        db10.onAttributesInitialized();
        db10.onChildrenAdded();
        l1.onChildrenAdded();
        zw10.onChildrenAdded();
        // The description label is added after zw10 is closed and before zw9.onChildrenAdded, so
        // it becomes the last child of zw9.
        createDescriptionLabel(zw9);
        zw9.onChildrenAdded();
        zw5.onChildrenAdded();
        fr2.onChildrenAdded();
        e1.onChildrenAdded();
        // The laws title and laws panel are added after the rights column e1 is closed. Under the
        // vertical layout kk1, they therefore appear below the citizen rights. They are added
        // before zw3.onChildrenAdded so that zw3 closes last.
        createLawsTitle(zw3);
        buildLawsPanel2(zw3);
        zw3.onChildrenAdded();
        zw.onChildrenAdded();
        fr1.onChildrenAdded();
        e.onChildrenAdded();
        return e;
    }

    /**
     * This adds a label bound to the current item's "description" field and returns the label. Its
     * width is held between 1 and 280. The preferred size is 280 by 50, and height grows up to the
     * maximum size of 280 by 75.
     */
    public Container2 createDescriptionLabel(Container2 container) {
        ElementMap h = elementMapStack.peek();
        Label4 l = new Label4();
        l.onCheckOut();
        l.setElementMap(h);
        l.setStyle("Dark14");
        l.setMinWidth(1);
        l.setMaxWidth(280);
        l.setPrefSize(new ExtendedDimension(280, 50));
        l.setMaxSize(new ExtendedDimension(280, 75));
        l.setExpandable(false);
        container.addElement(l);
        l.onAttributesInitialized();
        Aligner dwm1 = new Aligner();
        dwm1.onCheckOut();
        dwm1.setElementMap(h);
        dwm1.setAlign(CompassAnchor.WEST);
        l.addElement(dwm1);
        dwm1.onAttributesInitialized();
        dwm1.onChildrenAdded();
        FieldBinding acl1 = new FieldBinding();
        acl1.onCheckOut();
        acl1.setElementMap(h);
        acl1.setAttribute("text");
        acl1.setField("description");
        l.addElement(acl1);
        acl1.onAttributesInitialized();
        acl1.onChildrenAdded();
        l.onChildrenAdded();
        return l;
    }

    /**
     * This adds a laws header with the same structure as the citizen rights header, but with the
     * "nation.laws" translation, and returns the header panel. Translator.getString must return
     * non-null, or the replace call throws.
     */
    public Container2 createLawsTitle(Container2 container) {
        ElementMap h = elementMapStack.peek();
        Panel2 zw = Panel2.checkOut();
        zw.setElementMap(h);
        zw.setStyle("EncyclopediaSplashTitle");
        zw.setPrefSize(new ExtendedDimension(280, 38));
        zw.setExpandable(false);
        container.addElement(zw);
        zw.onAttributesInitialized();
        ContentSizer gg = new ContentSizer();
        gg.onCheckOut();
        gg.setAdaptToContentSize(true);
        zw.addElement(gg);
        gg.onAttributesInitialized();
        gg.onChildrenAdded();
        Appearance appearance = zw.getAppearance();
        appearance.setElementMap(h);
        zw.addElement(appearance);
        appearance.onAttributesInitialized();
        PaddingElement ay = new PaddingElement();
        ay.onCheckOut();
        ay.setElementMap(h);
        ay.setInsets(new Insets(0, 20, 0, 0));
        appearance.addElement(ay);
        ay.onAttributesInitialized();
        ay.onChildrenAdded();
        appearance.onChildrenAdded();
        Label3 n = new Label3();
        n.onCheckOut();
        n.setElementMap(h);
        n.setStyle("StyledBold16White");
        n.setNonBlocking(true);
        n.setExpandable(false);
        // The whole source string is the placeholder, so the text equals the translation.
        n.setText("%nation.laws%".replace("%nation.laws%", Translator.getInstance().getString("nation.laws")));
        zw.addElement(n);
        n.onAttributesInitialized();
        Positioner db = new Positioner();
        db.onCheckOut();
        db.setElementMap(h);
        db.setAlign(Anchor.WEST);
        n.addElement(db);
        db.onAttributesInitialized();
        db.onChildrenAdded();
        Appearance appearance1 = n.getAppearance();
        appearance1.setElementMap(h);
        ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
        n.addElement(appearance1);
        appearance1.onAttributesInitialized();
        appearance1.onChildrenAdded();
        n.onChildrenAdded();
        zw.onChildrenAdded();
        return zw;
    }

    /**
     * Each build method reads only the top map at entry. Nothing in this class pushes or pops it.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
}
