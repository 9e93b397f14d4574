/*
 * Builds a widget's visual tree: its appearance, a scaling decorator under it, and one centered
 * 49x49 sprite from a loaded texture. Each node gets the element map, is added to its parent and
 * then attached, and it calls finishSetup only after its children are finished.
 */
package unnamed;

import java.util.Stack;

public class ElementSetupRenderer
    implements ElementInitializer
{
    private TextureLoader assets;

    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        assets = textureLoader;
        elementStack.push(elementMap);



        // peek returns the map pushed just above, so every node built here shares this call's map.
        final ElementMap current$ = elementStack.peek();

        final Appearance appearance$ = widget.getAppearance();
        appearance$.setElementMap(current$);
        widget.addChild(appearance$);
        appearance$.onAttach();
        {
            final ScaleDecorator scaleDecorator2 = ScaleDecorator.checkOut();
            scaleDecorator2.setElementMap(current$);
            scaleDecorator2.setScaled(true);
            appearance$.addChild(scaleDecorator2);
            scaleDecorator2.onAttach();
            {
                final Sprite sprite3 = Sprite.checkOut();
                sprite3.setElementMap(current$);
                sprite3.setHeight(49);
                sprite3.setPosition(Anchor.CENTER);
                sprite3.setTexture(assets.loadTexture("default_1.tga"));
                sprite3.setWidth(49);
                sprite3.setX(160);
                sprite3.setY(921);
                scaleDecorator2.addChild(sprite3);
                sprite3.onAttach();
                sprite3.finishSetup();
            }
            // Finished only after its sprite child has finished.
            scaleDecorator2.finishSetup();
        }
        appearance$.finishSetup();



    }
}
