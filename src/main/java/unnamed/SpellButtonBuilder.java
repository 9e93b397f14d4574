/*
 * Builds one default appearance holding a centered 22 by 23 spell icon sprite from default_0.tga
 * at X 467, Y 207, and registers that sprite in the element map under the id pmSpell. Registration
 * happens right after the map is set on the sprite and before its size, texture and position are
 * assigned.
 */
package unnamed;

import java.util.Stack;

public class SpellButtonBuilder implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize (ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureProvider = textureLoader;
        this.elementStack.push(elementMap);
        ElementMap currentMap = this.elementStack.peek();

        Appearance defaultAppearance = widget.getAppearance();
        defaultAppearance.setElementMap(currentMap);
        widget.addChild(defaultAppearance);
        defaultAppearance.onAttach();

        // Lookups of pmSpell in the map return this sprite; a null map skips registration.
        final String elementId = "pmSpell";
        Sprite spriteSpellIcon = Sprite.checkOut();
        spriteSpellIcon.setElementMap(currentMap);
        // register the sprite under its id so it can be looked up later
        if (currentMap != null && elementId != null) {
            currentMap.register(elementId, spriteSpellIcon);
        }
        spriteSpellIcon.setHeight(23);
        spriteSpellIcon.setPosition(Anchor.CENTER);
        spriteSpellIcon.setTexture(this.textureProvider.loadTexture("default_0.tga"));
        spriteSpellIcon.setWidth(22);
        spriteSpellIcon.setX(467);
        spriteSpellIcon.setY(207);
        defaultAppearance.addChild(spriteSpellIcon);
        spriteSpellIcon.onAttach();
        spriteSpellIcon.finishInit();

        defaultAppearance.finishInit();
    }
}
