/*
 * Styles a button-like widget for three states. The passed map is pushed on the stack and read
 * back by peek, then used as the element map of everything built here. A padding element with
 * one-unit insets on each side is added to the container first. Three appearances follow, tagged
 * "default", "mouseHover" and "pressed", and each gets one 10 by 8 sprite from the same texture
 * file; only the sprites' X and Y values differ between states. Every element is configured, added
 * to its parent and attached before release is called on it.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonStateStyler implements ElementInitializer {

    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap aMap, TextureLoader aTextureProvider, PlacedWidget aContainer) {
        this.textureProvider = aTextureProvider;
        this.elementStack.push(aMap);
        ElementMap _elements = this.elementStack.peek();
       // The padding is built with new and init, while the sprites come from Sprite.checkOut();
       // both paths still end with release after attach.
       PaddingElement padding = new PaddingElement();
        padding.init();
        padding.setElementMap(_elements);
        padding.setInsets(new Insets(1, 1, 1, 1));
        aContainer.addElement(padding);
        padding.attach();
        padding.release();
      Appearance _defaultAppearance = aContainer.getAppearance();
        _defaultAppearance.setElementMap(_elements);
        _defaultAppearance.setState("default");
        aContainer.addElement(_defaultAppearance);
        _defaultAppearance.attach();
        Sprite _defaultSprite = Sprite.checkOut();
        _defaultSprite.setElementMap(_elements);
        _defaultSprite.setHeight(8);
        _defaultSprite.setTexture(this.textureProvider.load("default_1.tga"));
        _defaultSprite.setWidth(10);
        _defaultSprite.setX(889);
        _defaultSprite.setY(688);
        _defaultAppearance.addElement(_defaultSprite);
        _defaultSprite.attach();
        _defaultSprite.release();
        _defaultAppearance.release();
      // Same steps as the default state; only the state name and the sprite's X and Y change, so
      // another state is added by repeating one block.
      Appearance _highlightAppearance = aContainer.getAppearance();
        _highlightAppearance.setElementMap(_elements);
        _highlightAppearance.setState("mouseHover");
        aContainer.addElement(_highlightAppearance);
        _highlightAppearance.attach();
       Sprite _highlightSprite = Sprite.checkOut();
        _highlightSprite.setElementMap(_elements);
        _highlightSprite.setHeight(8);
        _highlightSprite.setTexture(this.textureProvider.load("default_1.tga"));
        _highlightSprite.setWidth(10);
        _highlightSprite.setX(467);
        _highlightSprite.setY(650);
        _highlightAppearance.addElement(_highlightSprite);
        _highlightSprite.attach();
        _highlightSprite.release();
        _highlightAppearance.release();
       Appearance _clickAppearance = aContainer.getAppearance();
        _clickAppearance.setElementMap(_elements);
        _clickAppearance.setState("pressed");
        aContainer.addElement(_clickAppearance);
        _clickAppearance.attach();
         Sprite _clickSprite = Sprite.checkOut();
        _clickSprite.setElementMap(_elements);
        _clickSprite.setHeight(8);
        _clickSprite.setTexture(this.textureProvider.load("default_1.tga"));
        _clickSprite.setWidth(10);
        _clickSprite.setX(480);
        _clickSprite.setY(650);
        _clickAppearance.addElement(_clickSprite);
        _clickSprite.attach();
        _clickSprite.release();
        _clickAppearance.release();
    }
}
