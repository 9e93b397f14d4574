/*
 * Sets up a widget's existing appearance as an animated login graphic. It binds the element map,
 * sets the animation file, name, direction, vertical flip, zero offsets and 0.75 scale, then
 * attaches the appearance and fires its initialized and children-added callbacks in that order.
 */
package unnamed;

import java.util.Stack;

public class LoginAnimAppearance implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> stack;
    
    public LoginAnimAppearance() {
        super();
        this.stack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(ElementMap em, TextureLoader textures, PlacedWidget component) {
        this.textures = textures;
        // Each call pushes em and nothing pops it, so map is always this call's map.
        stack.push(em);
        ElementMap map = stack.peek();
        // The casts below require this appearance to be an AnimatedAppearance; any other type
        // throws ClassCastException before the appearance is added.
        Appearance appearance = component.getAppearance();
        appearance.setElementMap(map);
        ((AnimatedAppearance)appearance).setAnimName("AnimLoginLeft");
        ((AnimatedAppearance)appearance).setDirection(0);
        ((AnimatedAppearance)appearance).setFilePath("loginAnim.anm");
        ((AnimatedAppearance)appearance).setFlipVertical(true);
        ((AnimatedAppearance)appearance).setOffsetX(0.0f);
        ((AnimatedAppearance)appearance).setOffsetY(0.0f);
        ((AnimatedAppearance)appearance).setScale(0.75f);
        component.add(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();
    }
}
