/*
 * Attaches the widget's appearance to the widget, binds it to the pushed element map, and adds one
 * 14-by-14 centered textured sprite between its begin and end calls.
 */
package unnamed;

import java.util.Stack;

public class IconAppearanceBuilder implements ElementInitializer
{
	private TextureLoader textures;
	
	private Stack<ElementMap> elements = new Stack<ElementMap>();
		
	@Override
	public void initialize( ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget )
	{
		this.textures = textureLoader;
		elements.push( elementMap );
		ElementMap em = this.elements.peek();
		{
			Appearance m = widget.getAppearance();
			m.setElementMap( em );
			((ScalableAppearance) m).setScaled( false );
			widget.addChild( m );
			m.begin();
			{
				Sprite s = Sprite.checkOut();
				s.setElementMap( em );
				s.setHeight( 14 );
				s.setPosition( Anchor.CENTER );
				s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
				s.setWidth( 14 );
				s.setX( 238 );
				s.setY( 284 );
				m.addChild( s );
				s.begin();
				s.end();
			}
			m.end();
		}
	}
	
}
