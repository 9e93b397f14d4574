/*
 * Builds the character book label's look under a given widget: the widget's appearance gets the
 * parent element map and is attached, then a scaled background holding one sprite and a border
 * group of eight sprites go beneath it. Each piece is checked out, given the map, attached,
 * initialized with onAttributesInitialized, filled with children and closed with onChildrenAdded.
 * The background and border are also registered by name in the map. Inner elements close before
 * their containers, so the appearance closes last.
 */
package unnamed;

import java.util.Stack;

/**
 * CharacterBookRenderer builds the appearance of the character book label: a background sprite and a
 * border made of edge and corner sprites.
 */
public class CharacterBookRenderer implements ElementInitializer
{
   private TextureLoader assets;
   /**
    * Every call to initialize pushes its parent map here, and the build reads it back with peek,
    * so the map used is the one just passed in.
    */
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();
   
   @Override
   public void initialize( ElementMap parent, TextureLoader loader, PlacedWidget intoWidget )
   {
      assets = loader;
      elementStack.push( parent );
      
      // We've got a parent element from which our stuff is configured:
      ElementMap myMap = elementStack.peek();
      
      // Attach the widget's appearance:
      Appearance labelAppearance = intoWidget.getAppearance();
      // The map is set before attaching, and onAttributesInitialized runs only after the
      // appearance is a child of the widget; the same set, attach, initialize order repeats for
      // every element below.
      labelAppearance.setElementMap( myMap );
      intoWidget.addChild( labelAppearance );
      labelAppearance.onAttributesInitialized();
   
      // let's create the background behind the label:
      {
         final String elementName = "characterBookLabelBackground";
         Background b = Background.checkOut();
         b.setElementMap(myMap);
         // elementName is a non-null constant, so only a null map skips this; the background is
         // then still built and attached but cannot be found by name.
         if ( myMap != null && elementName != null )
         {
            myMap.add( elementName, b );
         }
         b.setScaled( true );
         labelAppearance.addChild( b );
         b.onAttributesInitialized();
         // Paint it with a sprite:
         Sprite bg = Sprite.checkOut();
         bg.setElementMap(myMap);
         // The 208 by 15 size matches the border pieces: the north edge is 208 wide and the east
         // and west edges are 15 tall.
         bg.setHeight( 15 );
         bg.setPosition( Anchor.CENTER );
         bg.setTexture( assets.loadTexture( "default_1.tga" ) );
         bg.setWidth( 208 );
         bg.setX( 372 );
         bg.setY( 281 );
         b.addChild( bg );
         bg.onAttributesInitialized();
         // The sprite's onChildrenAdded runs before the background's, closing the innermost
         // element first.
         bg.onChildrenAdded();
         b.onChildrenAdded();
      }
   
      // We want a border around the label area:
      {
         final String elementName = "characterBookLabelBorder";
         // Unlike the sprites and the background, the group is created with new and then given
         // onCheckOut explicitly.
         Group border = new Group();
         border.onCheckOut();
         border.setElementMap(myMap);
         if ( myMap != null && elementName != null )
         {
            myMap.add( elementName, border );
         }
         labelAppearance.addChild( border );
         border.onAttributesInitialized();
         // Northwest corner
         {
            // Corners are 4 by 4 and use default_1.tga; each piece sets its attributes before
            // addChild and is initialized after it.
            Sprite s = Sprite.checkOut();
            s.setElementMap(myMap);
            s.setHeight( 4 );
            s.setPosition( Anchor.NORTH_WEST );
            s.setTexture( assets.loadTexture( "default_1.tga" ) );
            s.setWidth( 4 );
            s.setX( 393 );
            s.setY( 375 );
            border.addChild( s );
            s.onAttributesInitialized();
            s.onChildrenAdded();
         }
      
         // north
         {
            // The north and south edges are 4 tall; north is 208 wide and south is 204 wide.
            Sprite s = Sprite.checkOut();
            s.setElementMap(myMap);
            s.setHeight( 4 );
            s.setPosition( Anchor.NORTH );
            s.setTexture( assets.loadTexture( "default_1.tga" ) );
            s.setWidth( 208 );
            s.setX( 33 );
            s.setY( 245 );
            border.addChild( s );
            s.onAttributesInitialized();
            s.onChildrenAdded();
         }
      
         // northeast
         {
            Sprite s = Sprite.checkOut();
            s.setElementMap(myMap);
            s.setHeight( 4 );
            s.setPosition( Anchor.NORTH_EAST );
            s.setTexture( assets.loadTexture( "default_1.tga" ) );
            s.setWidth( 4 );
            s.setX( 915 );
            s.setY( 386 );
            border.addChild( s );
            s.onAttributesInitialized();
            s.onChildrenAdded();
         }
      
         // east
         {
            Sprite s = Sprite.checkOut();
            s.setElementMap(myMap);
            // The east and west edges are the only border pieces that are 15 tall and the only
            // ones using default_0.tga.
            s.setHeight( 15 );
            s.setPosition( Anchor.EAST );
            s.setTexture( assets.loadTexture( "default_0.tga" ) );
            s.setWidth( 4 );
            s.setX( 848 );
            s.setY( 323 );
            border.addChild( s );
            s.onAttributesInitialized();
            s.onChildrenAdded();
         }
      
         // southeast
         {
            Sprite s = Sprite.checkOut();
            s.setElementMap(myMap);
            s.setHeight( 4 );
            s.setPosition( Anchor.SOUTH_EAST );
            s.setTexture( assets.loadTexture( "default_1.tga" ) );
            s.setWidth( 4 );
            s.setX( 359 );
            s.setY( 408 );
            border.addChild( s );
            s.onAttributesInitialized();
            s.onChildrenAdded();
         }
      
         // south
         {
            Sprite s = Sprite.checkOut();
            s.setElementMap(myMap);
            s.setHeight( 4 );
            s.setPosition( Anchor.SOUTH );
            s.setTexture( assets.loadTexture( "default_1.tga" ) );
            s.setWidth( 204 );
            s.setX( 747 );
            s.setY( 241 );
            border.addChild( s );
            s.onAttributesInitialized();
            s.onChildrenAdded();
         }
      
         // southwest
         {
            Sprite s = Sprite.checkOut();
            s.setElementMap(myMap);
            s.setHeight( 4 );
            s.setPosition( Anchor.SOUTH_WEST );
            s.setTexture( assets.loadTexture( "default_1.tga" ) );
            s.setWidth( 4 );
            s.setX( 84 );
            s.setY( 470 );
            border.addChild( s );
            s.onAttributesInitialized();
            s.onChildrenAdded();
         }
      
         // west
         {
            Sprite s = Sprite.checkOut();
            s.setElementMap(myMap);
            s.setHeight( 15 );
            s.setPosition( Anchor.WEST );
            s.setTexture( assets.loadTexture( "default_0.tga" ) );
            s.setWidth( 4 );
            s.setX( 690 );
            s.setY( 316 );
            border.addChild( s );
            s.onAttributesInitialized();
            s.onChildrenAdded();
         }
      
         // Called only after all eight pieces have been added, so the group has its full set of
         // children.
         border.onChildrenAdded();
      }
      
      // Last call of the build: the appearance closes after both the background and the border
      // have finished their own children.
      labelAppearance.onChildrenAdded();
   }
}
