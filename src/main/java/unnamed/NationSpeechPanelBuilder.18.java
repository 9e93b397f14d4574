package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the nation speech panel's cash header as a fixed tree of UI elements. Each built element
 * is given the element map on top of elementMapStack.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Builds the cash column under parent and returns it. Every element follows the same order:
     * reset or check out, set the element map, add to its parent, call onAttached, add its own
     * children, and only then checkIn. Each checkIn comes after all of that element's children and
     * before its parent's checkIn, so moving one breaks the nesting.
     */
    public Container2 buildCashHeader(final Container2 parent) {
        // Stack.peek throws EmptyStackException when nothing has been pushed, so an element map
        // must be on the stack before this runs. Every element built below is registered against
        // that same map, and the null checks further down allow a null entry there.
        final ElementMap localElementMap = this.elementMapStack.peek();

        final Column _columns0 = new Column();
        _columns0.resetDefaults();
        _columns0.setElementMap(localElementMap);
        // The column is 101 wide. Both 100-wide zone panels below carry a Border with a left inset
        // of 1, and 100 + 1 = 101.
        _columns0.setCellWidth(101);
        // Replacing the whole placeholder leaves only the translated text. If translate("cash")
        // returned "Gold", the column name would be "Gold".
        _columns0.setName("%cash%".replace("%cash%", Translator.getInstance().translate("cash")));
        _columns0.setColumnId("cash");
        parent.addChild(_columns0);
        _columns0.onAttached();

        final ItemList3 _listItemLists1 = new ItemList3();
        _listItemLists1.resetDefaults();
        _listItemLists1.setElementMap(localElementMap);
        _columns0.addChild(_listItemLists1);
        _listItemLists1.onAttached();

        final Condition3 _if2 = new Condition3();
        _if2.resetDefaults();
        _if2.setElementMap(localElementMap);
        _listItemLists1.addChild(_if2);
        _if2.onAttached();

        final Wrapper _contents3 = new Wrapper();
        _contents3.resetDefaults();
        _contents3.setElementMap(localElementMap);
        _if2.addChild(_contents3);
        _contents3.onAttached();

        final Placeholder _placeholder4 = new Placeholder();
        _placeholder4.resetDefaults();
        _placeholder4.setElementMap(localElementMap);
        _contents3.addChild(_placeholder4);
        _placeholder4.onAttached();

        _placeholder4.checkIn();

        _contents3.checkIn();

        _if2.checkIn();

        final String _localString5 = "zone";

        final NamedSlot _slots6 = new NamedSlot();
        _slots6.resetDefaults();
        _slots6.setElementMap(localElementMap);
        if (localElementMap != null && _localString5 != null) {
            // The "zone" key is put before the slot gets its children. _localString5 is a constant
            // and is never null, so only a null map skips the registration.
            localElementMap.put(_localString5, _slots6);
        }
        _listItemLists1.addChild(_slots6);
        _slots6.onAttached();

        final FieldBinding _terminalBindings7 = new FieldBinding();
        _terminalBindings7.resetDefaults();
        _terminalBindings7.setElementMap(localElementMap);
        _terminalBindings7.setAttribute("value");
        _slots6.addChild(_terminalBindings7);
        _terminalBindings7.onAttached();

        _terminalBindings7.checkIn();

        _slots6.checkIn();

        // Pooled-style elements come from checkOut() and get no resetDefaults call. Every setting
        // they need is therefore applied explicitly here.
        final Panel2 _zone8 = Panel2.checkOut();
        _zone8.setElementMap(localElementMap);
        _zone8.setExpandable(false);
        _zone8.setPrefSize(new ExtendedDimension(100, 0));

        final PopupDisplayAction _onPopupDisplayActions9 = new PopupDisplayAction();
        // The script names "zone" and "zoneNamePopup", and these are exactly the keys registered
        // in the element map at the two put calls. Renaming either key without changing this
        // script and the hide script breaks the hover popup.
        _onPopupDisplayActions9.setScript("wakfu.nation:onZoneOver(zone);popup(zoneNamePopup)");

        _zone8.setOnPopupDisplay(_onPopupDisplayActions9);
        _zone8.setNonBlocking(false);

        final PopupHideAction _onPopupHideActions10 = new PopupHideAction();
        _onPopupHideActions10.setScript("wakfu.nation:onZoneOut;closePopup");

        _zone8.setOnPopupHide(_onPopupHideActions10);
        _listItemLists1.addChild(_zone8);
        _zone8.onAttached();

        final String _localString11 = "zoneNamePopup";

        final Popup _popup12 = new Popup();
        _popup12.resetDefaults();
        _popup12.setElementMap(localElementMap);
        if (localElementMap != null && _localString11 != null) {
            // "zoneNamePopup" is registered here under the same name the display script passes to
            // popup(...), so the two must stay identical.
            localElementMap.put(_localString11, _popup12);
        }
        _popup12.setAlign(CompassAnchor.NORTH);
        _popup12.setHotSpotPosition(CompassAnchor.SOUTH);
        _zone8.addChild(_popup12);
        _popup12.onAttached();

        final Panel2 _panel13 = Panel2.checkOut();
        _panel13.setElementMap(localElementMap);
        _panel13.setPrefSize(new ExtendedDimension(10, 0));
        _panel13.setStyle("popup");
        _popup12.addChild(_panel13);
        _panel13.onAttached();

        final LinearLayout _columns14 = LinearLayout.checkOut();
        _columns14.setHorizontal(false);
        _columns14.setAlign(CompassAnchor.NORTH);
        _panel13.addChild(_columns14);
        _columns14.onAttached();

        // A layout with no children of its own is checked in right after attaching. It only
        // arranges the siblings added to _panel13 after it.
        _columns14.checkIn();

        final Label4 _label15 = new Label4();
        _label15.resetDefaults();
        _label15.setElementMap(localElementMap);
        _label15.setStyle("StyledBoldWhite12");
        _label15.setExpandable(false);
        _panel13.addChild(_label15);
        _label15.onAttached();

        final Appearance _appearances16 = _label15.getAppearance();
        _appearances16.setElementMap(localElementMap);
        ((AlignableAppearance) _appearances16).setAlignment(CompassAnchor.CENTER);
        _label15.addChild(_appearances16);
        _appearances16.onAttached();

        _appearances16.checkIn();

        final FieldBinding _terminalBindings17 = new FieldBinding();
        _terminalBindings17.resetDefaults();
        _terminalBindings17.setElementMap(localElementMap);
        _terminalBindings17.setAttribute("text");
        _terminalBindings17.setField("name");
        _label15.addChild(_terminalBindings17);
        _terminalBindings17.onAttached();

        _terminalBindings17.checkIn();

        _label15.checkIn();

        final ColumnLayout _columns18 = new ColumnLayout();
        _columns18.resetDefaults();
        _columns18.setElementMap(localElementMap);
        _columns18.setExpandable(false);
        _columns18.setHorizontal(false);
        _panel13.addChild(_columns18);
        _columns18.onAttached();

        final LinearLayout _columns19 = LinearLayout.checkOut();
        _columns19.setHorizontal(false);
        _columns18.addChild(_columns19);
        _columns19.onAttached();

        _columns19.checkIn();

        final Appearance _appearances20 = _columns18.getAppearance();
        _appearances20.setElementMap(localElementMap);
        _columns18.addChild(_appearances20);
        _appearances20.onAttached();

        final Padding _borders21 = Padding.checkOut();
        _borders21.setElementMap(localElementMap);
        // java.awt.Insets takes top, left, bottom, right, so this is a 10-pixel left padding. The
        // same order gives 1 pixel at the bottom for each buff row, 5 pixels left of the buff
        // text, and 5 pixels right of the cash text.
        _borders21.setInsets(new Insets(0, 10, 0, 0));
        _appearances20.addChild(_borders21);
        _borders21.onAttached();

        _borders21.checkIn();

        _appearances20.checkIn();

        final DataBinding _dataBinding22 = DataBinding.checkOut();
        _dataBinding22.setElementMap(localElementMap);
        _dataBinding22.setName("protectorInList");
        _dataBinding22.setAttribute("content");
        _dataBinding22.setField("buffs");
        _columns18.addChild(_dataBinding22);
        _dataBinding22.onAttached();

        _dataBinding22.checkIn();

        final ItemList3 _listItemLists23 = new ItemList3();
        _listItemLists23.resetDefaults();
        _listItemLists23.setElementMap(localElementMap);
        _columns18.addChild(_listItemLists23);
        _listItemLists23.onAttached();

        final Condition3 _if24 = new Condition3();
        _if24.resetDefaults();
        _if24.setElementMap(localElementMap);
        _listItemLists23.addChild(_if24);
        _if24.onAttached();

        final Wrapper _contents25 = new Wrapper();
        _contents25.resetDefaults();
        _contents25.setElementMap(localElementMap);
        _if24.addChild(_contents25);
        _contents25.onAttached();

        final Placeholder _placeholder26 = new Placeholder();
        _placeholder26.resetDefaults();
        _placeholder26.setElementMap(localElementMap);
        _contents25.addChild(_placeholder26);
        _placeholder26.onAttached();

        _placeholder26.checkIn();

        _contents25.checkIn();

        _if24.checkIn();

        final Panel2 _buffZones27 = Panel2.checkOut();
        _buffZones27.setElementMap(localElementMap);
        _listItemLists23.addChild(_buffZones27);
        _buffZones27.onAttached();

        final Appearance _appearances28 = _buffZones27.getAppearance();
        _appearances28.setElementMap(localElementMap);
        _buffZones27.addChild(_appearances28);
        _appearances28.onAttached();

        final Padding _borders29 = Padding.checkOut();
        _borders29.setElementMap(localElementMap);
        _borders29.setInsets(new Insets(0, 0, 1, 0));
        _appearances28.addChild(_borders29);
        _borders29.onAttached();

        _borders29.checkIn();

        _appearances28.checkIn();

        final Icon _styledicons30 = new Icon();
        _styledicons30.resetDefaults();
        _styledicons30.setElementMap(localElementMap);
        _styledicons30.setExpandable(false);
        _buffZones27.addChild(_styledicons30);
        _styledicons30.onAttached();

        final FieldBinding _terminalBindings31 = new FieldBinding();
        _terminalBindings31.resetDefaults();
        _terminalBindings31.setElementMap(localElementMap);
        _terminalBindings31.setAttribute("style");
        _terminalBindings31.setField("style");
        _styledicons30.addChild(_terminalBindings31);
        _terminalBindings31.onAttached();

        _terminalBindings31.checkIn();

        final Appearance _appearances32 = _styledicons30.getAppearance();
        _appearances32.setElementMap(localElementMap);
        _styledicons30.addChild(_appearances32);
        _appearances32.onAttached();

        final FieldBinding _terminalBindings33 = new FieldBinding();
        _terminalBindings33.resetDefaults();
        _terminalBindings33.setElementMap(localElementMap);
        _terminalBindings33.setAttribute("modulationColor");
        _terminalBindings33.setField("enabled");
        _appearances32.addChild(_terminalBindings33);
        _terminalBindings33.onAttached();

        final Condition3 _if34 = new Condition3();
        _if34.resetDefaults();
        _if34.setElementMap(localElementMap);
        // The modulation colour switches on the "enabled" field. On the else branch the icon's
        // fourth component is 0.5, while the buff text below uses 0.8, so the icon and its text
        // are not faded equally.
        _if34.setValue("1,1,1,1");
        _if34.setElseValue("1,1,1,0.5");
        _terminalBindings33.addChild(_if34);
        _if34.onAttached();

        final Comparison2 _condition35 = new Comparison2();
        _condition35.resetDefaults();
        _condition35.setElementMap(localElementMap);
        _if34.addChild(_condition35);
        _condition35.onAttached();

        _condition35.checkIn();

        _if34.checkIn();

        _terminalBindings33.checkIn();

        _appearances32.checkIn();

        _styledicons30.checkIn();

        final Label4 _styledtexts36 = new Label4();
        _styledtexts36.resetDefaults();
        _styledtexts36.setElementMap(localElementMap);
        _styledtexts36.setStyle("StyledBoldWhite12");
        // The buff text is capped at 250, wider than the 100-wide zone panel that opens the popup.
        _styledtexts36.setMinWidth(1);
        _styledtexts36.setMaxWidth(250);
        _buffZones27.addChild(_styledtexts36);
        _styledtexts36.onAttached();

        final Aligner _aligners37 = new Aligner();
        _aligners37.resetDefaults();
        _aligners37.setElementMap(localElementMap);
        _aligners37.setAlign(CompassAnchor.CENTER);
        _styledtexts36.addChild(_aligners37);
        _aligners37.onAttached();

        _aligners37.checkIn();

        final Appearance _appearances38 = _styledtexts36.getAppearance();
        _appearances38.setElementMap(localElementMap);
        _styledtexts36.addChild(_appearances38);
        _appearances38.onAttached();

        final Padding _borders39 = Padding.checkOut();
        _borders39.setElementMap(localElementMap);
        _borders39.setInsets(new Insets(0, 5, 0, 0));
        _appearances38.addChild(_borders39);
        _borders39.onAttached();

        _borders39.checkIn();

        final FieldBinding _terminalBindings40 = new FieldBinding();
        _terminalBindings40.resetDefaults();
        _terminalBindings40.setElementMap(localElementMap);
        _terminalBindings40.setAttribute("modulationColor");
        _terminalBindings40.setField("enabled");
        _appearances38.addChild(_terminalBindings40);
        _terminalBindings40.onAttached();

        final Condition3 _if41 = new Condition3();
        _if41.resetDefaults();
        _if41.setElementMap(localElementMap);
        _if41.setValue("1,1,1,1");
        _if41.setElseValue("1,1,1,0.8");
        _terminalBindings40.addChild(_if41);
        _if41.onAttached();

        final Comparison2 _condition42 = new Comparison2();
        _condition42.resetDefaults();
        _condition42.setElementMap(localElementMap);
        _if41.addChild(_condition42);
        _condition42.onAttached();

        _condition42.checkIn();

        _if41.checkIn();

        _terminalBindings40.checkIn();

        _appearances38.checkIn();

        final FieldBinding _terminalBindings43 = new FieldBinding();
        _terminalBindings43.resetDefaults();
        _terminalBindings43.setElementMap(localElementMap);
        _terminalBindings43.setAttribute("text");
        _terminalBindings43.setField("effect");
        _styledtexts36.addChild(_terminalBindings43);
        _terminalBindings43.onAttached();

        _terminalBindings43.checkIn();

        _styledtexts36.checkIn();

        _buffZones27.checkIn();

        _listItemLists23.checkIn();

        final ItemList3 _listItemLists44 = new ItemList3();
        _listItemLists44.resetDefaults();
        _listItemLists44.setElementMap(localElementMap);
        _columns18.addChild(_listItemLists44);
        _listItemLists44.onAttached();

        final Condition3 _if45 = new Condition3();
        _if45.resetDefaults();
        _if45.setElementMap(localElementMap);
        _listItemLists44.addChild(_if45);
        _if45.onAttached();

        final Wrapper _contents46 = new Wrapper();
        _contents46.resetDefaults();
        _contents46.setElementMap(localElementMap);
        _if45.addChild(_contents46);
        _contents46.onAttached();

        final Comparison _condition47 = new Comparison();
        _condition47.resetDefaults();
        _condition47.setElementMap(localElementMap);
        _contents46.addChild(_condition47);
        _condition47.onAttached();

        _condition47.checkIn();

        _contents46.checkIn();

        _if45.checkIn();

        _listItemLists44.checkIn();

        _columns18.checkIn();

        _panel13.checkIn();

        _popup12.checkIn();

        // The zone panel's appearance and border are added only after the popup subtree is fully
        // checked in. They follow that subtree in child order.
        final Appearance _appearances48 = _zone8.getAppearance();
        _appearances48.setElementMap(localElementMap);
        _zone8.addChild(_appearances48);
        _appearances48.onAttached();

        final Border _borders49 = new Border();
        _borders49.resetDefaults();
        _borders49.setElementMap(localElementMap);
        _borders49.setInsets(new Insets(0, 1, 0, 0));
        // This colour is repeated on the second zone panel's border, so a change to one needs the
        // same change to the other.
        _borders49.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        _appearances48.addChild(_borders49);
        _borders49.onAttached();

        _borders49.checkIn();

        _appearances48.checkIn();

        final LinearLayout _columns50 = LinearLayout.checkOut();
        _columns50.setAlign(CompassAnchor.EAST);
        _zone8.addChild(_columns50);
        _columns50.onAttached();

        _columns50.checkIn();

        final Label3 _styledtexts51 = new Label3();
        _styledtexts51.resetDefaults();
        _styledtexts51.setElementMap(localElementMap);
        _styledtexts51.setStyle("blackBold");
        _styledtexts51.setNonBlocking(true);
        _styledtexts51.setMinWidth(0);
        // The cash text is capped at the zone panel's 100 width. Auto zoom shrink is switched on
        // here alongside that cap.
        _styledtexts51.setMaxWidth(100);
        _styledtexts51.setExpandable(false);
        _styledtexts51.setEnableAutoZoomShrink(true);
        _zone8.addChild(_styledtexts51);
        _styledtexts51.onAttached();

        final FieldBinding _terminalBindings52 = new FieldBinding();
        _terminalBindings52.resetDefaults();
        _terminalBindings52.setElementMap(localElementMap);
        _terminalBindings52.setAttribute("text");
        _terminalBindings52.setField("cash");
        _styledtexts51.addChild(_terminalBindings52);
        _terminalBindings52.onAttached();

        _terminalBindings52.checkIn();

        final Appearance _appearances53 = _styledtexts51.getAppearance();
        _appearances53.setElementMap(localElementMap);
        _styledtexts51.addChild(_appearances53);
        _appearances53.onAttached();

        final Padding _borders54 = Padding.checkOut();
        _borders54.setElementMap(localElementMap);
        _borders54.setInsets(new Insets(0, 0, 0, 5));
        _appearances53.addChild(_borders54);
        _borders54.onAttached();

        _borders54.checkIn();

        _appearances53.checkIn();

        _styledtexts51.checkIn();

        _zone8.checkIn();

        _listItemLists1.checkIn();

        final ItemList3 _listItemLists55 = new ItemList3();
        _listItemLists55.resetDefaults();
        _listItemLists55.setElementMap(localElementMap);
        _columns0.addChild(_listItemLists55);
        _listItemLists55.onAttached();

        // This second list holds a single 100-wide panel with only the shared left border and no
        // bindings or popup.
        final Panel2 _zone456 = Panel2.checkOut();
        _zone456.setElementMap(localElementMap);
        _zone456.setPrefSize(new ExtendedDimension(100, 0));
        _listItemLists55.addChild(_zone456);
        _zone456.onAttached();

        final Appearance _appearances57 = _zone456.getAppearance();
        _appearances57.setElementMap(localElementMap);
        _zone456.addChild(_appearances57);
        _appearances57.onAttached();

        final Border _borders58 = new Border();
        _borders58.resetDefaults();
        _borders58.setElementMap(localElementMap);
        _borders58.setInsets(new Insets(0, 1, 0, 0));
        _borders58.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        _appearances57.addChild(_borders58);
        _borders58.onAttached();

        _borders58.checkIn();

        _appearances57.checkIn();

        _zone456.checkIn();

        _listItemLists55.checkIn();

        _columns0.checkIn();

        // By the time it returns, the column and every descendant have been attached and checked
        // in, and it is already a child of parent.
        return _columns0;
    }
}
