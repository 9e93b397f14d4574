package unnamed;

import java.awt.Insets;
import java.util.Stack;

// Builds the nation diplomacy panel: the diplomacy list with its flag, name and governor header,
// the allies and enemies rows and the nation diplomacy element.
public class NationSpeechPanelBuilder implements WindowBuilder {
  /**
   * Each build method reads the top of this stack with peek(), so a map must be pushed before any
   * build method runs. On an empty stack, java.util.Stack.peek() throws EmptyStackException.
   */
  private Stack< ElementMap > elementMapStack = new Stack< ElementMap >( );
  
  /**
   * Builds the whole diplomacy tree under a non-expandable vertical column and returns that
   * column. Every element follows the same order: configure it, add it to its parent, call
   * onAttributesInitialized(), add its children, then call onChildrenAdded(). As a result,
   * onChildrenAdded() runs innermost first and the root column is the last to receive it. New
   * elements must follow this order.
   */
  public Container2 buildDiplomacyPanel ( Container2 parent ) {
    // The map is read once, so every element built in this call is registered against the same
    // map, even if the stack changes later.
    ElementMap elementMap = elementMapStack.peek( );
    ColumnLayout element1 = new ColumnLayout( );
    element1.initialize( );
    element1.setElementMap( elementMap );
    element1.setExpandable( false );
    element1.setHorizontal( false );
    parent.addChild( element1 );
    element1.onAttributesInitialized( );
    // Elements obtained with checkOut() are not passed through initialize() here; elements made
    // with new are. New elements of each type should be created the way that type already is.
    DataBinding element2 = DataBinding.checkOut( );
    element2.setElementMap( elementMap );
    element2.setAttribute( "content" );
    element2.setName( "nation" );
    element2.setField( "nationDiplomacyList" );
    element1.addChild( element2 );
    element2.onAttributesInitialized( );
    element2.onChildrenAdded( );
    // The item list is shaped as a condition holding a wrapper and placeholder, followed by the
    // item panel. buildFlagHeader and buildEnnemiesSection repeat the same shape.
    ItemList3 element3 = new ItemList3( );
    element3.initialize( );
    element3.setElementMap( elementMap );
    element1.addChild( element3 );
    element3.onAttributesInitialized( );
    Condition3 element4 = new Condition3( );
    element4.initialize( );
    element4.setElementMap( elementMap );
    element3.addChild( element4 );
    element4.onAttributesInitialized( );
    Wrapper element5 = new Wrapper( );
    element5.initialize( );
    element5.setElementMap( elementMap );
    element4.addChild( element5 );
    element5.onAttributesInitialized( );
    Placeholder element6 = new Placeholder( );
    element6.initialize( );
    element6.setElementMap( elementMap );
    element5.addChild( element6 );
    element6.onAttributesInitialized( );
    element6.onChildrenAdded( );
    element5.onChildrenAdded( );
    element4.onChildrenAdded( );
    Panel2 element7 = Panel2.checkOut( );
    element7.setElementMap( elementMap );
    element3.addChild( element7 );
    element7.onAttributesInitialized( );
    // The appearance is taken from the panel itself and then added back as its child, so the
    // padding below applies to element7.
    Appearance element8 = element7.getAppearance( );
    element8.setElementMap( elementMap );
    element7.addChild( element8 );
    element8.onAttributesInitialized( );
    Padding element9 = Padding.checkOut( );
    element9.setElementMap( elementMap );
    // Insets run top, left, bottom, right, so this leaves only a 2 px gap below the row.
    element9.setInsets( new Insets( 0, 0, 2, 0 ) );
    element8.addChild( element9 );
    element9.onAttributesInitialized( );
    element9.onChildrenAdded( );
    element8.onChildrenAdded( );
    LinearLayout element10 = LinearLayout.checkOut( );
    element10.setAlign( CompassAnchor.WEST );
    element7.addChild( element10 );
    element10.onAttributesInitialized( );
    element10.onChildrenAdded( );
    Panel2 element11 = Panel2.checkOut( );
    element11.setElementMap( elementMap );
    element11.setExpandable( false );
    element7.addChild( element11 );
    element11.onAttributesInitialized( );
    ContentSizer element12 = new ContentSizer( );
    element12.initialize( );
    element12.setAdaptToContentSize( true );
    element11.addChild( element12 );
    element12.onAttributesInitialized( );
    element12.onChildrenAdded( );
    Icon element13 = new Icon( );
    element13.initialize( );
    element13.setElementMap( elementMap );
    element13.setExpandable( false );
    element13.setStyle( "ProtectorSmallFrame" );
    element11.addChild( element13 );
    element13.onAttributesInitialized( );
    Positioner element14 = new Positioner( );
    element14.initialize( );
    element14.setElementMap( elementMap );
    element14.setAlign( Anchor.NORTH );
    // The 52 px frame is 10 px wider than the 42 px flag drawn over it. The flag's x offset of 5
    // is half of that difference.
    element14.setSize( new ExtendedDimension( 52, 52 ) );
    element14.setYOffset( -1 );
    element13.addChild( element14 );
    element14.onAttributesInitialized( );
    element14.onChildrenAdded( );
    element13.onChildrenAdded( );
    Icon element15 = new Icon( );
    element15.initialize( );
    element15.setElementMap( elementMap );
    element15.setDisplaySize( new ExtendedDimension( 42, 42 ) );
    element11.addChild( element15 );
    element15.onAttributesInitialized( );
    Positioner element16 = new Positioner( );
    element16.initialize( );
    element16.setElementMap( elementMap );
    element16.setAlign( Anchor.NORTH );
    element16.setXOffset( 5 );
    element15.addChild( element16 );
    element16.onAttributesInitialized( );
    element16.onChildrenAdded( );
    Appearance element17 = element15.getAppearance( );
    element17.setElementMap( elementMap );
    element15.addChild( element17 );
    element17.onAttributesInitialized( );
    PaddingElement element18 = new PaddingElement( );
    element18.initialize( );
    element18.setElementMap( elementMap );
    // This padding gives 5 px on top and 10 px on the right of the flag.
    element18.setInsets( new Insets( 5, 0, 0, 10 ) );
    element17.addChild( element18 );
    element18.onAttributesInitialized( );
    element18.onChildrenAdded( );
    element17.onChildrenAdded( );
    Sprite element19 = Sprite.checkOut( );
    element19.setElementMap( elementMap );
    element15.addChild( element19 );
    element19.onAttributesInitialized( );
    FieldBinding element20 = new FieldBinding( );
    element20.initialize( );
    element20.setElementMap( elementMap );
    element20.setAttribute( "texture" );
    element20.setField( "flagIconUrl" );
    element19.addChild( element20 );
    element20.onAttributesInitialized( );
    element20.onChildrenAdded( );
    element19.onChildrenAdded( );
    element15.onChildrenAdded( );
    Icon element21 = new Icon( );
    element21.initialize( );
    element21.setElementMap( elementMap );
    // The "Waiting" and "Warning" icons share the same anchor and the same (-5, -5) offset, so
    // whenever both are visible they are drawn on the same spot.
    element21.setStyle( "Waiting" );
    element11.addChild( element21 );
    element21.onAttributesInitialized( );
    Positioner element22 = new Positioner( );
    element22.initialize( );
    element22.setElementMap( elementMap );
    element22.setAlign( Anchor.WEST );
    element22.setXOffset( -5 );
    element22.setYOffset( -5 );
    element21.addChild( element22 );
    element22.onAttributesInitialized( );
    element22.onChildrenAdded( );
    // Visibility uses the "nation" binding on localPlayerHasRankToChangeDiplomacy, filtered
    // through an AND of two comparisons. This icon's second comparison reads
    // isWaitingForAllianceResult.
    DataBinding element23 = DataBinding.checkOut( );
    element23.setElementMap( elementMap );
    element23.setAttribute( "visible" );
    element23.setField( "localPlayerHasRankToChangeDiplomacy" );
    element23.setName( "nation" );
    element21.addChild( element23 );
    element23.onAttributesInitialized( );
    Condition3 element24 = new Condition3( );
    element24.initialize( );
    element24.setElementMap( elementMap );
    element23.addChild( element24 );
    element24.onAttributesInitialized( );
    AndCondition element25 = new AndCondition( );
    element25.initialize( );
    element25.setElementMap( elementMap );
    element24.addChild( element25 );
    element25.onAttributesInitialized( );
    Comparison2 element26 = new Comparison2( );
    element26.initialize( );
    element26.setElementMap( elementMap );
    element25.addChild( element26 );
    element26.onAttributesInitialized( );
    element26.onChildrenAdded( );
    Comparison2 element27 = new Comparison2( );
    element27.initialize( );
    element27.setElementMap( elementMap );
    element25.addChild( element27 );
    element27.onAttributesInitialized( );
    FieldBinding element28 = new FieldBinding( );
    element28.initialize( );
    element28.setElementMap( elementMap );
    element28.setAttribute( "comparedValue" );
    // This reads isWaitingForAllianceResult; the "Warning" icon below reads
    // isWaitingForAllianceAnswer. The two fields must not be swapped.
    element28.setField( "isWaitingForAllianceResult" );
    element27.addChild( element28 );
    element28.onAttributesInitialized( );
    Condition3 element29 = new Condition3( );
    element29.initialize( );
    element29.setElementMap( elementMap );
    element28.addChild( element29 );
    element29.onAttributesInitialized( );
    Comparison2 element30 = new Comparison2( );
    element30.initialize( );
    element30.setElementMap( elementMap );
    element29.addChild( element30 );
    element30.onAttributesInitialized( );
    element30.onChildrenAdded( );
    element29.onChildrenAdded( );
    element28.onChildrenAdded( );
    element27.onChildrenAdded( );
    element25.onChildrenAdded( );
    element24.onChildrenAdded( );
    element23.onChildrenAdded( );
    element21.onChildrenAdded( );
    Icon element31 = new Icon( );
    element31.initialize( );
    element31.setElementMap( elementMap );
    element31.setStyle( "Warning" );
    element11.addChild( element31 );
    element31.onAttributesInitialized( );
    Positioner element32 = new Positioner( );
    element32.initialize( );
    element32.setElementMap( elementMap );
    element32.setAlign( Anchor.WEST );
    element32.setXOffset( -5 );
    element32.setYOffset( -5 );
    element31.addChild( element32 );
    element32.onAttributesInitialized( );
    element32.onChildrenAdded( );
    // This mirrors the "Waiting" icon's binding; only the field compared at the end differs.
    DataBinding element33 = DataBinding.checkOut( );
    element33.setElementMap( elementMap );
    element33.setAttribute( "visible" );
    element33.setField( "localPlayerHasRankToChangeDiplomacy" );
    element33.setName( "nation" );
    element31.addChild( element33 );
    element33.onAttributesInitialized( );
    Condition3 element34 = new Condition3( );
    element34.initialize( );
    element34.setElementMap( elementMap );
    element33.addChild( element34 );
    element34.onAttributesInitialized( );
    AndCondition element35 = new AndCondition( );
    element35.initialize( );
    element35.setElementMap( elementMap );
    element34.addChild( element35 );
    element35.onAttributesInitialized( );
    Comparison2 element36 = new Comparison2( );
    element36.initialize( );
    element36.setElementMap( elementMap );
    element35.addChild( element36 );
    element36.onAttributesInitialized( );
    element36.onChildrenAdded( );
    Comparison2 element37 = new Comparison2( );
    element37.initialize( );
    element37.setElementMap( elementMap );
    element35.addChild( element37 );
    element37.onAttributesInitialized( );
    FieldBinding element38 = new FieldBinding( );
    element38.initialize( );
    element38.setElementMap( elementMap );
    element38.setAttribute( "comparedValue" );
    element38.setField( "isWaitingForAllianceAnswer" );
    element37.addChild( element38 );
    element38.onAttributesInitialized( );
    Condition3 element39 = new Condition3( );
    element39.initialize( );
    element39.setElementMap( elementMap );
    element38.addChild( element39 );
    element39.onAttributesInitialized( );
    Comparison2 element40 = new Comparison2( );
    element40.initialize( );
    element40.setElementMap( elementMap );
    element39.addChild( element40 );
    element40.onAttributesInitialized( );
    element40.onChildrenAdded( );
    element39.onChildrenAdded( );
    element38.onChildrenAdded( );
    element37.onChildrenAdded( );
    element35.onChildrenAdded( );
    element34.onChildrenAdded( );
    element33.onChildrenAdded( );
    element31.onChildrenAdded( );
    element11.onChildrenAdded( );
    Panel2 element41 = Panel2.checkOut( );
    element41.setElementMap( elementMap );
    element41.setExpandable( false );
    element7.addChild( element41 );
    element41.onAttributesInitialized( );
    LinearLayout element42 = LinearLayout.checkOut( );
    element42.setHorizontal( false );
    element42.setAlign( CompassAnchor.NORTH );
    element41.addChild( element42 );
    element42.onAttributesInitialized( );
    element42.onChildrenAdded( );
    Panel2 element43 = Panel2.checkOut( );
    element43.setElementMap( elementMap );
    element43.setExpandable( false );
    element41.addChild( element43 );
    element43.onAttributesInitialized( );
    ContentSizer element44 = new ContentSizer( );
    element44.initialize( );
    element44.setAdaptToContentSize( true );
    element43.addChild( element44 );
    element44.onAttributesInitialized( );
    element44.onChildrenAdded( );
    Panel2 element45 = Panel2.checkOut( );
    element45.setElementMap( elementMap );
    element45.setStyle( "TiledScrollCenter" );
    element43.addChild( element45 );
    element45.onAttributesInitialized( );
    Positioner element46 = new Positioner( );
    element46.initialize( );
    element46.setElementMap( elementMap );
    element46.setAlign( Anchor.WEST );
    // The centre strip is sized 320 by 30. The top and bottom pieces that follow are pinned to its
    // north-west and south-west corners.
    element46.setSize( new ExtendedDimension( 320, 30 ) );
    element45.addChild( element46 );
    element46.onAttributesInitialized( );
    element46.onChildrenAdded( );
    element45.onChildrenAdded( );
    Icon element47 = new Icon( );
    element47.initialize( );
    element47.setElementMap( elementMap );
    element47.setStyle( "TiledScrollTop" );
    element43.addChild( element47 );
    element47.onAttributesInitialized( );
    Positioner element48 = new Positioner( );
    element48.initialize( );
    element48.setElementMap( elementMap );
    element48.setAlign( Anchor.NORTH_WEST );
    element47.addChild( element48 );
    element48.onAttributesInitialized( );
    element48.onChildrenAdded( );
    element47.onChildrenAdded( );
    Icon element49 = new Icon( );
    element49.initialize( );
    element49.setElementMap( elementMap );
    element49.setStyle( "TiledScrollBottom" );
    element43.addChild( element49 );
    element49.onAttributesInitialized( );
    Positioner element50 = new Positioner( );
    element50.initialize( );
    element50.setElementMap( elementMap );
    element50.setAlign( Anchor.SOUTH_WEST );
    element49.addChild( element50 );
    element50.onAttributesInitialized( );
    element50.onChildrenAdded( );
    element49.onChildrenAdded( );
    Panel2 element51 = Panel2.checkOut( );
    element51.setElementMap( elementMap );
    element43.addChild( element51 );
    element51.onAttributesInitialized( );
    Positioner element52 = new Positioner( );
    element52.initialize( );
    element52.setElementMap( elementMap );
    element52.setAlign( Anchor.EAST );
    element52.setSize( new ExtendedDimension( 100.0f, 100.0f ) );
    element51.addChild( element52 );
    element52.onAttributesInitialized( );
    element52.onChildrenAdded( );
    LinearLayout element53 = LinearLayout.checkOut( );
    element53.setAlign( CompassAnchor.WEST );
    element51.addChild( element53 );
    element53.onAttributesInitialized( );
    element53.onChildrenAdded( );
    Appearance element54 = element51.getAppearance( );
    element54.setElementMap( elementMap );
    element51.addChild( element54 );
    element54.onAttributesInitialized( );
    PaddingElement element55 = new PaddingElement( );
    element55.initialize( );
    element55.setElementMap( elementMap );
    // This gives 10 px of left padding before the name label.
    element55.setInsets( new Insets( 0, 10, 0, 0 ) );
    element54.addChild( element55 );
    element55.onAttributesInitialized( );
    element55.onChildrenAdded( );
    element54.onChildrenAdded( );
    Label4 element56 = new Label4( );
    element56.initialize( );
    element56.setElementMap( elementMap );
    element56.setStyle( "DefaultDarkBold14" );
    element56.setExpandable( false );
    // The preferred width is fixed at 150 px; a height of 0 is passed with it.
    element56.setPrefSize( new ExtendedDimension( 150, 0 ) );
    element51.addChild( element56 );
    element56.onAttributesInitialized( );
    FieldBinding element57 = new FieldBinding( );
    element57.initialize( );
    element57.setElementMap( elementMap );
    element57.setAttribute( "text" );
    element57.setField( "name" );
    element56.addChild( element57 );
    element57.onAttributesInitialized( );
    element57.onChildrenAdded( );
    element56.onChildrenAdded( );
    Panel2 element58 = Panel2.checkOut( );
    element58.setElementMap( elementMap );
    element58.setExpandable( false );
    element51.addChild( element58 );
    element58.onAttributesInitialized( );
    LinearLayout element59 = LinearLayout.checkOut( );
    element59.setAlign( CompassAnchor.WEST );
    element58.addChild( element59 );
    element59.onAttributesInitialized( );
    element59.onChildrenAdded( );
    Icon element60 = new Icon( );
    element60.initialize( );
    element60.setElementMap( elementMap );
    element60.setStyle( "LittleCrown" );
    // The crown is drawn at 16 by 18 px ahead of the governor's name.
    element60.setDisplaySize( new ExtendedDimension( 16, 18 ) );
    element60.setExpandable( false );
    element58.addChild( element60 );
    element60.onAttributesInitialized( );
    element60.onChildrenAdded( );
    Label3 element61 = new Label3( );
    element61.initialize( );
    element61.setElementMap( elementMap );
    element61.setStyle( "darkBold" );
    element61.setExpandable( false );
    // The template is exactly the token, so the label text is the translated "colon" text on its
    // own. The translation is looked up once, when the panel is built. A null translation would
    // make String.replace throw NullPointerException.
    element61.setText( "%colon%".replace( "%colon%", Translator.getInstance( ).translate( "colon" ) ) );
    element58.addChild( element61 );
    element61.onAttributesInitialized( );
    element61.onChildrenAdded( );
    Label3 element62 = new Label3( );
    element62.initialize( );
    element62.setElementMap( elementMap );
    element62.setStyle( "darkBold" );
    element62.setExpandable( false );
    element58.addChild( element62 );
    element62.onAttributesInitialized( );
    FieldBinding element63 = new FieldBinding( );
    element63.initialize( );
    element63.setElementMap( elementMap );
    element63.setAttribute( "text" );
    element63.setField( "governorName" );
    element62.addChild( element63 );
    element63.onAttributesInitialized( );
    element63.onChildrenAdded( );
    element62.onChildrenAdded( );
    element58.onChildrenAdded( );
    element51.onChildrenAdded( );
    element43.onChildrenAdded( );
    Panel2 element64 = Panel2.checkOut( );
    element64.setElementMap( elementMap );
    element64.setExpandable( false );
    element41.addChild( element64 );
    element64.onAttributesInitialized( );
    LinearLayout element65 = LinearLayout.checkOut( );
    element65.setAlign( CompassAnchor.WEST );
    element64.addChild( element65 );
    element65.onAttributesInitialized( );
    element65.onChildrenAdded( );
    Panel2 element66 = Panel2.checkOut( );
    element66.setElementMap( elementMap );
    element66.setExpandable( false );
    element64.addChild( element66 );
    element66.onAttributesInitialized( );
    LinearLayout element67 = LinearLayout.checkOut( );
    element67.setAlign( CompassAnchor.NORTH );
    element67.setHorizontal( false );
    element66.addChild( element67 );
    element67.onAttributesInitialized( );
    element67.onChildrenAdded( );
    Panel2 element68 = Panel2.checkOut( );
    element68.setElementMap( elementMap );
    element68.setExpandable( false );
    element66.addChild( element68 );
    element68.onAttributesInitialized( );
    LinearLayout element69 = LinearLayout.checkOut( );
    element69.setAlign( CompassAnchor.WEST );
    element68.addChild( element69 );
    element69.onAttributesInitialized( );
    element69.onChildrenAdded( );
    Appearance element70 = element68.getAppearance( );
    element70.setElementMap( elementMap );
    element68.addChild( element70 );
    element70.onAttributesInitialized( );
    ColorFill element71 = new ColorFill( );
    element71.initialize( );
    element71.setElementMap( elementMap );
    // These fill values match the ones in buildEnnemiesSection, so the allies and enemies rows
    // look the same; change both together.
    element71.setColor( new Color2( 0.46f, 0.43f, 0.36f, 0.4f ) );
    element70.addChild( element71 );
    element71.onAttributesInitialized( );
    element71.onChildrenAdded( );
    PaddingElement element72 = new PaddingElement( );
    element72.initialize( );
    element72.setElementMap( elementMap );
    // The vertical padding is 5 + 3 = 8 px, the same total as the 2 + 6 in the enemies section, so
    // both rows get the same height of padding.
    element72.setInsets( new Insets( 5, 0, 3, 0 ) );
    element70.addChild( element72 );
    element72.onAttributesInitialized( );
    element72.onChildrenAdded( );
    element70.onChildrenAdded( );
    Label3 element73 = new Label3( );
    element73.initialize( );
    element73.setElementMap( elementMap );
    element73.setStyle( "blackBold" );
    // The two replaces run in sequence. If the "nation.status.allied" translation itself contained
    // "%colon%", the second replace would also change that text. For example, with "Allies" and
    // ":" the label reads "Allies:".
    element73.setText( "%nation.status.allied%%colon%".replace( "%nation.status.allied%", Translator.getInstance( ).translate( "nation.status.allied" ) )
    .replace( "%colon%", Translator.getInstance( ).translate( "colon" ) ) );
    element73.setExpandable( false );
    element68.addChild( element73 );
    element73.onAttributesInitialized( );
    element73.onChildrenAdded( );
    Spacer element74 = new Spacer( );
    element74.initialize( );
    element74.setElementMap( elementMap );
    element68.addChild( element74 );
    element74.onAttributesInitialized( );
    element74.onChildrenAdded( );
    GridList element75 = new GridList( );
    element75.initialize( );
    element75.setElementMap( elementMap );
    // With 16 px cells and a preferred width of 64 px, the row is sized for 16 × 4 = 64, that is
    // four flags side by side.
    element75.setCellSize( new ExtendedDimension( 16, 16 ) );
    element75.setPrefSize( new ExtendedDimension( 64, 16 ) );
    element75.setHorizontal( true );
    element75.setExpandable( false );
    element68.addChild( element75 );
    element75.onAttributesInitialized( );
    // The "allies" content binding is added before the item template, the same order the enemies
    // section uses for its binding and item list. The grid gets onChildrenAdded() only after both
    // helpers return.
    buildAlliesRow( element75 );
    buildFlagHeader( element75 );
    element75.onChildrenAdded( );
    element68.onChildrenAdded( );
    // The enemies row is added after the allies row inside the vertical layout of element66, so it
    // sits below it.
    buildEnnemiesSection( element66 );
    element66.onChildrenAdded( );
    // The named diplomacy slot is added to element64 before the panel that follows it. Both must
    // be in place before element64.onChildrenAdded().
    buildNationDiplomacyElement( element64 );
    buildDiplomacyPanel2( element64 );
    element64.onChildrenAdded( );
    element41.onChildrenAdded( );
    element7.onChildrenAdded( );
    element3.onChildrenAdded( );
    element1.onChildrenAdded( );
    return element1;
  }
  

  /**
   * Adds only the content binding that feeds the "allies" collection into the parent grid and
   * returns that binding. The caller must still add an item template, here buildFlagHeader, to the
   * same parent.
   */
  public Container2 buildAlliesRow ( Container2 parent ) {
    ElementMap elementMap = elementMapStack.peek( );
    FieldBinding element1 = new FieldBinding( );
    element1.initialize( );
    element1.setElementMap( elementMap );
    element1.setAttribute( "content" );
    element1.setField( "allies" );
    parent.addChild( element1 );
    element1.onAttributesInitialized( );
    element1.onChildrenAdded( );
    return element1;
  }
  

  /**
   * Builds the per-item template used by the allies grid: a 16 by 16 flag whose texture is bound
   * to each item's flagIconUrl. Returns the item list, which is attached to the given parent.
   */
  public Container2 buildFlagHeader ( Container2 parent ) {
    ElementMap elementMap = elementMapStack.peek( );
    ItemList3 element1 = new ItemList3( );
    element1.initialize( );
    element1.setElementMap( elementMap );
    parent.addChild( element1 );
    element1.onAttributesInitialized( );
    Condition3 element2 = new Condition3( );
    element2.initialize( );
    element2.setElementMap( elementMap );
    element1.addChild( element2 );
    element2.onAttributesInitialized( );
    Wrapper element3 = new Wrapper( );
    element3.initialize( );
    element3.setElementMap( elementMap );
    element2.addChild( element3 );
    element3.onAttributesInitialized( );
    Placeholder element4 = new Placeholder( );
    element4.initialize( );
    element4.setElementMap( elementMap );
    element3.addChild( element4 );
    element4.onAttributesInitialized( );
    element4.onChildrenAdded( );
    element3.onChildrenAdded( );
    element2.onChildrenAdded( );
    Panel2 element5 = Panel2.checkOut( );
    element5.setElementMap( elementMap );
    element1.addChild( element5 );
    element5.onAttributesInitialized( );
    Icon element6 = new Icon( );
    element6.initialize( );
    element6.setElementMap( elementMap );
    element6.setDisplaySize( new ExtendedDimension( 16, 16 ) );
    element5.addChild( element6 );
    element6.onAttributesInitialized( );
    Sprite element7 = Sprite.checkOut( );
    element7.setElementMap( elementMap );
    element6.addChild( element7 );
    element7.onAttributesInitialized( );
    FieldBinding element8 = new FieldBinding( );
    element8.initialize( );
    element8.setElementMap( elementMap );
    element8.setAttribute( "texture" );
    element8.setField( "flagIconUrl" );
    element7.addChild( element8 );
    element8.onAttributesInitialized( );
    element8.onChildrenAdded( );
    element7.onChildrenAdded( );
    element6.onChildrenAdded( );
    element5.onChildrenAdded( );
    element1.onChildrenAdded( );
    return element1;
  }
  

  /**
   * Builds the enemies row as one self-contained panel. The label, spacer and a four-flag grid are
   * bound to "ennemies" with its own flag template inline. Layout, fill and cell sizes match the
   * allies row.
   */
  public Container2 buildEnnemiesSection ( Container2 parent ) {
    ElementMap elementMap = elementMapStack.peek( );
    Panel2 element1 = Panel2.checkOut( );
    element1.setElementMap( elementMap );
    element1.setExpandable( false );
    parent.addChild( element1 );
    element1.onAttributesInitialized( );
    LinearLayout element2 = LinearLayout.checkOut( );
    element2.setAlign( CompassAnchor.WEST );
    element1.addChild( element2 );
    element2.onAttributesInitialized( );
    element2.onChildrenAdded( );
    Appearance element3 = element1.getAppearance( );
    element3.setElementMap( elementMap );
    element1.addChild( element3 );
    element3.onAttributesInitialized( );
    ColorFill element4 = new ColorFill( );
    element4.initialize( );
    element4.setElementMap( elementMap );
    element4.setColor( new Color2( 0.46f, 0.43f, 0.36f, 0.4f ) );
    element3.addChild( element4 );
    element4.onAttributesInitialized( );
    element4.onChildrenAdded( );
    PaddingElement element5 = new PaddingElement( );
    element5.initialize( );
    element5.setElementMap( elementMap );
    // This gives 2 px on top and 6 px below, 8 px in total, matching the allies row's 5 + 3.
    element5.setInsets( new Insets( 2, 0, 6, 0 ) );
    element3.addChild( element5 );
    element5.onAttributesInitialized( );
    element5.onChildrenAdded( );
    element3.onChildrenAdded( );
    Label3 element6 = new Label3( );
    element6.initialize( );
    element6.setElementMap( elementMap );
    element6.setStyle( "blackBold" );
    element6.setText( "%nation.status.ennemy%%colon%".replace( "%nation.status.ennemy%", Translator.getInstance( ).translate( "nation.status.ennemy" ) )
    .replace( "%colon%", Translator.getInstance( ).translate( "colon" ) ) );
    element6.setExpandable( false );
    element1.addChild( element6 );
    element6.onAttributesInitialized( );
    element6.onChildrenAdded( );
    Spacer element7 = new Spacer( );
    element7.initialize( );
    element7.setElementMap( elementMap );
    element1.addChild( element7 );
    element7.onAttributesInitialized( );
    element7.onChildrenAdded( );
    GridList element8 = new GridList( );
    element8.initialize( );
    element8.setElementMap( elementMap );
    element8.setCellSize( new ExtendedDimension( 16, 16 ) );
    element8.setPrefSize( new ExtendedDimension( 64, 16 ) );
    element8.setHorizontal( true );
    element8.setExpandable( false );
    element1.addChild( element8 );
    element8.onAttributesInitialized( );
    FieldBinding element9 = new FieldBinding( );
    element9.initialize( );
    element9.setElementMap( elementMap );
    element9.setAttribute( "content" );
    // The field is spelled "ennemies" here and in the translation key above; both must match the
    // bound data exactly as written.
    element9.setField( "ennemies" );
    element8.addChild( element9 );
    element9.onAttributesInitialized( );
    element9.onChildrenAdded( );
    ItemList3 element10 = new ItemList3( );
    element10.initialize( );
    element10.setElementMap( elementMap );
    element8.addChild( element10 );
    element10.onAttributesInitialized( );
    Condition3 element11 = new Condition3( );
    element11.initialize( );
    element11.setElementMap( elementMap );
    element10.addChild( element11 );
    element11.onAttributesInitialized( );
    Wrapper element12 = new Wrapper( );
    element12.initialize( );
    element12.setElementMap( elementMap );
    element11.addChild( element12 );
    element12.onAttributesInitialized( );
    Placeholder element13 = new Placeholder( );
    element13.initialize( );
    element13.setElementMap( elementMap );
    element12.addChild( element13 );
    element13.onAttributesInitialized( );
    element13.onChildrenAdded( );
    element12.onChildrenAdded( );
    element11.onChildrenAdded( );
    Panel2 element14 = Panel2.checkOut( );
    element14.setElementMap( elementMap );
    element10.addChild( element14 );
    element14.onAttributesInitialized( );
    Icon element15 = new Icon( );
    element15.initialize( );
    element15.setElementMap( elementMap );
    element15.setDisplaySize( new ExtendedDimension( 16, 16 ) );
    element14.addChild( element15 );
    element15.onAttributesInitialized( );
    Sprite element16 = Sprite.checkOut( );
    element16.setElementMap( elementMap );
    element15.addChild( element16 );
    element16.onAttributesInitialized( );
    FieldBinding element17 = new FieldBinding( );
    element17.initialize( );
    element17.setElementMap( elementMap );
    element17.setAttribute( "texture" );
    element17.setField( "flagIconUrl" );
    element16.addChild( element17 );
    element17.onAttributesInitialized( );
    element17.onChildrenAdded( );
    element16.onChildrenAdded( );
    element15.onChildrenAdded( );
    element14.onChildrenAdded( );
    element10.onChildrenAdded( );
    element8.onChildrenAdded( );
    element1.onChildrenAdded( );
    return element1;
  }
  

  /**
   * Creates a named slot and registers it in the current element map under "nationDiplomacy"
   * before attaching it to the parent. Registration is skipped when the map on the stack is null.
   * The slot is still added to the tree in that case.
   */
  public Container2 buildNationDiplomacyElement ( Container2 parent ) {
    ElementMap elementMap = elementMapStack.peek( );
    NamedSlot element = new NamedSlot( );
    element.initialize( );
    element.setElementMap( elementMap );
    // This string is the key the slot is registered under, so other code looking it up depends on
    // it staying the same.
    String elementName = "nationDiplomacy";
    // register the element under its id so it can be looked up later
    if( elementMap != null && elementName != null ) {
      elementMap.add( elementName, element );
    }
    parent.addChild( element );
    element.onAttributesInitialized( );
    FieldBinding element1 = new FieldBinding( );
    element1.initialize( );
    element1.setElementMap( elementMap );
    element1.setAttribute( "value" );
    // The binding targets the slot's "value" attribute; no field is set on it in this method.
    element.addChild( element1 );
    element1.onAttributesInitialized( );
    element1.onChildrenAdded( );
    element.onChildrenAdded( );
    return element;
  }
  }
