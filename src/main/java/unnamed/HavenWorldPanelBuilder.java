/*
 * Builds, in code, one complete window element tree and returns its root Window. build works from
 * the outside in: a framed panel with a title bar, then a content area. The content area holds a
 * hover popup whose bindings read the "havenWorldOverCatalogEntry" source, a scrolled block with
 * owner and rank lines and two collapsible grids, and a pane. A background, a close button and a
 * centering positioner are then attached straight to the window. Every helper reads the ElementMap
 * on top of mapStack, so build pushes a child map while it fills the popup and pops it afterwards,
 * which decides the map each element, binding and named entry joins. Elements follow one order:
 * obtained, attributes set, added to the parent, onAttributesInitialized, children built, then
 * onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder with one fixed layout. State is carried between methods in mapStack and
 * context rather than passed in, so each public helper depends on build having pushed a map first.
 * Called on a fresh instance, a helper's mapStack.peek() meets an empty Stack and throws
 * EmptyStackException before anything is created.
 */
public class HavenWorldPanelBuilder implements WindowBuilder {
    /**
     * Stack of ElementMaps whose top is the map each helper attaches its elements to, registers
     * names in and resolves bindings through. build pushes the caller's map, then pushes a derived
     * include map around the popup section and pops it again, so the map a helper sees depends on
     * whether its call sits before or after that pop.
     */
    private Stack<ElementMap> mapStack;
    /**
     * Registry kept from the latest build call; in the shown code its only use is context.create,
     * which makes the child map for the popup include.
     */
    private ElementMapRegistry context;

    /**
     * Starts with an empty stack and no registry; both are filled only by build, which is why the
     * helpers cannot be the first methods called.
     */
    public HavenWorldPanelBuilder() {
        this.mapStack = new Stack();
    }

    /**
     * Builds the window for elementMap in one pass and returns it. Containers are closed innermost
     * first: the title label, its panel, the title bar and the blocking title holder receive
     * onChildrenAdded in that order. The helper calls near the end likewise all run before the
     * onChildrenAdded call of the container they add to, so a new helper call has to go before
     * that closing call too.
     */
    @Override
    public UiElement build(final ElementMapRegistry context, final ElementMap elementMap) {
        // Stored on the instance because the include step reads this.context rather than the
        // parameter; a later build call on the same builder replaces it.
        this.context = context;

        // Pushing the caller's map makes it the top for everything built before the include push
        // and for every helper called after the matching pop. The peek straight after hands back
        // that same object, so elementMap2 and elementMap are one reference.
        mapStack.push(elementMap);
        ElementMap elementMap2 = mapStack.peek();

        // Window is created with new and then onCheckOut, the pair also used for Positioner,
        // ContentSizer, PaddingElement and other types here. ContainerWidget, LinearLayout,
        // Padding, DataBinding, Sprite and ColorElement come from static checkOut methods and get
        // no separate onCheckOut call in this file.
        Window window = new Window();
        window.onCheckOut();
        window.setElementMap(elementMap2); //boileplate

        // setPack(true) is set before onAttributesInitialized, keeping the rule that an element's
        // attributes are all in place before it is told they are initialized.
        window.setPack(true);
        window.onAttributesInitialized();

        // No ContentSizer in this file is given setElementMap; each is configured, added and
        // closed at once because nothing is added under it.
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        window.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        // panel2 holds only a Positioner sized 100.0f by 100.0f; the same float pair recurs on
        // several positioners further down.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap2); //boileplate
        window.addChild(panel2);
        panel2.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap2);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel2.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        panel2.onChildrenAdded();


        // panel2_1, styled "windowNew", is the frame: after a padding appearance, a positioner and
        // a vertical layout it receives the title holder panel3 and then the content panel
        // panel2Content, in that order.
        ContainerWidget panel2_1 = ContainerWidget.checkOut();
        panel2_1.setElementMap(elementMap2);
        panel2_1.setStyle("windowNew");
        window.addChild(panel2_1);
        panel2_1.onAttributesInitialized();

        // getAppearance returns the panel's own appearance, which is then added as a child of that
        // same panel; this fetch-then-addChild pair is how every appearance in the file is
        // attached.
        Appearance appearance = panel2_1.getAppearance();
        appearance.setElementMap(elementMap2);
        panel2_1.addChild(appearance);
        appearance.onAttributesInitialized();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap2);
        // java.awt.Insets takes top, left, bottom, right, so this pads 10 above, 5 left, 12 below
        // and 5 right; all Insets in this file follow that order.
        paddingElement.setInsets(new Insets(10, 5, 12, 5));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        appearance.onChildrenAdded();


        // A second full-size Positioner, this time inside panel2_1, added before its layout and
        // content.
        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap2);
        positioner2.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel2_1.addChild(positioner2);
        positioner2.onAttributesInitialized();
        positioner2.onChildrenAdded();


        // No LinearLayout in this file is given setElementMap. This one is vertical
        // (setHorizontal(false)) with NORTH alignment and is closed at once since nothing is added
        // to it directly.
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel2_1.addChild(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();

        //panneau pour le titre
        BlockingContainer panel3 = new BlockingContainer();
        // The title holder is a non-expandable BlockingContainer; its appearance pads 10 left and
        // 10 right, and its one child container, styled "titleBar", carries the title text.
        panel3.onCheckOut();
        panel3.setElementMap(elementMap2); //boileplate
        panel3.setExpandable(false);
        panel2_1.addChild(panel3);
        panel3.onAttributesInitialized();

        Appearance appearance2 = panel3.getAppearance();
        appearance2.setElementMap(elementMap2);
        panel3.addChild(appearance2);
        appearance2.onAttributesInitialized();

        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap2);
        padding.setInsets(new Insets(0, 10, 0, 10));
        appearance2.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();


        appearance2.onChildrenAdded();


        // panel2_3 gets 3 above and below and 20 at each side from its PaddingElement, then a
        // vertical layout and the title panel panel2_4 in that order.
        ContainerWidget panel2_3 = ContainerWidget.checkOut();
        panel2_3.setElementMap(elementMap2); //boileplate
        panel2_3.setStyle("titleBar");
        panel3.addChild(panel2_3);
        panel2_3.onAttributesInitialized();

        Appearance appearance3 = panel2_3.getAppearance();
        appearance3.setElementMap(elementMap2);
        panel2_3.addChild(appearance3);
        appearance3.onAttributesInitialized();

        PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.onCheckOut();
        paddingElement3.setElementMap(elementMap2);
        paddingElement3.setInsets(new Insets(3, 20, 3, 20));
        appearance3.addChild(paddingElement3);
        paddingElement3.onAttributesInitialized();
        paddingElement3.onChildrenAdded();

        appearance3.onChildrenAdded();


        LinearLayout linearLayout2 = LinearLayout.checkOut();
        linearLayout2.setHorizontal(false);
        panel2_3.addChild(linearLayout2);
        linearLayout2.onAttributesInitialized();
        linearLayout2.onChildrenAdded();


        //panel pour le titre de la fenetre
        ContainerWidget panel2_4 = ContainerWidget.checkOut();
        // panel2_4 is non-expandable and contains a CENTER AlignedSpacer followed by the title
        // label, the only text in the title bar.
        panel2_4.setElementMap(elementMap2); //boileplate
        panel2_4.setExpandable(false);
        panel2_3.addChild(panel2_4);
        panel2_4.onAttributesInitialized();


        AlignedSpacer spacer3 = new AlignedSpacer();
        spacer3.onCheckOut();
        spacer3.setElementMap(elementMap2);
        spacer3.setAlign(CompassAnchor.CENTER);
        panel2_4.addChild(spacer3);
        spacer3.onAttributesInitialized();
        spacer3.onChildrenAdded();

        //titre de la fenetre

        BasicLabel label3 = new BasicLabel();
        label3.onCheckOut();
        label3.setElementMap(elementMap2); //boileplate
        label3.setStyle("StyledBold16White");
        label3.setNonBlocking(true);
        // The source string is exactly the placeholder, so replace returns the translation of key
        // "havenWorld" unchanged: if getString gives "X", the label reads "X". A null from
        // getString would make String.replace throw NullPointerException while the window is being
        // built.
        label3.setText("%havenWorld%".replace("%havenWorld%", Translator.getInstance().getString("havenWorld")));
        panel2_4.addChild(label3);
        label3.onAttributesInitialized();

        // The cast on the next line assumes a BasicLabel's appearance is an AlignableAppearance;
        // any other type would throw ClassCastException at this point of the build.
        Appearance appearance4 = label3.getAppearance();
        appearance4.setElementMap(elementMap2);
        ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.CENTER); //centrer le texte
        label3.addChild(appearance4);
        appearance4.onAttributesInitialized();

        Padding paddingElement2 = Padding.checkOut();
        paddingElement2.setElementMap(elementMap2);
        paddingElement2.setInsets(new Insets(0, 0, 0, 5));//5 px a droite
        appearance4.addChild(paddingElement2);
        paddingElement2.onAttributesInitialized();
        paddingElement2.onChildrenAdded();

        appearance4.onChildrenAdded();

        // Closing order label3, panel2_4, panel2_3, panel3 keeps the parent-after-child rule the
        // rest of build follows.
        label3.onChildrenAdded();
        panel2_4.onChildrenAdded();
        panel2_3.onChildrenAdded();
        panel3.onChildrenAdded();

        // panel2Content pads the whole content area 12 on the left and right and nothing above or
        // below (Insets 0,12,0,12).
        ContainerWidget panel2Content = ContainerWidget.checkOut();
        panel2Content.setElementMap(elementMap2); //boileplate
        panel2_1.addChild(panel2Content);
        panel2Content.onAttributesInitialized();

        Appearance appearance5 = panel2Content.getAppearance();
        appearance5.setElementMap(elementMap2);
        panel2Content.addChild(appearance5);
        appearance5.onAttributesInitialized();

        Padding paddingContent = Padding.checkOut();
        paddingContent.setElementMap(elementMap2);
        paddingContent.setInsets(new Insets(0, 12, 0, 12));
        appearance5.addChild(paddingContent);
        paddingContent.onAttributesInitialized();
        paddingContent.onChildrenAdded();

        appearance5.onChildrenAdded();

        final String elementContentContainer = "windowContentContainer";
        ContainerWidget panel2Contained = ContainerWidget.checkOut();
        panel2Contained.setElementMap(elementMap2);
        // Registers panel2Contained as "windowContentContainer" in the caller's map so it can be
        // looked up by that key. When elementMap2 is null the registration is skipped but the
        // container is still built and attached.
        if (elementMap2 != null && elementContentContainer != null) {
            elementMap2.add(elementContentContainer, panel2Contained);
        }
        panel2Content.addChild(panel2Contained);
        panel2Contained.onAttributesInitialized();

        // panel2Contained's children in add order: this ContentSizer, its appearance padded 10
        // above, the popup, then, after the include is closed, the scroll strip, the encyclopedia
        // block and the pane.
        ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.onCheckOut();
        contentSizer2.setAdaptToContentSize(true);
        panel2Contained.addChild(contentSizer2);
        contentSizer2.onAttributesInitialized();
        contentSizer2.onChildrenAdded();

        Appearance appearance6 = panel2Contained.getAppearance();
        appearance6.setElementMap(elementMap2);
        panel2Contained.addChild(appearance6);
        appearance6.onAttributesInitialized();


        PaddingElement pa1addingElement9 = new PaddingElement();
        pa1addingElement9.onCheckOut();
        pa1addingElement9.setElementMap(elementMap2);
        pa1addingElement9.setInsets(new Insets(10, 0, 0, 0));
        appearance6.addChild(pa1addingElement9);
        pa1addingElement9.onAttributesInitialized();
        pa1addingElement9.onChildrenAdded();

        appearance6.onChildrenAdded();


        //gestion element detail popup

        final String elementDetailPopup = "elementDetailPopup";
        // The popup is keyed "elementDetailPopup" in the caller's map, the same word the grid
        // cells' mouse callbacks pass as their second argument. Its NORTH_EAST alignment and
        // NORTH_WEST hot spot are set before onAttributesInitialized; its body is built under the
        // include map pushed below.
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap2); //boileplate
        if (elementMap2 != null && elementDetailPopup != null) {
            elementMap2.add(elementDetailPopup, popup);
        }
        popup.setAlign(CompassAnchor.NORTH_EAST);
        popup.setHotSpotPosition(CompassAnchor.NORTH_WEST);
        panel2Contained.addChild(popup);
        popup.onAttributesInitialized();


        //inclusion elementDetailPopupInc
        ElementMap elementMap10 = elementMap2;
        // The include id is the parent map's id, a dot, then "elementDetailPopupInc": a parent id
        // "panel" gives "panel.elementDetailPopupInc". With a null parent map the conditional
        // leaves out the id and only the dot and suffix remain. elementMap10 is the same reference
        // as elementMap2, so the new map's parent is the caller's map.
        ElementMap elementMap11 = this.context.create(((elementMap2 != null) ? elementMap2.getId() : "") + "." + "elementDetailPopupInc");
        elementMap11.setParent(elementMap10);

        // From this push until the pop after panel2_20 closes, each peek returns elementMap11. So
        // buildSidoaIcon, buildBuildingDelay, buildSurface, buildEastPadding, buildDescription,
        // buildEffects, buildEvolutionName and buildConditions attach to the include map. Moving
        // one of those calls after the pop would put its elements in the caller's map instead.
        mapStack.push(elementMap11);//changer la map si une inclusion

        // panel2_20 is the popup body, styled "popup" with preferred size 240 by 0; under a
        // vertical NORTH layout it receives the info block, then the description, effects,
        // evolution and conditions sections.
        ContainerWidget panel2_20 = ContainerWidget.checkOut();
        panel2_20.setElementMap(elementMap11); //boileplate
        panel2_20.setStyle("popup");
        panel2_20.setPrefSize(new ExtendedDimension(240, 0));
        popup.addChild(panel2_20);
        panel2_20.onAttributesInitialized();

        LinearLayout linearLayout12 = LinearLayout.checkOut();
        linearLayout12.setHorizontal(false);
        linearLayout12.setAlign(CompassAnchor.NORTH);
        panel2_20.addChild(linearLayout12);
        linearLayout12.onAttributesInitialized();
        linearLayout12.onChildrenAdded();

        //info block
        ContainerWidget panel2_21 = ContainerWidget.checkOut();
        // The info block panel2_21 holds panel2_22, which carries the name row and the icon row,
        // followed by the empty east-aligned container from buildEastPadding.
        panel2_21.setElementMap(elementMap11); //boileplate
        panel2_21.setExpandable(false);
        panel2_20.addChild(panel2_21);
        panel2_21.onAttributesInitialized();

        LinearLayout linearLayout13 = LinearLayout.checkOut();
        linearLayout13.setHorizontal(false);
        panel2_21.addChild(linearLayout13);
        linearLayout13.onAttributesInitialized();
        linearLayout13.onChildrenAdded();

        ContainerWidget panel2_22 = ContainerWidget.checkOut();
        panel2_22.setElementMap(elementMap11); //boileplate
        panel2_21.addChild(panel2_22);
        panel2_22.onAttributesInitialized();

        LinearLayout linearLayout14 = LinearLayout.checkOut();
        linearLayout14.setAlign(CompassAnchor.NORTH);
        linearLayout14.setHorizontal(false);
        panel2_22.addChild(linearLayout14);
        linearLayout14.onAttributesInitialized();
        linearLayout14.onChildrenAdded();

        //nom de l'element
        ContainerWidget panel2_23 = ContainerWidget.checkOut();
        // Name row: a WEST layout and one SelectableLabel limited to widths 1 to 250, padded 5 on
        // the left, whose text is bound to the entry's "name".
        panel2_23.setElementMap(elementMap11); //boileplate
        panel2_23.setExpandable(false);
        panel2_22.addChild(panel2_23);
        panel2_23.onAttributesInitialized();

        LinearLayout linearLayout15 = LinearLayout.checkOut();
        linearLayout15.setAlign(CompassAnchor.WEST);
        panel2_23.addChild(linearLayout15);
        linearLayout15.onAttributesInitialized();
        linearLayout15.onChildrenAdded();

        SelectableLabel label4 = new SelectableLabel();
        label4.onCheckOut();
        label4.setElementMap(elementMap11); //boileplate
        label4.setStyle("DefaultBold14White");
        label4.setExpandable(false);
        label4.setMinWidth(1);
        label4.setMaxWidth(250);
        panel2_23.addChild(label4);
        label4.onAttributesInitialized();

        AlignedSpacer spacer15 = new AlignedSpacer();
        spacer15.onCheckOut();
        spacer15.setElementMap(elementMap11);
        spacer15.setAlign(CompassAnchor.NORTH);
        label4.addChild(spacer15);
        spacer15.onAttributesInitialized();
        spacer15.onChildrenAdded();

        Appearance appearance17 = label4.getAppearance();
        appearance17.setElementMap(elementMap11);
        ((AlignableAppearance) appearance17).setAlign(CompassAnchor.NORTH_WEST);
        label4.addChild(appearance17);
        appearance17.onAttributesInitialized();

        Padding paddingNew = Padding.checkOut();
        paddingNew.setElementMap(elementMap11);
        paddingNew.setInsets(new Insets(0, 5, 0, 0));
        appearance17.addChild(paddingNew);
        paddingNew.onAttributesInitialized();
        paddingNew.onChildrenAdded();

        appearance17.onChildrenAdded();

        // Binding wiring used throughout: setName picks the data source, setAttribute the property
        // of the parent element to drive and setField the source field, here "name" feeding
        // label4's "text". Each binding is added as a child of the element it drives and closed
        // before that element closes.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap11);
        dataBinding.setName("havenWorldOverCatalogEntry");
        dataBinding.setAttribute("text");
        dataBinding.setField("name");
        label4.addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();

        label4.onChildrenAdded();
        panel2_23.onChildrenAdded();

        //panel pour l'icone
        ContainerWidget panel2_24 = ContainerWidget.checkOut();
        // panel2_24 lines up, in add order, the entry icon, a Spacer and the column of value rows
        // under a WEST layout.
        panel2_24.setElementMap(elementMap11);
        panel2_24.setExpandable(false);
        panel2_22.addChild(panel2_24);
        panel2_24.onAttributesInitialized();


        LinearLayout linearLayout16 = LinearLayout.checkOut();
        linearLayout16.setAlign(CompassAnchor.WEST);
        panel2_24.addChild(linearLayout16);
        linearLayout16.onAttributesInitialized();
        linearLayout16.onChildrenAdded();

        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap11); //boileplate
        // A 128 by 128 display size with setKeepAspectRatio(true); the picture itself comes from
        // the Sprite below, whose "texture" is bound to the entry's "iconUrl".
        icon.setDisplaySize(new ExtendedDimension(128, 128));
        icon.setKeepAspectRatio(true);
        icon.setExpandable(false);
        panel2_24.addChild(icon);
        icon.onAttributesInitialized();

        // The Sprite comes from its static checkOut and closes after its binding child, before the
        // icon itself closes.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap11); //boileplate
        icon.addChild(sprite);
        sprite.onAttributesInitialized();

        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap11);
        dataBinding2.setName("havenWorldOverCatalogEntry");
        dataBinding2.setAttribute("texture");
        dataBinding2.setField("iconUrl");
        sprite.addChild(dataBinding2);
        dataBinding2.onAttributesInitialized();
        dataBinding2.onChildrenAdded();

        sprite.onChildrenAdded();
        icon.onChildrenAdded();

        Spacer spacer = new Spacer();
        spacer.onCheckOut();
        spacer.setElementMap(elementMap11); //boileplate
        panel2_24.addChild(spacer);
        spacer.onAttributesInitialized();
        spacer.onChildrenAdded();


        // nemenemenv is the vertical column of value rows: kamas, resources and sidoa are built
        // inline, then the build-delay and surface rows come from helpers, and the column closes
        // only after buildSurface returns.
        ContainerWidget nemenemenv = ContainerWidget.checkOut();
        nemenemenv.setElementMap(elementMap11); //boileplate
        nemenemenv.setExpandable(false);
        panel2_24.addChild(nemenemenv);
        nemenemenv.onAttributesInitialized();

        LinearLayout layoutnemenemenv = LinearLayout.checkOut();
        layoutnemenemenv.setAlign(CompassAnchor.NORTH);
        layoutnemenemenv.setHorizontal(false);
        nemenemenv.addChild(layoutnemenemenv);
        layoutnemenemenv.onAttributesInitialized();
        layoutnemenemenv.onChildrenAdded();


        // Its appearance pads 3 on the left (Insets 0,3,0,0), attached before the first row is
        // added.
        Appearance nonAppearance = nemenemenv.getAppearance();
        nonAppearance.setElementMap(elementMap11);
        nemenemenv.addChild(nonAppearance);
        nonAppearance.onAttributesInitialized();

        Padding nonPadding = Padding.checkOut();
        nonPadding.setElementMap(elementMap11);
        nonPadding.setInsets(new Insets(0, 3, 0, 0));
        nonAppearance.addChild(nonPadding);
        nonPadding.onAttributesInitialized();
        nonPadding.onChildrenAdded();

        nonAppearance.onChildrenAdded();


        //ligne du coût en kamas
        ContainerWidget panel2_27 = ContainerWidget.checkOut();
        // Kamas row: padded 2 below, an EAST layout with a horizontal gap of 2, a label bound to
        // "kamasCost", then a "KamaIcon" icon. Unlike the rows after it, this row has no "visible"
        // binding.
        panel2_27.setElementMap(elementMap11);
        panel2_27.setExpandable(false);
        nemenemenv.addChild(panel2_27);
        panel2_27.onAttributesInitialized();

        Appearance appearance25 = panel2_27.getAppearance();
        appearance25.setElementMap(elementMap11);
        panel2_27.addChild(appearance25);
        appearance25.onAttributesInitialized();

        Padding nouveauPadding = Padding.checkOut();
        nouveauPadding.setElementMap(elementMap11);
        nouveauPadding.setInsets(new Insets(0, 0, 2, 0));
        appearance25.addChild(nouveauPadding);
        nouveauPadding.onAttributesInitialized();
        nouveauPadding.onChildrenAdded();


        appearance25.onChildrenAdded();

        LinearLayout linearLayout18 = LinearLayout.checkOut();
        linearLayout18.setHgap((short) 2);
        linearLayout18.setAlign(CompassAnchor.EAST);
        panel2_27.addChild(linearLayout18);
        linearLayout18.onAttributesInitialized();
        linearLayout18.onChildrenAdded();


        SelectableLabel label2 = new SelectableLabel();
        label2.onCheckOut();
        label2.setElementMap(elementMap11);
        label2.setStyle("whiteBold");
        label2.setExpandable(false);
        panel2_27.addChild(label2);
        label2.onAttributesInitialized();

        AlignedSpacer spacer11 = new AlignedSpacer();
        spacer11.onCheckOut();
        spacer11.setElementMap(elementMap11);
        spacer11.setAlign(CompassAnchor.CENTER);
        label2.addChild(spacer11);
        spacer11.onAttributesInitialized();
        spacer11.onChildrenAdded();

        DataBinding dataBinding7 = DataBinding.checkOut();
        dataBinding7.setElementMap(elementMap11);
        dataBinding7.setName("havenWorldOverCatalogEntry");
        dataBinding7.setAttribute("text");
        dataBinding7.setField("kamasCost");
        label2.addChild(dataBinding7);
        dataBinding7.onAttributesInitialized();
        dataBinding7.onChildrenAdded();
        label2.onChildrenAdded();


        Icon icon6 = new Icon();
        icon6.onCheckOut();
        icon6.setElementMap(elementMap11);
        icon6.setStyle("KamaIcon");
        icon6.setExpandable(false);
        panel2_27.addChild(icon6);
        icon6.onAttributesInitialized();
        icon6.onChildrenAdded();

        panel2_27.onChildrenAdded();


        //ligne du coût en ressources
        ContainerWidget panel2_48 = ContainerWidget.checkOut();
        panel2_48.setElementMap(elementMap11);
        panel2_48.setExpandable(false);
        nemenemenv.addChild(panel2_48);
        panel2_48.onAttributesInitialized();

        LinearLayout linearLayout111 = LinearLayout.checkOut();
        linearLayout111.setHgap((short) 2);
        linearLayout111.setAlign(CompassAnchor.EAST);
        panel2_48.addChild(linearLayout111);
        linearLayout111.onAttributesInitialized();
        linearLayout111.onChildrenAdded();


        // A visibility binding with a ConditionBlock and a Placeholder under it. The same pattern
        // gates the sidoa, build delay, surface, effects, evolution and conditions rows, each on
        // its own field.
        DataBinding dataBinding3 = DataBinding.checkOut();//gestion conditon
        dataBinding3.setElementMap(elementMap11);
        dataBinding3.setName("havenWorldOverCatalogEntry");
        dataBinding3.setAttribute("visible");
        // The visibility binding and the label's text binding below read the same field,
        // "ressourcesCost", so whether the row shows and what number it shows come from one value.
        dataBinding3.setField("ressourcesCost");
        panel2_48.addChild(dataBinding3);
        dataBinding3.onAttributesInitialized();

        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap11);
        dataBinding3.addChild(condition);
        condition.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap11);
        condition.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        dataBinding3.onChildrenAdded();


        SelectableLabel label6 = new SelectableLabel();
        label6.onCheckOut();
        label6.setElementMap(elementMap11);
        label6.setStyle("whiteBold");
        label6.setExpandable(false);
        panel2_48.addChild(label6);
        label6.onAttributesInitialized();

        AlignedSpacer spacer12 = new AlignedSpacer();
        spacer12.onCheckOut();
        spacer12.setElementMap(elementMap11);
        spacer12.setAlign(CompassAnchor.CENTER);
        label6.addChild(spacer12);
        spacer12.onAttributesInitialized();
        spacer12.onChildrenAdded();

        DataBinding dataBinding8 = DataBinding.checkOut();
        dataBinding8.setElementMap(elementMap11);
        dataBinding8.setName("havenWorldOverCatalogEntry");
        dataBinding8.setAttribute("text");
        dataBinding8.setField("ressourcesCost");
        label6.addChild(dataBinding8);
        dataBinding8.onAttributesInitialized();
        dataBinding8.onChildrenAdded();
        label6.onChildrenAdded();


        // The "HavenWorldResourcesPoints" icon is added after the label, so in add order the
        // number precedes the icon, as in the kamas row.
        Icon icon10 = new Icon();
        icon10.onCheckOut();
        icon10.setElementMap(elementMap11);
        icon10.setStyle("HavenWorldResourcesPoints");
        icon10.setExpandable(false);
        panel2_48.addChild(icon10);
        icon10.onAttributesInitialized();
        icon10.onChildrenAdded();

        panel2_48.onChildrenAdded();


        //ligne du besoin en sidoa
        ContainerWidget panel2_13 = ContainerWidget.checkOut();
        // Sidoa row: same shape as the resources row, with both "visible" and "text" bound to
        // "sidoaNeed"; its icon comes from buildSidoaIcon.
        panel2_13.setElementMap(elementMap11);
        panel2_13.setExpandable(false);
        nemenemenv.addChild(panel2_13);
        panel2_13.onAttributesInitialized();

        LinearLayout linearLayout5 = LinearLayout.checkOut();
        linearLayout5.setHgap((short) 2);
        linearLayout5.setAlign(CompassAnchor.EAST);
        panel2_13.addChild(linearLayout5);
        linearLayout5.onAttributesInitialized();
        linearLayout5.onChildrenAdded();


        DataBinding dataBinding9 = DataBinding.checkOut();//gestion conditon
        dataBinding9.setElementMap(elementMap11);
        dataBinding9.setName("havenWorldOverCatalogEntry");
        dataBinding9.setAttribute("visible");
        dataBinding9.setField("sidoaNeed");
        panel2_13.addChild(dataBinding9);
        dataBinding9.onAttributesInitialized();

        ConditionBlock condition2 = new ConditionBlock();
        condition2.onCheckOut();
        condition2.setElementMap(elementMap11);
        dataBinding9.addChild(condition2);
        condition2.onAttributesInitialized();

        Placeholder placeholder2 = new Placeholder();
        placeholder2.onCheckOut();
        placeholder2.setElementMap(elementMap11);
        condition2.addChild(placeholder2);
        placeholder2.onAttributesInitialized();
        placeholder2.onChildrenAdded();
        condition2.onChildrenAdded();
        dataBinding9.onChildrenAdded();


        SelectableLabel label5 = new SelectableLabel();
        label5.onCheckOut();
        label5.setElementMap(elementMap11);
        label5.setStyle("whiteBold");
        label5.setExpandable(false);
        panel2_13.addChild(label5);
        label5.onAttributesInitialized();

        AlignedSpacer spacer6 = new AlignedSpacer();
        spacer6.onCheckOut();
        spacer6.setElementMap(elementMap11);
        spacer6.setAlign(CompassAnchor.CENTER);
        label5.addChild(spacer6);
        spacer6.onAttributesInitialized();
        spacer6.onChildrenAdded();

        DataBinding dataBinding10 = DataBinding.checkOut();
        dataBinding10.setElementMap(elementMap11);
        dataBinding10.setName("havenWorldOverCatalogEntry");
        dataBinding10.setAttribute("text");

        dataBinding10.setField("sidoaNeed");
        label5.addChild(dataBinding10);
        dataBinding10.onAttributesInitialized();
        dataBinding10.onChildrenAdded();
        label5.onChildrenAdded();

        // buildSidoaIcon runs while the include map is on top, so its icon gets elementMap11 like
        // the label; it has to run before panel2_13 closes on the next line.
        buildSidoaIcon(panel2_13);
        panel2_13.onChildrenAdded();

        // Both helpers add a row to nemenemenv after the sidoa row and before
        // nemenemenv.onChildrenAdded; called after that line they would add to a container that
        // has already been closed.
        buildBuildingDelay(nemenemenv);
        buildSurface(nemenemenv);

        // The closing calls unwind the nesting: the value column, the icon row panel2_24, then
        // panel2_22, before the info block gets its last child.
        nemenemenv.onChildrenAdded();
        panel2_24.onChildrenAdded();
        panel2_22.onChildrenAdded();

        // buildEastPadding adds its container to panel2_21 after panel2_22 closed and before
        // panel2_21 itself closes.
        buildEastPadding(panel2_21);
        panel2_21.onChildrenAdded();

        // The four sections are appended to panel2_20 in this order: description, effects,
        // evolution, conditions. The last three each carry a "visible" binding on their own field;
        // the description has none.
        buildDescription(panel2_20);
        buildEffects(panel2_20);
        buildEvolutionName(panel2_20);
        buildConditions(panel2_20);
        panel2_20.onChildrenAdded();

        // pop removes elementMap11 and leaves the caller's map on top for the remaining helpers;
        // the peek on the next line returns that same map.
        mapStack.pop();
        ElementMap elementMap3 = mapStack.peek();


        // The popup closes after the pop; its whole subtree was built before it, so the stack
        // change has no effect on it.
        popup.onChildrenAdded();

        // These run with the caller's map on top, so the "element" slots that buildEncyclopedia's
        // grids register land in elementMap2 beside "elementDetailPopup", the two names the grid
        // cells' mouse callbacks pass.
        buildScrollString(panel2Contained);
        buildEncyclopedia(panel2Contained);
        buildPane(panel2Contained);

        // Content containers close outward: panel2Contained, panel2Content, then the frame
        // panel2_1.
        panel2Contained.onChildrenAdded();
        panel2Content.onChildrenAdded();
        panel2_1.onChildrenAdded();

        // The last three children go straight onto the window after the frame and use the caller's
        // map; window.onChildrenAdded then runs once everything beneath it is closed.
        buildBackground(window);
        buildCloseButton(window);
        buildCenteredFrame(window);

        window.onChildrenAdded();
        return window;
    }



    /**
     * Adds a non-expandable Icon styled "Sidoa" to container2 and returns it; build calls it once,
     * for the sidoa row, while the include map is on top.
     */
    public UiElement buildSidoaIcon(final UiElement container2) {
        ElementMap peek = this.mapStack.peek();


        Icon gfile = new Icon();
        gfile.onCheckOut();
        gfile.setElementMap(peek); //boileplate
        gfile.setStyle("Sidoa");
        gfile.setExpandable(false);
        container2.addChild(gfile);
        gfile.onAttributesInitialized();
        gfile.onChildrenAdded();

        return gfile;
    }

    /**
     * Builds the build-delay row: a non-expandable container whose "visible" binding reads
     * "buildDelay", an EAST spacer, a horizontal layout with a gap of 2, a label styled "11Light"
     * showing the same field and a "SmallTimer" icon. The row is closed before it is returned.
     */
    public UiElement buildBuildingDelay(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        ContainerWidget gfile2 = ContainerWidget.checkOut();
        gfile2.setElementMap(peek);
        gfile2.setExpandable(false);
        // setVisible(false) gives this row a hidden starting state before its binding is attached;
        // buildSurface sets no such starting value on its row.
        gfile2.setVisible(false);
        container2.addChild(gfile2);
        gfile2.onAttributesInitialized();

        // Visibility gate: a binding on "visible" holding a ConditionBlock that holds a
        // Placeholder, the same three-level shape the resources and sidoa rows use, each level
        // closed innermost first.
        DataBinding gfile22 = DataBinding.checkOut();//gestion conditon
        gfile22.setElementMap(peek);
        gfile22.setName("havenWorldOverCatalogEntry");
        gfile22.setAttribute("visible");
        gfile22.setField("buildDelay");
        gfile2.addChild(gfile22);
        gfile22.onAttributesInitialized();

        ConditionBlock gfile222 = new ConditionBlock();
        gfile222.onCheckOut();
        gfile222.setElementMap(peek);
        gfile22.addChild(gfile222);
        gfile222.onAttributesInitialized();

        Placeholder gfilePlaceholder = new Placeholder();
        gfilePlaceholder.onCheckOut();
        gfilePlaceholder.setElementMap(peek);
        gfile222.addChild(gfilePlaceholder);
        gfilePlaceholder.onAttributesInitialized();
        gfilePlaceholder.onChildrenAdded();
        gfile222.onChildrenAdded();
        gfile22.onChildrenAdded();

        AlignedSpacer gfile2222 = new AlignedSpacer();
        gfile2222.onCheckOut();
        gfile2222.setElementMap(peek); //boileplate
        gfile2222.setAlign(CompassAnchor.EAST);
        gfile2.addChild(gfile2222);
        gfile2222.onAttributesInitialized();
        gfile2222.onChildrenAdded();


        LinearLayout gfileLayout4 = LinearLayout.checkOut();
        gfileLayout4.setHgap((short) 2);
        gfile2.addChild(gfileLayout4);
        gfileLayout4.onAttributesInitialized();
        gfileLayout4.onChildrenAdded();


        BasicLabel gfi44 = new BasicLabel();
        gfi44.onCheckOut();
        gfi44.setElementMap(peek);
        gfi44.setStyle("11Light");
        gfi44.setExpandable(false);
        gfile2.addChild(gfi44);
        gfi44.onAttributesInitialized();

        DataBinding gfile2222222222 = DataBinding.checkOut();
        gfile2222222222.setElementMap(peek);
        gfile2222222222.setName("havenWorldOverCatalogEntry");
        gfile2222222222.setAttribute("text");
        gfile2222222222.setField("buildDelay");
        gfi44.addChild(gfile2222222222);
        gfile2222222222.onAttributesInitialized();
        gfile2222222222.onChildrenAdded();

        gfi44.onChildrenAdded();

        Icon gfile22222 = new Icon();
        gfile22222.onCheckOut();
        gfile22222.setElementMap(peek); //boileplate
        gfile22222.setStyle("SmallTimer");
        gfile22222.setExpandable(false);
        gfile2.addChild(gfile22222);
        gfile22222.onAttributesInitialized();
        gfile22222.onChildrenAdded();

        gfile2.onChildrenAdded();
        return gfile2;
    }

    /**
     * Builds the surface row the same way as buildBuildingDelay: both bindings read "surface", the
     * label is styled "11Light" without setExpandable(false), and the icon is styled
     * "IconSurface". The row's starting visibility is left to the element's default and its
     * binding.
     */
    public UiElement buildSurface(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();
        //panel pour afficher la surface
        ContainerWidget gfile3 = ContainerWidget.checkOut();
        gfile3.setElementMap(peek);
        gfile3.setExpandable(false);
        container2.addChild(gfile3);
        gfile3.onAttributesInitialized();

        DataBinding gfile33 = DataBinding.checkOut();//gestion conditon
        gfile33.setElementMap(peek);
        gfile33.setName("havenWorldOverCatalogEntry");
        gfile33.setAttribute("visible");
        gfile33.setField("surface");
        gfile3.addChild(gfile33);
        gfile33.onAttributesInitialized();

        ConditionBlock gfile333 = new ConditionBlock();
        gfile333.onCheckOut();
        gfile333.setElementMap(peek);
        gfile33.addChild(gfile333);
        gfile333.onAttributesInitialized();

        Placeholder gfile3333 = new Placeholder();
        gfile3333.onCheckOut();
        gfile3333.setElementMap(peek);
        gfile333.addChild(gfile3333);
        gfile3333.onAttributesInitialized();
        gfile3333.onChildrenAdded();
        gfile333.onChildrenAdded();
        gfile33.onChildrenAdded();

        AlignedSpacer gfile2333333 = new AlignedSpacer();
        gfile2333333.onCheckOut();
        gfile2333333.setElementMap(peek);
        gfile2333333.setAlign(CompassAnchor.EAST);
        gfile3.addChild(gfile2333333);
        gfile2333333.onAttributesInitialized();
        gfile2333333.onChildrenAdded();


        LinearLayout gfileLayout2 = LinearLayout.checkOut();
        gfileLayout2.setHgap((short) 2);
        gfile3.addChild(gfileLayout2);
        gfileLayout2.onAttributesInitialized();
        gfileLayout2.onChildrenAdded();


        BasicLabel gfile23 = new BasicLabel();
        gfile23.onCheckOut();
        gfile23.setElementMap(peek);
        gfile23.setStyle("11Light");
        gfile3.addChild(gfile23);
        gfile23.onAttributesInitialized();

        DataBinding gfile2233 = DataBinding.checkOut();
        gfile2233.setElementMap(peek);
        gfile2233.setName("havenWorldOverCatalogEntry");
        gfile2233.setAttribute("text");
        gfile2233.setField("surface");
        gfile23.addChild(gfile2233);
        gfile2233.onAttributesInitialized();
        gfile2233.onChildrenAdded();

        gfile23.onChildrenAdded();

        Icon gfile233 = new Icon();
        gfile233.onCheckOut();
        gfile233.setElementMap(peek); //boileplate
        gfile233.setStyle("IconSurface");
        gfile233.setExpandable(false);
        gfile3.addChild(gfile233);
        gfile233.onAttributesInitialized();
        gfile233.onChildrenAdded();


        gfile3.onChildrenAdded();
        return gfile3;
    }

    /**
     * Adds a non-expandable container whose appearance has a Padding of 0 on every side and whose
     * layout is EAST-aligned, with no content, then returns it; build uses it as the last child of
     * the popup's info block.
     */
    public UiElement buildEastPadding(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        ContainerWidget gfile = ContainerWidget.checkOut();
        gfile.setElementMap(peek);
        gfile.setExpandable(false);
        container2.addChild(gfile);
        gfile.onAttributesInitialized();

        Appearance gfileAppearance = gfile.getAppearance();
        gfileAppearance.setElementMap(peek);
        gfile.addChild(gfileAppearance);
        gfileAppearance.onAttributesInitialized();

        Padding gfilePadding = Padding.checkOut();
        gfilePadding.setElementMap(peek);
        gfilePadding.setInsets(new Insets(0, 0, 0, 0));
        gfileAppearance.addChild(gfilePadding);
        gfilePadding.onAttributesInitialized();
        gfilePadding.onChildrenAdded();

        gfileAppearance.onChildrenAdded();

        LinearLayout gfileLayout3 = LinearLayout.checkOut();
        gfileLayout3.setAlign(CompassAnchor.EAST);
        gfile.addChild(gfileLayout3);
        gfileLayout3.onAttributesInitialized();
        gfileLayout3.onChildrenAdded();
        gfile.onChildrenAdded();
        return gfile;
    }

    /**
     * Builds the description section: a non-expandable vertical container with a separator line
     * and one SelectableLabel below it whose "text" is bound to the entry's "description". Unlike
     * the later sections it has no "visible" binding.
     */
    public UiElement buildDescription(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();


        // description


        ContainerWidget gfile5 = ContainerWidget.checkOut();
        gfile5.setElementMap(peek);
        gfile5.setExpandable(false);
        container2.addChild(gfile5);
        gfile5.onAttributesInitialized();

        LinearLayout linearLayout5 = LinearLayout.checkOut();
        linearLayout5.setHorizontal(false);
        linearLayout5.setAlign(CompassAnchor.NORTH);
        gfile5.addChild(linearLayout5);
        linearLayout5.onAttributesInitialized();
        linearLayout5.onChildrenAdded();


        // Separator: style "lineSeparator2", preferred size 50 by 1, padded 5 above and below and
        // 20 at each side; the effects, evolution and conditions sections repeat this block.
        ContainerWidget gfile6 = ContainerWidget.checkOut();
        gfile6.setElementMap(peek); //boileplate
        gfile6.setExpandable(false);
        gfile6.setStyle("lineSeparator2");
        gfile6.setPrefSize(new ExtendedDimension(50, 1));
        gfile5.addChild(gfile6);
        gfile6.onAttributesInitialized();

        Appearance separatorAppearance = gfile6.getAppearance();
        separatorAppearance.setElementMap(peek);
        gfile6.addChild(separatorAppearance);
        separatorAppearance.onAttributesInitialized();

        Padding separatorPadding = Padding.checkOut();
        separatorPadding.setElementMap(peek);
        separatorPadding.setInsets(new Insets(5, 20, 5, 20));
        separatorAppearance.addChild(separatorPadding);
        separatorPadding.onAttributesInitialized();
        separatorPadding.onChildrenAdded();

        separatorAppearance.onChildrenAdded();

        gfile6.onChildrenAdded();

        SelectableLabel gfile7 = new SelectableLabel();
        gfile7.onCheckOut();
        gfile7.setElementMap(peek); //boileplate
        gfile7.setExpandable(false);
        gfile7.setStyle("narrow12");
        // Width bounds 1 to 230, 20 below the name label's 250.
        gfile7.setMinWidth(1);
        gfile7.setMaxWidth(230);
        gfile5.addChild(gfile7);
        gfile7.onAttributesInitialized();

        AlignedSpacer gfile8 = new AlignedSpacer();
        gfile8.onCheckOut();
        gfile8.setElementMap(peek); //boileplate
        gfile8.setAlign(CompassAnchor.WEST);
        gfile7.addChild(gfile8);
        gfile8.onAttributesInitialized();
        gfile8.onChildrenAdded();

        Appearance descriptionAppearance = gfile7.getAppearance();
        descriptionAppearance.setElementMap(peek);
        gfile7.addChild(descriptionAppearance);
        descriptionAppearance.onAttributesInitialized();

        Padding descriptionPadding = Padding.checkOut();
        descriptionPadding.setElementMap(peek);
        descriptionPadding.setInsets(new Insets(0, 0, 0, 0));
        descriptionAppearance.addChild(descriptionPadding);
        descriptionPadding.onAttributesInitialized();
        descriptionPadding.onChildrenAdded();

        // The description's appearance holds both a zero Padding and a ColorElement; the color is
        // a fixed Color2 set before onAttributesInitialized, not a bound value.
        ColorElement descriptionColor = ColorElement.checkOut();
        descriptionColor.setElementMap(peek);
        descriptionColor.setColor(new Color2(0.98f, 0.77f, 0.0f, 1.0f));
        descriptionAppearance.addChild(descriptionColor);
        descriptionColor.onAttributesInitialized();
        descriptionColor.onChildrenAdded();

        descriptionAppearance.onChildrenAdded();

        DataBinding descriptionBinding = DataBinding.checkOut();
        descriptionBinding.setElementMap(peek);
        descriptionBinding.setName("havenWorldOverCatalogEntry");
        descriptionBinding.setAttribute("text");
        descriptionBinding.setField("description");
        gfile7.addChild(descriptionBinding);
        descriptionBinding.onAttributesInitialized();
        descriptionBinding.onChildrenAdded();

        gfile7.onChildrenAdded();


        gfile5.onChildrenAdded();


        return gfile5;
    }

    /**
     * Builds the effects section, gated on the entry's "effects" field. It holds a separator, a
     * title row with the translated "effects" and "effects.guildMembers" labels, and a vertical
     * ColumnLayout. That layout's "content" binding reads the same "effects" field, and its
     * ListItemRenderer describes each item as a fixed-width multiline label.
     */
    public UiElement buildEffects(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        ContainerWidget gfile9 = ContainerWidget.checkOut();
        gfile9.setElementMap(peek);
        gfile9.setExpandable(false);
        container2.addChild(gfile9);
        gfile9.onAttributesInitialized();

        DataBinding gfile90 = DataBinding.checkOut();//gestion conditon
        gfile90.setElementMap(peek);
        gfile90.setName("havenWorldOverCatalogEntry");
        gfile90.setAttribute("visible");
        gfile90.setField("effects");
        gfile9.addChild(gfile90);
        gfile90.onAttributesInitialized();

        ConditionBlock gfile91 = new ConditionBlock();
        gfile91.onCheckOut();
        gfile91.setElementMap(peek);
        gfile90.addChild(gfile91);
        gfile91.onAttributesInitialized();

        Placeholder gfilePlaceholder00 = new Placeholder();
        gfilePlaceholder00.onCheckOut();
        gfilePlaceholder00.setElementMap(peek);
        gfile91.addChild(gfilePlaceholder00);
        gfilePlaceholder00.onAttributesInitialized();
        gfilePlaceholder00.onChildrenAdded();
        gfile91.onChildrenAdded();
        gfile90.onChildrenAdded();

        LinearLayout gfileLayout7 = LinearLayout.checkOut();
        gfileLayout7.setHorizontal(false);
        gfileLayout7.setAlign(CompassAnchor.NORTH);
        gfile9.addChild(gfileLayout7);
        gfileLayout7.onAttributesInitialized();
        gfileLayout7.onChildrenAdded();


        ContainerWidget gfile92 = ContainerWidget.checkOut();
        gfile92.setElementMap(peek); //boileplate
        gfile92.setExpandable(false);
        gfile92.setStyle("lineSeparator2");
        gfile92.setPrefSize(new ExtendedDimension(50, 1));
        gfile9.addChild(gfile92);
        gfile92.onAttributesInitialized();

        Appearance gfile923 = gfile92.getAppearance();
        gfile923.setElementMap(peek);
        gfile92.addChild(gfile923);
        gfile923.onAttributesInitialized();

        Padding gfilePadding21 = Padding.checkOut();
        gfilePadding21.setElementMap(peek);
        gfilePadding21.setInsets(new Insets(5, 20, 5, 20));
        gfile923.addChild(gfilePadding21);
        gfilePadding21.onAttributesInitialized();
        gfilePadding21.onChildrenAdded();

        gfile923.onChildrenAdded();

        gfile92.onChildrenAdded();


        // Title row: WEST spacer, WEST layout, then the two title labels in add order.
        ContainerWidget gfile21111 = ContainerWidget.checkOut();
        gfile21111.setElementMap(peek); //boileplate
        gfile21111.setExpandable(false);
        gfile9.addChild(gfile21111);
        gfile21111.onAttributesInitialized();


        AlignedSpacer gfileSpacer12 = new AlignedSpacer();
        gfileSpacer12.onCheckOut();
        gfileSpacer12.setElementMap(peek);
        gfileSpacer12.setAlign(CompassAnchor.WEST);
        gfile21111.addChild(gfileSpacer12);
        gfileSpacer12.onAttributesInitialized();
        gfileSpacer12.onChildrenAdded();


        LinearLayout gfileLayout21111 = LinearLayout.checkOut();
        gfileLayout21111.setAlign(CompassAnchor.WEST);
        gfile21111.addChild(gfileLayout21111);
        gfileLayout21111.onAttributesInitialized();
        gfileLayout21111.onChildrenAdded();


        // Both title labels use style "11BoldLight"; only the first gets an appearance, padding it
        // 5 left and 5 below (Insets 0,5,5,0).
        BasicLabel gfile21111t = new BasicLabel();
        gfile21111t.onCheckOut();
        gfile21111t.setElementMap(peek);
        gfile21111t.setExpandable(false);
        // Same whole-string replace as the window title: the result is the translation of
        // "effects", and a null translation would make replace throw NullPointerException.
        gfile21111t.setText("%effects%".replace("%effects%", Translator.getInstance().getString("effects")));
        gfile21111t.setStyle("11BoldLight");
        gfile21111.addChild(gfile21111t);
        gfile21111t.onAttributesInitialized();

        Appearance gfilePadding211111t = gfile21111t.getAppearance();
        gfilePadding211111t.setElementMap(peek);
        gfile21111t.addChild(gfilePadding211111t);
        gfilePadding211111t.onAttributesInitialized();

        Padding gfilePadding211111tg = Padding.checkOut();
        gfilePadding211111tg.setElementMap(peek);
        gfilePadding211111tg.setInsets(new Insets(0, 5, 5, 0));
        gfilePadding211111t.addChild(gfilePadding211111tg);
        gfilePadding211111tg.onAttributesInitialized();
        gfilePadding211111tg.onChildrenAdded();

        gfilePadding211111t.onChildrenAdded();

        gfile21111t.onChildrenAdded();


        BasicLabel gfile212 = new BasicLabel();
        gfile212.onCheckOut();
        gfile212.setElementMap(peek);
        gfile212.setExpandable(false);
        gfile212.setText("%effects.guildMembers%".replace("%effects.guildMembers%", Translator.getInstance().getString("effects.guildMembers")));
        gfile212.setStyle("11BoldLight");
        gfile21111.addChild(gfile212);
        gfile212.onAttributesInitialized();
        gfile212.onChildrenAdded();

        gfile21111.onChildrenAdded();

        // The ColumnLayout is created with new plus onCheckOut and set vertical before being
        // added; its children are a WEST spacer, the content binding, then the renderer.
        ColumnLayout gFEXT3 = new ColumnLayout();
        gFEXT3.onCheckOut();
        gFEXT3.setElementMap(peek); //boileplate
        gFEXT3.setHorizontal(false);
        gfile9.addChild(gFEXT3);
        gFEXT3.onAttributesInitialized();

        AlignedSpacer gFEXT5 = new AlignedSpacer();
        gFEXT5.onCheckOut();
        gFEXT5.setElementMap(peek); //boileplate
        gFEXT5.setAlign(CompassAnchor.WEST);
        gFEXT3.addChild(gFEXT5);
        gFEXT5.onAttributesInitialized();
        gFEXT5.onChildrenAdded();


        // Sets the column's "content" attribute from the "effects" field, the same field that
        // gates the whole section's visibility above.
        DataBinding gFEXT6 = DataBinding.checkOut();
        gFEXT6.setElementMap(peek);
        gFEXT6.setName("havenWorldOverCatalogEntry");
        gFEXT6.setAttribute("content");
        gFEXT6.setField("effects");
        gFEXT3.addChild(gFEXT6);
        gFEXT6.onAttributesInitialized();
        gFEXT6.onChildrenAdded();


        //un element par effet
        ListItemRenderer itemList = new ListItemRenderer();
        // Item template: a ConditionBlock whose Wrapper holds a Placeholder, then the item panel
        // itemPanelMove with its label; the renderer closes only after both are built.
        itemList.onCheckOut();
        itemList.setElementMap(peek);
        gFEXT3.addChild(itemList);
        itemList.onAttributesInitialized();

        ConditionBlock itemListCondition = new ConditionBlock();
        itemListCondition.onCheckOut();
        itemListCondition.setElementMap(peek);
        itemList.addChild(itemListCondition);
        itemListCondition.onAttributesInitialized();

        Wrapper itemListConditionWrapper = new Wrapper();
        itemListConditionWrapper.onCheckOut();
        itemListConditionWrapper.setElementMap(peek);
        itemListCondition.addChild(itemListConditionWrapper);
        itemListConditionWrapper.onAttributesInitialized();

        Placeholder itemListConditionWrapperPlaceholder = new Placeholder();
        itemListConditionWrapperPlaceholder.onCheckOut();
        itemListConditionWrapperPlaceholder.setElementMap(peek);
        itemListConditionWrapper.addChild(itemListConditionWrapperPlaceholder);
        itemListConditionWrapperPlaceholder.onAttributesInitialized();
        itemListConditionWrapperPlaceholder.onChildrenAdded();
        itemListConditionWrapper.onChildrenAdded();
        itemListCondition.onChildrenAdded();

        ContainerWidget itemPanelMove = ContainerWidget.checkOut();
        itemPanelMove.setElementMap(peek);
        itemList.addChild(itemPanelMove);
        itemPanelMove.onAttributesInitialized();


        // Equal minimum and maximum widths pin the label at 250, wider than the popup body's
        // preferred 240; setMultiline(true) is also set.
        SelectableLabel EXOubli = new SelectableLabel();
        EXOubli.onCheckOut();
        EXOubli.setElementMap(peek);
        EXOubli.setStyle("white11");
        EXOubli.setMultiline(true);
        EXOubli.setMinWidth(250);
        EXOubli.setMaxWidth(250);
        EXOubli.setExpandable(false);
        itemPanelMove.addChild(EXOubli);
        EXOubli.onAttributesInitialized();

        Appearance effect = EXOubli.getAppearance();
        effect.setElementMap(peek);
        EXOubli.addChild(effect);
        effect.onAttributesInitialized();

        Padding effectP = Padding.checkOut();
        effectP.setElementMap(peek);
        effectP.setInsets(new Insets(0, 5, 0, 0));
        effect.addChild(effectP);
        effectP.onAttributesInitialized();
        effectP.onChildrenAdded();

        effect.onChildrenAdded();


        // Unlike the DataBinding objects, this FieldBinding sets only its attribute, "text", with
        // no source name and no field.
        FieldBinding textBinding = new FieldBinding();
        textBinding.onCheckOut();
        textBinding.setElementMap(peek);
        textBinding.setAttribute("text");
        EXOubli.addChild(textBinding);
        textBinding.onAttributesInitialized();
        textBinding.onChildrenAdded();



        EXOubli.onChildrenAdded();

        itemPanelMove.onChildrenAdded();


        itemList.onChildrenAdded();



        gFEXT3.onChildrenAdded();


        gfile9.onChildrenAdded();
        return gfile9;
    }

    /**
     * Builds the evolution section, gated on the entry's "evolutionName" field. It holds a
     * separator, the translated "desc.buildingEvolution" title padded 5 left and below, and a
     * SelectableLabel bound to the same field, width 1 to 225, padded 10 left and 5 below.
     */
    public UiElement buildEvolutionName(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();


        ContainerWidget evolutionPanel = ContainerWidget.checkOut();
        evolutionPanel.setElementMap(peek);
        evolutionPanel.setExpandable(false);
        container2.addChild(evolutionPanel);
        evolutionPanel.onAttributesInitialized();

        DataBinding GLOP = DataBinding.checkOut();//gestion conditon
        GLOP.setElementMap(peek);
        GLOP.setName("havenWorldOverCatalogEntry");
        GLOP.setAttribute("visible");
        GLOP.setField("evolutionName");
        evolutionPanel.addChild(GLOP);
        GLOP.onAttributesInitialized();

        ConditionBlock GLOPO = new ConditionBlock();
        GLOPO.onCheckOut();
        GLOPO.setElementMap(peek);
        GLOP.addChild(GLOPO);
        GLOPO.onAttributesInitialized();

        Placeholder GLOPT = new Placeholder();
        GLOPT.onCheckOut();
        GLOPT.setElementMap(peek);
        GLOPO.addChild(GLOPT);
        GLOPT.onAttributesInitialized();
        GLOPT.onChildrenAdded();
        GLOPO.onChildrenAdded();
        GLOP.onChildrenAdded();

        LinearLayout evolutionLayout = LinearLayout.checkOut();
        evolutionLayout.setHorizontal(false);
        evolutionLayout.setAlign(CompassAnchor.NORTH);
        evolutionPanel.addChild(evolutionLayout);
        evolutionLayout.onAttributesInitialized();
        evolutionLayout.onChildrenAdded();


        ContainerWidget separator = ContainerWidget.checkOut();
        separator.setElementMap(peek); //boileplate
        separator.setExpandable(false);
        separator.setStyle("lineSeparator2");
        separator.setPrefSize(new ExtendedDimension(50, 1));
        evolutionPanel.addChild(separator);
        separator.onAttributesInitialized();

        Appearance separatorAppearance = separator.getAppearance();
        separatorAppearance.setElementMap(peek);
        separator.addChild(separatorAppearance);
        separatorAppearance.onAttributesInitialized();

        Padding separatorPadding = Padding.checkOut();
        separatorPadding.setElementMap(peek);
        separatorPadding.setInsets(new Insets(5, 20, 5, 20));
        separatorAppearance.addChild(separatorPadding);
        separatorPadding.onAttributesInitialized();
        separatorPadding.onChildrenAdded();

        separatorAppearance.onChildrenAdded();

        separator.onChildrenAdded();


        // Translation replace as elsewhere; a null lookup for "desc.buildingEvolution" would throw
        // NullPointerException from replace.
        BasicLabel evolutionTitle = new BasicLabel();
        evolutionTitle.onCheckOut();
        evolutionTitle.setElementMap(peek); //boileplate
        evolutionTitle.setExpandable(false);
        evolutionTitle.setText("%desc.buildingEvolution%".replace("%desc.buildingEvolution%", Translator.getInstance().getString("desc.buildingEvolution")));
        evolutionTitle.setStyle("11BoldLight");
        evolutionPanel.addChild(evolutionTitle);
        evolutionTitle.onAttributesInitialized();

        Appearance titleAppearance = evolutionTitle.getAppearance();
        titleAppearance.setElementMap(peek);
        evolutionTitle.addChild(titleAppearance);
        titleAppearance.onAttributesInitialized();

        Padding titlePadding = Padding.checkOut();
        titlePadding.setElementMap(peek);
        titlePadding.setInsets(new Insets(0, 5, 5, 0));
        titleAppearance.addChild(titlePadding);
        titlePadding.onAttributesInitialized();
        titlePadding.onChildrenAdded();

        titleAppearance.onChildrenAdded();

        evolutionTitle.onChildrenAdded();


        // Value label: WEST spacer, padding Insets(0,10,5,0), then the "text" binding on
        // "evolutionName" as its last child.
        SelectableLabel KiUser = new SelectableLabel();
        KiUser.onCheckOut();
        KiUser.setElementMap(peek); //boileplate
        KiUser.setStyle("white11");
        KiUser.setMinWidth(1);
        KiUser.setMaxWidth(225);
        KiUser.setExpandable(false);
        evolutionPanel.addChild(KiUser);
        KiUser.onAttributesInitialized();

        AlignedSpacer GC = new AlignedSpacer();
        GC.onCheckOut();
        GC.setElementMap(peek); //boileplate
        GC.setAlign(CompassAnchor.WEST);
        KiUser.addChild(GC);
        GC.onAttributesInitialized();
        GC.onChildrenAdded();


        Appearance awn = KiUser.getAppearance();
        awn.setElementMap(peek);
        KiUser.addChild(awn);
        awn.onAttributesInitialized();

        Padding nawn = Padding.checkOut();
        nawn.setElementMap(peek);
        nawn.setInsets(new Insets(0, 10, 5, 0));
        awn.addChild(nawn);
        nawn.onAttributesInitialized();
        nawn.onChildrenAdded();

        awn.onChildrenAdded();


        DataBinding nawnn = DataBinding.checkOut();
        nawnn.setElementMap(peek);
        nawnn.setName("havenWorldOverCatalogEntry");
        nawnn.setAttribute("text");
        nawnn.setField("evolutionName");
        KiUser.addChild(nawnn);
        nawnn.onAttributesInitialized();
        nawnn.onChildrenAdded();

        KiUser.onChildrenAdded();


        evolutionPanel.onChildrenAdded();
        return evolutionPanel;
    }

    /**
     * Builds the conditions section with the same layout as buildEvolutionName: the gate and the
     * value both use the entry's "conditions" field, and the title comes from key "requirements".
     * Only keys, the field and variable names differ between the two methods.
     */
    public UiElement buildConditions(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        ContainerWidget a16 = ContainerWidget.checkOut();
        a16.setElementMap(peek);
        a16.setExpandable(false);
        container2.addChild(a16);
        a16.onAttributesInitialized();


        DataBinding bba = DataBinding.checkOut();//gestion conditon
        bba.setElementMap(peek);
        bba.setAttribute("visible");
        bba.setName("havenWorldOverCatalogEntry");
        bba.setField("conditions");
        a16.addChild(bba);
        bba.onAttributesInitialized();

        ConditionBlock nica = new ConditionBlock();
        nica.onCheckOut();
        nica.setElementMap(peek);
        bba.addChild(nica);
        nica.onAttributesInitialized();

        Placeholder nd = new Placeholder();
        nd.onCheckOut();
        nd.setElementMap(peek);
        nica.addChild(nd);
        nd.onAttributesInitialized();
        nd.onChildrenAdded();
        nica.onChildrenAdded();
        bba.onChildrenAdded();

        LinearLayout conditionsLayout = LinearLayout.checkOut();
        conditionsLayout.setHorizontal(false);
        conditionsLayout.setAlign(CompassAnchor.NORTH);
        a16.addChild(conditionsLayout);
        conditionsLayout.onAttributesInitialized();
        conditionsLayout.onChildrenAdded();


        ContainerWidget separator = ContainerWidget.checkOut();
        separator.setElementMap(peek); //boileplate
        separator.setExpandable(false);
        separator.setStyle("lineSeparator2");
        separator.setPrefSize(new ExtendedDimension(50, 1));
        a16.addChild(separator);
        separator.onAttributesInitialized();

        Appearance ma = separator.getAppearance();
        ma.setElementMap(peek);
        separator.addChild(ma);
        ma.onAttributesInitialized();

        Padding ang = Padding.checkOut();
        ang.setElementMap(peek);
        ang.setInsets(new Insets(5, 20, 5, 20));
        ma.addChild(ang);
        ang.onAttributesInitialized();
        ang.onChildrenAdded();

        ma.onChildrenAdded();

        separator.onChildrenAdded();


        // Title label from key "requirements", style "11BoldLight", padded 5 left and 5 below like
        // the other section titles.
        BasicLabel dodo = new BasicLabel();
        dodo.onCheckOut();
        dodo.setElementMap(peek); //boileplate
        dodo.setExpandable(false);
        dodo.setText("%requirements%".replace("%requirements%", Translator.getInstance().getString("requirements")));
        dodo.setStyle("11BoldLight");
        a16.addChild(dodo);
        dodo.onAttributesInitialized();

        Appearance dodom = dodo.getAppearance();
        dodom.setElementMap(peek);
        dodo.addChild(dodom);
        dodom.onAttributesInitialized();

        Padding dodog = Padding.checkOut();
        dodog.setElementMap(peek);
        dodog.setInsets(new Insets(0, 5, 5, 0));
        dodom.addChild(dodog);
        dodog.onAttributesInitialized();
        dodog.onChildrenAdded();

        dodom.onChildrenAdded();

        dodo.onChildrenAdded();


        // Width 1 to 225 and padding Insets(0,10,5,0) match the evolution value label.
        SelectableLabel KiUsero = new SelectableLabel();
        KiUsero.onCheckOut();
        KiUsero.setElementMap(peek);
        KiUsero.setStyle("white11");
        KiUsero.setMinWidth(1);
        KiUsero.setMaxWidth(225);
        KiUsero.setExpandable(false);
        a16.addChild(KiUsero);
        KiUsero.onAttributesInitialized();

        AlignedSpacer GCE = new AlignedSpacer();
        GCE.onCheckOut();
        GCE.setElementMap(peek);
        GCE.setAlign(CompassAnchor.WEST);
        KiUsero.addChild(GCE);
        GCE.onAttributesInitialized();
        GCE.onChildrenAdded();


        Appearance awno = KiUsero.getAppearance();
        awno.setElementMap(peek);
        KiUsero.addChild(awno);
        awno.onAttributesInitialized();

        Padding nawno = Padding.checkOut();
        nawno.setElementMap(peek);
        nawno.setInsets(new Insets(0, 10, 5, 0));
        awno.addChild(nawno);
        nawno.onAttributesInitialized();
        nawno.onChildrenAdded();

        awno.onChildrenAdded();


        DataBinding nawnno = DataBinding.checkOut();
        nawnno.setElementMap(peek);
        nawnno.setName("havenWorldOverCatalogEntry");
        nawnno.setAttribute("text");
        nawnno.setField("conditions");
        KiUsero.addChild(nawnno);
        nawnno.onAttributesInitialized();
        nawnno.onChildrenAdded();

        KiUsero.onChildrenAdded();


        a16.onChildrenAdded();
        return a16;
    }

    /**
     * Builds a container styled "ScrollString" with a Positioner aligned EAST, sized 10 by 100.0f
     * and shifted by an x offset of -5, plus an appearance padded 30 above and 35 below, and
     * returns it closed.
     */
    public UiElement buildScrollString(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        ContainerWidget scrollstring = ContainerWidget.checkOut();
        scrollstring.setElementMap(peek); //boileplate
        scrollstring.setStyle("ScrollString");
        container2.addChild(scrollstring);
        scrollstring.onAttributesInitialized();

        //gestion bar scroll
        Positioner scrollstringPositioner = new Positioner();
        scrollstringPositioner.onCheckOut();
        scrollstringPositioner.setElementMap(peek);
        // Positioners in this file take Anchor values, while layouts, spacers, the popup and
        // alignable appearances take CompassAnchor.
        scrollstringPositioner.setAlign(Anchor.EAST);
        scrollstringPositioner.setSize(new ExtendedDimension(10, 100.0f));
        scrollstringPositioner.setXOffset(-5);
        scrollstring.addChild(scrollstringPositioner);
        scrollstringPositioner.onAttributesInitialized();
        scrollstringPositioner.onChildrenAdded();


        Appearance scrollstringpadding = scrollstring.getAppearance();
        scrollstringpadding.setElementMap(peek);
        scrollstring.addChild(scrollstringpadding);
        scrollstringpadding.onAttributesInitialized();

        Padding ko = Padding.checkOut();
        ko.setElementMap(peek);
        ko.setInsets(new Insets(30, 0, 35, 0));
        scrollstringpadding.addChild(ko);
        ko.onAttributesInitialized();
        ko.onChildrenAdded();

        scrollstringpadding.onChildrenAdded();


        scrollstring.onChildrenAdded();


        return scrollstring;
    }

    /**
     * Builds the scrolled encyclopedia block: an "Encyclopedia" container with a "tiledScroll"
     * splash inside. The splash holds the nation panel, then the built-building header and grid
     * and the evolving-building header and grid. The nation panel has a title bound to
     * "havenWorldName", owner, rank and conquest-rank lines, and a mini icon. Every DataBinding
     * here uses the "havenWorld" source, and build calls this after the include map is popped.
     */
    public UiElement buildEncyclopedia(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        ContainerWidget bgmain = ContainerWidget.checkOut();//background du menu
        bgmain.setElementMap(peek);
        bgmain.setStyle("Encyclopedia");
        bgmain.setExpandable(false);
        container2.addChild(bgmain);
        bgmain.onAttributesInitialized();


        // CENTER Positioner at 100.0f by 100.0f, the first child of bgmain.
        Positioner whatIwant = new Positioner();
        whatIwant.onCheckOut();
        whatIwant.setElementMap(peek);
        whatIwant.setSize(new ExtendedDimension(100.0f, 100.0f));
        whatIwant.setAlign(Anchor.CENTER);
        bgmain.addChild(whatIwant);
        whatIwant.onAttributesInitialized();
        whatIwant.onChildrenAdded();

        Appearance paddingTotal = bgmain.getAppearance();
        paddingTotal.setElementMap(peek);
        bgmain.addChild(paddingTotal);
        paddingTotal.onAttributesInitialized();

        // bgmain's appearance stacks a PaddingElement (10 left) and a Padding (17 above, 3 left,
        // 20 below), both children of the same appearance, added in that order.
        PaddingElement paddingTotalReset = new PaddingElement();
        paddingTotalReset.onCheckOut();
        paddingTotalReset.setElementMap(peek);
        paddingTotalReset.setInsets(new Insets(0, 10, 0, 0));
        paddingTotal.addChild(paddingTotalReset);
        paddingTotalReset.onAttributesInitialized();
        paddingTotalReset.onChildrenAdded();

        Padding uselesPadding = Padding.checkOut();
        uselesPadding.setElementMap(peek);
        uselesPadding.setInsets(new Insets(17, 3, 20, 0));
        paddingTotal.addChild(uselesPadding);
        uselesPadding.onAttributesInitialized();
        uselesPadding.onChildrenAdded();


        paddingTotal.onChildrenAdded();

        ContentSizer testPreSplash = new ContentSizer();
        testPreSplash.onCheckOut();
        testPreSplash.setAdaptToContentSize(true);
        bgmain.addChild(testPreSplash);
        testPreSplash.onAttributesInitialized();
        testPreSplash.onChildrenAdded();


        // The splash, styled "tiledScroll" with preferred size 0 by 500, stacks its children under
        // a vertical NORTH layout: the nation panel, then each list header followed by its grid.
        ContainerWidget splash = ContainerWidget.checkOut();//splash
        splash.setElementMap(peek); //boileplate
        splash.setStyle("tiledScroll");
        splash.setPrefSize(new ExtendedDimension(0, 500));
        bgmain.addChild(splash);
        splash.onAttributesInitialized();

        Positioner splashpositoni = new Positioner();
        splashpositoni.onCheckOut();
        splashpositoni.setElementMap(peek);
        splashpositoni.setAlign(Anchor.CENTER);
        splashpositoni.setSize(new ExtendedDimension(100.0f, 100.0f));
        splash.addChild(splashpositoni);
        splashpositoni.onAttributesInitialized();
        splashpositoni.onChildrenAdded();

        Appearance SplashypaddingTotal = splash.getAppearance();
        SplashypaddingTotal.setElementMap(peek);
        splash.addChild(SplashypaddingTotal);
        SplashypaddingTotal.onAttributesInitialized();

        PaddingElement SplashpaddingTotalReset = new PaddingElement();
        SplashpaddingTotalReset.onCheckOut();
        SplashpaddingTotalReset.setElementMap(peek);
        SplashpaddingTotalReset.setInsets(new Insets(5, 10, 0, 0));
        SplashypaddingTotal.addChild(SplashpaddingTotalReset);
        SplashpaddingTotalReset.onAttributesInitialized();
        SplashpaddingTotalReset.onChildrenAdded();

        Padding SplashuselesPadding = Padding.checkOut();
        SplashuselesPadding.setElementMap(peek);
        SplashuselesPadding.setInsets(new Insets(0, 10, 0, 20));
        SplashypaddingTotal.addChild(SplashuselesPadding);
        SplashuselesPadding.onAttributesInitialized();
        SplashuselesPadding.onChildrenAdded();


        SplashypaddingTotal.onChildrenAdded();

        LinearLayout SplashY = LinearLayout.checkOut();
        SplashY.setAlign(CompassAnchor.NORTH);
        SplashY.setHorizontal(false);
        splash.addChild(SplashY);
        SplashY.onAttributesInitialized();
        SplashY.onChildrenAdded();


        // Nation panel: non-expandable, preferred size 0 by 130, with a ContentSizer; it receives
        // the title bar, the info panel NatioNAtionTuto and the mini icon, in that order.
        ContainerWidget NAtion = ContainerWidget.checkOut();//Panel nation
        NAtion.setElementMap(peek); //boileplate
        NAtion.setExpandable(false);
        NAtion.setPrefSize(new ExtendedDimension(0, 130));
        splash.addChild(NAtion);
        NAtion.onAttributesInitialized();

        ContentSizer CS = new ContentSizer();
        CS.onCheckOut();
        CS.setAdaptToContentSize(true);
        NAtion.addChild(CS);
        CS.onAttributesInitialized();
        CS.onChildrenAdded();

        // Title bar: style "EncyclopediaSplashTitle", 0 by 30, padded 3 below, with a CENTER
        // layout lining up an 83 by 39 left decorator, the bound name label and an 83 by 39 right
        // decorator.
        ContainerWidget NAtionTitle = ContainerWidget.checkOut();//Panel nation title texture
        NAtionTitle.setElementMap(peek);
        NAtionTitle.setStyle("EncyclopediaSplashTitle");
        NAtionTitle.setPrefSize(new ExtendedDimension(0, 30));
        NAtionTitle.setExpandable(false);
        NAtion.addChild(NAtionTitle);
        NAtionTitle.onAttributesInitialized();


        Positioner ptitle = new Positioner();
        ptitle.onCheckOut();
        ptitle.setElementMap(peek);
        ptitle.setAlign(Anchor.NORTH);
        ptitle.setSize(new ExtendedDimension(100.0f, -2));
        NAtionTitle.addChild(ptitle);
        ptitle.onAttributesInitialized();
        ptitle.onChildrenAdded();


        Appearance fakepad = NAtionTitle.getAppearance();
        fakepad.setElementMap(peek);
        NAtionTitle.addChild(fakepad);
        fakepad.onAttributesInitialized();

        PaddingElement npad = new PaddingElement();
        npad.onCheckOut();
        npad.setElementMap(peek);
        npad.setInsets(new Insets(0, 0, 3, 0));
        fakepad.addChild(npad);
        npad.onAttributesInitialized();
        npad.onChildrenAdded();

        fakepad.onChildrenAdded();


        LinearLayout ll = LinearLayout.checkOut();
        ll.setAlign(CompassAnchor.CENTER);
        NAtionTitle.addChild(ll);
        ll.onAttributesInitialized();
        ll.onChildrenAdded();


        Icon left = new Icon();
        left.onCheckOut();
        left.setElementMap(peek); //boileplate
        left.setDisplaySize(new ExtendedDimension(83, 39));
        left.setStyle("NationLeftDecorator");
        left.setExpandable(false);
        NAtionTitle.addChild(left);
        left.onAttributesInitialized();
        left.onChildrenAdded();

        SelectableLabel nFEX = new SelectableLabel();
        nFEX.onCheckOut();
        nFEX.setElementMap(peek);
        nFEX.setStyle("StyledBold16White");
        nFEX.setNonBlocking(true);
        nFEX.setExpandable(false);
        nFEX.setMinWidth(1);
        nFEX.setMaxWidth(250);
        NAtionTitle.addChild(nFEX);
        nFEX.onAttributesInitialized();

        // Binds the title label's "text" to "havenWorldName" of the "havenWorld" source; the label
        // is non-blocking, like the window title.
        DataBinding DataTittleEncyClopedie = DataBinding.checkOut();
        DataTittleEncyClopedie.setElementMap(peek);
        DataTittleEncyClopedie.setAttribute("text");
        DataTittleEncyClopedie.setField("havenWorldName");
        DataTittleEncyClopedie.setName("havenWorld");
        nFEX.addChild(DataTittleEncyClopedie);
        DataTittleEncyClopedie.onAttributesInitialized();
        DataTittleEncyClopedie.onChildrenAdded();

        nFEX.onChildrenAdded();
        Icon right = new Icon();
        right.onCheckOut();
        right.setElementMap(peek); //boileplate
        right.setDisplaySize(new ExtendedDimension(83, 39));
        right.setStyle("NationRightDecorator");
        right.setExpandable(false);
        NAtionTitle.addChild(right);
        right.onAttributesInitialized();
        right.onChildrenAdded();


        NAtionTitle.onChildrenAdded();


        ContainerWidget NatioNAtionTuto = ContainerWidget.checkOut();
        NatioNAtionTuto.setElementMap(peek);
        NAtion.addChild(NatioNAtionTuto);
        NatioNAtionTuto.onAttributesInitialized();


        // Positioner aligned SOUTH with no size set, unlike the other positioners in this block.
        Positioner pNatio = new Positioner();
        pNatio.onCheckOut();
        pNatio.setElementMap(peek);
        pNatio.setAlign(Anchor.SOUTH);
        NatioNAtionTuto.addChild(pNatio);
        pNatio.onAttributesInitialized();
        pNatio.onChildrenAdded();

        // The info panel stacks its three lines with a vertical gap of 8; its appearance pads 5
        // left and 10 right through a PaddingElement and 150 left through a Padding.
        LinearLayout readNation = LinearLayout.checkOut();
        readNation.setHorizontal(false);
        readNation.setAlign(CompassAnchor.NORTH);
        readNation.setVgap((short) 8);
        NatioNAtionTuto.addChild(readNation);
        readNation.onAttributesInitialized();
        readNation.onChildrenAdded();

        Appearance nazouAppearance = NatioNAtionTuto.getAppearance();
        nazouAppearance.setElementMap(peek);
        NatioNAtionTuto.addChild(nazouAppearance);
        nazouAppearance.onAttributesInitialized();

        PaddingElement nazouPaddingElement = new PaddingElement();
        nazouPaddingElement.onCheckOut();
        nazouPaddingElement.setElementMap(peek);
        nazouPaddingElement.setInsets(new Insets(0, 5, 0, 10));
        nazouAppearance.addChild(nazouPaddingElement);
        nazouPaddingElement.onAttributesInitialized();
        nazouPaddingElement.onChildrenAdded();

        Padding nazoupadding = Padding.checkOut();
        nazoupadding.setElementMap(peek);
        nazoupadding.setInsets(new Insets(0, 150, 0, 0));
        nazouAppearance.addChild(nazoupadding);
        nazoupadding.onAttributesInitialized();
        nazoupadding.onChildrenAdded();

        nazouAppearance.onChildrenAdded();

        //ligne du proprietaire
        ContainerWidget caobfu = ContainerWidget.checkOut();
        // Owner line, made of parts the rank and conquest lines repeat: a ContentSizer and a
        // "TiledScrollCenter" strip of 0 by 20 positioned WEST. Then come top and bottom edge
        // icons of 260 by 4 anchored NORTH_WEST and SOUTH_WEST, and a centered text panel. Only
        // the caption key and bound field differ: "ownerWithComas" and "guildName" here.
        caobfu.setElementMap(peek);
        caobfu.setExpandable(false);
        NatioNAtionTuto.addChild(caobfu);
        caobfu.onAttributesInitialized();

        ContentSizer ownerContentSizer = new ContentSizer();
        ownerContentSizer.onCheckOut();
        ownerContentSizer.setAdaptToContentSize(true);
        caobfu.addChild(ownerContentSizer);
        ownerContentSizer.onAttributesInitialized();
        ownerContentSizer.onChildrenAdded();

        ContainerWidget searchbar = ContainerWidget.checkOut();
        searchbar.setElementMap(peek); //boileplate
        searchbar.setStyle("TiledScrollCenter");
        searchbar.setPrefSize(new ExtendedDimension(0, 20));
        caobfu.addChild(searchbar);
        searchbar.onAttributesInitialized();

        Positioner PSearchbar = new Positioner();
        PSearchbar.onCheckOut();
        PSearchbar.setElementMap(peek);
        PSearchbar.setAlign(Anchor.WEST);
        PSearchbar.setSize(new ExtendedDimension(100.0f, -2));
        searchbar.addChild(PSearchbar);
        PSearchbar.onAttributesInitialized();
        PSearchbar.onChildrenAdded();

        searchbar.onChildrenAdded();

        Icon itNRJ = new Icon();
        itNRJ.onCheckOut();
        itNRJ.setElementMap(peek); //boileplate
        itNRJ.setStyle("TiledScrollTop");
        itNRJ.setDisplaySize(new ExtendedDimension(260, 4));
        caobfu.addChild(itNRJ);
        itNRJ.onAttributesInitialized();

        Positioner positionerIconPowerSearch = new Positioner();
        positionerIconPowerSearch.onCheckOut();
        positionerIconPowerSearch.setElementMap(peek);
        positionerIconPowerSearch.setAlign(Anchor.NORTH_WEST);
        itNRJ.addChild(positionerIconPowerSearch);
        positionerIconPowerSearch.onAttributesInitialized();
        positionerIconPowerSearch.onChildrenAdded();

        itNRJ.onChildrenAdded();

        Icon itSuperNRJ = new Icon();
        itSuperNRJ.onCheckOut();
        itSuperNRJ.setElementMap(peek); //boileplate
        itSuperNRJ.setStyle("TiledScrollBottom");
        itSuperNRJ.setDisplaySize(new ExtendedDimension(260, 4));
        caobfu.addChild(itSuperNRJ);
        itSuperNRJ.onAttributesInitialized();

        Positioner positionerSuperNRJ = new Positioner();
        positionerSuperNRJ.onCheckOut();
        positionerSuperNRJ.setElementMap(peek);
        positionerSuperNRJ.setAlign(Anchor.SOUTH_WEST);
        itSuperNRJ.addChild(positionerSuperNRJ);
        positionerSuperNRJ.onAttributesInitialized();
        positionerSuperNRJ.onChildrenAdded();

        itSuperNRJ.onChildrenAdded();

        ContainerWidget aaaaaaand = ContainerWidget.checkOut();
        aaaaaaand.setElementMap(peek); //boileplate
        caobfu.addChild(aaaaaaand);
        aaaaaaand.onAttributesInitialized();

        Positioner biginsGO = new Positioner();
        biginsGO.onCheckOut();
        biginsGO.setElementMap(peek);
        biginsGO.setAlign(Anchor.CENTER);
        biginsGO.setSize(new ExtendedDimension(100.0f, -2));
        aaaaaaand.addChild(biginsGO);
        biginsGO.onAttributesInitialized();
        biginsGO.onChildrenAdded();

        LinearLayout endthisActivity = LinearLayout.checkOut();
        endthisActivity.setAlign(CompassAnchor.WEST);
        aaaaaaand.addChild(endthisActivity);
        endthisActivity.onAttributesInitialized();
        endthisActivity.onChildrenAdded();


        // Fixed caption in style "darkBold" from the translation key, closed at once; the value
        // label after it uses style "darkTitle" and gets its text from the binding.
        BasicLabel ownerGUYY = new BasicLabel();
        ownerGUYY.onCheckOut();
        ownerGUYY.setElementMap(peek);
        ownerGUYY.setStyle("darkBold");
        ownerGUYY.setExpandable(false);
        ownerGUYY.setText("%ownerWithComas%".replace("%ownerWithComas%", Translator.getInstance().getString("ownerWithComas")));
        aaaaaaand.addChild(ownerGUYY);
        ownerGUYY.onAttributesInitialized();
        ownerGUYY.onChildrenAdded();

        SelectableLabel LabWhichTypeGuyyou = new SelectableLabel();
        LabWhichTypeGuyyou.onCheckOut();
        LabWhichTypeGuyyou.setElementMap(peek);
        LabWhichTypeGuyyou.setStyle("darkTitle");
        LabWhichTypeGuyyou.setExpandable(false);
        aaaaaaand.addChild(LabWhichTypeGuyyou);
        LabWhichTypeGuyyou.onAttributesInitialized();


        // The value label's "text" comes from field "guildName" of source "havenWorld".
        DataBinding ownerName = DataBinding.checkOut();
        ownerName.setElementMap(peek);
        ownerName.setAttribute("text");
        ownerName.setField("guildName");
        ownerName.setName("havenWorld");
        LabWhichTypeGuyyou.addChild(ownerName);
        ownerName.onAttributesInitialized();
        ownerName.onChildrenAdded();

        LabWhichTypeGuyyou.onChildrenAdded();
        aaaaaaand.onChildrenAdded();
        caobfu.onChildrenAdded();

        //ligne du rang
        ContainerWidget nameaaaaaaand = ContainerWidget.checkOut();
        // Rank line: the same parts as the owner line, captioned by key "actualRank" with its
        // value bound to "guildRank".
        nameaaaaaaand.setElementMap(peek);
        nameaaaaaaand.setExpandable(false);
        NatioNAtionTuto.addChild(nameaaaaaaand);
        nameaaaaaaand.onAttributesInitialized();

        ContentSizer rankContentSizer = new ContentSizer();
        rankContentSizer.onCheckOut();
        rankContentSizer.setAdaptToContentSize(true);
        nameaaaaaaand.addChild(rankContentSizer);
        rankContentSizer.onAttributesInitialized();
        rankContentSizer.onChildrenAdded();


        ContainerWidget nazosearchbar = ContainerWidget.checkOut();
        nazosearchbar.setElementMap(peek); //boileplate
        nazosearchbar.setStyle("TiledScrollCenter");
        nazosearchbar.setPrefSize(new ExtendedDimension(0, 20));
        nameaaaaaaand.addChild(nazosearchbar);
        nazosearchbar.onAttributesInitialized();

        Positioner nazoPSearchbar = new Positioner();
        nazoPSearchbar.onCheckOut();
        nazoPSearchbar.setElementMap(peek);
        nazoPSearchbar.setAlign(Anchor.WEST);
        nazoPSearchbar.setSize(new ExtendedDimension(100.0f, -2));
        nazosearchbar.addChild(nazoPSearchbar);
        nazoPSearchbar.onAttributesInitialized();
        nazoPSearchbar.onChildrenAdded();

        nazosearchbar.onChildrenAdded();

        Icon nazoitNRJ = new Icon();
        nazoitNRJ.onCheckOut();
        nazoitNRJ.setElementMap(peek); //boileplate
        nazoitNRJ.setStyle("TiledScrollTop");
        nazoitNRJ.setDisplaySize(new ExtendedDimension(260, 4));
        nameaaaaaaand.addChild(nazoitNRJ);
        nazoitNRJ.onAttributesInitialized();

        Positioner nazopositionerIconPowerSearch = new Positioner();
        nazopositionerIconPowerSearch.onCheckOut();
        nazopositionerIconPowerSearch.setElementMap(peek);
        nazopositionerIconPowerSearch.setAlign(Anchor.NORTH_WEST);
        nazoitNRJ.addChild(nazopositionerIconPowerSearch);
        nazopositionerIconPowerSearch.onAttributesInitialized();
        nazopositionerIconPowerSearch.onChildrenAdded();
        nazoitNRJ.onChildrenAdded();


        Icon nazoitSuperNRJ = new Icon();
        nazoitSuperNRJ.onCheckOut();
        nazoitSuperNRJ.setElementMap(peek); //boileplate
        nazoitSuperNRJ.setStyle("TiledScrollBottom");
        nazoitSuperNRJ.setDisplaySize(new ExtendedDimension(260, 4));
        nameaaaaaaand.addChild(nazoitSuperNRJ);
        nazoitSuperNRJ.onAttributesInitialized();

        Positioner nazopositionerSuperNRJ = new Positioner();
        nazopositionerSuperNRJ.onCheckOut();
        nazopositionerSuperNRJ.setElementMap(peek);
        nazopositionerSuperNRJ.setAlign(Anchor.SOUTH_WEST);
        nazoitSuperNRJ.addChild(nazopositionerSuperNRJ);
        nazopositionerSuperNRJ.onAttributesInitialized();
        nazopositionerSuperNRJ.onChildrenAdded();
        nazoitSuperNRJ.onChildrenAdded();


        ContainerWidget nazoaaaaaaand = ContainerWidget.checkOut();
        nazoaaaaaaand.setElementMap(peek); //boileplate
        nameaaaaaaand.addChild(nazoaaaaaaand);
        nazoaaaaaaand.onAttributesInitialized();

        Positioner nazobiginsGO = new Positioner();
        nazobiginsGO.onCheckOut();
        nazobiginsGO.setElementMap(peek);
        nazobiginsGO.setAlign(Anchor.CENTER);
        nazobiginsGO.setSize(new ExtendedDimension(100.0f, -2));
        nazoaaaaaaand.addChild(nazobiginsGO);
        nazobiginsGO.onAttributesInitialized();
        nazobiginsGO.onChildrenAdded();

        LinearLayout nazoendthisActivity = LinearLayout.checkOut();
        nazoendthisActivity.setAlign(CompassAnchor.WEST);
        nazoaaaaaaand.addChild(nazoendthisActivity);
        nazoendthisActivity.onAttributesInitialized();
        nazoendthisActivity.onChildrenAdded();


        BasicLabel nazoownerGUYY = new BasicLabel();
        nazoownerGUYY.onCheckOut();
        nazoownerGUYY.setElementMap(peek);
        nazoownerGUYY.setStyle("darkBold");
        nazoownerGUYY.setExpandable(false);
        nazoownerGUYY.setText("%actualRank%".replace("%actualRank%", Translator.getInstance().getString("actualRank")));
        nazoaaaaaaand.addChild(nazoownerGUYY);
        nazoownerGUYY.onAttributesInitialized();
        nazoownerGUYY.onChildrenAdded();

        SelectableLabel guildRank = new SelectableLabel();
        guildRank.onCheckOut();
        guildRank.setElementMap(peek);
        guildRank.setStyle("darkTitle");
        guildRank.setExpandable(false);
        nazoaaaaaaand.addChild(guildRank);
        guildRank.onAttributesInitialized();


        DataBinding nazoguildName = DataBinding.checkOut();
        nazoguildName.setElementMap(peek);
        nazoguildName.setAttribute("text");
        nazoguildName.setField("guildRank");
        nazoguildName.setName("havenWorld");
        guildRank.addChild(nazoguildName);
        nazoguildName.onAttributesInitialized();
        nazoguildName.onChildrenAdded();

        guildRank.onChildrenAdded();
        nazoaaaaaaand.onChildrenAdded();
        nameaaaaaaand.onChildrenAdded();


        //ligne du rang de conquete
        ContainerWidget namenazoaaaaaaand = ContainerWidget.checkOut();
        // Conquest rank line: the same parts again, captioned by key "actualConquestRank" and
        // bound to "conquestRank".
        namenazoaaaaaaand.setElementMap(peek);
        namenazoaaaaaaand.setExpandable(false);
        NatioNAtionTuto.addChild(namenazoaaaaaaand);
        namenazoaaaaaaand.onAttributesInitialized();

        ContentSizer conquestContentSizer = new ContentSizer();
        conquestContentSizer.onCheckOut();
        conquestContentSizer.setAdaptToContentSize(true);
        namenazoaaaaaaand.addChild(conquestContentSizer);
        conquestContentSizer.onAttributesInitialized();
        conquestContentSizer.onChildrenAdded();


        ContainerWidget nameazosearchbar = ContainerWidget.checkOut();
        nameazosearchbar.setElementMap(peek); //boileplate
        nameazosearchbar.setStyle("TiledScrollCenter");
        nameazosearchbar.setPrefSize(new ExtendedDimension(0, 20));
        namenazoaaaaaaand.addChild(nameazosearchbar);
        nameazosearchbar.onAttributesInitialized();

        Positioner nameazoPSearchbar = new Positioner();
        nameazoPSearchbar.onCheckOut();
        nameazoPSearchbar.setElementMap(peek);
        nameazoPSearchbar.setAlign(Anchor.WEST);
        nameazoPSearchbar.setSize(new ExtendedDimension(100.0f, -2));
        nameazosearchbar.addChild(nameazoPSearchbar);
        nameazoPSearchbar.onAttributesInitialized();
        nameazoPSearchbar.onChildrenAdded();

        nameazosearchbar.onChildrenAdded();

        Icon nameazoitNRJ = new Icon();
        nameazoitNRJ.onCheckOut();
        nameazoitNRJ.setElementMap(peek); //boileplate
        nameazoitNRJ.setStyle("TiledScrollTop");
        nameazoitNRJ.setDisplaySize(new ExtendedDimension(260, 4));
        namenazoaaaaaaand.addChild(nameazoitNRJ);
        nameazoitNRJ.onAttributesInitialized();

        Positioner nameazopositionerIconPowerSearch = new Positioner();
        nameazopositionerIconPowerSearch.onCheckOut();
        nameazopositionerIconPowerSearch.setElementMap(peek);
        nameazopositionerIconPowerSearch.setAlign(Anchor.NORTH_WEST);
        nameazoitNRJ.addChild(nameazopositionerIconPowerSearch);
        nameazopositionerIconPowerSearch.onAttributesInitialized();
        nameazopositionerIconPowerSearch.onChildrenAdded();
        nameazoitNRJ.onChildrenAdded();


        Icon nameazoitSuperNRJ = new Icon();
        nameazoitSuperNRJ.onCheckOut();
        nameazoitSuperNRJ.setElementMap(peek); //boileplate
        nameazoitSuperNRJ.setStyle("TiledScrollBottom");
        nameazoitSuperNRJ.setDisplaySize(new ExtendedDimension(260, 4));
        namenazoaaaaaaand.addChild(nameazoitSuperNRJ);
        nameazoitSuperNRJ.onAttributesInitialized();

        Positioner nameazopositionerSuperNRJ = new Positioner();
        nameazopositionerSuperNRJ.onCheckOut();
        nameazopositionerSuperNRJ.setElementMap(peek);
        nameazopositionerSuperNRJ.setAlign(Anchor.SOUTH_WEST);
        nameazoitSuperNRJ.addChild(nameazopositionerSuperNRJ);
        nameazopositionerSuperNRJ.onAttributesInitialized();
        nameazopositionerSuperNRJ.onChildrenAdded();
        nameazoitSuperNRJ.onChildrenAdded();


        ContainerWidget nameazoazoaaaaaaand = ContainerWidget.checkOut();
        nameazoazoaaaaaaand.setElementMap(peek); //boileplate
        namenazoaaaaaaand.addChild(nameazoazoaaaaaaand);
        nameazoazoaaaaaaand.onAttributesInitialized();

        Positioner nameazobiginsGO = new Positioner();
        nameazobiginsGO.onCheckOut();
        nameazobiginsGO.setElementMap(peek);
        nameazobiginsGO.setAlign(Anchor.CENTER);
        nameazobiginsGO.setSize(new ExtendedDimension(100.0f, -2));
        nameazoazoaaaaaaand.addChild(nameazobiginsGO);
        nameazobiginsGO.onAttributesInitialized();
        nameazobiginsGO.onChildrenAdded();

        LinearLayout nameazoendthisActivity = LinearLayout.checkOut();
        nameazoendthisActivity.setAlign(CompassAnchor.WEST);
        nameazoazoaaaaaaand.addChild(nameazoendthisActivity);
        nameazoendthisActivity.onAttributesInitialized();
        nameazoendthisActivity.onChildrenAdded();


        BasicLabel nameazoownerGUYY = new BasicLabel();
        nameazoownerGUYY.onCheckOut();
        nameazoownerGUYY.setElementMap(peek);
        nameazoownerGUYY.setStyle("darkBold");
        nameazoownerGUYY.setExpandable(false);
        nameazoownerGUYY.setText("%actualConquestRank%".replace("%actualConquestRank%", Translator.getInstance().getString("actualConquestRank")));
        nameazoazoaaaaaaand.addChild(nameazoownerGUYY);
        nameazoownerGUYY.onAttributesInitialized();
        nameazoownerGUYY.onChildrenAdded();

        SelectableLabel nameguildRank = new SelectableLabel();
        nameguildRank.onCheckOut();
        nameguildRank.setElementMap(peek);
        nameguildRank.setStyle("darkTitle");
        nameguildRank.setExpandable(false);
        nameazoazoaaaaaaand.addChild(nameguildRank);
        nameguildRank.onAttributesInitialized();


        DataBinding nameazoguildName = DataBinding.checkOut();
        nameazoguildName.setElementMap(peek);
        nameazoguildName.setAttribute("text");
        nameazoguildName.setField("conquestRank");

        nameazoguildName.setName("havenWorld");
        nameguildRank.addChild(nameazoguildName);
        nameazoguildName.onAttributesInitialized();
        nameazoguildName.onChildrenAdded();

        nameguildRank.onChildrenAdded();
        nameazoazoaaaaaaand.onChildrenAdded();
        namenazoaaaaaaand.onChildrenAdded();

        // The info panel closes after its third line; the mini icon is then added to NAtion
        // itself, not to the info panel.
        NatioNAtionTuto.onChildrenAdded();

        buildHavenWorldMiniIcon(NAtion);
        NAtion.onChildrenAdded();

        // Each header is added right before the grid it toggles, so in the splash's add order the
        // built list comes first, then the evolving list.
        buildBuildingListHeader(splash);
        buildBuildingList(splash);
        buildEvolutingBuildingListHeader(splash);
        buildEvolutingBuildingList(splash);
        splash.onChildrenAdded();

        bgmain.onChildrenAdded();

        return bgmain;
    }

    /**
     * Adds an Icon styled "HavenWorldMini" to container2 with a Positioner anchored NORTH_WEST and
     * a y offset of -10, and returns the icon.
     */
    public UiElement buildHavenWorldMiniIcon(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        Icon mini = new Icon();
        mini.onCheckOut();
        mini.setElementMap(peek); //boileplate
        mini.setStyle("HavenWorldMini");
        container2.addChild(mini);
        mini.onAttributesInitialized();

        Positioner miniPositioner = new Positioner();
        miniPositioner.onCheckOut();
        miniPositioner.setElementMap(peek);
        miniPositioner.setAlign(Anchor.NORTH_WEST);
        miniPositioner.setYOffset(-10);
        mini.addChild(miniPositioner);
        miniPositioner.onAttributesInitialized();
        miniPositioner.onChildrenAdded();

        mini.onChildrenAdded();

        return mini;
    }

    /**
     * Builds the clickable header for the built-building grid. A click calls the panel's
     * toggleOpenBuildingList callback, and an arrow icon's "style" is bound to "buildingsOpenned",
     * the same "havenWorld" field that buildBuildingList binds to its grid's "visible". Children:
     * a ContentSizer, a 15-above padding, a full-size "scrollTitleBar" icon and a title panel with
     * label and arrow.
     */
    public UiElement buildBuildingListHeader(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        ContainerWidget NenemenenmKay = ContainerWidget.checkOut();
        NenemenenmKay.setElementMap(peek);
        NenemenenmKay.setExpandable(false);
        NenemenenmKay.setNonBlocking(false);
        // The ClickAction holds only a callback string; it is attached with setOnClick before
        // onAttributesInitialized, like the header's other attributes.
        ClickAction yup = new ClickAction();
        yup.setCallback("wakfu.havenWorldPanel:toggleOpenBuildingList");
        NenemenenmKay.setOnClick(yup);
        container2.addChild(NenemenenmKay);
        NenemenenmKay.onAttributesInitialized();

        ContentSizer nenemenmencontentSizer = new ContentSizer();
        nenemenmencontentSizer.onCheckOut();
        nenemenmencontentSizer.setAdaptToContentSize(true);
        NenemenenmKay.addChild(nenemenmencontentSizer);
        nenemenmencontentSizer.onAttributesInitialized();
        nenemenmencontentSizer.onChildrenAdded();

        //ajout d'un padding

        Appearance nenemenmenAppearen = NenemenenmKay.getAppearance();
        nenemenmenAppearen.setElementMap(peek);
        NenemenenmKay.addChild(nenemenmenAppearen);
        nenemenmenAppearen.onAttributesInitialized();

        Padding NenemenemPadding = Padding.checkOut();
        NenemenemPadding.setElementMap(peek);
        NenemenemPadding.setInsets(new Insets(15, 0, 0, 0));
        nenemenmenAppearen.addChild(NenemenemPadding);
        NenemenemPadding.onAttributesInitialized();
        NenemenemPadding.onChildrenAdded();

        nenemenmenAppearen.onChildrenAdded();


        Icon NimaPanel = new Icon();
        NimaPanel.onCheckOut();
        NimaPanel.setElementMap(peek);
        NimaPanel.setStyle("scrollTitleBar");
        NenemenenmKay.addChild(NimaPanel);
        NimaPanel.onAttributesInitialized();

        Appearance abnimaPanel = NimaPanel.getAppearance();
        abnimaPanel.setElementMap(peek);
        // A fixed Color2 modulation set on the bar icon's appearance before it is initialized; the
        // evolving header uses the same value.
        abnimaPanel.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.8f));
        NimaPanel.addChild(abnimaPanel);
        abnimaPanel.onAttributesInitialized();
        abnimaPanel.onChildrenAdded();


        Positioner abNimaPanelPos = new Positioner();
        abNimaPanelPos.onCheckOut();
        abNimaPanelPos.setElementMap(peek);
        abNimaPanelPos.setAlign(Anchor.CENTER);
        abNimaPanelPos.setSize(new ExtendedDimension(100.0f, 100.0f));
        NimaPanel.addChild(abNimaPanelPos);
        abNimaPanelPos.onAttributesInitialized();
        abNimaPanelPos.onChildrenAdded();
        NimaPanel.onChildrenAdded();


        // Title panel: a CENTER Positioner at full size, a WEST layout, then the title label and
        // the arrow icon in add order.
        ContainerWidget titlePanel = ContainerWidget.checkOut();
        titlePanel.setElementMap(peek);
        titlePanel.setExpandable(false);
        NenemenenmKay.addChild(titlePanel);
        titlePanel.onAttributesInitialized();

        Positioner poskiii = new Positioner();
        poskiii.onCheckOut();
        poskiii.setElementMap(peek);
        poskiii.setAlign(Anchor.CENTER);
        poskiii.setSize(new ExtendedDimension(100.0f, 100.0f));
        titlePanel.addChild(poskiii);
        poskiii.onAttributesInitialized();
        poskiii.onChildrenAdded();

        LinearLayout positionerkill = LinearLayout.checkOut();
        positionerkill.setAlign(CompassAnchor.WEST);
        titlePanel.addChild(positionerkill);
        positionerkill.onAttributesInitialized();
        positionerkill.onChildrenAdded();

        BasicLabel IImminent = new BasicLabel();
        IImminent.onCheckOut();
        IImminent.setElementMap(peek);
        IImminent.setStyle("WhiteTitle");
        // Shrinking disabled and not expandable; the text comes from key "buildingsBuiltList"
        // through the whole-string replace, which throws NullPointerException on a null
        // translation.
        IImminent.setEnableShrinking(false);
        IImminent.setExpandable(false);
        IImminent.setText("%buildingsBuiltList%".replace("%buildingsBuiltList%", Translator.getInstance().getString("buildingsBuiltList")));
        titlePanel.addChild(IImminent);
        IImminent.onAttributesInitialized();


        // The WEST alignment is set on the appearance fetched here; the 30-left padding is
        // attached further down through a second getAppearance call on the same label.
        Appearance cDestroying = IImminent.getAppearance();
        cDestroying.setElementMap(peek);
        ((AlignableAppearance) cDestroying).setAlignment(CompassAnchor.WEST);
        IImminent.addChild(cDestroying);
        cDestroying.onAttributesInitialized();

        cDestroying.onChildrenAdded();


        Appearance nimaLapadding = IImminent.getAppearance();
        nimaLapadding.setElementMap(peek);
        IImminent.addChild(nimaLapadding);
        nimaLapadding.onAttributesInitialized();

        Padding titlePadding = Padding.checkOut();
        titlePadding.setElementMap(peek);
        titlePadding.setInsets(new Insets(0, 30, 0, 0));
        nimaLapadding.addChild(titlePadding);
        titlePadding.onAttributesInitialized();
        titlePadding.onChildrenAdded();

        nimaLapadding.onChildrenAdded();

        IImminent.onChildrenAdded();


        // Arrow icon with no style of its own, padded 10 left; the binding below supplies its
        // style.
        Icon nAgiee = new Icon();
        nAgiee.onCheckOut();
        nAgiee.setElementMap(peek);
        nAgiee.setExpandable(false);
        titlePanel.addChild(nAgiee);
        nAgiee.onAttributesInitialized();

        Appearance atomicEnergy = nAgiee.getAppearance();
        atomicEnergy.setElementMap(peek);
        nAgiee.addChild(atomicEnergy);
        atomicEnergy.onAttributesInitialized();

        Padding nAgieActive = Padding.checkOut();
        nAgieActive.setElementMap(peek);
        nAgieActive.setInsets(new Insets(0, 10, 0, 0));
        atomicEnergy.addChild(nAgieActive);
        nAgieActive.onAttributesInitialized();
        nAgieActive.onChildrenAdded();

        atomicEnergy.onChildrenAdded();


        DataBinding nimaacagu = DataBinding.checkOut();
        nimaacagu.setElementMap(peek);
        nimaacagu.setAttribute("style");
        nimaacagu.setField("buildingsOpenned");
        nimaacagu.setName("havenWorld");
        nAgiee.addChild(nimaacagu);
        nimaacagu.onAttributesInitialized();


        // The ConditionBlock carries the two style names for the binding, "DownArrowMarket" as its
        // value and "RightArrowMarket" as its else value, with an IsTrueCondition as its only
        // child.
        ConditionBlock JE = new ConditionBlock();
        JE.onCheckOut();
        JE.setElementMap(peek);
        JE.setValue("DownArrowMarket");
        JE.setElseValue("RightArrowMarket");
        nimaacagu.addChild(JE);
        JE.onAttributesInitialized();


        IsTrueCondition Powerr = new IsTrueCondition();
        Powerr.onCheckOut();
        Powerr.setElementMap(peek);
        JE.addChild(Powerr);
        Powerr.onAttributesInitialized();
        Powerr.onChildrenAdded();

        JE.onChildrenAdded();
        nimaacagu.onChildrenAdded();

        nAgiee.onChildrenAdded();
        titlePanel.onChildrenAdded();

        NenemenenmKay.onChildrenAdded();

        return NenemenenmKay;
    }

    /**
     * Builds the grid of built buildings: a hidden GridList of 64 by 64 cells with automatic ideal
     * size, whose "content" comes from "buildingList" and whose "visible" follows
     * "buildingsOpenned". Two ListItemRenderers follow: one describes a cell with a named slot and
     * a hoverable icon, the other pairs a Comparison condition with an empty panel. Returns the
     * grid.
     */
    public UiElement buildBuildingList(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        GridList grid = new GridList();
        grid.onCheckOut();
        grid.setElementMap(peek); //boileplate
        grid.setCellSize(new ExtendedDimension(64, 64));
        grid.setAutoIdealSize(true);
        // Column limits 1 to 6 and row limits 1 to 30 on 64-wide, 64-high cells: six columns span
        // 384 across and thirty rows 1920 down.
        grid.setIdealSizeMaxColumns(6);
        grid.setIdealSizeMinColumns(1);
        grid.setIdealSizeMinRows(1);
        grid.setIdealSizeMaxRows(30);
        grid.setExpandable(false);
        // setVisible(false) is the starting state; the "visible" binding on "buildingsOpenned"
        // below reads the same field as the header's arrow style, so grid and arrow follow one
        // value.
        grid.setVisible(false);
        container2.addChild(grid);
        grid.onAttributesInitialized();

        AlignedSpacer gridSpace = new AlignedSpacer();
        gridSpace.onCheckOut();
        gridSpace.setElementMap(peek);
        gridSpace.setAlign(CompassAnchor.WEST);
        grid.addChild(gridSpace);
        gridSpace.onAttributesInitialized();
        gridSpace.onChildrenAdded();

        DataBinding nhjr2 = DataBinding.checkOut();
        nhjr2.setElementMap(peek);
        nhjr2.setAttribute("content");
        nhjr2.setField("buildingList");
        nhjr2.setName("havenWorld");
        grid.addChild(nhjr2);
        nhjr2.onAttributesInitialized();
        nhjr2.onChildrenAdded();

        DataBinding nenemenmenmen2 = DataBinding.checkOut();
        nenemenmenmen2.setElementMap(peek);
        nenemenmenmen2.setAttribute("visible");
        nenemenmenmen2.setField("buildingsOpenned");
        nenemenmenmen2.setName("havenWorld");
        grid.addChild(nenemenmenmen2);
        nenemenmenmen2.onAttributesInitialized();
        nenemenmenmen2.onChildrenAdded();

        ListItemRenderer listGrid = new ListItemRenderer();
        listGrid.onCheckOut();
        listGrid.setElementMap(peek);
        grid.addChild(listGrid);
        listGrid.onAttributesInitialized();

        // Cell template start: ConditionBlock, Wrapper and Placeholder, closed innermost first
        // before the cell panel is added to the same renderer.
        ConditionBlock emptyListCondition = new ConditionBlock();
        emptyListCondition.onCheckOut();
        emptyListCondition.setElementMap(peek);
        listGrid.addChild(emptyListCondition);
        emptyListCondition.onAttributesInitialized();

        Wrapper wrapper9 = new Wrapper();
        wrapper9.onCheckOut();
        wrapper9.setElementMap(peek);
        emptyListCondition.addChild(wrapper9);
        wrapper9.onAttributesInitialized();

        Placeholder placeholdergable = new Placeholder();
        placeholdergable.onCheckOut();
        placeholdergable.setElementMap(peek);
        wrapper9.addChild(placeholdergable);
        placeholdergable.onAttributesInitialized();
        placeholdergable.onChildrenAdded();
        wrapper9.onChildrenAdded();
        emptyListCondition.onChildrenAdded();

        ContainerWidget pourManipuler = ContainerWidget.checkOut();
        pourManipuler.setElementMap(peek);
        listGrid.addChild(pourManipuler);
        pourManipuler.onAttributesInitialized();

        // The slot is registered as "element" in the top map, which is the caller's map because
        // build calls this after the pop; "element" is the first argument of the cell's mouse
        // callbacks. Its "value" comes from a FieldBinding with no field name.
        NamedSlot slotJ5 = new NamedSlot();
        slotJ5.onCheckOut();
        slotJ5.setElementMap(peek);
        // Only a null peek skips the registration; the slot is still built and added to the cell
        // either way.
        if (peek != null && "element" != null) {
            peek.add("element", slotJ5);
        }
        pourManipuler.addChild(slotJ5);
        slotJ5.onAttributesInitialized();

        FieldBinding nbdnbdnna = new FieldBinding();
        nbdnbdnna.onCheckOut();
        nbdnbdnna.setElementMap(peek);
        nbdnbdnna.setAttribute("value");
        slotJ5.addChild(nbdnbdnna);
        nbdnbdnna.onAttributesInitialized();
        nbdnbdnna.onChildrenAdded();

        slotJ5.onChildrenAdded();


        // Hover target: a non-expandable 50 by 50 panel inside the 64 by 64 cell, set blocking,
        // with exit and enter handlers whose callbacks pass "element" and "elementDetailPopup",
        // both names registered in the caller's map. The icon inside is set non-blocking.
        ContainerWidget bouton = ContainerWidget.checkOut();
        bouton.setElementMap(peek);
        bouton.setExpandable(false);
        bouton.setPrefSize(new ExtendedDimension(50, 50));
        bouton.setNonBlocking(false);
        MouseExitHandler ndbndbd = new MouseExitHandler();
        ndbndbd.setCallback("wakfu.havenWorldPanel:onMouseOutElement(element,elementDetailPopup)");
        bouton.setOnMouseExit(ndbndbd);
        MouseEnterHandler ndbnda = new MouseEnterHandler();
        ndbnda.setCallback("wakfu.havenWorldPanel:onMouseOverElement(element,elementDetailPopup)");
        bouton.setOnMouseEnter(ndbnda);
        pourManipuler.addChild(bouton);
        bouton.onAttributesInitialized();


        Icon ancienIconAbobo = new Icon();
        ancienIconAbobo.onCheckOut();
        ancienIconAbobo.setElementMap(peek); //boileplate
        ancienIconAbobo.setNonBlocking(true);
        ancienIconAbobo.setDisplaySize(new ExtendedDimension(50, 50));
        bouton.addChild(ancienIconAbobo);
        ancienIconAbobo.onAttributesInitialized();

        // The Sprite's "texture" comes from the item's "iconUrl" through a FieldBinding, the same
        // field name the popup's large icon reads through a DataBinding.
        Sprite nvxSpriteAuDessu = Sprite.checkOut();
        nvxSpriteAuDessu.setElementMap(peek);
        ancienIconAbobo.addChild(nvxSpriteAuDessu);
        nvxSpriteAuDessu.onAttributesInitialized();

        FieldBinding futurImagPic = new FieldBinding();
        futurImagPic.onCheckOut();
        futurImagPic.setElementMap(peek);
        futurImagPic.setAttribute("texture");
        futurImagPic.setField("iconUrl");
        nvxSpriteAuDessu.addChild(futurImagPic);
        futurImagPic.onAttributesInitialized();
        futurImagPic.onChildrenAdded();

        nvxSpriteAuDessu.onChildrenAdded();

        ancienIconAbobo.onChildrenAdded();

        bouton.onChildrenAdded();


        pourManipuler.onChildrenAdded();
        listGrid.onChildrenAdded();

        // Second renderer: its ConditionBlock wraps a Comparison created with no settings, and its
        // body is an empty ContainerWidget closed at once.
        ListItemRenderer condition4VideList = new ListItemRenderer();
        condition4VideList.onCheckOut();
        condition4VideList.setElementMap(peek);
        grid.addChild(condition4VideList);
        condition4VideList.onAttributesInitialized();

        ConditionBlock condition4Vide = new ConditionBlock();
        condition4Vide.onCheckOut();
        condition4Vide.setElementMap(peek);
        condition4VideList.addChild(condition4Vide);
        condition4Vide.onAttributesInitialized();

        Wrapper wrapper10 = new Wrapper();
        wrapper10.onCheckOut();
        wrapper10.setElementMap(peek);
        condition4Vide.addChild(wrapper10);
        wrapper10.onAttributesInitialized();

        Comparison comparaisonaui = new Comparison();
        comparaisonaui.onCheckOut();
        comparaisonaui.setElementMap(peek);
        wrapper10.addChild(comparaisonaui);
        comparaisonaui.onAttributesInitialized();
        comparaisonaui.onChildrenAdded();

        wrapper10.onChildrenAdded();
        condition4Vide.onChildrenAdded();

        ContainerWidget emptyPanel = ContainerWidget.checkOut();
        emptyPanel.setElementMap(peek);
        condition4VideList.addChild(emptyPanel);
        emptyPanel.onAttributesInitialized();
        emptyPanel.onChildrenAdded();

        condition4VideList.onChildrenAdded();

        grid.onChildrenAdded();

        return grid;
    }

    /**
     * Builds the header for the evolving-building grid, built like buildBuildingListHeader. Here
     * the click calls toggleOpenEvolutingBuildingList, the title key is "evolutingBuildingsList"
     * and the arrow style follows "evolutingBuildingsOpenned".
     */
    public UiElement buildEvolutingBuildingListHeader(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        ContainerWidget headerPanel = ContainerWidget.checkOut();
        headerPanel.setElementMap(peek);
        headerPanel.setExpandable(false);
        headerPanel.setNonBlocking(false);
        ClickAction ac = new ClickAction();
        ac.setCallback("wakfu.havenWorldPanel:toggleOpenEvolutingBuildingList");
        headerPanel.setOnClick(ac);
        container2.addChild(headerPanel);
        headerPanel.onAttributesInitialized();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        headerPanel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        Appearance anj = headerPanel.getAppearance();
        anj.setElementMap(peek);
        headerPanel.addChild(anj);
        anj.onAttributesInitialized();

        Padding anjp = Padding.checkOut();
        anjp.setElementMap(peek);
        anjp.setInsets(new Insets(15, 0, 0, 0));
        anj.addChild(anjp);
        anjp.onAttributesInitialized();
        anjp.onChildrenAdded();

        anj.onChildrenAdded();

        Icon titleBarIcon = new Icon();
        titleBarIcon.onCheckOut();
        titleBarIcon.setElementMap(peek);
        titleBarIcon.setStyle("scrollTitleBar");
        headerPanel.addChild(titleBarIcon);
        titleBarIcon.onAttributesInitialized();

        Appearance titleBarAppearance = titleBarIcon.getAppearance();
        titleBarAppearance.setElementMap(peek);
        titleBarAppearance.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.8f));
        titleBarIcon.addChild(titleBarAppearance);
        titleBarAppearance.onAttributesInitialized();
        titleBarAppearance.onChildrenAdded();

        Positioner titleBarPositioner = new Positioner();
        titleBarPositioner.onCheckOut();
        titleBarPositioner.setElementMap(peek);
        titleBarPositioner.setAlign(Anchor.CENTER);
        titleBarPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        titleBarIcon.addChild(titleBarPositioner);
        titleBarPositioner.onAttributesInitialized();
        titleBarPositioner.onChildrenAdded();
        titleBarIcon.onChildrenAdded();

        ContainerWidget titlePanel = ContainerWidget.checkOut();
        titlePanel.setElementMap(peek);
        titlePanel.setExpandable(false);
        headerPanel.addChild(titlePanel);
        titlePanel.onAttributesInitialized();

        Positioner titlePositioner = new Positioner();
        titlePositioner.onCheckOut();
        titlePositioner.setElementMap(peek);
        titlePositioner.setAlign(Anchor.CENTER);
        titlePositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        titlePanel.addChild(titlePositioner);
        titlePositioner.onAttributesInitialized();
        titlePositioner.onChildrenAdded();

        LinearLayout titleLayout = LinearLayout.checkOut();
        titleLayout.setAlign(CompassAnchor.WEST);
        titlePanel.addChild(titleLayout);
        titleLayout.onAttributesInitialized();
        titleLayout.onChildrenAdded();

        // Title label from key "evolutingBuildingsList", style "WhiteTitle", shrinking disabled;
        // replace throws NullPointerException if the lookup returns null.
        BasicLabel aLab = new BasicLabel();
        aLab.onCheckOut();
        aLab.setElementMap(peek);
        aLab.setStyle("WhiteTitle");
        aLab.setEnableShrinking(false);
        aLab.setExpandable(false);
        aLab.setText("%evolutingBuildingsList%".replace("%evolutingBuildingsList%", Translator.getInstance().getString("evolutingBuildingsList")));
        titlePanel.addChild(aLab);
        aLab.onAttributesInitialized();


        Appearance nImminent = aLab.getAppearance();
        nImminent.setElementMap(peek);
        ((AlignableAppearance) nImminent).setAlignment(CompassAnchor.WEST);
        aLab.addChild(nImminent);
        nImminent.onAttributesInitialized();

        nImminent.onChildrenAdded();


        Appearance nihni = aLab.getAppearance();
        nihni.setElementMap(peek);
        aLab.addChild(nihni);
        nihni.onAttributesInitialized();

        Padding nr = Padding.checkOut();
        nr.setElementMap(peek);
        nr.setInsets(new Insets(0, 30, 0, 0));
        nihni.addChild(nr);
        nr.onAttributesInitialized();
        nr.onChildrenAdded();

        nihni.onChildrenAdded();

        aLab.onChildrenAdded();


        Icon nhjr = new Icon();
        nhjr.onCheckOut();
        nhjr.setElementMap(peek);
        nhjr.setExpandable(false);
        titlePanel.addChild(nhjr);
        nhjr.onAttributesInitialized();

        Appearance mino = nhjr.getAppearance();
        mino.setElementMap(peek);
        nhjr.addChild(mino);
        mino.onAttributesInitialized();

        Padding kola = Padding.checkOut();
        kola.setElementMap(peek);
        kola.setInsets(new Insets(0, 10, 0, 0));
        mino.addChild(kola);
        kola.onAttributesInitialized();
        kola.onChildrenAdded();

        mino.onChildrenAdded();


        // Arrow style bound to "evolutingBuildingsOpenned", the field the evolving grid's
        // "visible" binding also reads.
        DataBinding pg = DataBinding.checkOut();
        pg.setElementMap(peek);
        pg.setAttribute("style");
        pg.setField("evolutingBuildingsOpenned");
        pg.setName("havenWorld");
        nhjr.addChild(pg);
        pg.onAttributesInitialized();


        ConditionBlock com = new ConditionBlock();
        com.onCheckOut();
        com.setElementMap(peek);
        com.setValue("DownArrowMarket");
        com.setElseValue("RightArrowMarket");
        pg.addChild(com);
        com.onAttributesInitialized();


        IsTrueCondition pasDaccord = new IsTrueCondition();
        pasDaccord.onCheckOut();
        pasDaccord.setElementMap(peek);
        com.addChild(pasDaccord);
        pasDaccord.onAttributesInitialized();
        pasDaccord.onChildrenAdded();

        com.onChildrenAdded();
        pg.onChildrenAdded();

        nhjr.onChildrenAdded();
        titlePanel.onChildrenAdded();

        headerPanel.onChildrenAdded();

        return headerPanel;
    }

    /**
     * Builds the evolving-building grid, mirroring buildBuildingList with "content" from
     * "evolutingBuildingList" and "visible" from "evolutingBuildingsOpenned"; cell size, column
     * and row limits and the cell template are the same.
     */
    public UiElement buildEvolutingBuildingList(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        GridList gr = new GridList();
        gr.onCheckOut();
        gr.setElementMap(peek); //boileplate
        gr.setCellSize(new ExtendedDimension(64, 64));
        gr.setAutoIdealSize(true);
        gr.setIdealSizeMaxColumns(6);
        gr.setIdealSizeMinColumns(1);
        gr.setIdealSizeMinRows(1);
        gr.setIdealSizeMaxRows(30);
        gr.setExpandable(false);
        gr.setVisible(false);
        container2.addChild(gr);
        gr.onAttributesInitialized();

        AlignedSpacer gridSpace = new AlignedSpacer();
        gridSpace.onCheckOut();
        gridSpace.setElementMap(peek);
        gridSpace.setAlign(CompassAnchor.WEST);
        gr.addChild(gridSpace);
        gridSpace.onAttributesInitialized();
        gridSpace.onChildrenAdded();

        DataBinding nhjr2 = DataBinding.checkOut();
        nhjr2.setElementMap(peek);
        nhjr2.setAttribute("content");
        nhjr2.setField("evolutingBuildingList");
        nhjr2.setName("havenWorld");
        gr.addChild(nhjr2);
        nhjr2.onAttributesInitialized();
        nhjr2.onChildrenAdded();

        DataBinding nenemenmenmen2 = DataBinding.checkOut();
        nenemenmenmen2.setElementMap(peek);
        nenemenmenmen2.setAttribute("visible");
        nenemenmenmen2.setField("evolutingBuildingsOpenned");
        nenemenmenmen2.setName("havenWorld");
        gr.addChild(nenemenmenmen2);
        nenemenmenmen2.onAttributesInitialized();
        nenemenmenmen2.onChildrenAdded();

        ListItemRenderer listGrid = new ListItemRenderer();
        listGrid.onCheckOut();
        listGrid.setElementMap(peek);
        gr.addChild(listGrid);
        listGrid.onAttributesInitialized();

        ConditionBlock emptyListCondition = new ConditionBlock();
        emptyListCondition.onCheckOut();
        emptyListCondition.setElementMap(peek);
        listGrid.addChild(emptyListCondition);
        emptyListCondition.onAttributesInitialized();

        Wrapper wrapper9 = new Wrapper();
        wrapper9.onCheckOut();
        wrapper9.setElementMap(peek);
        emptyListCondition.addChild(wrapper9);
        wrapper9.onAttributesInitialized();

        Placeholder placeholdergable = new Placeholder();
        placeholdergable.onCheckOut();
        placeholdergable.setElementMap(peek);
        wrapper9.addChild(placeholdergable);
        placeholdergable.onAttributesInitialized();
        placeholdergable.onChildrenAdded();
        wrapper9.onChildrenAdded();
        emptyListCondition.onChildrenAdded();

        ContainerWidget pourManipuler = ContainerWidget.checkOut();
        pourManipuler.setElementMap(peek);
        listGrid.addChild(pourManipuler);
        pourManipuler.onAttributesInitialized();

        NamedSlot slotJ5 = new NamedSlot();
        slotJ5.onCheckOut();
        slotJ5.setElementMap(peek);
        // This slot goes under "element" into the same top map buildBuildingList already used,
        // since build calls both after the pop; how ElementMap.add handles the repeated key
        // decides which slot that name then finds.
        if (peek != null && "element" != null) {
            peek.add("element", slotJ5);
        }
        pourManipuler.addChild(slotJ5);
        slotJ5.onAttributesInitialized();

        FieldBinding nbdnbdnna = new FieldBinding();
        nbdnbdnna.onCheckOut();
        nbdnbdnna.setElementMap(peek);
        nbdnbdnna.setAttribute("value");
        slotJ5.addChild(nbdnbdnna);
        nbdnbdnna.onAttributesInitialized();
        nbdnbdnna.onChildrenAdded();

        slotJ5.onChildrenAdded();


        // Same hover cell as the built grid: the callbacks name "element" and
        // "elementDetailPopup", so both grids point their hover at the one popup built in build.
        ContainerWidget bouton = ContainerWidget.checkOut();
        bouton.setElementMap(peek);
        bouton.setExpandable(false);
        bouton.setPrefSize(new ExtendedDimension(50, 50));
        bouton.setNonBlocking(false);
        MouseExitHandler ndbndbd = new MouseExitHandler();
        ndbndbd.setCallback("wakfu.havenWorldPanel:onMouseOutElement(element,elementDetailPopup)");
        bouton.setOnMouseExit(ndbndbd);
        MouseEnterHandler ndbnda = new MouseEnterHandler();
        ndbnda.setCallback("wakfu.havenWorldPanel:onMouseOverElement(element,elementDetailPopup)");
        bouton.setOnMouseEnter(ndbnda);
        pourManipuler.addChild(bouton);
        bouton.onAttributesInitialized();


        Icon ancienIconAbobo = new Icon();
        ancienIconAbobo.onCheckOut();
        ancienIconAbobo.setElementMap(peek); //boileplate
        ancienIconAbobo.setNonBlocking(true);
        ancienIconAbobo.setDisplaySize(new ExtendedDimension(50, 50));
        bouton.addChild(ancienIconAbobo);
        ancienIconAbobo.onAttributesInitialized();

        Sprite nvxSpriteAuDessu = Sprite.checkOut();
        nvxSpriteAuDessu.setElementMap(peek);
        ancienIconAbobo.addChild(nvxSpriteAuDessu);
        nvxSpriteAuDessu.onAttributesInitialized();

        FieldBinding futurImagPic = new FieldBinding();
        futurImagPic.onCheckOut();
        futurImagPic.setElementMap(peek);
        futurImagPic.setAttribute("texture");
        futurImagPic.setField("iconUrl");
        nvxSpriteAuDessu.addChild(futurImagPic);
        futurImagPic.onAttributesInitialized();
        futurImagPic.onChildrenAdded();

        nvxSpriteAuDessu.onChildrenAdded();

        ancienIconAbobo.onChildrenAdded();

        bouton.onChildrenAdded();


        pourManipuler.onChildrenAdded();
        listGrid.onChildrenAdded();

        ListItemRenderer condition4VideList = new ListItemRenderer();
        condition4VideList.onCheckOut();
        condition4VideList.setElementMap(peek);
        gr.addChild(condition4VideList);
        condition4VideList.onAttributesInitialized();

        ConditionBlock condition4Vide = new ConditionBlock();
        condition4Vide.onCheckOut();
        condition4Vide.setElementMap(peek);
        condition4VideList.addChild(condition4Vide);
        condition4Vide.onAttributesInitialized();

        Wrapper wrapper10 = new Wrapper();
        wrapper10.onCheckOut();
        wrapper10.setElementMap(peek);
        condition4Vide.addChild(wrapper10);
        wrapper10.onAttributesInitialized();

        Comparison comparaisonaui = new Comparison();
        comparaisonaui.onCheckOut();
        comparaisonaui.setElementMap(peek);
        wrapper10.addChild(comparaisonaui);
        comparaisonaui.onAttributesInitialized();
        comparaisonaui.onChildrenAdded();

        wrapper10.onChildrenAdded();
        condition4Vide.onChildrenAdded();

        ContainerWidget emptyPanel = ContainerWidget.checkOut();
        emptyPanel.setElementMap(peek);
        condition4VideList.addChild(emptyPanel);
        emptyPanel.onAttributesInitialized();
        emptyPanel.onChildrenAdded();

        condition4VideList.onChildrenAdded();

        gr.onChildrenAdded();

        return gr;
    }

    /**
     * Adds a non-blocking container styled "EncyclopediaPane" to container2 with a Positioner
     * aligned NORTH, 100.0f by 100.0f, and a y offset of 1, and returns it; build adds it as the
     * last child of panel2Contained.
     */
    public UiElement buildPane(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        ContainerWidget Pane = ContainerWidget.checkOut();
        Pane.setElementMap(peek);
        Pane.setStyle("EncyclopediaPane");
        Pane.setNonBlocking(true);
        container2.addChild(Pane);
        Pane.onAttributesInitialized();

        Positioner paneOffset = new Positioner();
        paneOffset.onCheckOut();
        paneOffset.setElementMap(peek);
        paneOffset.setAlign(Anchor.NORTH);
        paneOffset.setSize(new ExtendedDimension(100.0f, 100.0f));
        paneOffset.setYOffset(1);
        Pane.addChild(paneOffset);
        paneOffset.onAttributesInitialized();
        paneOffset.onChildrenAdded();

        Pane.onChildrenAdded();

        return Pane;
    }

    /**
     * Adds an unstyled ContainerWidget holding only a 100.0f by 100.0f Positioner to container2
     * and returns it; build puts it on the window right after the frame panel.
     */
    public UiElement buildBackground(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        ContainerWidget pa13 = ContainerWidget.checkOut();
        pa13.setElementMap(peek); //boileplate
        container2.addChild(pa13);
        pa13.onAttributesInitialized();


        Positioner positioner14 = new Positioner();
        positioner14.onCheckOut();
        positioner14.setElementMap(peek);
        positioner14.setSize(new ExtendedDimension(100.0f, 100.0f));
        pa13.addChild(positioner14);
        positioner14.onAttributesInitialized();
        positioner14.onChildrenAdded();
        pa13.onChildrenAdded();

        return pa13;
    }

    /**
     * Adds a non-expandable ButtonWidget styled "close" whose click calls the "unloadDialog"
     * callback, positioned NORTH_EAST with offsets of -18 in x and -12 in y, and returns it.
     */
    public UiElement buildCloseButton(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();

        //le bouton pour fermer la fenêtre

        ButtonWidget bt2 = new ButtonWidget();
        bt2.onCheckOut();
        bt2.setElementMap(peek); //boileplate
        bt2.setStyle("close");
        bt2.setExpandable(false);
        ClickAction testAction = new ClickAction();
        testAction.setCallback("unloadDialog");
        bt2.setOnClick(testAction);
        container2.addChild(bt2);
        bt2.onAttributesInitialized();

        Positioner bt2P = new Positioner();
        bt2P.onCheckOut();
        bt2P.setElementMap(peek);
        bt2P.setSize(new ExtendedDimension(-2, -2));
        bt2P.setAlign(Anchor.NORTH_EAST);
        bt2P.setXOffset(-18);
        bt2P.setYOffset(-12);
        bt2.addChild(bt2P);
        bt2P.onAttributesInitialized();
        bt2P.onChildrenAdded();

        bt2.onChildrenAdded();

        return bt2;
    }

    /**
     * Adds a Positioner straight to container2, the window in build, with CENTER alignment and
     * setResizeOnce(true), and returns it; it has no children and is closed right away.
     */
    public UiElement buildCenteredFrame(final UiElement container2) {
        final ElementMap peek = this.mapStack.peek();
        Positioner novur = new Positioner();
        novur.onCheckOut();
        novur.setElementMap(peek);
        novur.setSize(new ExtendedDimension(-2, -2));
        novur.setAlign(Anchor.CENTER);
        novur.setResizeOnce(true);
        container2.addChild(novur);
        novur.onAttributesInitialized();
        novur.onChildrenAdded();

        return novur;
    }
}
