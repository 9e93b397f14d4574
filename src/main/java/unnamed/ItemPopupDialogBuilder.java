/*
 * Builds a popup panel showing an item's name. It creates a container styled popup and placed in
 * the center border region, with a vertical linear layout and a whiteSubTitle label anchored
 * north-west whose text is bound to the name field of itemPopupDetail. Each element is added to
 * its parent before initialize and finished once its children are in, and the panel is returned
 * finished.
 */
package unnamed;

import java.util.Stack;

public class ItemPopupDialogBuilder implements WindowBuilder
{
    private Stack<ElementMap> elementStack;
    private ElementMapRegistry context;
    
    public ItemPopupDialogBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public UiElement build(final ElementMapRegistry context, final ElementMap elementMap) {
        this.context = context;
        this.elementStack.push(elementMap);
        final ElementMap current = this.elementStack.peek();
        // The panel stays open while its placement, layout and label are added under it.
        final ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(current);
        panel.setStyle("popup");
        panel.initialize();
        {
            final BorderPlacement placement = BorderPlacement.checkOut();
            placement.setElementMap(current);
            placement.setData(BorderRegion.CENTER);
            panel.addChild(placement);
            placement.initialize();
            placement.finish();
        }
        final LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        panel.addChild(linearLayout);
        linearLayout.initialize();
        linearLayout.finish();
        final BasicLabel label = new BasicLabel();
        label.resetDefaults();
        label.setElementMap(current);
        label.setStyle("whiteSubTitle");
        panel.addChild(label);
        label.initialize();
        {
            final Appearance appearance = label.getAppearance();
            appearance.setElementMap(current);
            ((AlignableAppearance)appearance).setAlign(CompassAnchor.NORTH_WEST);
            label.addChild(appearance);
            appearance.initialize();
            appearance.finish();
        }
        final DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(current);
        binding.setName("itemPopupDetail");
        binding.setAttribute("text");
        binding.setField("name");
        label.addChild(binding);
        binding.initialize();
        binding.finish();
        // The label is finished only after both its appearance and binding are attached, and the
        // panel after the label.
        label.finish();
        panel.finish();
        return panel;
    }
}
