package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the element tree of the nation laws panel. Every method takes its ElementMap from the top
 * of elementMapStack. Elements registered in that map by name can be reached by the callback
 * strings set on the check box.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
   /**
    * This class only peeks this stack; it never pushes or pops.
    */
   private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

   /**
    * Builds the laws panel under lawPanel and returns its root column. Every element follows the
    * same order: it is created, configured, passed to addElement on its parent, then gets onAdded,
    * then its own children, then onChildrenAdded. The onChildrenAdded calls close in the reverse
    * order of opening, like nested brackets, so moving a block means moving its closing call with
    * it.
    */
   public Container2 buildLawsPanel(Container2 lawPanel) {
      // Stack.peek leaves the map on the stack and throws EmptyStackException when nothing has
      // been pushed. Every method here reads the top map this way, so one must be pushed before
      // any of them is called.
      final ElementMap elementMap = this.elementMapStack.peek();
      final ColumnLayout root = new ColumnLayout();
      root.onCheckOut();
      root.setElementMap(elementMap);
      root.setExpandable(false);
      root.setHorizontal(false);
      root.setInnerExpandable(false);
      // lawPanel must not be null; root has already been checked out by this point.
      lawPanel.addElement(root);
      root.onAdded();
      final Aligner root_Aligner = new Aligner();
      root_Aligner.onCheckOut();
      root_Aligner.setElementMap(elementMap);
      root_Aligner.setAlign(CompassAnchor.WEST);
      root.addElement(root_Aligner);
      root_Aligner.onAdded();
      root_Aligner.onChildrenAdded();
      // Types taken with a static checkOut (LinearLayout, DataBinding, Panel2, Padding, Sprite,
      // ColorElement) get no separate onCheckOut call here. Types built with new call onCheckOut
      // before any setter. The LinearLayouts never get setElementMap.
      final LinearLayout root_Aligner_LinearLayout = LinearLayout.checkOut();
      root_Aligner_LinearLayout.setHorizontal(false);
      root_Aligner_LinearLayout.setAlign(CompassAnchor.NORTH);
      // The parent is root, not the aligner its name suggests. The aligner has already run
      // onChildrenAdded, so this layout sits beside it.
      root.addElement(root_Aligner_LinearLayout);
      root_Aligner_LinearLayout.onAdded();
      root_Aligner_LinearLayout.onChildrenAdded();
      final DataBinding root_Aligner_LinearLayout_ContentSizer = DataBinding.checkOut();
      root_Aligner_LinearLayout_ContentSizer.setElementMap(elementMap);
      root_Aligner_LinearLayout_ContentSizer.setAttribute("content");
      root_Aligner_LinearLayout_ContentSizer.setName("nation");
      root_Aligner_LinearLayout_ContentSizer.setField("laws/laws");
      // This binding is also a direct child of root. It reads field laws/laws of the value named
      // nation into the content attribute.
      root.addElement(root_Aligner_LinearLayout_ContentSizer);
      root_Aligner_LinearLayout_ContentSizer.onAdded();
      root_Aligner_LinearLayout_ContentSizer.onChildrenAdded();
      // The local named ContentSizer is an ItemList3. Where ContentSizer appears in a type
      // position, as in the declarations and new expressions below, Java still resolves it to the
      // class. The same holds for the locals named Condition, Label and Icon.
      final ItemList3 ContentSizer = new ItemList3();
      ContentSizer.onCheckOut();
      ContentSizer.setElementMap(elementMap);
      root.addElement(ContentSizer);
      ContentSizer.onAdded();
      final Condition3 ContentSizer_Condition = new Condition3();
      ContentSizer_Condition.onCheckOut();
      ContentSizer_Condition.setElementMap(elementMap);
      ContentSizer.addElement(ContentSizer_Condition);
      ContentSizer_Condition.onAdded();
      final Wrapper ContentSizer_Condition_Wrapper = new Wrapper();
      ContentSizer_Condition_Wrapper.onCheckOut();
      ContentSizer_Condition_Wrapper.setElementMap(elementMap);
      ContentSizer_Condition.addElement(ContentSizer_Condition_Wrapper);
      ContentSizer_Condition_Wrapper.onAdded();
      final Placeholder ContentSizer_Condition_Wrapper_Placeholder = new Placeholder();
      ContentSizer_Condition_Wrapper_Placeholder.onCheckOut();
      ContentSizer_Condition_Wrapper_Placeholder.setElementMap(elementMap);
      ContentSizer_Condition_Wrapper.addElement(ContentSizer_Condition_Wrapper_Placeholder);
      ContentSizer_Condition_Wrapper_Placeholder.onAdded();
      ContentSizer_Condition_Wrapper_Placeholder.onChildrenAdded();
      ContentSizer_Condition_Wrapper.onChildrenAdded();
      ContentSizer_Condition.onChildrenAdded();
      // This panel is the item list's second child, after the Condition3 block closed just above.
      final Panel2 Condition = Panel2.checkOut();
      Condition.setElementMap(elementMap);
      ContentSizer.addElement(Condition);
      Condition.onAdded();
      // getAppearance returns the panel's own appearance, which is then added as a child of that
      // same panel. Every Appearance in this file is attached this way.
      final Appearance Condition_Appearance = Condition.getAppearance();
      Condition_Appearance.setElementMap(elementMap);
      Condition.addElement(Condition_Appearance);
      Condition_Appearance.onAdded();
      final Padding Condition_Appearance_Padding = Padding.checkOut();
      Condition_Appearance_Padding.setElementMap(elementMap);
      // java.awt.Insets takes top, left, bottom and right in that order. Here that leaves 5 below
      // each entry and nothing on the other sides.
      Condition_Appearance_Padding.setInsets(new Insets(0, 0, 5, 0));
      Condition_Appearance.addElement(Condition_Appearance_Padding);
      Condition_Appearance_Padding.onAdded();
      Condition_Appearance_Padding.onChildrenAdded();
      Condition_Appearance.onChildrenAdded();
      final String Condition_NamedSlot_name = "law";
      final NamedSlot Condition_NamedSlot = new NamedSlot();
      Condition_NamedSlot.onCheckOut();
      Condition_NamedSlot.setElementMap(elementMap);
      if (elementMap != null && Condition_NamedSlot_name != null) {
         // The name "law" registered here is the one the check box selection callback passes as
         // its argument in buildSubscriptionPopup, so renaming this slot means changing that
         // callback string as well. The map is skipped when the peeked map is null; the name
         // literal itself is never null, so only the map check can fail.
         elementMap.add(Condition_NamedSlot_name, Condition_NamedSlot);
      }
      Condition.addElement(Condition_NamedSlot);
      Condition_NamedSlot.onAdded();
      final FieldBinding Condition_NamedSlot_FieldBinding = new FieldBinding();
      Condition_NamedSlot_FieldBinding.onCheckOut();
      Condition_NamedSlot_FieldBinding.setElementMap(elementMap);
      Condition_NamedSlot_FieldBinding.setAttribute("value");
      Condition_NamedSlot.addElement(Condition_NamedSlot_FieldBinding);
      Condition_NamedSlot_FieldBinding.onAdded();
      Condition_NamedSlot_FieldBinding.onChildrenAdded();
      Condition_NamedSlot.onChildrenAdded();
      final ContentSizer Condition_ContentSizer = new ContentSizer();
      Condition_ContentSizer.onCheckOut();
      // This sizer closes with no children, and the panel below is added to Condition rather than
      // to it.
      Condition_ContentSizer.setAdaptToContentSize(true);
      Condition.addElement(Condition_ContentSizer);
      Condition_ContentSizer.onAdded();
      Condition_ContentSizer.onChildrenAdded();
      final Panel2 Condition_ContentSizer_Panel = Panel2.checkOut();
      Condition_ContentSizer_Panel.setElementMap(elementMap);
      Condition.addElement(Condition_ContentSizer_Panel);
      Condition_ContentSizer_Panel.onAdded();
      final Positioner Condition_ContentSizer_Panel_Positioner = new Positioner();
      Condition_ContentSizer_Panel_Positioner.onCheckOut();
      Condition_ContentSizer_Panel_Positioner.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Positioner.setAlign(Anchor.CENTER);
      // Integer and float arguments are kept as written here and in the other ExtendedDimension
      // calls. Changing one kind for the other changes which constructor parameter types apply.
      Condition_ContentSizer_Panel_Positioner.setSize(new ExtendedDimension(385, 100.0f));
      Condition_ContentSizer_Panel.addElement(Condition_ContentSizer_Panel_Positioner);
      Condition_ContentSizer_Panel_Positioner.onAdded();
      Condition_ContentSizer_Panel_Positioner.onChildrenAdded();
      final LinearLayout Condition_ContentSizer_Panel_LinearLayout = LinearLayout.checkOut();
      Condition_ContentSizer_Panel_LinearLayout.setHorizontal(false);
      Condition_ContentSizer_Panel_LinearLayout.setAlign(CompassAnchor.NORTH);
      Condition_ContentSizer_Panel.addElement(Condition_ContentSizer_Panel_LinearLayout);
      Condition_ContentSizer_Panel_LinearLayout.onAdded();
      Condition_ContentSizer_Panel_LinearLayout.onChildrenAdded();
      final Panel2 Condition_ContentSizer_Panel_LinearLayout_Panel = Panel2.checkOut();
      Condition_ContentSizer_Panel_LinearLayout_Panel.setElementMap(elementMap);
      Condition_ContentSizer_Panel_LinearLayout_Panel.setExpandable(false);
      // This panel is added straight to Condition_ContentSizer_Panel, next to its Positioner and
      // LinearLayout.
      Condition_ContentSizer_Panel.addElement(Condition_ContentSizer_Panel_LinearLayout_Panel);
      Condition_ContentSizer_Panel_LinearLayout_Panel.onAdded();
      final ContentSizer Condition_ContentSizer_Panel_ContentSizer = new ContentSizer();
      Condition_ContentSizer_Panel_ContentSizer.onCheckOut();
      Condition_ContentSizer_Panel_ContentSizer.setAdaptToContentSize(true);
      Condition_ContentSizer_Panel_LinearLayout_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer);
      Condition_ContentSizer_Panel_ContentSizer.onAdded();
      Condition_ContentSizer_Panel_ContentSizer.onChildrenAdded();
      final Appearance Condition_ContentSizer_Panel_ContentSizer_Appearance = Condition_ContentSizer_Panel_LinearLayout_Panel.getAppearance();
      Condition_ContentSizer_Panel_ContentSizer_Appearance.setElementMap(elementMap);
      Condition_ContentSizer_Panel_LinearLayout_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer_Appearance);
      Condition_ContentSizer_Panel_ContentSizer_Appearance.onAdded();
      final PaddingElement Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement = new PaddingElement();
      Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement.onCheckOut();
      Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement.setElementMap(elementMap);
      // 10 on the left only.
      Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement.setInsets(new Insets(0, 10, 0, 0));
      Condition_ContentSizer_Panel_ContentSizer_Appearance.addElement(Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement);
      Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement.onAdded();
      Condition_ContentSizer_Panel_ContentSizer_Appearance_PaddingElement.onChildrenAdded();
      Condition_ContentSizer_Panel_ContentSizer_Appearance.onChildrenAdded();
      final Panel2 Condition_ContentSizer_Panel_ContentSizer_Panel = Panel2.checkOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel.setElementMap(elementMap);
      // Its Positioner is aligned west with a fixed height of 30, and the panel gets no other
      // children.
      Condition_ContentSizer_Panel_ContentSizer_Panel.setStyle("TiledScrollCenter");
      Condition_ContentSizer_Panel_LinearLayout_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel);
      Condition_ContentSizer_Panel_ContentSizer_Panel.onAdded();
      final Positioner Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner = new Positioner();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner.onCheckOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner.setElementMap(elementMap);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner.setAlign(Anchor.WEST);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner.setSize(new ExtendedDimension(100.0f, 30));
      Condition_ContentSizer_Panel_ContentSizer_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner.onAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Positioner.onChildrenAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel.onChildrenAdded();
      final Panel2 Condition_ContentSizer_Panel_LinearLayout_Panel2 = Panel2.checkOut();
      Condition_ContentSizer_Panel_LinearLayout_Panel2.setElementMap(elementMap);
      // This is the fourth child of the LinearLayout_Panel, after its sizer, its appearance and
      // the TiledScrollCenter panel.
      Condition_ContentSizer_Panel_LinearLayout_Panel.addElement(Condition_ContentSizer_Panel_LinearLayout_Panel2);
      Condition_ContentSizer_Panel_LinearLayout_Panel2.onAdded();
      final Positioner Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner = new Positioner();
      Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner.onCheckOut();
      Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner.setElementMap(elementMap);
      Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner.setAlign(Anchor.EAST);
      Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
      Condition_ContentSizer_Panel_LinearLayout_Panel2.addElement(Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner);
      Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner.onAdded();
      Condition_ContentSizer_Panel_LinearLayout_Panel_Positioner.onChildrenAdded();
      final LinearLayout Condition_ContentSizer_Panel_LinearLayout_Panel_LinearLayout = LinearLayout.checkOut();
      Condition_ContentSizer_Panel_LinearLayout_Panel_LinearLayout.setAlign(CompassAnchor.WEST);
      Condition_ContentSizer_Panel_LinearLayout_Panel2.addElement(Condition_ContentSizer_Panel_LinearLayout_Panel_LinearLayout);
      Condition_ContentSizer_Panel_LinearLayout_Panel_LinearLayout.onAdded();
      Condition_ContentSizer_Panel_LinearLayout_Panel_LinearLayout.onChildrenAdded();
      final Appearance LinearLayout_Appearance = Condition_ContentSizer_Panel_LinearLayout_Panel2.getAppearance();
      LinearLayout_Appearance.setElementMap(elementMap);
      Condition_ContentSizer_Panel_LinearLayout_Panel2.addElement(LinearLayout_Appearance);
      LinearLayout_Appearance.onAdded();
      final PaddingElement LinearLayout_Appearance_PaddingElement = new PaddingElement();
      LinearLayout_Appearance_PaddingElement.onCheckOut();
      LinearLayout_Appearance_PaddingElement.setElementMap(elementMap);
      LinearLayout_Appearance_PaddingElement.setInsets(new Insets(0, 10, 0, 0));
      LinearLayout_Appearance.addElement(LinearLayout_Appearance_PaddingElement);
      LinearLayout_Appearance_PaddingElement.onAdded();
      LinearLayout_Appearance_PaddingElement.onChildrenAdded();
      LinearLayout_Appearance.onChildrenAdded();
      final Label4 LinearLayout_Label = new Label4();
      LinearLayout_Label.onCheckOut();
      LinearLayout_Label.setElementMap(elementMap);
      LinearLayout_Label.setStyle("DefaultDarkBold14");
      LinearLayout_Label.setExpandable(false);
      // The preferred size of 50 by 0 is kept as two ints.
      LinearLayout_Label.setPrefSize(new ExtendedDimension(50, 0));
      Condition_ContentSizer_Panel_LinearLayout_Panel2.addElement(LinearLayout_Label);
      LinearLayout_Label.onAdded();
      final FieldBinding LinearLayout_Label_FieldBinding = new FieldBinding();
      LinearLayout_Label_FieldBinding.onCheckOut();
      LinearLayout_Label_FieldBinding.setElementMap(elementMap);
      LinearLayout_Label_FieldBinding.setAttribute("text");
      LinearLayout_Label_FieldBinding.setField("name");
      LinearLayout_Label.addElement(LinearLayout_Label_FieldBinding);
      LinearLayout_Label_FieldBinding.onAdded();
      LinearLayout_Label_FieldBinding.onChildrenAdded();
      LinearLayout_Label.onChildrenAdded();
      final Label3 Label = new Label3();
      Label.onCheckOut();
      Label.setElementMap(elementMap);
      Label.setStyle("darkBold");
      Label.setExpandable(false);
      // The category label follows the name label in the same panel, offset by the 5 of left
      // padding set below.
      Condition_ContentSizer_Panel_LinearLayout_Panel2.addElement(Label);
      Label.onAdded();
      final FieldBinding Label_FieldBinding = new FieldBinding();
      Label_FieldBinding.onCheckOut();
      Label_FieldBinding.setElementMap(elementMap);
      Label_FieldBinding.setAttribute("text");
      Label_FieldBinding.setField("categoryName");
      Label.addElement(Label_FieldBinding);
      Label_FieldBinding.onAdded();
      Label_FieldBinding.onChildrenAdded();
      final Appearance Label_Appearance = Label.getAppearance();
      Label_Appearance.setElementMap(elementMap);
      Label.addElement(Label_Appearance);
      Label_Appearance.onAdded();
      final Padding Label_Appearance_Padding = Padding.checkOut();
      Label_Appearance_Padding.setElementMap(elementMap);
      Label_Appearance_Padding.setInsets(new Insets(0, 5, 0, 0));
      Label_Appearance.addElement(Label_Appearance_Padding);
      Label_Appearance_Padding.onAdded();
      Label_Appearance_Padding.onChildrenAdded();
      Label_Appearance.onChildrenAdded();
      Label.onChildrenAdded();
      Condition_ContentSizer_Panel_LinearLayout_Panel2.onChildrenAdded();
      Condition_ContentSizer_Panel_LinearLayout_Panel.onChildrenAdded();
      final Panel2 Condition_ContentSizer_Panel_ContentSizer_Panel2 = Panel2.checkOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel2.setElementMap(elementMap);
      Condition_ContentSizer_Panel_ContentSizer_Panel2.setExpandable(false);
      Condition_ContentSizer_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel2);
      Condition_ContentSizer_Panel_ContentSizer_Panel2.onAdded();
      final ContentSizer Condition_ContentSizer_Panel_ContentSizer_Panel_ContentSizer = new ContentSizer();
      Condition_ContentSizer_Panel_ContentSizer_Panel_ContentSizer.onCheckOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel_ContentSizer.setAdaptToContentSize(true);
      Condition_ContentSizer_Panel_ContentSizer_Panel2.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel_ContentSizer);
      Condition_ContentSizer_Panel_ContentSizer_Panel_ContentSizer.onAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel_ContentSizer.onChildrenAdded();
      final Panel2 Condition_ContentSizer_Panel_ContentSizer_Panel_Panel = Panel2.checkOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.setElementMap(elementMap);
      Condition_ContentSizer_Panel_ContentSizer_Panel2.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel_Panel);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.onAdded();
      final Positioner Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner = new Positioner();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner.onCheckOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner.setElementMap(elementMap);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner.setAlign(Anchor.CENTER);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner.onAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_Positioner.onChildrenAdded();
      final LinearLayout Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_LinearLayout = LinearLayout.checkOut();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_LinearLayout.setAlign(CompassAnchor.WEST);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.addElement(Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_LinearLayout);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_LinearLayout.onAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel_LinearLayout.onChildrenAdded();
      final Icon Icon = new Icon();
      Icon.onCheckOut();
      Icon.setElementMap(elementMap);
      // The law icon is shown at 64 by 64. Its texture is bound to the entry's iconUrl field.
      Icon.setDisplaySize(new ExtendedDimension(64, 64));
      Icon.setExpandable(false);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.addElement(Icon);
      Icon.onAdded();
      final Sprite Icon_Sprite = Sprite.checkOut();
      Icon_Sprite.setElementMap(elementMap);
      Icon.addElement(Icon_Sprite);
      Icon_Sprite.onAdded();
      final FieldBinding Icon_Sprite_FieldBinding = new FieldBinding();
      Icon_Sprite_FieldBinding.onCheckOut();
      Icon_Sprite_FieldBinding.setElementMap(elementMap);
      Icon_Sprite_FieldBinding.setAttribute("texture");
      Icon_Sprite_FieldBinding.setField("iconUrl");
      Icon_Sprite.addElement(Icon_Sprite_FieldBinding);
      Icon_Sprite_FieldBinding.onAdded();
      Icon_Sprite_FieldBinding.onChildrenAdded();
      Icon_Sprite.onChildrenAdded();
      Icon.onChildrenAdded();
      final Panel2 Icon_Panel = Panel2.checkOut();
      Icon_Panel.setElementMap(elementMap);
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.addElement(Icon_Panel);
      Icon_Panel.onAdded();
      final Appearance Icon_Panel_Appearance = Icon_Panel.getAppearance();
      Icon_Panel_Appearance.setElementMap(elementMap);
      Icon_Panel.addElement(Icon_Panel_Appearance);
      Icon_Panel_Appearance.onAdded();
      final Padding Icon_Panel_Appearance_Padding = Padding.checkOut();
      Icon_Panel_Appearance_Padding.setElementMap(elementMap);
      // 5 on the left and 5 on the right.
      Icon_Panel_Appearance_Padding.setInsets(new Insets(0, 5, 0, 5));
      Icon_Panel_Appearance.addElement(Icon_Panel_Appearance_Padding);
      Icon_Panel_Appearance_Padding.onAdded();
      Icon_Panel_Appearance_Padding.onChildrenAdded();
      Icon_Panel_Appearance.onChildrenAdded();
      final LinearLayout Icon_Panel_LinearLayout = LinearLayout.checkOut();
      Icon_Panel_LinearLayout.setHorizontal(false);
      Icon_Panel_LinearLayout.setAlign(CompassAnchor.NORTH);
      Icon_Panel.addElement(Icon_Panel_LinearLayout);
      Icon_Panel_LinearLayout.onAdded();
      Icon_Panel_LinearLayout.onChildrenAdded();
      final Label4 Icon_Panel_LinearLayout_Label = new Label4();
      Icon_Panel_LinearLayout_Label.onCheckOut();
      Icon_Panel_LinearLayout_Label.setElementMap(elementMap);
      Icon_Panel_LinearLayout_Label.setStyle("Dark14");
      // The description label's width is held between 1 and 280. Its preferred size is 280 by 50
      // and its maximum 280 by 75, so the height may grow to 75 while the width stays 280. The
      // width limit of 280 appears three times and the three must change together.
      Icon_Panel_LinearLayout_Label.setMinWidth(1);
      Icon_Panel_LinearLayout_Label.setMaxWidth(280);
      Icon_Panel_LinearLayout_Label.setPrefSize(new ExtendedDimension(280, 50));
      Icon_Panel_LinearLayout_Label.setMaxSize(new ExtendedDimension(280, 75));
      Icon_Panel_LinearLayout_Label.setExpandable(false);
      // This label and the panel below are added to Icon_Panel, not to its LinearLayout, which
      // closed with no children.
      Icon_Panel.addElement(Icon_Panel_LinearLayout_Label);
      Icon_Panel_LinearLayout_Label.onAdded();
      final Aligner Icon_Panel_LinearLayout_Label_Aligner = new Aligner();
      Icon_Panel_LinearLayout_Label_Aligner.onCheckOut();
      Icon_Panel_LinearLayout_Label_Aligner.setElementMap(elementMap);
      Icon_Panel_LinearLayout_Label_Aligner.setAlign(CompassAnchor.WEST);
      Icon_Panel_LinearLayout_Label.addElement(Icon_Panel_LinearLayout_Label_Aligner);
      Icon_Panel_LinearLayout_Label_Aligner.onAdded();
      Icon_Panel_LinearLayout_Label_Aligner.onChildrenAdded();
      final FieldBinding Icon_Panel_LinearLayout_Label_FieldBinding = new FieldBinding();
      Icon_Panel_LinearLayout_Label_FieldBinding.onCheckOut();
      Icon_Panel_LinearLayout_Label_FieldBinding.setElementMap(elementMap);
      Icon_Panel_LinearLayout_Label_FieldBinding.setAttribute("text");
      Icon_Panel_LinearLayout_Label_FieldBinding.setField("description");
      Icon_Panel_LinearLayout_Label.addElement(Icon_Panel_LinearLayout_Label_FieldBinding);
      Icon_Panel_LinearLayout_Label_FieldBinding.onAdded();
      Icon_Panel_LinearLayout_Label_FieldBinding.onChildrenAdded();
      Icon_Panel_LinearLayout_Label.onChildrenAdded();
      final Panel2 Icon_Panel_LinearLayout_Panel = Panel2.checkOut();
      Icon_Panel_LinearLayout_Panel.setElementMap(elementMap);
      Icon_Panel_LinearLayout_Panel.setExpandable(false);
      Icon_Panel.addElement(Icon_Panel_LinearLayout_Panel);
      Icon_Panel_LinearLayout_Panel.onAdded();
      final Aligner Icon_Panel_LinearLayout_Panel_Aligner = new Aligner();
      Icon_Panel_LinearLayout_Panel_Aligner.onCheckOut();
      Icon_Panel_LinearLayout_Panel_Aligner.setElementMap(elementMap);
      Icon_Panel_LinearLayout_Panel_Aligner.setAlign(CompassAnchor.EAST);
      Icon_Panel_LinearLayout_Panel.addElement(Icon_Panel_LinearLayout_Panel_Aligner);
      Icon_Panel_LinearLayout_Panel_Aligner.onAdded();
      Icon_Panel_LinearLayout_Panel_Aligner.onChildrenAdded();
      final LinearLayout Icon_Panel_LinearLayout_Panel_LinearLayout = LinearLayout.checkOut();
      Icon_Panel_LinearLayout_Panel_LinearLayout.setAlign(CompassAnchor.EAST);
      Icon_Panel_LinearLayout_Panel.addElement(Icon_Panel_LinearLayout_Panel_LinearLayout);
      Icon_Panel_LinearLayout_Panel_LinearLayout.onAdded();
      Icon_Panel_LinearLayout_Panel_LinearLayout.onChildrenAdded();
      final Label4 LinearLayout_Label4 = new Label4();
      LinearLayout_Label4.onCheckOut();
      LinearLayout_Label4.setElementMap(elementMap);
      LinearLayout_Label4.setStyle("WhiteBordered");
      LinearLayout_Label4.setExpandable(false);
      // The three labels and the icon are added to this panel in order: percentPoints, the fixed "
      // / ", points, then the laurel icon. With 40 and 100 in those fields, the text reads "40 /
      // 100".
      Icon_Panel_LinearLayout_Panel.addElement(LinearLayout_Label4);
      LinearLayout_Label4.onAdded();
      final FieldBinding LinearLayout_Label4_FieldBinding = new FieldBinding();
      LinearLayout_Label4_FieldBinding.onCheckOut();
      LinearLayout_Label4_FieldBinding.setElementMap(elementMap);
      LinearLayout_Label4_FieldBinding.setAttribute("text");
      LinearLayout_Label4_FieldBinding.setField("percentPoints");
      LinearLayout_Label4.addElement(LinearLayout_Label4_FieldBinding);
      LinearLayout_Label4_FieldBinding.onAdded();
      LinearLayout_Label4_FieldBinding.onChildrenAdded();
      final Aligner LinearLayout_Label4_Aligner = new Aligner();
      LinearLayout_Label4_Aligner.onCheckOut();
      LinearLayout_Label4_Aligner.setElementMap(elementMap);
      LinearLayout_Label4_Aligner.setAlign(CompassAnchor.CENTER);
      LinearLayout_Label4.addElement(LinearLayout_Label4_Aligner);
      LinearLayout_Label4_Aligner.onAdded();
      LinearLayout_Label4_Aligner.onChildrenAdded();
      LinearLayout_Label4.onChildrenAdded();
      // The separator text is fixed. Unlike its neighbours, it is not marked non-expandable.
      final Label4 LinearLayout_Label42 = new Label4();
      LinearLayout_Label42.onCheckOut();
      LinearLayout_Label42.setElementMap(elementMap);
      LinearLayout_Label42.setStyle("WhiteBordered");
      LinearLayout_Label42.setText(" / ");
      Icon_Panel_LinearLayout_Panel.addElement(LinearLayout_Label42);
      LinearLayout_Label42.onAdded();
      final Aligner LinearLayout_Label42_Aligner = new Aligner();
      LinearLayout_Label42_Aligner.onCheckOut();
      LinearLayout_Label42_Aligner.setElementMap(elementMap);
      LinearLayout_Label42_Aligner.setAlign(CompassAnchor.CENTER);
      LinearLayout_Label42.addElement(LinearLayout_Label42_Aligner);
      LinearLayout_Label42_Aligner.onAdded();
      LinearLayout_Label42_Aligner.onChildrenAdded();
      LinearLayout_Label42.onChildrenAdded();
      final Label4 LinearLayout_Label43 = new Label4();
      LinearLayout_Label43.onCheckOut();
      LinearLayout_Label43.setElementMap(elementMap);
      LinearLayout_Label43.setStyle("WhiteBordered");
      LinearLayout_Label43.setExpandable(false);
      Icon_Panel_LinearLayout_Panel.addElement(LinearLayout_Label43);
      LinearLayout_Label43.onAdded();
      final FieldBinding LinearLayout_Label43_FieldBinding = new FieldBinding();
      LinearLayout_Label43_FieldBinding.onCheckOut();
      LinearLayout_Label43_FieldBinding.setElementMap(elementMap);
      LinearLayout_Label43_FieldBinding.setAttribute("text");
      LinearLayout_Label43_FieldBinding.setField("points");
      LinearLayout_Label43.addElement(LinearLayout_Label43_FieldBinding);
      LinearLayout_Label43_FieldBinding.onAdded();
      LinearLayout_Label43_FieldBinding.onChildrenAdded();
      final Aligner LinearLayout_Label43_Aligner = new Aligner();
      LinearLayout_Label43_Aligner.onCheckOut();
      LinearLayout_Label43_Aligner.setElementMap(elementMap);
      LinearLayout_Label43_Aligner.setAlign(CompassAnchor.CENTER);
      LinearLayout_Label43.addElement(LinearLayout_Label43_Aligner);
      LinearLayout_Label43_Aligner.onAdded();
      LinearLayout_Label43_Aligner.onChildrenAdded();
      LinearLayout_Label43.onChildrenAdded();
      final Icon LinearLayout_Icon = new Icon();
      LinearLayout_Icon.onCheckOut();
      LinearLayout_Icon.setElementMap(elementMap);
      LinearLayout_Icon.setStyle("LawLaurel");
      LinearLayout_Icon.setDisplaySize(new ExtendedDimension(24, 24));
      LinearLayout_Icon.setExpandable(false);
      Icon_Panel_LinearLayout_Panel.addElement(LinearLayout_Icon);
      LinearLayout_Icon.onAdded();
      final Appearance LinearLayout_Icon_Appearance = LinearLayout_Icon.getAppearance();
      LinearLayout_Icon_Appearance.setElementMap(elementMap);
      // This modulation colour tints the LawLaurel icon. Its Padding adds 3 on the left and 3
      // below.
      LinearLayout_Icon_Appearance.setModulationColor(new Color2(0.99f, 0.29f, 0.11f, 1.0f));
      LinearLayout_Icon.addElement(LinearLayout_Icon_Appearance);
      LinearLayout_Icon_Appearance.onAdded();
      final Padding LinearLayout_Icon_Appearance_Padding = Padding.checkOut();
      LinearLayout_Icon_Appearance_Padding.setElementMap(elementMap);
      LinearLayout_Icon_Appearance_Padding.setInsets(new Insets(0, 3, 3, 0));
      LinearLayout_Icon_Appearance.addElement(LinearLayout_Icon_Appearance_Padding);
      LinearLayout_Icon_Appearance_Padding.onAdded();
      LinearLayout_Icon_Appearance_Padding.onChildrenAdded();
      LinearLayout_Icon_Appearance.onChildrenAdded();
      final Aligner LinearLayout_Icon_Aligner = new Aligner();
      LinearLayout_Icon_Aligner.onCheckOut();
      LinearLayout_Icon_Aligner.setElementMap(elementMap);
      LinearLayout_Icon_Aligner.setAlign(CompassAnchor.CENTER);
      LinearLayout_Icon.addElement(LinearLayout_Icon_Aligner);
      LinearLayout_Icon_Aligner.onAdded();
      LinearLayout_Icon_Aligner.onChildrenAdded();
      LinearLayout_Icon.onChildrenAdded();
      Icon_Panel_LinearLayout_Panel.onChildrenAdded();
      Icon_Panel.onChildrenAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel_Panel.onChildrenAdded();
      final Panel2 Condition_ContentSizer_Panel_Panel = Panel2.checkOut();
      Condition_ContentSizer_Panel_Panel.setElementMap(elementMap);
      Condition_ContentSizer_Panel_ContentSizer_Panel2.addElement(Condition_ContentSizer_Panel_Panel);
      Condition_ContentSizer_Panel_Panel.onAdded();
      final Positioner Condition_ContentSizer_Panel_Panel_Positioner = new Positioner();
      Condition_ContentSizer_Panel_Panel_Positioner.onCheckOut();
      Condition_ContentSizer_Panel_Panel_Positioner.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel_Positioner.setAlign(Anchor.CENTER);
      Condition_ContentSizer_Panel_Panel_Positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
      Condition_ContentSizer_Panel_Panel.addElement(Condition_ContentSizer_Panel_Panel_Positioner);
      Condition_ContentSizer_Panel_Panel_Positioner.onAdded();
      Condition_ContentSizer_Panel_Panel_Positioner.onChildrenAdded();
      final Appearance Condition_ContentSizer_Panel_Panel_Appearance = Condition_ContentSizer_Panel_Panel.getAppearance();
      Condition_ContentSizer_Panel_Panel_Appearance.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel.addElement(Condition_ContentSizer_Panel_Panel_Appearance);
      Condition_ContentSizer_Panel_Panel_Appearance.onAdded();
      final ColorFill Condition_ContentSizer_Panel_Panel_Appearance_ColorFill = new ColorFill();
      Condition_ContentSizer_Panel_Panel_Appearance_ColorFill.onCheckOut();
      Condition_ContentSizer_Panel_Panel_Appearance_ColorFill.setElementMap(elementMap);
      // A fill colour on the overlay panel. Its visibility is bound to the entry's activated field
      // just below.
      Condition_ContentSizer_Panel_Panel_Appearance_ColorFill.setColor(new Color2(0.0f, 0.0f, 0.0f, 0.3f));
      Condition_ContentSizer_Panel_Panel_Appearance.addElement(Condition_ContentSizer_Panel_Panel_Appearance_ColorFill);
      Condition_ContentSizer_Panel_Panel_Appearance_ColorFill.onAdded();
      Condition_ContentSizer_Panel_Panel_Appearance_ColorFill.onChildrenAdded();
      Condition_ContentSizer_Panel_Panel_Appearance.onChildrenAdded();
      final FieldBinding Condition_ContentSizer_Panel_Panel_FieldBinding = new FieldBinding();
      Condition_ContentSizer_Panel_Panel_FieldBinding.onCheckOut();
      Condition_ContentSizer_Panel_Panel_FieldBinding.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel_FieldBinding.setAttribute("visible");
      // The activated field drives this overlay's visibility and also the check box's selected
      // state in buildSubscriptionPopup.
      Condition_ContentSizer_Panel_Panel_FieldBinding.setField("activated");
      Condition_ContentSizer_Panel_Panel.addElement(Condition_ContentSizer_Panel_Panel_FieldBinding);
      Condition_ContentSizer_Panel_Panel_FieldBinding.onAdded();
      final Condition3 Condition_ContentSizer_Panel_Panel_Condition = new Condition3();
      Condition_ContentSizer_Panel_Panel_Condition.onCheckOut();
      Condition_ContentSizer_Panel_Panel_Condition.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel_FieldBinding.addElement(Condition_ContentSizer_Panel_Panel_Condition);
      Condition_ContentSizer_Panel_Panel_Condition.onAdded();
      final Placeholder2 Condition_ContentSizer_Panel_Panel_Condition_Placeholder = new Placeholder2();
      Condition_ContentSizer_Panel_Panel_Condition_Placeholder.onCheckOut();
      Condition_ContentSizer_Panel_Panel_Condition_Placeholder.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel_Condition.addElement(Condition_ContentSizer_Panel_Panel_Condition_Placeholder);
      Condition_ContentSizer_Panel_Panel_Condition_Placeholder.onAdded();
      Condition_ContentSizer_Panel_Panel_Condition_Placeholder.onChildrenAdded();
      Condition_ContentSizer_Panel_Panel_Condition.onChildrenAdded();
      Condition_ContentSizer_Panel_Panel_FieldBinding.onChildrenAdded();
      Condition_ContentSizer_Panel_Panel.onChildrenAdded();
      final Panel2 Condition_ContentSizer_Panel_Panel2 = Panel2.checkOut();
      Condition_ContentSizer_Panel_Panel2.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel2.setExpandable(false);
      Condition_ContentSizer_Panel_ContentSizer_Panel2.addElement(Condition_ContentSizer_Panel_Panel2);
      Condition_ContentSizer_Panel_Panel2.onAdded();
      final Positioner Condition_ContentSizer_Panel_Panel2_Positioner = new Positioner();
      Condition_ContentSizer_Panel_Panel2_Positioner.onCheckOut();
      Condition_ContentSizer_Panel_Panel2_Positioner.setElementMap(elementMap);
      // The Positioner has no size set, only a north-east alignment.
      Condition_ContentSizer_Panel_Panel2_Positioner.setAlign(Anchor.NORTH_EAST);
      Condition_ContentSizer_Panel_Panel2.addElement(Condition_ContentSizer_Panel_Panel2_Positioner);
      Condition_ContentSizer_Panel_Panel2_Positioner.onAdded();
      Condition_ContentSizer_Panel_Panel2_Positioner.onChildrenAdded();
      final Appearance Condition_ContentSizer_Panel_Panel2_Appearance = Condition_ContentSizer_Panel_Panel2.getAppearance();
      Condition_ContentSizer_Panel_Panel2_Appearance.setElementMap(elementMap);
      Condition_ContentSizer_Panel_Panel2.addElement(Condition_ContentSizer_Panel_Panel2_Appearance);
      Condition_ContentSizer_Panel_Panel2_Appearance.onAdded();
      final PaddingElement Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement = new PaddingElement();
      Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement.onCheckOut();
      Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement.setElementMap(elementMap);
      // 5 on the right only.
      Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement.setInsets(new Insets(0, 0, 0, 5));
      Condition_ContentSizer_Panel_Panel2_Appearance.addElement(Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement);
      Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement.onAdded();
      Condition_ContentSizer_Panel_Panel2_Appearance_PaddingElement.onChildrenAdded();
      Condition_ContentSizer_Panel_Panel2_Appearance.onChildrenAdded();
      // These four helpers attach to this panel in this order. They must run before its
      // onChildrenAdded so that the call comes after all their elements.
      this.addAdaptiveSpacer(Condition_ContentSizer_Panel_Panel2);
      this.buildRankLockVisibility(Condition_ContentSizer_Panel_Panel2);
      this.buildSubscriptionPopup(Condition_ContentSizer_Panel_Panel2);
      this.buildCostLabel(Condition_ContentSizer_Panel_Panel2);
      Condition_ContentSizer_Panel_Panel2.onChildrenAdded();
      Condition_ContentSizer_Panel_ContentSizer_Panel2.onChildrenAdded();
      Condition_ContentSizer_Panel.onChildrenAdded();
      // Runs before Condition.onChildrenAdded, so whatever it attaches becomes part of Condition
      // before Condition closes.
      this.buildScrollDecorators(Condition);
      Condition.onChildrenAdded();
      ContentSizer.onChildrenAdded();
      root.onChildrenAdded();
      // root is already attached to lawPanel when it is returned.
      return root;
   }

   /**
    * Adds a single ContentSizer that adapts to content size. Always returns null, and the caller
    * here ignores the result. It still peeks the stack, so an empty stack throws here as well.
    */
   public Container2 addAdaptiveSpacer(final Container2 parent) {
      final ElementMap elementMap = this.elementMapStack.peek();
      final ContentSizer contentSizer = new ContentSizer();
      contentSizer.onCheckOut();
      contentSizer.setAdaptToContentSize(true);
      parent.addElement(contentSizer);
      contentSizer.onAdded();
      contentSizer.onChildrenAdded();
      return null;
   }

   /**
    * Binds the parent's visible attribute to localPlayerHasRankToChangeLaws on the value named
    * nation. The binding goes through a condition that combines, with AND, a comparison and a
    * placeholder whose comparedValue comes from the entry's locked field. Returns the binding,
    * already attached to the parent.
    */
   public Container2 buildRankLockVisibility(final Container2 lockVisibilitybinding) {
      final ElementMap elementMap = this.elementMapStack.peek();
      final DataBinding binding = DataBinding.checkOut();
      binding.setElementMap(elementMap);
      binding.setAttribute("visible");
      binding.setField("localPlayerHasRankToChangeLaws");
      binding.setName("nation");
      lockVisibilitybinding.addElement(binding);
      binding.onAdded();
      final Condition3 rankLockCondition = new Condition3();
      rankLockCondition.onCheckOut();
      rankLockCondition.setElementMap(elementMap);
      binding.addElement(rankLockCondition);
      rankLockCondition.onAdded();
      final AndCondition and = new AndCondition();
      and.onCheckOut();
      and.setElementMap(elementMap);
      rankLockCondition.addElement(and);
      and.onAdded();
      final Comparison2 presidentOrMemberLockComparison = new Comparison2();
      presidentOrMemberLockComparison.onCheckOut();
      presidentOrMemberLockComparison.setElementMap(elementMap);
      and.addElement(presidentOrMemberLockComparison);
      presidentOrMemberLockComparison.onAdded();
      presidentOrMemberLockComparison.onChildrenAdded();
      final Placeholder2 projectLockPh = new Placeholder2();
      projectLockPh.onCheckOut();
      projectLockPh.setElementMap(elementMap);
      and.addElement(projectLockPh);
      projectLockPh.onAdded();
      final FieldBinding projectLockBinding = new FieldBinding();
      projectLockBinding.onCheckOut();
      projectLockBinding.setElementMap(elementMap);
      projectLockBinding.setAttribute("comparedValue");
      projectLockBinding.setField("locked");
      projectLockPh.addElement(projectLockBinding);
      projectLockBinding.onAdded();
      projectLockBinding.onChildrenAdded();
      projectLockPh.onChildrenAdded();
      and.onChildrenAdded();
      rankLockCondition.onChildrenAdded();
      binding.onChildrenAdded();
      return binding;
   }

   /**
    * Builds the law check box inside the given parent. On selection change it calls the chooseLaw
    * callback with the slot registered as law. Its popup display and hide actions open the popup
    * registered below and call closePopup. Returns the check box, already attached.
    */
   public Container2 buildSubscriptionPopup(final Container2 popupDisplayAction) {
      final ElementMap elementMap = this.elementMapStack.peek();
      final CheckBox checkBox = new CheckBox();
      checkBox.onCheckOut();
      checkBox.setElementMap(elementMap);
      checkBox.setStyle("Law");
      // The action objects are plain values handed to the box before it is attached. They get no
      // onCheckOut call and no element map.
      final SelectionAction selectionAction = new SelectionAction();
      selectionAction.setCallback("wakfu.nation:chooseLaw(law)");
      checkBox.setOnSelectionChange(selectionAction);
      checkBox.setExpandable(false);
      // All entries share the net enabled id "nationLock".
      checkBox.setNetEnabledId("nationLock");
      final PopupDisplayAction popupOnHover = new PopupDisplayAction();
      popupOnHover.setCallback("popup(subscriptionErrorPopup)");
      checkBox.setOnPopupDisplay(popupOnHover);
      final PopupHideAction popupHideAction = new PopupHideAction();
      popupHideAction.setCallback("closePopup");
      checkBox.setOnPopupHide(popupHideAction);
      popupDisplayAction.addElement(checkBox);
      checkBox.onAdded();
      final String subscriptionErrorPopup_name = "subscriptionErrorPopup";
      final Popup subscriptionErrorPopup = new Popup();
      subscriptionErrorPopup.onCheckOut();
      subscriptionErrorPopup.setElementMap(elementMap);
      if (elementMap != null && subscriptionErrorPopup_name != null) {
         // "subscriptionErrorPopup" must match the name inside the popup display callback
         // "popup(subscriptionErrorPopup)" set above, or the callback names something not in the
         // map. As with the law slot, registration is skipped when the peeked map is null.
         elementMap.add(subscriptionErrorPopup_name, subscriptionErrorPopup);
      }
      // The popup is aligned north of the box with its hot spot on its own south side.
      subscriptionErrorPopup.setAlign(CompassAnchor.NORTH);
      subscriptionErrorPopup.setHotSpotPosition(CompassAnchor.SOUTH);
      checkBox.addElement(subscriptionErrorPopup);
      subscriptionErrorPopup.onAdded();
      final Panel2 subscriptionErrorPopup_Panel = Panel2.checkOut();
      subscriptionErrorPopup_Panel.setElementMap(elementMap);
      // The preferred width is 10 and the height 0. The label's shrinking is turned off below, so
      // the text is not shrunk to that width.
      subscriptionErrorPopup_Panel.setPrefSize(new ExtendedDimension(10, 0));
      subscriptionErrorPopup_Panel.setStyle("popup");
      subscriptionErrorPopup.addElement(subscriptionErrorPopup_Panel);
      subscriptionErrorPopup_Panel.onAdded();
      final DataBinding subscriptionErrorPopup_Panel_DataBinding = DataBinding.checkOut();
      subscriptionErrorPopup_Panel_DataBinding.setElementMap(elementMap);
      subscriptionErrorPopup_Panel_DataBinding.setName("subscribedAccount");
      // This panel's visibility and the box's enabled state further down are both bound to the
      // value named subscribedAccount.
      subscriptionErrorPopup_Panel_DataBinding.setAttribute("visible");
      subscriptionErrorPopup_Panel.addElement(subscriptionErrorPopup_Panel_DataBinding);
      subscriptionErrorPopup_Panel_DataBinding.onAdded();
      final Condition3 subscriptionErrorPopup_Panel_DataBinding_Condition = new Condition3();
      subscriptionErrorPopup_Panel_DataBinding_Condition.onCheckOut();
      subscriptionErrorPopup_Panel_DataBinding_Condition.setElementMap(elementMap);
      subscriptionErrorPopup_Panel_DataBinding.addElement(subscriptionErrorPopup_Panel_DataBinding_Condition);
      subscriptionErrorPopup_Panel_DataBinding_Condition.onAdded();
      final Placeholder2 subscriptionErrorPopup_Panel_DataBinding_Condition_Placeholder = new Placeholder2();
      subscriptionErrorPopup_Panel_DataBinding_Condition_Placeholder.onCheckOut();
      subscriptionErrorPopup_Panel_DataBinding_Condition_Placeholder.setElementMap(elementMap);
      subscriptionErrorPopup_Panel_DataBinding_Condition.addElement(subscriptionErrorPopup_Panel_DataBinding_Condition_Placeholder);
      subscriptionErrorPopup_Panel_DataBinding_Condition_Placeholder.onAdded();
      subscriptionErrorPopup_Panel_DataBinding_Condition_Placeholder.onChildrenAdded();
      subscriptionErrorPopup_Panel_DataBinding_Condition.onChildrenAdded();
      subscriptionErrorPopup_Panel_DataBinding.onChildrenAdded();
      final Label4 subscriptionErrorPopupLabel = new Label4();
      subscriptionErrorPopupLabel.onCheckOut();
      subscriptionErrorPopupLabel.setElementMap(elementMap);
      subscriptionErrorPopupLabel.setStyle("white");
      // The literal and the replace target are the same string, so the label text is exactly the
      // translated value for error.playerNotSubscribed. String.replace throws NullPointerException
      // if that lookup returns null.
      subscriptionErrorPopupLabel.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().getString("error.playerNotSubscribed")));
      subscriptionErrorPopupLabel.setEnableShrinking(false);
      subscriptionErrorPopup_Panel.addElement(subscriptionErrorPopupLabel);
      subscriptionErrorPopupLabel.onAdded();
      final Appearance subscriptionErrorPopupLabel_Appearance = subscriptionErrorPopupLabel.getAppearance();
      // The next line casts this appearance to AlignableAppearance, so a label whose appearance is
      // not one throws ClassCastException there.
      subscriptionErrorPopupLabel_Appearance.setElementMap(elementMap);
      ((AlignableAppearance)subscriptionErrorPopupLabel_Appearance).setAlign(CompassAnchor.WEST);
      subscriptionErrorPopupLabel.addElement(subscriptionErrorPopupLabel_Appearance);
      subscriptionErrorPopupLabel_Appearance.onAdded();
      final ColorElement subscriptionOnlyAppearance_ColorElement = ColorElement.checkOut();
      subscriptionOnlyAppearance_ColorElement.setElementMap(elementMap);
      // The error text is drawn in this colour, aligned west.
      subscriptionOnlyAppearance_ColorElement.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
      subscriptionErrorPopupLabel_Appearance.addElement(subscriptionOnlyAppearance_ColorElement);
      subscriptionOnlyAppearance_ColorElement.onAdded();
      subscriptionOnlyAppearance_ColorElement.onChildrenAdded();
      subscriptionErrorPopupLabel_Appearance.onChildrenAdded();
      subscriptionErrorPopupLabel.onChildrenAdded();
      subscriptionErrorPopup_Panel.onChildrenAdded();
      subscriptionErrorPopup.onChildrenAdded();
      final DataBinding dataBinding = DataBinding.checkOut();
      dataBinding.setElementMap(elementMap);
      dataBinding.setName("subscribedAccount");
      dataBinding.setAttribute("enabled");
      checkBox.addElement(dataBinding);
      dataBinding.onAdded();
      dataBinding.onChildrenAdded();
      final Positioner positioner = new Positioner();
      positioner.onCheckOut();
      positioner.setElementMap(elementMap);
      positioner.setAlign(Anchor.CENTER);
      // The check box is fixed at 51 by 52, centred.
      positioner.setSize(new ExtendedDimension(51, 52));
      checkBox.addElement(positioner);
      positioner.onAdded();
      positioner.onChildrenAdded();
      final FieldBinding fieldBinding = new FieldBinding();
      fieldBinding.onCheckOut();
      fieldBinding.setElementMap(elementMap);
      fieldBinding.setAttribute("selected");
      // Selection follows the entry's activated field, the same field that shows the dark overlay
      // in buildLawsPanel.
      fieldBinding.setField("activated");
      checkBox.addElement(fieldBinding);
      fieldBinding.onAdded();
      fieldBinding.onChildrenAdded();
      checkBox.onChildrenAdded();
      return checkBox;
   }

   /**
    * Adds a label whose text is bound to the entry's cost field. It is centred by a Positioner
    * with no size. Returns the label, already attached.
    */
   public Container2 buildCostLabel(final Container2 costLabel) {
      final ElementMap elementMap = this.elementMapStack.peek();
      final Label4 label4 = new Label4();
      label4.onCheckOut();
      label4.setElementMap(elementMap);
      label4.setStyle("White16Bordered");
      label4.setNonBlocking(true);
      costLabel.addElement(label4);
      label4.onAdded();
      final FieldBinding require = new FieldBinding();
      require.onCheckOut();
      require.setElementMap(elementMap);
      require.setAttribute("text");
      require.setField("cost");
      label4.addElement(require);
      require.onAdded();
      require.onChildrenAdded();
      final Positioner putHideableUI = new Positioner();
      putHideableUI.onCheckOut();
      putHideableUI.setElementMap(elementMap);
      putHideableUI.setAlign(Anchor.CENTER);
      label4.addElement(putHideableUI);
      putHideableUI.onAdded();
      putHideableUI.onChildrenAdded();
      label4.onChildrenAdded();
      return label4;
   }
}
