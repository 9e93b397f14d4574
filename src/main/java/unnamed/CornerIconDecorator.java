/*
 * Builds a widget's look by putting the given element map on the widget's appearance and then
 * adding one pooled 41x41 sprite. The sprite is centered at (546, 779) and uses a texture loaded
 * through the given loader.
 */
package unnamed;

import java.util.Stack;

public class CornerIconDecorator implements ElementInitializer
{
  @Override
  public void initialize ( ElementMap elementMap, TextureLoader p_textureLoader, final PlacedWidget widget )
  {
    textureLoader = p_textureLoader;

    // The map pushed here is the one peek returns, so the appearance and sprite both get the map
    // passed to this call.
    elementStack.push( elementMap );
    ElementMap p_elementMap = elementStack.peek(  );

    {
      Appearance appearance = widget.getAppearance(  );
      appearance.setElementMap( p_elementMap );
      widget.setAppearance( appearance );
      appearance.refresh(  );
      {
        Sprite elem_cornerIconDecorator = Sprite.checkOut(  );
        elem_cornerIconDecorator.setElementMap( p_elementMap );
        elem_cornerIconDecorator.setHeight( 41 );
        elem_cornerIconDecorator.setPosition( Anchor.CENTER );
        elem_cornerIconDecorator.setTexture( textureLoader.loadTexture( "default_1.tga" ) );
        elem_cornerIconDecorator.setWidth( 41 );
        elem_cornerIconDecorator.setX( 546 );
        elem_cornerIconDecorator.setY( 779 );
        appearance.addSprite( elem_cornerIconDecorator );
        elem_cornerIconDecorator.refresh(  );
        // The sprite is checked back in only after it has been added to the appearance and
        // refreshed, and the appearance is checked in after the sprite.
        elem_cornerIconDecorator.checkIn(  );
      }
      appearance.checkIn(  );
    }

  }
 
  private Stack<ElementMap> elementStack = new Stack<ElementMap>(  );
  private TextureLoader textureLoader;
}
