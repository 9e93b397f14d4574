package unnamed;

import java.util.Stack;

public class WhiteTitleLayoutBuilder implements ElementInitializer
{
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    private TextureLoader textures;

    /**
     * Constructs the appearances defined for the widget.
     * @param relativeParentMap canonical parent, used as base for style identifiers
     * @param textures textureLoader to load textures defined in layout builder
     * @param widgetToInitialize the PlacedWidget that is being constructed
     */
    @Override
    public void initialize(ElementMap relativeParentMap, TextureLoader textures, PlacedWidget widgetToInitialize)
    {
        this.textures = textures;
        elementStack.push(relativeParentMap);
        ElementMap elementMap0;
        Appearance a1;
        TextRendererElement bt;

        // The single appearance is aligned WEST with no state set, unlike the per-state button
        // builder.
        elementMap0 = elementStack.peek();
        a1 = widgetToInitialize.getAppearance();

        a1.setElementMap(elementMap0);
        ((AlignableAppearance) a1).setAlignment(CompassAnchor.WEST);
        widgetToInitialize.addChild(a1);
        a1.onAttach();

        bt = TextRendererElement.checkOut();
        // The renderer is set before the element map and before the element joins the appearance.
        bt.setRenderer(Translator.getInstance().getRendererManager().getRenderer("styleBoldSmallTitleFont"));
        bt.setElementMap(elementMap0);
        a1.addChild(bt);
        bt.onAttach();
        bt.onChildrenAdded();

        // registers the color element under its name in the element map
        ElementMap cont = elementMap0;
        String name = "whiteColor";

        // The color element is registered under "whiteColor" in the shared map before its color is
        // set, so lookups by that name find this element.
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap0);
        if ((cont != null) && (name != null))
        {
            cont.add(name, colorElement);
        }
        colorElement.setColor(new Color2(1f,1f,1f,1f));
        a1.addChild(colorElement);
        colorElement.onAttach();
        colorElement.onChildrenAdded();

        // Called only after both the text and color children are attached.
        a1.onChildrenAdded();

    }

}
