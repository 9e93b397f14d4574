package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds element trees that all share the element map on top of elementMapStack. Every element
 * follows the same order: check out, set the map and attributes, attach to the parent,
 * onAttributesInitialized, build children, and finally onChildrenAdded once all children are
 * attached. Completion therefore runs innermost first.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
	private Stack<ElementMap> elementMapStack = new Stack<>();
    
    // Builds the "taxes" column: a zone cell with a name popup and the taxes label, then a trailing bordered cell.
    public Container2 buildTaxesColumn(Container2 parent) {
        final Column column;
        // peek leaves the map on the stack for whoever pushed it, and every element built below
        // shares this one map. If the stack is empty, java.util.Stack throws EmptyStackException
        // here and nothing is built.
        ElementMap elementMap = elementMapStack.peek();
        column = new Column();
        column.onCheckOut();
        column.setElementMap(elementMap);
        // The width 40 is repeated in the zone cell's preferred size, the tax label's min and max
        // width, and the trailing cell. Change them together to keep the cells matching the
        // column.
        column.setCellWidth(40);
        // The whole string is the placeholder, so the column name is simply the translation of
        // "taxes".
        column.setName("%taxes%".replace("%taxes%", Translator.getInstance().translate("taxes")));
        column.setColumnId("taxes");
        // The column is attached to the parent before any of its children are built, so the parent
        // holds it while it is still incomplete.
        parent.addElement( column);
        column.onAttributesInitialized();
        
        final ItemList3 itemList3;
        itemList3 = new ItemList3();
        itemList3.onCheckOut();
        itemList3.setElementMap(elementMap);
        column.addElement( itemList3);
        itemList3.onAttributesInitialized();
        
        final Condition3 condition;
        condition = new Condition3();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        itemList3.addElement( condition);
        condition.onAttributesInitialized();
        
        final Wrapper wrapper;
        wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition.addElement( wrapper);
        wrapper.onAttributesInitialized();
        
        final Placeholder placeholder;
        placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addElement( placeholder);
        placeholder.onAttributesInitialized();
        // The onChildrenAdded calls close from the deepest element outward. Calling one before a
        // child is attached would report a subtree as complete while it is still partial.
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition.onChildrenAdded();
        
        final String s;
        s = "zone";
        final NamedSlot namedSlot;
        namedSlot = new NamedSlot();
        namedSlot.onCheckOut();
        namedSlot.setElementMap(elementMap);
        // When the map is null, registration is skipped. The slot is still built and attached, but
        // scripts cannot find it by "zone".
        if (elementMap != null && s != null) {
        	elementMap.add(s, namedSlot);
        }
        itemList3.addElement( namedSlot);
        namedSlot.onAttributesInitialized();
        
        final FieldBinding fieldBinding;
        fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("value");
        namedSlot.addElement( fieldBinding);
        fieldBinding.onAttributesInitialized();
        fieldBinding.onChildrenAdded();
        namedSlot.onChildrenAdded();
        final Panel2 panel2;
        // Panel2, LinearLayout and Padding come from a static checkOut, not from new plus
        // onCheckOut.
        panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setExpandable(false);
        panel2.setPrefSize(new ExtendedDimension(40, 0));
        final PopupDisplayAction popupDisplayAction;
        popupDisplayAction = new PopupDisplayAction();
        
        // The names in this script, "zone" and "zoneNamePopup", are the keys the slot and the
        // popup are registered under in this method. Renaming either key without changing this
        // script breaks the hover popup.
        popupDisplayAction.setScript("wakfu.nation:onZoneOver(zone);popup(zoneNamePopup)");
        panel2.setOnPopupDisplay( popupDisplayAction);
        panel2.setNonBlocking(false);
        final PopupHideAction popupHideAction;
        popupHideAction = new PopupHideAction();
        
        // This is the counterpart of the display script: it ends the zone hover and closes the
        // popup opened by name.
        popupHideAction.setScript("wakfu.nation:onZoneOut;closePopup");
        panel2.setOnPopupHide( popupHideAction);
        itemList3.addElement( panel2);
        panel2.onAttributesInitialized();
        
        final String s4;
        s4 = "zoneNamePopup";
        final Popup popup;
        popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        // The same null rule applies here. Without a map the popup still exists, but
        // popup(zoneNamePopup) has no registered element to open.
        if (elementMap != null && s4 != null) {
        	elementMap.add(s4, popup);
        }
        popup.setAlign( CompassAnchor.NORTH);
        popup.setHotSpotPosition( CompassAnchor.SOUTH);
        panel2.addElement( popup);
        popup.onAttributesInitialized();
        
        final Panel2 panel3;
        panel3 = Panel2.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setPrefSize(new ExtendedDimension(10, 0));
        panel3.setStyle("popup");
        popup.addElement( panel3);
        panel3.onAttributesInitialized();
        
        final LinearLayout linearLayout;
        linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel3.addElement( linearLayout);
        linearLayout.onAttributesInitialized();
        
        // This layout has no children, so its completion is signalled right after it is attached.
        linearLayout.onChildrenAdded();
        
        final Label4 label;
        label = new Label4();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("StyledBoldWhite12");
        label.setExpandable(false);
        panel3.addElement( label);
        label.onAttributesInitialized();
        
        final Appearance appearance;
        // This appearance is the label's own object, not a new one, so it gets no onCheckOut. It
        // is still added as a child so it goes through the same callbacks. The cast requires
        // Label4's appearance to be an AlignableAppearance; otherwise it throws
        // ClassCastException.
        appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        label.addElement( appearance);
        appearance.onAttributesInitialized();
        
        appearance.onChildrenAdded();
        
        final FieldBinding fieldBinding4;
        fieldBinding4 = new FieldBinding();
        fieldBinding4.onCheckOut();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("text");
        fieldBinding4.setField("name");
        label.addElement( fieldBinding4);
        fieldBinding4.onAttributesInitialized();
        fieldBinding4.onChildrenAdded();
        label.onChildrenAdded();
        
        final ColumnLayout columnLayout;
        columnLayout = new ColumnLayout();
        columnLayout.onCheckOut();
        columnLayout.setElementMap(elementMap);
        columnLayout.setExpandable(false);
        columnLayout.setHorizontal(false);
        panel3.addElement( columnLayout);
        columnLayout.onAttributesInitialized();
        
        final LinearLayout linearLayout4;
        linearLayout4 = LinearLayout.checkOut();
        linearLayout4.setHorizontal(false);
        columnLayout.addElement( linearLayout4);
        linearLayout4.onAttributesInitialized();
        
        linearLayout4.onChildrenAdded();
        
        final Appearance appearance4;
        // The column layout's own appearance is attached like a child, and the padding inside it
        // applies to that layout.
        appearance4 = columnLayout.getAppearance();
        appearance4.setElementMap(elementMap);
        columnLayout.addElement( appearance4);
        appearance4.onAttributesInitialized();
        
        final Padding padding;
        padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // Insets are top, left, bottom, right, so this indents the popup list by 10 on the left
        // only.
        padding.setInsets(new Insets(0, 10, 0, 0));
        appearance4.addElement( padding);
        padding.onAttributesInitialized();
        
        padding.onChildrenAdded();
        appearance4.onChildrenAdded();
        
        final DataBinding dataBinding;
        dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        // The column layout's content is bound to the "buffs" field under the name
        // "protectorInList". The item lists that follow are attached after this binding.
        dataBinding.setName("protectorInList");
        dataBinding.setAttribute("content");
        dataBinding.setField("buffs");
        columnLayout.addElement( dataBinding);
        dataBinding.onAttributesInitialized();
        
        dataBinding.onChildrenAdded();
        
        final ItemList3 itemList4;
        itemList4 = new ItemList3();
        itemList4.onCheckOut();
        itemList4.setElementMap(elementMap);
        columnLayout.addElement( itemList4);
        itemList4.onAttributesInitialized();
        
        final Condition3 condition3;
        condition3 = new Condition3();
        condition3.onCheckOut();
        condition3.setElementMap(elementMap);
        itemList4.addElement( condition3);
        condition3.onAttributesInitialized();
        
        final Wrapper wrapper3;
        wrapper3 = new Wrapper();
        wrapper3.onCheckOut();
        wrapper3.setElementMap(elementMap);
        condition3.addElement( wrapper3);
        wrapper3.onAttributesInitialized();
        
        final Placeholder placeholder3;
        placeholder3 = new Placeholder();
        placeholder3.onCheckOut();
        placeholder3.setElementMap(elementMap);
        wrapper3.addElement( placeholder3);
        placeholder3.onAttributesInitialized();
        placeholder3.onChildrenAdded();
        wrapper3.onChildrenAdded();
        condition3.onChildrenAdded();
        
        final Panel2 panel6;
        panel6 = Panel2.checkOut();
        panel6.setElementMap(elementMap);
        itemList4.addElement( panel6);
        panel6.onAttributesInitialized();
        
        final Appearance appearance7;
        appearance7 = panel6.getAppearance();
        appearance7.setElementMap(elementMap);
        panel6.addElement( appearance7);
        appearance7.onAttributesInitialized();
        
        final Padding padding4;
        padding4 = Padding.checkOut();
        padding4.setElementMap(elementMap);
        // This adds 1 at the bottom of each effect row only.
        padding4.setInsets(new Insets(0, 0, 1, 0));
        appearance7.addElement( padding4);
        padding4.onAttributesInitialized();
        
        padding4.onChildrenAdded();
        appearance7.onChildrenAdded();
        
        final Icon icon;
        icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setExpandable(false);
        panel6.addElement( icon);
        icon.onAttributesInitialized();
        
        final FieldBinding fieldBinding7;
        fieldBinding7 = new FieldBinding();
        fieldBinding7.onCheckOut();
        fieldBinding7.setElementMap(elementMap);
        fieldBinding7.setAttribute("style");
        fieldBinding7.setField("style");
        icon.addElement( fieldBinding7);
        fieldBinding7.onAttributesInitialized();
        fieldBinding7.onChildrenAdded();
        
        final Appearance appearance10;
        appearance10 = icon.getAppearance();
        appearance10.setElementMap(elementMap);
        icon.addElement( appearance10);
        appearance10.onAttributesInitialized();
        
        final FieldBinding fieldBinding10;
        fieldBinding10 = new FieldBinding();
        fieldBinding10.onCheckOut();
        fieldBinding10.setElementMap(elementMap);
        fieldBinding10.setAttribute("modulationColor");
        fieldBinding10.setField("enabled");
        appearance10.addElement( fieldBinding10);
        fieldBinding10.onAttributesInitialized();
        
        final Condition3 condition4;
        condition4 = new Condition3();
        condition4.onCheckOut();
        condition4.setElementMap(elementMap);
        // The value and the else value are RGBA strings. The icon gets opaque white when the
        // condition holds and 0.5 alpha otherwise, which dims it.
        condition4.setValue("1,1,1,1");
        condition4.setElseValue("1,1,1,0.5");
        fieldBinding10.addElement( condition4);
        condition4.onAttributesInitialized();
        
        final Comparison2 comparison;
        comparison = new Comparison2();
        comparison.onCheckOut();
        comparison.setElementMap(elementMap);
        condition4.addElement( comparison);
        comparison.onAttributesInitialized();
        comparison.onChildrenAdded();
        condition4.onChildrenAdded();
        fieldBinding10.onChildrenAdded();
        appearance10.onChildrenAdded();
        icon.onChildrenAdded();
        
        final Label4 label4;
        label4 = new Label4();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setStyle("StyledBoldWhite12");
        // The effect text width is kept between 1 and 250.
        label4.setMinWidth(1);
        label4.setMaxWidth(250);
        panel6.addElement( label4);
        label4.onAttributesInitialized();
        
        final Aligner aligner;
        aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(elementMap);
        aligner.setAlign( CompassAnchor.CENTER);
        label4.addElement( aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        
        final Appearance appearance11;
        appearance11 = label4.getAppearance();
        appearance11.setElementMap(elementMap);
        label4.addElement( appearance11);
        appearance11.onAttributesInitialized();
        
        final Padding padding7;
        padding7 = Padding.checkOut();
        padding7.setElementMap(elementMap);
        // This puts 5 on the left, which separates the text from the icon.
        padding7.setInsets(new Insets(0, 5, 0, 0));
        appearance11.addElement( padding7);
        padding7.onAttributesInitialized();
        padding7.onChildrenAdded();
        
        final FieldBinding fieldBinding13;
        fieldBinding13 = new FieldBinding();
        fieldBinding13.onCheckOut();
        fieldBinding13.setElementMap(elementMap);
        fieldBinding13.setAttribute("modulationColor");
        fieldBinding13.setField("enabled");
        appearance11.addElement( fieldBinding13);
        fieldBinding13.onAttributesInitialized();
        
        final Condition3 condition7;
        condition7 = new Condition3();
        condition7.onCheckOut();
        condition7.setElementMap(elementMap);
        condition7.setValue("1,1,1,1");
        // This follows the same rule as the icon but dims only to 0.8 alpha, so the effect text
        // fades less than its icon.
        condition7.setElseValue("1,1,1,0.8");
        fieldBinding13.addElement( condition7);
        condition7.onAttributesInitialized();
        
        final Comparison2 comparison2;
        comparison2 = new Comparison2();
        comparison2.onCheckOut();
        comparison2.setElementMap(elementMap);
        condition7.addElement( comparison2);
        comparison2.onAttributesInitialized();
        comparison2.onChildrenAdded();
        condition7.onChildrenAdded();
        fieldBinding13.onChildrenAdded();
        appearance11.onChildrenAdded();
        
        final FieldBinding fieldBinding14;
        fieldBinding14 = new FieldBinding();
        fieldBinding14.onCheckOut();
        fieldBinding14.setElementMap(elementMap);
        fieldBinding14.setAttribute("text");
        fieldBinding14.setField("effect");
        label4.addElement( fieldBinding14);
        fieldBinding14.onAttributesInitialized();
        fieldBinding14.onChildrenAdded();
        label4.onChildrenAdded();
        panel6.onChildrenAdded();
        itemList4.onChildrenAdded();
        
        final ItemList3 itemList5;
        itemList5 = new ItemList3();
        itemList5.onCheckOut();
        itemList5.setElementMap(elementMap);
        columnLayout.addElement( itemList5);
        itemList5.onAttributesInitialized();
        
        final Condition3 condition10;
        condition10 = new Condition3();
        condition10.onCheckOut();
        condition10.setElementMap(elementMap);
        itemList5.addElement( condition10);
        condition10.onAttributesInitialized();
        
        final Wrapper wrapper4;
        wrapper4 = new Wrapper();
        wrapper4.onCheckOut();
        wrapper4.setElementMap(elementMap);
        condition10.addElement( wrapper4);
        wrapper4.onAttributesInitialized();
        
        final Comparison comparison5;
        comparison5 = new Comparison();
        comparison5.onCheckOut();
        comparison5.setElementMap(elementMap);
        wrapper4.addElement( comparison5);
        comparison5.onAttributesInitialized();
        comparison5.onChildrenAdded();
        wrapper4.onChildrenAdded();
        condition10.onChildrenAdded();
        itemList5.onChildrenAdded();
        
        columnLayout.onChildrenAdded();
        
        panel3.onChildrenAdded();
        popup.onChildrenAdded();
        
        final Appearance appearance14;
        appearance14 = panel2.getAppearance();
        appearance14.setElementMap(elementMap);
        panel2.addElement( appearance14);
        appearance14.onAttributesInitialized();
        
        final Border border;
        border = new Border();
        border.onCheckOut();
        border.setElementMap(elementMap);
        // This is a border 1 wide on the left side only. Color2 takes RGBA floats in the 0 to 1
        // range, here with 0.8 alpha. The trailing cell uses the same colour.
        border.setInsets(new Insets(0, 1, 0, 0));
        border.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        appearance14.addElement( border);
        border.onAttributesInitialized();
        
        border.onChildrenAdded();
        appearance14.onChildrenAdded();
        
        final LinearLayout linearLayout7;
        linearLayout7 = LinearLayout.checkOut();
        linearLayout7.setAlign(CompassAnchor.WEST);
        panel2.addElement( linearLayout7);
        linearLayout7.onAttributesInitialized();
        linearLayout7.onChildrenAdded();
        
        final Label3 label7;
        label7 = new Label3();
        label7.onCheckOut();
        label7.setElementMap(elementMap);
        label7.setStyle("blackBold");
        label7.setNonBlocking(true);
        // Equal min and max fix the tax label at the column width of 40.
        label7.setMinWidth(40);
        label7.setMaxWidth(40);
        label7.setExpandable(false);
        label7.setEnableAutoZoomShrink(true);
        panel2.addElement( label7);
        label7.onAttributesInitialized();
        
        final FieldBinding fieldBinding15;
        fieldBinding15 = new FieldBinding();
        fieldBinding15.onCheckOut();
        fieldBinding15.setElementMap(elementMap);
        fieldBinding15.setAttribute("text");
        fieldBinding15.setField("taxes");
        label7.addElement( fieldBinding15);
        fieldBinding15.onAttributesInitialized();
        fieldBinding15.onChildrenAdded();
        
        final Appearance appearance15;
        appearance15 = label7.getAppearance();
        appearance15.setElementMap(elementMap);
        label7.addElement( appearance15);
        appearance15.onAttributesInitialized();
        
        final Padding padding10;
        padding10 = Padding.checkOut();
        padding10.setElementMap(elementMap);
        // This puts 3 on the left of the tax text inside the bordered cell.
        padding10.setInsets(new Insets(0, 3, 0, 0));
        appearance15.addElement( padding10);
        padding10.onAttributesInitialized();
        padding10.onChildrenAdded();
        appearance15.onChildrenAdded();
        
        label7.onChildrenAdded();
        panel2.onChildrenAdded();
        itemList3.onChildrenAdded();
        
        // The second item list builds the trailing cell: 40 wide, with the same 1-wide left border
        // and no content.
        final ItemList3 itemList6;
        itemList6 = new ItemList3();
        itemList6.onCheckOut();
        itemList6.setElementMap(elementMap);
        column.addElement( itemList6);
        itemList6.onAttributesInitialized();
        
        final Condition3 condition11;
        condition11 = new Condition3();
        condition11.onCheckOut();
        condition11.setElementMap(elementMap);
        itemList6.addElement( condition11);
        condition11.onAttributesInitialized();
        
        final Wrapper wrapper5;
        wrapper5 = new Wrapper();
        wrapper5.onCheckOut();
        wrapper5.setElementMap(elementMap);
        condition11.addElement( wrapper5);
        wrapper5.onAttributesInitialized();
        
        final Comparison comparison6;
        comparison6 = new Comparison();
        comparison6.onCheckOut();
        comparison6.setElementMap(elementMap);
        wrapper5.addElement( comparison6);
        comparison6.onAttributesInitialized();
        comparison6.onChildrenAdded();
        wrapper5.onChildrenAdded();
        condition11.onChildrenAdded();
        
        final Panel2 panel9;
        panel9 = Panel2.checkOut();
        panel9.setElementMap(elementMap);
        panel9.setPrefSize(new ExtendedDimension(40, 0));
        itemList6.addElement( panel9);
        panel9.onAttributesInitialized();
        
        final Appearance appearance16;
        appearance16 = panel9.getAppearance();
        appearance16.setElementMap(elementMap);
        panel9.addElement( appearance16);
        appearance16.onAttributesInitialized();
        
        final Border border4;
        border4 = new Border();
        border4.onCheckOut();
        border4.setElementMap(elementMap);
        border4.setInsets(new Insets(0, 1, 0, 0));
        border4.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        appearance16.addElement( border4);
        border4.onAttributesInitialized();
        border4.onChildrenAdded();
        appearance16.onChildrenAdded();
        
        panel9.onChildrenAdded();
        itemList6.onChildrenAdded();
        // The column completes last, after every descendant has reported onChildrenAdded.
        column.onChildrenAdded();
        
        // This returns the same column that was already added to parent.
        return column;
    }
    
   
}
