package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class NationSpeechPanelBuilder implements WindowBuilder
{
  private Stack<ElementMap> m_elementMapStack = new Stack<>();

  /**
   * Builds the "wills" column under the given container and returns that column. Every element in
   * the tree is bound to the element map on top of m_elementMapStack, so a map must be pushed
   * before calling; Stack.peek throws EmptyStackException when the stack is empty. Each element is
   * added to its parent and checked in before any of its own children are added. It is released
   * only after its whole subtree is finished, so releases run innermost first.
   */
  public Container2 buildWillsPanel(Container2 container) {
    ElementMap localElementMap1 = this.m_elementMapStack.peek();

    Column localColumn = new Column();
    // Defaults are reset before the element map and properties are set, so every later setter
    // overrides a default rather than being overwritten by one.
    localColumn.resetDefaults();
    localColumn.setElementMap(localElementMap1);

    localColumn.setCellWidth(70);
    // Replacing the whole placeholder leaves exactly the translation of "wills" as the name.
    // String.replace throws NullPointerException if the translation is null.
    localColumn.setName("%wills%".replace("%wills%", Translator.getInstance().translate("wills")));
    localColumn.setColumnId("wills");

    container.addChild(localColumn);
    localColumn.checkIn();

    ItemList3 localItemList32 = new ItemList3();
    localItemList32.resetDefaults();
    localItemList32.setElementMap(localElementMap1);

    localColumn.addChild(localItemList32);
    localItemList32.checkIn();

    Condition3 localCondition32 = new Condition3();
    localCondition32.resetDefaults();
    localCondition32.setElementMap(localElementMap1);

    localItemList32.addChild(localCondition32);
    localCondition32.checkIn();

    Wrapper localWrapper5 = new Wrapper();
    localWrapper5.resetDefaults();
    localWrapper5.setElementMap(localElementMap1);

    localCondition32.addChild(localWrapper5);
    localWrapper5.checkIn();

    Placeholder localPlaceholder4 = new Placeholder();
    localPlaceholder4.resetDefaults();
    localPlaceholder4.setElementMap(localElementMap1);

    localWrapper5.addChild(localPlaceholder4);
    localPlaceholder4.checkIn();

    localPlaceholder4.release();

    localWrapper5.release();

    localCondition32.release();

    String str1 = "zone";
    NamedSlot localNamedSlot1 = new NamedSlot();
    localNamedSlot1.resetDefaults();
    localNamedSlot1.setElementMap(localElementMap1);
    // Registering under "zone" makes this slot reachable by name through the element map. When the
    // map on the stack is null, registration is skipped.
    if ((localElementMap1 != null) && (str1 != null)) {
      localElementMap1.addNamedElement(str1, localNamedSlot1);
    }

    localItemList32.addChild(localNamedSlot1);
    localNamedSlot1.checkIn();

    FieldBinding localFieldBinding86 = new FieldBinding();
    localFieldBinding86.resetDefaults();
    localFieldBinding86.setElementMap(localElementMap1);

    localFieldBinding86.setAttribute("value");

    localNamedSlot1.addChild(localFieldBinding86);
    localFieldBinding86.checkIn();

    localFieldBinding86.release();

    localNamedSlot1.release();

    // Panels, linear layouts, paddings and the data binding come from checkOut instead of new.
    // They get no resetDefaults call here, so only the properties set after checkout are applied
    // by this method.
    Panel2 localPanel21 = Panel2.checkOut();
    localPanel21.setElementMap(localElementMap1);

    PopupDisplayAction localPopupDisplayAction1 = new PopupDisplayAction();
    // This action text refers to the elements registered below as "zone" and "zoneNamePopup".
    // Renaming either registration without changing this string breaks the match between them.
    localPopupDisplayAction1
      .setAction("wakfu.nation:onZoneOver(zone);popup(zoneNamePopup)");
    localPanel21.setOnPopupDisplay(localPopupDisplayAction1);

    localPanel21.setNonBlocking(false);

    PopupHideAction localPopupHideAction1 = new PopupHideAction();
    localPopupHideAction1.setAction("wakfu.nation:onZoneOut;closePopup");
    localPanel21.setOnPopupHide(localPopupHideAction1);

    localItemList32.addChild(localPanel21);
    localPanel21.checkIn();

    // Must stay equal to the name inside popup(zoneNamePopup) in the display action above.
    String str2 = "zoneNamePopup";
    Popup localPopup1 = new Popup();
    localPopup1.resetDefaults();
    localPopup1.setElementMap(localElementMap1);
    if ((localElementMap1 != null) && (str2 != null)) {
      localElementMap1.addNamedElement(str2, localPopup1);
    }

    localPopup1.setAlign(CompassAnchor.NORTH);

    localPopup1.setHotSpotPosition(CompassAnchor.SOUTH);

    localPanel21.addChild(localPopup1);
    localPopup1.checkIn();

    Panel2 localPanel22 = Panel2.checkOut();
    localPanel22.setElementMap(localElementMap1);

    localPanel22.setPrefSize(new ExtendedDimension(10, 0));

    localPanel22.setStyle("popup");

    localPopup1.addChild(localPanel22);
    localPanel22.checkIn();

    LinearLayout localLinearLayout7 = LinearLayout.checkOut();
    localLinearLayout7.setHorizontal(false);

    localLinearLayout7.setAlign(CompassAnchor.NORTH);

    localPanel22.addChild(localLinearLayout7);
    localLinearLayout7.checkIn();

    localLinearLayout7.release();

    Label4 localLabel41 = new Label4();
    localLabel41.resetDefaults();
    localLabel41.setElementMap(localElementMap1);

    localLabel41.setStyle("StyledBoldWhite12");

    localLabel41.setExpandable(false);

    localPanel22.addChild(localLabel41);
    localLabel41.checkIn();

    // The label's appearance is cast to AlignableAppearance to centre its text. An appearance of
    // another type would throw ClassCastException.
    Appearance localAppearance10 = localLabel41.getAppearance();
    localAppearance10.setElementMap(localElementMap1);

    ((AlignableAppearance)localAppearance10).setAlignment(CompassAnchor.CENTER);
    // The appearance is obtained from the label and then added back as its child before anything
    // is attached to it. This is the same parent-then-children order used for every element here.
    localLabel41.addChild(localAppearance10);
    localAppearance10.checkIn();

    localAppearance10.release();

    FieldBinding localFieldBinding87 = new FieldBinding();
    localFieldBinding87.resetDefaults();
    localFieldBinding87.setElementMap(localElementMap1);

    localFieldBinding87.setAttribute("text");

    localFieldBinding87.setField("name");
    localLabel41.addChild(localFieldBinding87);
    localFieldBinding87.checkIn();

    localFieldBinding87.release();

    localLabel41.release();

    ColumnLayout localColumnLayout5 = new ColumnLayout();
    localColumnLayout5.resetDefaults();
    localColumnLayout5.setElementMap(localElementMap1);

    localColumnLayout5.setExpandable(false);

    localColumnLayout5.setHorizontal(false);

    localPanel22.addChild(localColumnLayout5);
    localColumnLayout5.checkIn();

    LinearLayout localLinearLayout8 = LinearLayout.checkOut();
    localLinearLayout8.setHorizontal(false);

    localColumnLayout5.addChild(localLinearLayout8);
    localLinearLayout8.checkIn();

    localLinearLayout8.release();

    Appearance localAppearance11 = localColumnLayout5.getAppearance();
    localAppearance11.setElementMap(localElementMap1);

    localColumnLayout5.addChild(localAppearance11);
    localAppearance11.checkIn();

    Padding localPadding8 = Padding.checkOut();
    localPadding8.setElementMap(localElementMap1);

    // java.awt.Insets takes top, left, bottom, right, so this is a 10-pixel inset on the left
    // only.
    localPadding8.setInsets(new Insets(0, 10, 0, 0));

    localAppearance11.addChild(localPadding8);
    localPadding8.checkIn();

    localPadding8.release();

    localAppearance11.release();

    DataBinding localDataBinding1 = DataBinding.checkOut();
    localDataBinding1.setElementMap(localElementMap1);

    localDataBinding1.setName("protectorInList");

    localDataBinding1.setAttribute("content");

    localDataBinding1.setField("buffs");
    localColumnLayout5.addChild(localDataBinding1);
    localDataBinding1.checkIn();

    localDataBinding1.release();

    ItemList3 localItemList36 = new ItemList3();
    localItemList36.resetDefaults();
    localItemList36.setElementMap(localElementMap1);

    localColumnLayout5.addChild(localItemList36);
    localItemList36.checkIn();

    Condition3 localCondition34 = new Condition3();
    localCondition34.resetDefaults();
    localCondition34.setElementMap(localElementMap1);

    localItemList36.addChild(localCondition34);
    localCondition34.checkIn();

    Wrapper localWrapper7 = new Wrapper();
    localWrapper7.resetDefaults();
    localWrapper7.setElementMap(localElementMap1);

    localCondition34.addChild(localWrapper7);
    localWrapper7.checkIn();

    Placeholder localPlaceholder6 = new Placeholder();
    localPlaceholder6.resetDefaults();
    localPlaceholder6.setElementMap(localElementMap1);

    localWrapper7.addChild(localPlaceholder6);
    localPlaceholder6.checkIn();

    localPlaceholder6.release();

    localWrapper7.release();

    localCondition34.release();

    Panel2 localPanel23 = Panel2.checkOut();
    localPanel23.setElementMap(localElementMap1);

    localItemList36.addChild(localPanel23);
    localPanel23.checkIn();

    Appearance localAppearance12 = localPanel23.getAppearance();
    localAppearance12.setElementMap(localElementMap1);

    localPanel23.addChild(localAppearance12);
    localAppearance12.checkIn();

    Padding localPadding9 = Padding.checkOut();
    localPadding9.setElementMap(localElementMap1);

    // Top, left, bottom, right: a 1-pixel inset at the bottom only.
    localPadding9.setInsets(new Insets(0, 0, 1, 0));

    localAppearance12.addChild(localPadding9);
    localPadding9.checkIn();

    localPadding9.release();

    localAppearance12.release();

    Icon localIcon5 = new Icon();
    localIcon5.resetDefaults();
    localIcon5.setElementMap(localElementMap1);

    localIcon5.setExpandable(false);

    localPanel23.addChild(localIcon5);
    localIcon5.checkIn();

    FieldBinding localFieldBinding88 = new FieldBinding();
    localFieldBinding88.resetDefaults();
    localFieldBinding88.setElementMap(localElementMap1);

    localFieldBinding88.setAttribute("style");

    localFieldBinding88.setField("style");
    localIcon5.addChild(localFieldBinding88);
    localFieldBinding88.checkIn();

    localFieldBinding88.release();

    Appearance localAppearance13 = localIcon5.getAppearance();
    localAppearance13.setElementMap(localElementMap1);

    localIcon5.addChild(localAppearance13);
    localAppearance13.checkIn();

    FieldBinding localFieldBinding89 = new FieldBinding();
    localFieldBinding89.resetDefaults();
    localFieldBinding89.setElementMap(localElementMap1);

    localFieldBinding89.setAttribute("modulationColor");

    localFieldBinding89.setField("enabled");
    localAppearance13.addChild(localFieldBinding89);
    localFieldBinding89.checkIn();

    Condition3 localCondition35 = new Condition3();
    localCondition35.resetDefaults();
    localCondition35.setElementMap(localElementMap1);

    // When the condition on the bound "enabled" field holds, the icon keeps "1,1,1,1"; otherwise
    // the last component drops to 0.5. The label below drops only to 0.8, so the icon dims more
    // than its text.
    localCondition35.setValue("1,1,1,1");

    localCondition35.setElseValue("1,1,1,0.5");

    localFieldBinding89.addChild(localCondition35);
    localCondition35.checkIn();

    Comparison2 localComparison21 = new Comparison2();
    localComparison21.resetDefaults();
    localComparison21.setElementMap(localElementMap1);

    localCondition35.addChild(localComparison21);
    localComparison21.checkIn();

    localComparison21.release();

    localCondition35.release();

    localFieldBinding89.release();

    localAppearance13.release();

    localIcon5.release();

    Label4 localLabel42 = new Label4();
    localLabel42.resetDefaults();
    localLabel42.setElementMap(localElementMap1);

    localLabel42.setStyle("StyledBoldWhite12");

    // The label's width stays between 1 and 250 pixels whatever "effect" text is bound to it.
    localLabel42.setMinWidth(1);

    localLabel42.setMaxWidth(250);

    localPanel23.addChild(localLabel42);
    localLabel42.checkIn();

    Aligner localAligner4 = new Aligner();
    localAligner4.resetDefaults();
    localAligner4.setElementMap(localElementMap1);

    localAligner4.setAlign(CompassAnchor.CENTER);

    localLabel42.addChild(localAligner4);
    localAligner4.checkIn();

    localAligner4.release();

    Appearance localAppearance14 = localLabel42.getAppearance();
    localAppearance14.setElementMap(localElementMap1);

    localLabel42.addChild(localAppearance14);
    localAppearance14.checkIn();

    Padding localPadding10 = Padding.checkOut();
    localPadding10.setElementMap(localElementMap1);

    // Top, left, bottom, right: a 5-pixel inset on the left only.
    localPadding10.setInsets(new Insets(0, 5, 0, 0));

    localAppearance14.addChild(localPadding10);
    localPadding10.checkIn();

    localPadding10.release();

    FieldBinding localFieldBinding90 = new FieldBinding();
    localFieldBinding90.resetDefaults();
    localFieldBinding90.setElementMap(localElementMap1);

    localFieldBinding90.setAttribute("modulationColor");

    localFieldBinding90.setField("enabled");
    localAppearance14.addChild(localFieldBinding90);
    localFieldBinding90.checkIn();

    Condition3 localCondition36 = new Condition3();
    localCondition36.resetDefaults();
    localCondition36.setElementMap(localElementMap1);

    localCondition36.setValue("1,1,1,1");

    localCondition36.setElseValue("1,1,1,0.8");

    localFieldBinding90.addChild(localCondition36);
    localCondition36.checkIn();

    Comparison2 localComparison22 = new Comparison2();
    localComparison22.resetDefaults();
    localComparison22.setElementMap(localElementMap1);

    localCondition36.addChild(localComparison22);
    localComparison22.checkIn();

    localComparison22.release();

    localCondition36.release();

    localFieldBinding90.release();

    localAppearance14.release();

    FieldBinding localFieldBinding91 = new FieldBinding();
    localFieldBinding91.resetDefaults();
    localFieldBinding91.setElementMap(localElementMap1);

    localFieldBinding91.setAttribute("text");

    localFieldBinding91.setField("effect");
    localLabel42.addChild(localFieldBinding91);
    localFieldBinding91.checkIn();

    localFieldBinding91.release();

    localLabel42.release();

    localPanel23.release();

    localItemList36.release();

    ItemList3 localItemList37 = new ItemList3();
    localItemList37.resetDefaults();
    localItemList37.setElementMap(localElementMap1);

    localColumnLayout5.addChild(localItemList37);
    localItemList37.checkIn();

    Condition3 localCondition37 = new Condition3();
    localCondition37.resetDefaults();
    localCondition37.setElementMap(localElementMap1);

    localItemList37.addChild(localCondition37);
    localCondition37.checkIn();

    Wrapper localWrapper8 = new Wrapper();
    localWrapper8.resetDefaults();
    localWrapper8.setElementMap(localElementMap1);

    localCondition37.addChild(localWrapper8);
    localWrapper8.checkIn();

    Comparison localComparison9 = new Comparison();
    localComparison9.resetDefaults();
    localComparison9.setElementMap(localElementMap1);

    localWrapper8.addChild(localComparison9);
    localComparison9.checkIn();

    localComparison9.release();

    localWrapper8.release();

    localCondition37.release();

    localItemList37.release();

    localColumnLayout5.release();

    localPanel22.release();

    localPopup1.release();

    Panel2 localPanel24 = Panel2.checkOut();
    localPanel24.setElementMap(localElementMap1);

    localPanel24.setExpandable(false);

    localPanel21.addChild(localPanel24);
    localPanel24.checkIn();

    Appearance localAppearance15 = localPanel24.getAppearance();
    localAppearance15.setElementMap(localElementMap1);

    localPanel24.addChild(localAppearance15);
    localAppearance15.checkIn();

    Border localBorder1 = new Border();
    localBorder1.resetDefaults();
    localBorder1.setElementMap(localElementMap1);

    // Top, left, bottom, right: only the left edge gets a 1-pixel border.
    localBorder1.setInsets(new Insets(0, 1, 0, 0));

    localBorder1.setColor(new Color2(0.94F, 0.86F, 0.66F, 0.8F));
    localAppearance15.addChild(localBorder1);
    localBorder1.checkIn();

    localBorder1.release();

    localAppearance15.release();

    Panel2 localPanel25 = Panel2.checkOut();
    localPanel25.setElementMap(localElementMap1);

    localPanel25.setExpandable(false);

    localPanel25.setNonBlocking(false);

    // Width 69 plus the 1-pixel left border on the enclosing panel gives 70, the cell width of the
    // column set at the top.
    localPanel25.setPrefSize(new ExtendedDimension(69, 0));

    localPanel24.addChild(localPanel25);
    localPanel25.checkIn();

    LinearLayout localLinearLayout9 = LinearLayout.checkOut();
    localLinearLayout9.setAlign(CompassAnchor.CENTER);

    localLinearLayout9.setHorizontal(false);

    localPanel25.addChild(localLinearLayout9);
    localLinearLayout9.checkIn();

    localLinearLayout9.release();

    GridList localGridList1 = new GridList();
    localGridList1.resetDefaults();
    localGridList1.setElementMap(localElementMap1);

    localGridList1.setExpandable(false);

    // With 17 x 17 cells, the ideal size ranges from a single cell up to 3 columns by 2 rows. That
    // is 6 cells and 51 x 34 from cell sizes alone, which stays inside the 69-wide panel around
    // it.
    localGridList1.setCellSize(new ExtendedDimension(17, 17));

    localGridList1.setAutoIdealSize(true);

    localGridList1.setNonBlocking(true);

    localGridList1.setIdealSizeMinColumns(1);

    localGridList1.setIdealSizeMaxColumns(3);

    localGridList1.setIdealSizeMinRows(1);

    localGridList1.setIdealSizeMaxRows(2);

    localPanel25.addChild(localGridList1);
    localGridList1.checkIn();

    Aligner localAligner5 = new Aligner();
    localAligner5.resetDefaults();
    localAligner5.setElementMap(localElementMap1);

    localAligner5.setAlign(CompassAnchor.CENTER);

    localGridList1.addChild(localAligner5);
    localAligner5.checkIn();

    localAligner5.release();

    FieldBinding localFieldBinding92 = new FieldBinding();
    localFieldBinding92.resetDefaults();
    localFieldBinding92.setElementMap(localElementMap1);

    localFieldBinding92.setAttribute("content");

    localFieldBinding92.setField("satisfaction");
    localGridList1.addChild(localFieldBinding92);
    localFieldBinding92.checkIn();

    localFieldBinding92.release();

    ItemList3 localItemList38 = new ItemList3();
    localItemList38.resetDefaults();
    localItemList38.setElementMap(localElementMap1);

    localGridList1.addChild(localItemList38);
    localItemList38.checkIn();

    Condition3 localCondition38 = new Condition3();
    localCondition38.resetDefaults();
    localCondition38.setElementMap(localElementMap1);

    localItemList38.addChild(localCondition38);
    localCondition38.checkIn();

    Wrapper localWrapper9 = new Wrapper();
    localWrapper9.resetDefaults();
    localWrapper9.setElementMap(localElementMap1);

    localCondition38.addChild(localWrapper9);
    localWrapper9.checkIn();

    Placeholder localPlaceholder8 = new Placeholder();
    localPlaceholder8.resetDefaults();
    localPlaceholder8.setElementMap(localElementMap1);

    localWrapper9.addChild(localPlaceholder8);
    localPlaceholder8.checkIn();

    localPlaceholder8.release();

    localWrapper9.release();

    localCondition38.release();

    Panel2 localPanel26 = Panel2.checkOut();
    localPanel26.setElementMap(localElementMap1);

    localItemList38.addChild(localPanel26);
    localPanel26.checkIn();

    Icon localIcon6 = new Icon();
    localIcon6.resetDefaults();
    localIcon6.setElementMap(localElementMap1);

    localIcon6.setNonBlocking(true);

    localPanel26.addChild(localIcon6);
    localIcon6.checkIn();

    FieldBinding localFieldBinding93 = new FieldBinding();
    localFieldBinding93.resetDefaults();
    localFieldBinding93.setElementMap(localElementMap1);

    localFieldBinding93.setAttribute("style");

    localIcon6.addChild(localFieldBinding93);
    localFieldBinding93.checkIn();

    Condition3 localCondition39 = new Condition3();
    localCondition39.resetDefaults();
    localCondition39.setElementMap(localElementMap1);

    // The bound style is "ProtectorIconEmpty" when the condition holds and "ProtectorIcon"
    // otherwise.
    localCondition39.setValue("ProtectorIconEmpty");

    localCondition39.setElseValue("ProtectorIcon");

    localFieldBinding93.addChild(localCondition39);
    localCondition39.checkIn();

    Placeholder2 localPlaceholder21 = new Placeholder2();
    localPlaceholder21.resetDefaults();
    localPlaceholder21.setElementMap(localElementMap1);

    localCondition39.addChild(localPlaceholder21);
    localPlaceholder21.checkIn();

    localPlaceholder21.release();

    localCondition39.release();

    localFieldBinding93.release();

    localIcon6.release();

    localPanel26.release();

    localItemList38.release();

    ItemList3 localItemList39 = new ItemList3();
    localItemList39.resetDefaults();
    localItemList39.setElementMap(localElementMap1);

    localGridList1.addChild(localItemList39);
    localItemList39.checkIn();

    Condition3 localCondition40 = new Condition3();
    localCondition40.resetDefaults();
    localCondition40.setElementMap(localElementMap1);

    localItemList39.addChild(localCondition40);
    localCondition40.checkIn();

    Wrapper localWrapper10 = new Wrapper();
    localWrapper10.resetDefaults();
    localWrapper10.setElementMap(localElementMap1);

    localCondition40.addChild(localWrapper10);
    localWrapper10.checkIn();

    Comparison localComparison10 = new Comparison();
    localComparison10.resetDefaults();
    localComparison10.setElementMap(localElementMap1);

    localWrapper10.addChild(localComparison10);
    localComparison10.checkIn();

    localComparison10.release();

    localWrapper10.release();

    localCondition40.release();

    Panel2 localPanel27 = Panel2.checkOut();
    localPanel27.setElementMap(localElementMap1);

    localItemList39.addChild(localPanel27);
    localPanel27.checkIn();

    Label3 localLabel31 = new Label3();
    localLabel31.resetDefaults();
    localLabel31.setElementMap(localElementMap1);

    localLabel31.setStyle("blackBold");

    // A fixed dash; no binding is attached to this label, so this method never changes its text.
    localLabel31.setText("-");

    localLabel31.setNonBlocking(true);

    localLabel31.setExpandable(false);

    localPanel27.addChild(localLabel31);
    localLabel31.checkIn();

    localLabel31.release();

    localPanel27.release();

    localItemList39.release();

    localGridList1.release();

    localPanel25.release();

    localPanel24.release();

    localPanel21.release();

    localItemList32.release();

    ItemList3 localItemList310 = new ItemList3();
    localItemList310.resetDefaults();
    localItemList310.setElementMap(localElementMap1);

    localColumn.addChild(localItemList310);
    localItemList310.checkIn();

    Condition3 localCondition41 = new Condition3();
    localCondition41.resetDefaults();
    localCondition41.setElementMap(localElementMap1);

    localItemList310.addChild(localCondition41);
    localCondition41.checkIn();

    Wrapper localWrapper11 = new Wrapper();
    localWrapper11.resetDefaults();
    localWrapper11.setElementMap(localElementMap1);

    localCondition41.addChild(localWrapper11);
    localWrapper11.checkIn();

    Comparison localComparison11 = new Comparison();
    localComparison11.resetDefaults();
    localComparison11.setElementMap(localElementMap1);

    localWrapper11.addChild(localComparison11);
    localComparison11.checkIn();

    localComparison11.release();

    localWrapper11.release();

    localCondition41.release();

    Panel2 localPanel28 = Panel2.checkOut();
    localPanel28.setElementMap(localElementMap1);

    localPanel28.setPrefSize(new ExtendedDimension(75, 0));

    localItemList310.addChild(localPanel28);
    localPanel28.checkIn();

    Appearance localAppearance16 = localPanel28.getAppearance();
    localAppearance16.setElementMap(localElementMap1);

    localPanel28.addChild(localAppearance16);
    localAppearance16.checkIn();

    // This draws the same 1-pixel left edge in the same colour as the border around the
    // satisfaction grid. Change both together to keep them alike.
    addBackground(localAppearance16);

    localAppearance16.release();

    localPanel28.release();

    localItemList310.release();

    // The column is released like every other element once its subtree is complete, and it is
    // still the value returned.
    localColumn.release();

    return localColumn;
  }

  /**
   * Adds a 1-pixel left border in colour (0.94, 0.86, 0.66, 0.8) to the given container. It
   * returns the border, not the container. It reads the element map from the top of
   * m_elementMapStack itself, so the stack must be non-empty here too.
   */
  public Container2 addBackground(Container2 container) {
    ElementMap localElementMap1 = this.m_elementMapStack.peek();

    Border localBorder1 = new Border();
    localBorder1.resetDefaults();
    localBorder1.setElementMap(localElementMap1);

    localBorder1.setInsets(new Insets(0, 1, 0, 0));

    localBorder1.setColor(new Color2(0.94F, 0.86F, 0.66F, 0.8F));
    container.addChild(localBorder1);
    localBorder1.checkIn();

    localBorder1.release();

    return localBorder1;
  }
}
