/*
 * Builds the split-stack widget tree and returns its root panel. The tree is a packed container
 * holding a row with a decrease arrow, a digits-only quantity editor and an increase arrow,
 * followed by a validate button. The root and the editor are registered by key in the current
 * element map, and the editor's key is the name used in the wakfu.split action strings. Every
 * element follows the same lifecycle: it is created or checked out, given its element map and
 * attributes, added to its parent, sent onAttributesInitialized, given its children, and finally
 * sent onChildrenAdded. Containers are therefore closed in reverse order of opening.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class SplitStackBuilder implements WindowBuilder
{
    private Stack<ElementMap> elementStack;
    private ElementMapRegistry context;
    
    public SplitStackBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public UiElement build(final ElementMapRegistry registry, final ElementMap elementMap) {
        // The registry and the pushed map stay on the builder. currentMap is the map just passed
        // in, and when it is null the key registrations below are skipped.
        this.context = registry;
        this.elementStack.push(elementMap);
        final ElementMap currentMap = this.elementStack.peek();
        final String elementKey = "splitStackContainer";
        final ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(currentMap);
        // Registers the root under splitStackContainer so it can be found by that key in the map.
        if (currentMap != null && elementKey != null) {
            currentMap.register(elementKey, panel);
        }
        panel.setStyle("spellInventory");
        panel.setPack(true);
        panel.onAttributesInitialized();
        // fill is the body of the root. It receives the upper row first and the validate button
        // after it.
        final Filler fill = new Filler();
        fill.onCheckOut();
        panel.add(fill);
        fill.onAttributesInitialized();
        final ContainerWidget upperPanel = ContainerWidget.checkOut();
        upperPanel.setElementMap(currentMap);
        fill.add(upperPanel);
        upperPanel.onAttributesInitialized();
        final Appearance appearance = upperPanel.getAppearance();
        appearance.setElementMap(currentMap);
        upperPanel.add(appearance);
        appearance.onAttributesInitialized();
        // java.awt.Insets takes top, left, bottom and right in that order, so the upper row's
        // appearance gets 5 on the left and nothing elsewhere.
        final Padding pad = Padding.checkOut();
        pad.setElementMap(currentMap);
        pad.setInsets(new Insets(0, 5, 0, 0));
        appearance.add(pad);
        pad.onAttributesInitialized();
        pad.onChildrenAdded();
        appearance.onChildrenAdded();
        // Layout data for upperPanel places it in the CENTER region.
        final BorderPlacement layout = BorderPlacement.checkOut();
        layout.setElementMap(currentMap);
        layout.setData(BorderRegion.CENTER);
        upperPanel.add(layout);
        layout.onAttributesInitialized();
        layout.onChildrenAdded();
        // innerFill holds the row's three controls. Each control gets its own BorderPlacement
        // child: WEST for the decrease arrow, CENTER for the editor and EAST for the increase
        // arrow.
        final Filler innerFill = new Filler();
        innerFill.onCheckOut();
        upperPanel.add(innerFill);
        innerFill.onAttributesInitialized();
        final ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(currentMap);
        button.setStyle("yellowLeftArrow");
        final MousePressedTrigger onMousePress = new MousePressedTrigger();
        // The action names the editor by quantityTextEditor, the same key the editor is registered
        // under below. The key and the action strings have to be changed together.
        onMousePress.setAction("wakfu.split:decreaseSplitCount(quantityTextEditor)");
        button.setOnMousePress(onMousePress);
        innerFill.add(button);
        button.onAttributesInitialized();
        final BorderPlacement leftLayout = BorderPlacement.checkOut();
        leftLayout.setElementMap(currentMap);
        leftLayout.setData(BorderRegion.WEST);
        button.add(leftLayout);
        leftLayout.onAttributesInitialized();
        leftLayout.onChildrenAdded();
        button.onChildrenAdded();
        final String editorKey = "quantityTextEditor";
        final TextInput textEditor = new TextInput();
        textEditor.onCheckOut();
        textEditor.setElementMap(currentMap);
        // After this registration the editor can be looked up under quantityTextEditor, the name
        // used by the arrow and key-type actions.
        if (currentMap != null && editorKey != null) {
            currentMap.register(editorKey, textEditor);
        }
        textEditor.setStyle("dark");
        // Preferred width is 40 and height is 0. Input is capped at 10 characters, and the
        // restrict pattern [0-9]+ allows digits only.
        textEditor.setPrefSize(new ExtendedDimension(40, 0));
        textEditor.setMaxChars(10);
        textEditor.setRestrict("[0-9]+");
        textEditor.setFocusable(true);
        // The editor is focused when built and selects its text on focus. Typing goes through the
        // wakfu.split:keyType action.
        textEditor.setFocused(true);
        final KeyTypeAction keyType = new KeyTypeAction();
        keyType.setAction("wakfu.split:keyType(quantityTextEditor)");
        textEditor.setOnKeyType(keyType);
        textEditor.setSelectOnFocus(true);
        innerFill.add(textEditor);
        textEditor.onAttributesInitialized();
        // Binds the name itemToSplit to the editor's text attribute.
        final DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentMap);
        dataBinding.setName("itemToSplit");
        dataBinding.setAttribute("text");
        textEditor.add(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();
        final BorderPlacement editorLayout = BorderPlacement.checkOut();
        editorLayout.setElementMap(currentMap);
        editorLayout.setData(BorderRegion.CENTER);
        textEditor.add(editorLayout);
        editorLayout.onAttributesInitialized();
        editorLayout.onChildrenAdded();
        final Appearance editorAppearance = textEditor.getAppearance();
        editorAppearance.setElementMap(currentMap);
        ((AlignableAppearance)editorAppearance).setAlign(CompassAnchor.EAST);
        textEditor.add(editorAppearance);
        editorAppearance.onAttributesInitialized();
        final Padding editorPad = Padding.checkOut();
        editorPad.setElementMap(currentMap);
        // Pads the editor with 8 above and 5 below, and nothing at the sides.
        editorPad.setInsets(new Insets(8, 0, 5, 0));
        editorAppearance.add(editorPad);
        editorPad.onAttributesInitialized();
        editorPad.onChildrenAdded();
        editorAppearance.onChildrenAdded();
        textEditor.onChildrenAdded();
        final ButtonWidget rightButton = new ButtonWidget();
        rightButton.onCheckOut();
        rightButton.setElementMap(currentMap);
        rightButton.setStyle("yellowRightArrow");
        final MousePressedTrigger onRightPress = new MousePressedTrigger();
        onRightPress.setAction("wakfu.split:increaseSplitCount(quantityTextEditor)");
        rightButton.setOnMousePress(onRightPress);
        innerFill.add(rightButton);
        rightButton.onAttributesInitialized();
        final BorderPlacement rightLayout = BorderPlacement.checkOut();
        rightLayout.setElementMap(currentMap);
        rightLayout.setData(BorderRegion.EAST);
        rightButton.add(rightLayout);
        rightLayout.onAttributesInitialized();
        rightLayout.onChildrenAdded();
        rightButton.onChildrenAdded();
        // Closes innerFill, then the upper row, before the validate button is started.
        innerFill.onChildrenAdded();
        upperPanel.onChildrenAdded();
        // The validate button is added to fill, not innerFill, so it sits outside the arrow row
        // and is placed EAST. A click runs wakfu.split:validSplit.
        final ButtonWidget validButton = new ButtonWidget();
        validButton.onCheckOut();
        validButton.setElementMap(currentMap);
        validButton.setStyle("smallValid");
        final ClickAction onClick = new ClickAction();
        onClick.setAction("wakfu.split:validSplit");
        validButton.setOnClick(onClick);
        fill.add(validButton);
        validButton.onAttributesInitialized();
        final BorderPlacement validLayout = BorderPlacement.checkOut();
        validLayout.setElementMap(currentMap);
        validLayout.setData(BorderRegion.EAST);
        validButton.add(validLayout);
        validLayout.onAttributesInitialized();
        validLayout.onChildrenAdded();
        final Appearance validAppearance = validButton.getAppearance();
        validAppearance.setElementMap(currentMap);
        validButton.add(validAppearance);
        validAppearance.onAttributesInitialized();
        final Padding validPad = Padding.checkOut();
        validPad.setElementMap(currentMap);
        // Pads with 3 on top and 5 on each side, and nothing below.
        validPad.setInsets(new Insets(3, 5, 0, 5));
        validAppearance.add(validPad);
        validPad.onAttributesInitialized();
        validPad.onChildrenAdded();
        validAppearance.onChildrenAdded();
        validButton.onChildrenAdded();
        // Closes fill and then the root panel, mirroring the order in which they were opened, and
        // the finished tree is returned.
        fill.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }
}
