/*
 * Builds the world editor dialog as one widget tree and returns its root window. build lays out
 * the window frame, title and content area itself, and hands each remaining fragment to a public
 * add helper. Each helper attaches its fragment to the parent it receives and takes its element
 * map from the top of mapStack. build pushes the caller's map, pushes a child map while it fills
 * the element detail popup, and pops it afterwards, so a helper's map depends on when it is
 * called. Widgets receive data through DataBinding and FieldBinding children, and user input
 * leaves as command strings whose arguments name ids registered in those maps.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * An instance carries state across calls: the helpers work only while build has set mapFactory and
 * left a map on mapStack. A helper called on its own uses whatever map is on top, and on a fresh
 * instance its first peek throws java.util.EmptyStackException.
 */
public class WorldEditorDialogBuilder implements WindowBuilder {

  /**
   * Serves as an implicit argument: each helper reads peek() instead of taking a map parameter.
   * build pushes its incoming map and leaves it there, and it pushes and pops the popup's child
   * map around the popup content, so the stack is one entry deeper after build returns than
   * before.
   */
  private Stack<ElementMap> mapStack = new Stack<ElementMap>( );
  /**
   * Creates the child element map for the detail popup. build stores it on each call before
   * anything reads it, and only build itself uses it; no helper touches this field.
   */
  private ElementMapRegistry mapFactory;

  /**
   * Creates the dialog, registers named widgets in elementMap and returns the window. Steps run in
   * tree order: window, sizer and background, then windowPanel with title and content, then the
   * left catalog column (including the detail popup in its own map) and the map area, and last the
   * window-level category list, close button and positioner. Each parent is released only after
   * its children are added, and the helper calls are placed so the popup's child map is on top
   * only while popup content is built.
   */
  @Override
  public UiElement build( ElementMapRegistry mapFactory, ElementMap elementMap ) {
    // Must run before the child map is created further down, which calls this.mapFactory.create;
    // none of the add helpers read this field.
    this.mapFactory = mapFactory;
    // The pushed map is the one every helper reads through peek() until the popup pushes its own.
    // peek on the next statement returns this same object, so elementMap1 and elementMap are one
    // map. A null map is pushed like any other, and each registration below is then skipped by its
    // null check.
    mapStack.push( elementMap );
    ElementMap elementMap1 = mapStack.peek( );
    // Id under which the window is stored in the dialog's map; the check below skips the put when
    // build was given a null map.
    String dialogId = "worldEditorDialog";
    Window window = new Window( );
    window.init( );
    window.setElementMap( elementMap1 );

    if( elementMap1 != null && dialogId != null ) {
      elementMap1.put( dialogId, window );
    }

    // Window-level flags are set before onAttached and before any child is added. The ContentSizer
    // added next is the window's first child and the first of many sizers in this file set to
    // adapt to content size.
    window.setNonBlocking( true );
    window.setPack( true );
    window.onAttached( );
    // Like every LinearLayout and ContentSizer in this file, this sizer is never given an element
    // map; only widgets, appearances, paddings and bindings call setElementMap.
    ContentSizer contentSizer = new ContentSizer( );
    contentSizer.init( );
    contentSizer.setAdaptToContentSize( true );
    window.addChild( contentSizer );
    contentSizer.onAttached( );
    contentSizer.release( );
    // First panel child of the window. It holds only a Positioner sized 100.0F by 100.0F, the same
    // size windowPanel's positioner gets below, and it is released before windowPanel is created,
    // so the two are siblings under the window.
    ContainerWidget backgroundPanel = ContainerWidget.checkOut( );
    backgroundPanel.setElementMap( elementMap1 );
    window.addChild( backgroundPanel );
    backgroundPanel.onAttached( );
    Positioner backgroundPositioner = new Positioner( );
    backgroundPositioner.init( );
    backgroundPositioner.setElementMap( elementMap1 );
    backgroundPositioner.setSize( new ExtendedDimension( 100.0F, 100.0F ) );
    backgroundPanel.addChild( backgroundPositioner );
    backgroundPositioner.onAttached( );
    backgroundPositioner.release( );
    backgroundPanel.release( );
    // Panel styled "windowNew" that holds the visible frame. Its children are, in order, its
    // appearance with padding, a positioner, a vertical layout, titleArea and contentArea;
    // addPaddedAppearance later fetches its appearance again and adds more padding near the end of
    // build.
    ContainerWidget windowPanel = ContainerWidget.checkOut( );
    windowPanel.setElementMap( elementMap1 );
    windowPanel.setStyle( "windowNew" );
    window.addChild( windowPanel );
    windowPanel.onAttached( );
    // Appearance pattern used throughout: the widget's own appearance is fetched, given the
    // current map, added back to the same widget as a child, and then receives the padding
    // children before being released.
    Appearance windowAppearance = windowPanel.getAppearance( );
    windowAppearance.setElementMap( elementMap1 );
    windowPanel.addChild( windowAppearance );
    windowAppearance.onAttached( );
    PaddingElement windowPaddingElement = new PaddingElement( );
    windowPaddingElement.init( );
    windowPaddingElement.setElementMap( elementMap1 );
    // java.awt.Insets takes top, left, bottom, right, so this pads 10 above, 5 on each side and 12
    // below. addPaddedAppearance later gives its PaddingElement these exact four values.
    windowPaddingElement.setInsets( new Insets( 10, 5, 12, 5 ) );
    windowAppearance.addChild( windowPaddingElement );
    windowPaddingElement.onAttached( );
    windowPaddingElement.release( );
    windowAppearance.release( );
    // Second full-size positioner, this one inside windowPanel; its size pair matches the
    // background panel's positioner.
    Positioner windowPositioner = new Positioner( );
    windowPositioner.init( );
    windowPositioner.setElementMap( elementMap1 );
    windowPositioner.setSize( new ExtendedDimension( 100.0F, 100.0F ) );
    windowPanel.addChild( windowPositioner );
    windowPositioner.onAttached( );
    windowPositioner.release( );
    // Vertical layout anchored north for windowPanel. The two blocks added to windowPanel after
    // it, titleArea and then contentArea, come in that order.
    LinearLayout windowLayout = LinearLayout.checkOut( );
    windowLayout.setHorizontal( false );
    windowLayout.setAlign( CompassAnchor.NORTH );
    windowPanel.addChild( windowLayout );
    windowLayout.onAttached( );
    windowLayout.release( );
    // Title row container, non-expandable. It is the only BlockingContainer in the dialog and
    // wraps the styled titleBar.
    BlockingContainer titleArea = new BlockingContainer( );
    titleArea.init( );
    titleArea.setElementMap( elementMap1 );
    titleArea.setExpandable( false );
    windowPanel.addChild( titleArea );
    titleArea.onAttached( );
    Appearance titleAreaAppearance = titleArea.getAppearance( );
    titleAreaAppearance.setElementMap( elementMap1 );
    titleArea.addChild( titleAreaAppearance );
    titleAreaAppearance.onAttached( );
    // The title area uses a checked-out Padding (0 top, 10 left, 0 bottom, 10 right), whereas the
    // window and title bar use a PaddingElement built with new and init. Both kinds are attached
    // to an Appearance the same way.
    Padding titleAreaPadding = Padding.checkOut( );
    titleAreaPadding.setElementMap( elementMap1 );
    titleAreaPadding.setInsets( new Insets( 0, 10, 0, 10 ) );
    titleAreaAppearance.addChild( titleAreaPadding );
    titleAreaPadding.onAttached( );
    titleAreaPadding.release( );
    titleAreaAppearance.release( );
    // The "titleBar" styled panel is padded 3 above and below and 20 left and right. It has its
    // own vertical layout and a single titlePanel child that holds the centred label.
    ContainerWidget titleBar = ContainerWidget.checkOut( );
    titleBar.setElementMap( elementMap1 );
    titleBar.setStyle( "titleBar" );
    titleArea.addChild( titleBar );
    titleBar.onAttached( );
    Appearance titleBarAppearance = titleBar.getAppearance( );
    titleBarAppearance.setElementMap( elementMap1 );
    titleBar.addChild( titleBarAppearance );
    titleBarAppearance.onAttached( );
    PaddingElement titleBarPaddingElement = new PaddingElement( );
    titleBarPaddingElement.init( );
    titleBarPaddingElement.setElementMap( elementMap1 );
    titleBarPaddingElement.setInsets( new Insets( 3, 20, 3, 20 ) );
    titleBarAppearance.addChild( titleBarPaddingElement );
    titleBarPaddingElement.onAttached( );
    titleBarPaddingElement.release( );
    titleBarAppearance.release( );
    LinearLayout titleBarLayout = LinearLayout.checkOut( );
    titleBarLayout.setHorizontal( false );
    titleBar.addChild( titleBarLayout );
    titleBarLayout.onAttached( );
    titleBarLayout.release( );
    // Non-expandable panel whose centre aligner is added before the label, so the label is its
    // only content after the aligner.
    ContainerWidget titlePanel = ContainerWidget.checkOut( );
    titlePanel.setElementMap( elementMap1 );
    titlePanel.setExpandable( false );
    titleBar.addChild( titlePanel );
    titlePanel.onAttached( );
    Aligner titleAligner = new Aligner( );
    titleAligner.init( );
    titleAligner.setElementMap( elementMap1 );
    titleAligner.setAlign( CompassAnchor.CENTER );
    titlePanel.addChild( titleAligner );
    titleAligner.onAttached( );
    titleAligner.release( );
    // Title label, non-blocking, style "StyledBold16White"; its text is computed once while build
    // runs, with no binding attached.
    BasicLabel titleLabel = new BasicLabel( );
    titleLabel.init( );
    titleLabel.setElementMap( elementMap1 );
    titleLabel.setStyle( "StyledBold16White" );
    titleLabel.setNonBlocking( true );
    // The literal passed to replace is exactly the token, so the result is just the translation.
    // For example, if translate("dialog.worldEditor.title") returns "Editor", the label text is
    // "Editor". Every translated label in this file uses this same form.
    titleLabel.setText( "%dialog.worldEditor.title%".replace( "%dialog.worldEditor.title%", Translator.getInstance().translate("dialog.worldEditor.title") ) );
    titlePanel.addChild( titleLabel );
    titleLabel.onAttached( );
    // Precondition: this label's appearance must be an AlignableAppearance, or the cast in the
    // next statement throws ClassCastException. The same cast recurs on the other labels in this
    // file that set an alignment.
    Appearance titleLabelAppearance = titleLabel.getAppearance( );
    titleLabelAppearance.setElementMap( elementMap1 );
    ( (AlignableAppearance)titleLabelAppearance ).setAlignment( CompassAnchor.CENTER );
    titleLabel.addChild( titleLabelAppearance );
    titleLabelAppearance.onAttached( );
    titleLabelAppearance.release( );
    // Releases run innermost first: label, then titlePanel, titleBar and titleArea, each only
    // after all of its children have been attached.
    titleLabel.release( );
    titlePanel.release( );
    titleBar.release( );
    titleArea.release( );
    // Content row under the title. Its padding is 12 left and right, and its single child
    // contentContainer holds the catalog column and the map.
    ContainerWidget contentArea = ContainerWidget.checkOut( );
    contentArea.setElementMap( elementMap1 );
    windowPanel.addChild( contentArea );
    contentArea.onAttached( );
    Appearance contentAreaAppearance = contentArea.getAppearance( );
    contentAreaAppearance.setElementMap( elementMap1 );
    contentArea.addChild( contentAreaAppearance );
    contentAreaAppearance.onAttached( );
    Padding contentAreaPadding = Padding.checkOut( );
    contentAreaPadding.setElementMap( elementMap1 );
    contentAreaPadding.setInsets( new Insets( 0, 12, 0, 12 ) );
    contentAreaAppearance.addChild( contentAreaPadding );
    contentAreaPadding.onAttached( );
    contentAreaPadding.release( );
    contentAreaAppearance.release( );
    // Registered under this id in the dialog map before it is attached, using the same
    // check-then-put form as every id in this file.
    String containerId = "windowContentContainer";
    ContainerWidget contentContainer = ContainerWidget.checkOut( );
    contentContainer.setElementMap( elementMap1 );

    if( elementMap1 != null && containerId != null ) {
      elementMap1.put( containerId, contentContainer );
    }

    contentArea.addChild( contentContainer );
    contentContainer.onAttached( );
    // West-anchored layout with no orientation set. It holds leftColumn and then the map area from
    // addMapArea, which are siblings in contentContainer.
    LinearLayout contentLayout = LinearLayout.checkOut( );
    contentLayout.setAlign( CompassAnchor.WEST );
    contentContainer.addChild( contentLayout );
    contentLayout.onAttached( );
    contentLayout.release( );
    // Left column, non-expandable, with a vertical north-aligned layout; catalogPanel is its only
    // other child.
    ContainerWidget leftColumn = ContainerWidget.checkOut( );
    leftColumn.setElementMap( elementMap1 );
    leftColumn.setExpandable( false );
    contentContainer.addChild( leftColumn );
    leftColumn.onAttached( );
    LinearLayout leftColumnLayout = LinearLayout.checkOut( );
    leftColumnLayout.setHorizontal( false );
    leftColumnLayout.setAlign( CompassAnchor.NORTH );
    leftColumn.addChild( leftColumnLayout );
    leftColumnLayout.onAttached( );
    leftColumnLayout.release( );
    // The fixed preferred size 270 by 548 is the same pair addEncyclopediaBackground passes to its
    // positioner. When the column is resized, keep the two pairs equal.
    ContainerWidget catalogPanel = ContainerWidget.checkOut( );
    catalogPanel.setElementMap( elementMap1 );
    catalogPanel.setExpandable( false );
    catalogPanel.setPrefSize( new ExtendedDimension( 270, 548 ) );
    leftColumn.addChild( catalogPanel );
    catalogPanel.onAttached( );
    // The detail popup itself is created and registered in the dialog's map, elementMap1, before
    // the child map is pushed; only its contents use the child map. Catalog grid cells pass
    // "elementDetailPopup" to their mouse enter and exit commands, so this id has to match those
    // strings.
    String popupId = "elementDetailPopup";
    Popup detailPopup = new Popup( );
    detailPopup.init( );
    detailPopup.setElementMap( elementMap1 );

    if( elementMap1 != null && popupId != null ) {
      elementMap1.put( popupId, detailPopup );
    }

    // Placement: aligned north east with its hot spot north west, x offset 3 and y offset -5. No
    // display action is attached here; the catalog cells' mouse commands are the only place the id
    // is named.
    detailPopup.setAlign( CompassAnchor.NORTH_EAST );
    detailPopup.setHotSpotPosition( CompassAnchor.NORTH_WEST );
    detailPopup.setXOffset( 3 );
    detailPopup.setYOffset( -5 );
    catalogPanel.addChild( detailPopup );
    detailPopup.onAttached( );
    // Kept so the child map can be linked back to the dialog map after the registry has created
    // it.
    ElementMap parentMap = elementMap1;
    // the popup content lives in its own element map, child of the dialog's map
    ElementMap elementMap2 = this.mapFactory.create( ( elementMap1 != null ? elementMap1.getId( ) : "" ) + ".elementDetailPopupInc" );
    // Child id construction: a parent map whose id is "dlg" yields "dlg.elementDetailPopupInc". A
    // null parent yields ".elementDetailPopupInc", and the child's parent link is then null too.
    elementMap2.setParent( parentMap );
    // From here until the pop after addConditionsSection, peek() returns the child map. Every
    // widget in the popup, including those made by addSidoaNeedLabel, addSidoaIcon,
    // addBuildDelayRow, addSurfaceRow, addRightAlignedBox and the four section helpers, is
    // therefore created with elementMap2.
    mapStack.push( elementMap2 );
    // Root of the popup content: style "popup", preferred width 240 and height 0. Its vertical
    // layout stacks the header and then the four sections.
    ContainerWidget detailContent = ContainerWidget.checkOut( );
    detailContent.setElementMap( elementMap2 );
    detailContent.setStyle( "popup" );
    detailContent.setPrefSize( new ExtendedDimension( 240, 0 ) );
    detailPopup.addChild( detailContent );
    detailContent.onAttached( );
    LinearLayout detailContentLayout = LinearLayout.checkOut( );
    detailContentLayout.setHorizontal( false );
    detailContentLayout.setAlign( CompassAnchor.NORTH );
    detailContent.addChild( detailContentLayout );
    detailContentLayout.onAttached( );
    detailContentLayout.release( );
    // Header with a vertical layout. It has two children: detailHeaderContent (name row and info
    // row) and the empty box added later by addRightAlignedBox.
    ContainerWidget detailHeader = ContainerWidget.checkOut( );
    detailHeader.setElementMap( elementMap2 );
    detailHeader.setExpandable( false );
    detailContent.addChild( detailHeader );
    detailHeader.onAttached( );
    LinearLayout detailHeaderLayout = LinearLayout.checkOut( );
    detailHeaderLayout.setHorizontal( false );
    detailHeader.addChild( detailHeaderLayout );
    detailHeaderLayout.onAttached( );
    detailHeaderLayout.release( );
    ContainerWidget detailHeaderContent = ContainerWidget.checkOut( );
    detailHeaderContent.setElementMap( elementMap2 );
    detailHeader.addChild( detailHeaderContent );
    detailHeaderContent.onAttached( );
    LinearLayout detailHeaderContentLayout = LinearLayout.checkOut( );
    detailHeaderContentLayout.setAlign( CompassAnchor.NORTH );
    detailHeaderContentLayout.setHorizontal( false );
    detailHeaderContent.addChild( detailHeaderContentLayout );
    detailHeaderContentLayout.onAttached( );
    detailHeaderContentLayout.release( );
    // Name row: a west-anchored layout holding one SelectableLabel.
    ContainerWidget namePanel = ContainerWidget.checkOut( );
    namePanel.setElementMap( elementMap2 );
    namePanel.setExpandable( false );
    detailHeaderContent.addChild( namePanel );
    namePanel.onAttached( );
    LinearLayout namePanelLayout = LinearLayout.checkOut( );
    namePanelLayout.setAlign( CompassAnchor.WEST );
    namePanel.addChild( namePanelLayout );
    namePanelLayout.onAttached( );
    namePanelLayout.release( );
    // The name label is limited to widths 1 through 250, inside popup content whose preferred
    // width is 240. The north-west alignment and 5 left padding below place its text.
    SelectableLabel nameLabel = new SelectableLabel( );
    nameLabel.init( );
    nameLabel.setElementMap( elementMap2 );
    nameLabel.setStyle( "DefaultBold14White" );
    nameLabel.setExpandable( false );
    nameLabel.setMinWidth( 1 );
    nameLabel.setMaxWidth( 250 );
    namePanel.addChild( nameLabel );
    nameLabel.onAttached( );
    Aligner nameAligner = new Aligner( );
    nameAligner.init( );
    nameAligner.setElementMap( elementMap2 );
    nameAligner.setAlign( CompassAnchor.NORTH );
    nameLabel.addChild( nameAligner );
    nameAligner.onAttached( );
    nameAligner.release( );
    Appearance nameAppearance = nameLabel.getAppearance( );
    nameAppearance.setElementMap( elementMap2 );
    ( (AlignableAppearance)nameAppearance ).setAlign( CompassAnchor.NORTH_WEST );
    nameLabel.addChild( nameAppearance );
    nameAppearance.onAttached( );
    Padding namePadding = Padding.checkOut( );
    namePadding.setElementMap( elementMap2 );
    namePadding.setInsets( new Insets( 0, 5, 0, 0 ) );
    nameAppearance.addChild( namePadding );
    namePadding.onAttached( );
    namePadding.release( );
    nameAppearance.release( );
    // Binds the label text to the "name" field of the "havenWorldOverCatalogEntry" source. Every
    // binding in the popup reads that same source, so all popup fields describe the one entry that
    // source holds.
    DataBinding nameBinding = DataBinding.checkOut( );
    nameBinding.setElementMap( elementMap2 );
    nameBinding.setName( "havenWorldOverCatalogEntry" );
    nameBinding.setAttribute( "text" );
    nameBinding.setField( "name" );
    nameLabel.addChild( nameBinding );
    nameBinding.onAttached( );
    nameBinding.release( );
    nameLabel.release( );
    namePanel.release( );
    // Info row, west-anchored: the entry icon, then a Spacer, then the cost column.
    ContainerWidget infoPanel = ContainerWidget.checkOut( );
    infoPanel.setElementMap( elementMap2 );
    infoPanel.setExpandable( false );
    detailHeaderContent.addChild( infoPanel );
    infoPanel.onAttached( );
    LinearLayout infoPanelLayout = LinearLayout.checkOut( );
    infoPanelLayout.setAlign( CompassAnchor.WEST );
    infoPanel.addChild( infoPanelLayout );
    infoPanelLayout.onAttached( );
    infoPanelLayout.release( );
    // Icon display size is 128 by 128 with the aspect ratio kept. Its Sprite takes the texture
    // from the entry's "iconUrl" field, the same field the catalog grid cells use.
    Icon entryIcon = new Icon( );
    entryIcon.init( );
    entryIcon.setElementMap( elementMap2 );
    entryIcon.setDisplaySize( new ExtendedDimension( 128, 128 ) );
    entryIcon.setKeepAspectRatio( true );
    entryIcon.setExpandable( false );
    infoPanel.addChild( entryIcon );
    entryIcon.onAttached( );
    Sprite entrySprite = Sprite.checkOut( );
    entrySprite.setElementMap( elementMap2 );
    entryIcon.addChild( entrySprite );
    entrySprite.onAttached( );
    DataBinding iconBinding = DataBinding.checkOut( );
    iconBinding.setElementMap( elementMap2 );
    iconBinding.setName( "havenWorldOverCatalogEntry" );
    iconBinding.setAttribute( "texture" );
    iconBinding.setField( "iconUrl" );
    entrySprite.addChild( iconBinding );
    iconBinding.onAttached( );
    iconBinding.release( );
    entrySprite.release( );
    entryIcon.release( );
    Spacer infoSpacer = new Spacer( );
    infoSpacer.init( );
    infoSpacer.setElementMap( elementMap2 );
    infoPanel.addChild( infoSpacer );
    infoSpacer.onAttached( );
    infoSpacer.release( );
    // Cost column, vertical and north-aligned with 3 left padding. It is filled in order with the
    // kamas, resources and sidoa rows built here, then the build delay and surface rows from the
    // helpers.
    ContainerWidget costsPanel = ContainerWidget.checkOut( );
    costsPanel.setElementMap( elementMap2 );
    costsPanel.setExpandable( false );
    infoPanel.addChild( costsPanel );
    costsPanel.onAttached( );
    LinearLayout costsLayout = LinearLayout.checkOut( );
    costsLayout.setAlign( CompassAnchor.NORTH );
    costsLayout.setHorizontal( false );
    costsPanel.addChild( costsLayout );
    costsLayout.onAttached( );
    costsLayout.release( );
    Appearance costsAppearance = costsPanel.getAppearance( );
    costsAppearance.setElementMap( elementMap2 );
    costsPanel.addChild( costsAppearance );
    costsAppearance.onAttached( );
    Padding costsPadding = Padding.checkOut( );
    costsPadding.setElementMap( elementMap2 );
    costsPadding.setInsets( new Insets( 0, 3, 0, 0 ) );
    costsAppearance.addChild( costsPadding );
    costsPadding.onAttached( );
    costsPadding.release( );
    costsAppearance.release( );
    // Kamas row: 2 bottom padding and an east-aligned layout with a gap of 2 between label and
    // icon. It carries no visible binding, unlike the resources and sidoa rows.
    ContainerWidget kamasPanel = ContainerWidget.checkOut( );
    kamasPanel.setElementMap( elementMap2 );
    kamasPanel.setExpandable( false );
    costsPanel.addChild( kamasPanel );
    kamasPanel.onAttached( );
    Appearance kamasAppearance = kamasPanel.getAppearance( );
    kamasAppearance.setElementMap( elementMap2 );
    kamasPanel.addChild( kamasAppearance );
    kamasAppearance.onAttached( );
    Padding kamasPadding = Padding.checkOut( );
    kamasPadding.setElementMap( elementMap2 );
    kamasPadding.setInsets( new Insets( 0, 0, 2, 0 ) );
    kamasAppearance.addChild( kamasPadding );
    kamasPadding.onAttached( );
    kamasPadding.release( );
    kamasAppearance.release( );
    LinearLayout kamasLayout = LinearLayout.checkOut( );
    kamasLayout.setHgap( (short)2 );
    kamasLayout.setAlign( CompassAnchor.EAST );
    kamasPanel.addChild( kamasLayout );
    kamasLayout.onAttached( );
    kamasLayout.release( );
    // Label style "whiteBold", bound to the entry's "kamasCost" field. The centre aligner goes in
    // as a child before the binding.
    SelectableLabel kamasLabel = new SelectableLabel( );
    kamasLabel.init( );
    kamasLabel.setElementMap( elementMap2 );
    kamasLabel.setStyle( "whiteBold" );
    kamasLabel.setExpandable( false );
    kamasPanel.addChild( kamasLabel );
    kamasLabel.onAttached( );
    Aligner kamasAligner = new Aligner( );
    kamasAligner.init( );
    kamasAligner.setElementMap( elementMap2 );
    kamasAligner.setAlign( CompassAnchor.CENTER );
    kamasLabel.addChild( kamasAligner );
    kamasAligner.onAttached( );
    kamasAligner.release( );
    DataBinding kamasBinding = DataBinding.checkOut( );
    kamasBinding.setElementMap( elementMap2 );
    kamasBinding.setName( "havenWorldOverCatalogEntry" );
    kamasBinding.setAttribute( "text" );
    kamasBinding.setField( "kamasCost" );
    kamasLabel.addChild( kamasBinding );
    kamasBinding.onAttached( );
    kamasBinding.release( );
    kamasLabel.release( );
    // "KamaIcon" icon added after the label, so it follows the amount in the east-aligned layout.
    Icon kamasIcon = new Icon( );
    kamasIcon.init( );
    kamasIcon.setElementMap( elementMap2 );
    kamasIcon.setStyle( "KamaIcon" );
    kamasIcon.setExpandable( false );
    kamasPanel.addChild( kamasIcon );
    kamasIcon.onAttached( );
    kamasIcon.release( );
    kamasPanel.release( );
    // Resources row, built with the same east layout and gap of 2 as the kamas row.
    ContainerWidget resourcesPanel = ContainerWidget.checkOut( );
    resourcesPanel.setElementMap( elementMap2 );
    resourcesPanel.setExpandable( false );
    costsPanel.addChild( resourcesPanel );
    resourcesPanel.onAttached( );
    LinearLayout resourcesLayout = LinearLayout.checkOut( );
    resourcesLayout.setHgap( (short)2 );
    resourcesLayout.setAlign( CompassAnchor.EAST );
    resourcesPanel.addChild( resourcesLayout );
    resourcesLayout.onAttached( );
    resourcesLayout.release( );
    // Shows this row only when the "ressourcesCost" field passes the ConditionBlock test. The
    // Placeholder child stands in for the comparison value. Note the field is spelled
    // "ressourcesCost" here but "resourcesCost" in addTotalsRow; the two names must match whatever
    // the data source exposes.
    DataBinding resourcesVisibleBinding = DataBinding.checkOut( );
    resourcesVisibleBinding.setElementMap( elementMap2 );
    resourcesVisibleBinding.setName( "havenWorldOverCatalogEntry" );
    resourcesVisibleBinding.setAttribute( "visible" );
    resourcesVisibleBinding.setField( "ressourcesCost" );
    resourcesPanel.addChild( resourcesVisibleBinding );
    resourcesVisibleBinding.onAttached( );
    ConditionBlock resourcesCondition = new ConditionBlock( );
    resourcesCondition.init( );
    resourcesCondition.setElementMap( elementMap2 );
    resourcesVisibleBinding.addChild( resourcesCondition );
    resourcesCondition.onAttached( );
    Placeholder resourcesPlaceholder = new Placeholder( );
    resourcesPlaceholder.init( );
    resourcesPlaceholder.setElementMap( elementMap2 );
    resourcesCondition.addChild( resourcesPlaceholder );
    resourcesPlaceholder.onAttached( );
    resourcesPlaceholder.release( );
    resourcesCondition.release( );
    resourcesVisibleBinding.release( );
    // The text label here and the visible binding above read the same field name, so the row's
    // visibility and its text always come from one value.
    SelectableLabel resourcesLabel = new SelectableLabel( );
    resourcesLabel.init( );
    resourcesLabel.setElementMap( elementMap2 );
    resourcesLabel.setStyle( "whiteBold" );
    resourcesLabel.setExpandable( false );
    resourcesPanel.addChild( resourcesLabel );
    resourcesLabel.onAttached( );
    Aligner resourcesAligner = new Aligner( );
    resourcesAligner.init( );
    resourcesAligner.setElementMap( elementMap2 );
    resourcesAligner.setAlign( CompassAnchor.CENTER );
    resourcesLabel.addChild( resourcesAligner );
    resourcesAligner.onAttached( );
    resourcesAligner.release( );
    DataBinding resourcesBinding = DataBinding.checkOut( );
    resourcesBinding.setElementMap( elementMap2 );
    resourcesBinding.setName( "havenWorldOverCatalogEntry" );
    resourcesBinding.setAttribute( "text" );
    resourcesBinding.setField( "ressourcesCost" );
    resourcesLabel.addChild( resourcesBinding );
    resourcesBinding.onAttached( );
    resourcesBinding.release( );
    resourcesLabel.release( );
    // Icon styled "HavenWorldResourcesPoints", the same style that addResourcesIcon and the totals
    // row use.
    Icon resourcesIcon = new Icon( );
    resourcesIcon.init( );
    resourcesIcon.setElementMap( elementMap2 );
    resourcesIcon.setStyle( "HavenWorldResourcesPoints" );
    resourcesIcon.setExpandable( false );
    resourcesPanel.addChild( resourcesIcon );
    resourcesIcon.onAttached( );
    resourcesIcon.release( );
    resourcesPanel.release( );
    // Sidoa row: a visible binding on "sidoaNeed" with the same ConditionBlock and Placeholder
    // test as the resources row.
    ContainerWidget sidoaPanel = ContainerWidget.checkOut( );
    sidoaPanel.setElementMap( elementMap2 );
    sidoaPanel.setExpandable( false );
    costsPanel.addChild( sidoaPanel );
    sidoaPanel.onAttached( );
    LinearLayout sidoaLayout = LinearLayout.checkOut( );
    sidoaLayout.setHgap( (short)2 );
    sidoaLayout.setAlign( CompassAnchor.EAST );
    sidoaPanel.addChild( sidoaLayout );
    sidoaLayout.onAttached( );
    sidoaLayout.release( );
    DataBinding sidoaVisibleBinding = DataBinding.checkOut( );
    sidoaVisibleBinding.setElementMap( elementMap2 );
    sidoaVisibleBinding.setName( "havenWorldOverCatalogEntry" );
    sidoaVisibleBinding.setAttribute( "visible" );
    sidoaVisibleBinding.setField( "sidoaNeed" );
    sidoaPanel.addChild( sidoaVisibleBinding );
    sidoaVisibleBinding.onAttached( );
    ConditionBlock sidoaCondition = new ConditionBlock( );
    sidoaCondition.init( );
    sidoaCondition.setElementMap( elementMap2 );
    sidoaVisibleBinding.addChild( sidoaCondition );
    sidoaCondition.onAttached( );
    Placeholder sidoaPlaceholder = new Placeholder( );
    sidoaPlaceholder.init( );
    sidoaPlaceholder.setElementMap( elementMap2 );
    sidoaCondition.addChild( sidoaPlaceholder );
    sidoaPlaceholder.onAttached( );
    sidoaPlaceholder.release( );
    sidoaCondition.release( );
    sidoaVisibleBinding.release( );
    // Unlike the kamas and resources rows, this label's text binding and the icon are created by
    // addSidoaNeedLabel and addSidoaIcon. Those helpers still run under the child map because the
    // pop comes later.
    SelectableLabel sidoaLabel = new SelectableLabel( );
    sidoaLabel.init( );
    sidoaLabel.setElementMap( elementMap2 );
    sidoaLabel.setStyle( "whiteBold" );
    sidoaLabel.setExpandable( false );
    sidoaPanel.addChild( sidoaLabel );
    sidoaLabel.onAttached( );
    Aligner sidoaAligner = new Aligner( );
    sidoaAligner.init( );
    sidoaAligner.setElementMap( elementMap2 );
    sidoaAligner.setAlign( CompassAnchor.CENTER );
    sidoaLabel.addChild( sidoaAligner );
    sidoaAligner.onAttached( );
    sidoaAligner.release( );
    // Passes sidoaLabel, so the binding becomes the label's child and is added after the centre
    // aligner.
    addSidoaNeedLabel( sidoaLabel );
    sidoaLabel.release( );
    addSidoaIcon( sidoaPanel );
    sidoaPanel.release( );
    // Each helper adds one row to costsPanel, below the sidoa row, and reads elementMap2 from the
    // stack.
    addBuildDelayRow( costsPanel );
    addSurfaceRow( costsPanel );
    costsPanel.release( );
    infoPanel.release( );
    detailHeaderContent.release( );
    // Adds the empty east-aligned box as the second child of detailHeader, after
    // detailHeaderContent has been released.
    addRightAlignedBox( detailHeader );
    detailHeader.release( );
    // The four sections are added in this order and appear in this order in the popup's vertical
    // layout. Each helper attaches a complete section to detailContent and returns it released.
    addDescriptionSection( detailContent );
    addEffectsSection( detailContent );
    addEvolutionSection( detailContent );
    addConditionsSection( detailContent );
    detailContent.release( );
    // Balances the push of elementMap2, after which the top is elementMap1 again. Any helper
    // called after this point, such as addScrollAdapter or addMapArea, uses the dialog map. Moving
    // a popup helper below this pop, or a catalog helper above it, changes which map its widgets
    // use.
    mapStack.pop( );
    // peek() now returns elementMap1 again, the map that the rest of the dialog uses.
    ElementMap currentMap = mapStack.peek( );
    // The popup is released only after its content and after the pop. Its own element map was
    // elementMap1 throughout.
    detailPopup.release( );
    // catalogPanel children are added in this order: the scroll adapter sizer, the scroll string
    // strip, the encyclopedia scroll pane, then the background. The popup was its first child.
    addScrollAdapter( catalogPanel );
    addScrollStringArea( catalogPanel );
    addEncyclopediaPane( catalogPanel );
    addEncyclopediaBackground( catalogPanel );
    catalogPanel.release( );
    leftColumn.release( );
    // The map area goes into contentContainer after leftColumn, so the two are siblings in its
    // west-anchored layout.
    addMapArea( contentContainer );
    contentContainer.release( );
    contentArea.release( );
    // Called after contentArea is released and before windowPanel is released, so the extra
    // appearance padding lands on windowPanel.
    addPaddedAppearance( windowPanel );
    windowPanel.release( );
    // These three go straight onto the window rather than onto windowPanel: the category list, the
    // close button, and a centred positioner that resizes once.
    addCategoryList( window );
    addCloseButton( window );
    addDialogPositioner( window );
    // The window is released and then returned. The caller gets the root of the tree with every
    // named widget already registered in the map that was passed in.
    window.release( );
    return window;
  }

  /**
   * Adds a DataBinding that feeds the parent's text from the entry's "sidoaNeed" field. build
   * calls it with the popup's sidoa label while the child map is on top, and it returns the
   * binding after releasing it.
   */
  public UiElement addSidoaNeedLabel( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    // The doubled braces only open nested scopes; the local is declared outside them so it can be
    // returned. The same shape recurs through addScrollStringArea, where sibling scopes let one
    // method declare names such as panel2, label and dataBinding more than once.
    DataBinding panel;

    {
      {
        panel = DataBinding.checkOut( );
        panel.setElementMap( elementMap );
        panel.setName( "havenWorldOverCatalogEntry" );
        panel.setAttribute( "text" );
        panel.setField( "sidoaNeed" );
        parent.addChild( panel );
        panel.onAttached( );
        panel.release( );
      }
    }

    return panel;
  }

  /**
   * Adds a non-expandable icon with style "Sidoa" to the parent and returns it released. The same
   * style appears on the quotation, totals and map cost rows.
   */
  public UiElement addSidoaIcon( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    Icon panel;

    {
      {
        panel = new Icon(  );
        panel.init( );
        panel.setElementMap( elementMap );
        panel.setStyle( "Sidoa" );
        panel.setExpandable( false );
        parent.addChild( panel );
        panel.onAttached( );
        panel.release( );
      }
    }

    return panel;
  }

  /**
   * Adds the build delay row to the cost column. The row is set invisible before it is attached
   * and also gets a visible binding on "buildDelay", so it is hidden at creation and its
   * visibility afterwards comes from the binding. addSurfaceRow builds the same shape without the
   * initial setVisible(false).
   */
  public UiElement addBuildDelayRow( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel;

    {
      {
        panel = ContainerWidget.checkOut( );
        panel.setElementMap( elementMap );
        panel.setExpandable( false );
        panel.setVisible( false );
        parent.addChild( panel );
        panel.onAttached( );

        {
          {
            DataBinding dataBinding;

            {
              // Visibility source: the entry's "buildDelay" field, tested by the ConditionBlock
              // below. The label further down binds its text to the same field.
              dataBinding = DataBinding.checkOut( );
              dataBinding.setElementMap( elementMap );
              dataBinding.setName( "havenWorldOverCatalogEntry" );
              dataBinding.setAttribute( "visible" );
              dataBinding.setField( "buildDelay" );
              panel.addChild( dataBinding );
              dataBinding.onAttached( );

              {
                {
                  // The ConditionBlock holding a Placeholder child is the test the visible binding
                  // applies to the field value.
                  ConditionBlock condition;

                  {
                    condition = new ConditionBlock(  );
                    condition.init( );
                    condition.setElementMap( elementMap );
                    dataBinding.addChild( condition );
                    condition.onAttached( );

                    {
                      {
                        Placeholder placeholder;

                        {
                          placeholder = new Placeholder(  );
                          placeholder.init( );
                          placeholder.setElementMap( elementMap );
                          condition.addChild( placeholder );
                          placeholder.onAttached( );
                          placeholder.release( );
                        }
                      }
                    }

                    condition.release( );
                  }
                }
              }

              dataBinding.release( );
            }
          }

          {
            {
              Aligner aligner;

              {
                // An east aligner comes first, then a layout with horizontal gap 2; the label and
                // the "SmallTimer" icon follow in that order.
                aligner = new Aligner(  );
                aligner.init( );
                aligner.setElementMap( elementMap );
                aligner.setAlign( CompassAnchor.EAST );
                panel.addChild( aligner );
                aligner.onAttached( );
                aligner.release( );
              }
            }
          }

          {
            {
              LinearLayout linearLayout;

              {
                linearLayout = LinearLayout.checkOut( );
                linearLayout.setHgap( (short)2 );
                panel.addChild( linearLayout );
                linearLayout.onAttached( );
                linearLayout.release( );
              }
            }
          }

          {
            {
              BasicLabel label;

              {
                // Label style "11Light", not expandable, with its text taken from "buildDelay".
                // The matching label in addSurfaceRow leaves expandable at its default.
                label = new BasicLabel(  );
                label.init( );
                label.setElementMap( elementMap );
                label.setStyle( "11Light" );
                label.setExpandable( false );
                panel.addChild( label );
                label.onAttached( );

                {
                  {
                    DataBinding dataBinding;

                    {
                      dataBinding = DataBinding.checkOut( );
                      dataBinding.setElementMap( elementMap );
                      dataBinding.setName( "havenWorldOverCatalogEntry" );
                      dataBinding.setAttribute( "text" );
                      dataBinding.setField( "buildDelay" );
                      label.addChild( dataBinding );
                      dataBinding.onAttached( );
                      dataBinding.release( );
                    }
                  }
                }

                label.release( );
              }
            }
          }

          {
            {
              Icon icon;

              {
                // The timer icon comes after the label. It is released before panel, which is
                // released last in the method.
                icon = new Icon(  );
                icon.init( );
                icon.setElementMap( elementMap );
                icon.setStyle( "SmallTimer" );
                icon.setExpandable( false );
                panel.addChild( icon );
                icon.onAttached( );
                icon.release( );
              }
            }
          }

          panel.release( );
        }
      }
    }

    return panel;
  }

  /**
   * Adds the surface row: both the visible binding and the text use the "surface" field, followed
   * by an "IconSurface" icon. Apart from field names and icon style it matches addBuildDelayRow,
   * except that the panel is not hidden at creation and the label is not made non-expandable.
   */
  public UiElement addSurfaceRow( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel;

    {
      {
        panel = ContainerWidget.checkOut( );
        panel.setElementMap( elementMap );
        panel.setExpandable( false );
        parent.addChild( panel );
        panel.onAttached( );

        {
          {
            DataBinding dataBinding;

            {
              dataBinding = DataBinding.checkOut( );
              dataBinding.setElementMap( elementMap );
              dataBinding.setName( "havenWorldOverCatalogEntry" );
              dataBinding.setAttribute( "visible" );
              // The same field name appears again on the text binding below; the row's visibility
              // and its value come from one field.
              dataBinding.setField( "surface" );
              panel.addChild( dataBinding );
              dataBinding.onAttached( );

              {
                {
                  ConditionBlock condition;

                  {
                    condition = new ConditionBlock(  );
                    condition.init( );
                    condition.setElementMap( elementMap );
                    dataBinding.addChild( condition );
                    condition.onAttached( );

                    {
                      {
                        Placeholder placeholder;

                        {
                          placeholder = new Placeholder(  );
                          placeholder.init( );
                          placeholder.setElementMap( elementMap );
                          condition.addChild( placeholder );
                          placeholder.onAttached( );
                          placeholder.release( );
                        }
                      }
                    }

                    condition.release( );
                  }
                }
              }

              dataBinding.release( );
            }
          }

          {
            {
              Aligner aligner;

              {
                aligner = new Aligner(  );
                aligner.init( );
                aligner.setElementMap( elementMap );
                aligner.setAlign( CompassAnchor.EAST );
                panel.addChild( aligner );
                aligner.onAttached( );
                aligner.release( );
              }
            }
          }

          {
            {
              LinearLayout linearLayout;

              {
                linearLayout = LinearLayout.checkOut( );
                linearLayout.setHgap( (short)2 );
                panel.addChild( linearLayout );
                linearLayout.onAttached( );
                linearLayout.release( );
              }
            }
          }

          {
            {
              BasicLabel label;

              {
                label = new BasicLabel(  );
                label.init( );
                label.setElementMap( elementMap );
                label.setStyle( "11Light" );
                panel.addChild( label );
                label.onAttached( );

                {
                  {
                    DataBinding dataBinding;

                    {
                      dataBinding = DataBinding.checkOut( );
                      dataBinding.setElementMap( elementMap );
                      dataBinding.setName( "havenWorldOverCatalogEntry" );
                      dataBinding.setAttribute( "text" );
                      dataBinding.setField( "surface" );
                      label.addChild( dataBinding );
                      dataBinding.onAttached( );
                      dataBinding.release( );
                    }
                  }
                }

                label.release( );
              }
            }
          }

          {
            {
              Icon icon;

              {
                icon = new Icon(  );
                icon.init( );
                icon.setElementMap( elementMap );
                icon.setStyle( "IconSurface" );
                icon.setExpandable( false );
                panel.addChild( icon );
                icon.onAttached( );
                icon.release( );
              }
            }
          }

          panel.release( );
        }
      }
    }

    return panel;
  }

  /**
   * Adds a non-expandable panel with an all-zero Padding and an east-anchored layout but no
   * content. In build it is the second child of the popup header. The panel is returned released.
   */
  public UiElement addRightAlignedBox( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel;

    {
      {
        panel = ContainerWidget.checkOut( );
        panel.setElementMap( elementMap );
        panel.setExpandable( false );
        parent.addChild( panel );
        panel.onAttached( );

        {
          {
            Appearance appearance;

            {
              appearance = panel.getAppearance( );
              appearance.setElementMap( elementMap );
              panel.addChild( appearance );
              appearance.onAttached( );

              {
                {
                  Padding padding;

                  {
                    padding = Padding.checkOut( );
                    padding.setElementMap( elementMap );
                    // Insets of 0 on all four sides; the Padding is still attached to the
                    // appearance.
                    padding.setInsets( new Insets( 0, 0, 0, 0 ) );
                    appearance.addChild( padding );
                    padding.onAttached( );
                    padding.release( );
                  }
                }
              }

              appearance.release( );
            }
          }

          {
            {
              LinearLayout linearLayout;

              {
                linearLayout = LinearLayout.checkOut( );
                linearLayout.setAlign( CompassAnchor.EAST );
                panel.addChild( linearLayout );
                linearLayout.onAttached( );
                linearLayout.release( );
              }
            }
          }

          panel.release( );
        }
      }
    }

    return panel;
  }

  /**
   * Adds the description section: a separator, then a SelectableLabel whose text is the entry's
   * "description". It has no visible binding, unlike the effects, evolution and conditions
   * sections.
   */
  public UiElement addDescriptionSection( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel;

    {
      {
        panel = ContainerWidget.checkOut( );
        panel.setElementMap( elementMap );
        panel.setExpandable( false );
        parent.addChild( panel );
        panel.onAttached( );

        {
          {
            LinearLayout linearLayout;

            {
              linearLayout = LinearLayout.checkOut( );
              linearLayout.setHorizontal( false );
              linearLayout.setAlign( CompassAnchor.NORTH );
              panel.addChild( linearLayout );
              linearLayout.onAttached( );
              linearLayout.release( );
            }
          }

          {
            {
              ContainerWidget panel2;

              {
                // Separator: style "lineSeparator2", preferred size 50 by 1, padded 5 above and
                // below and 20 on each side. The effects, evolution and conditions sections repeat
                // this exact block.
                panel2 = ContainerWidget.checkOut( );
                panel2.setElementMap( elementMap );
                panel2.setExpandable( false );
                panel2.setStyle( "lineSeparator2" );
                panel2.setPrefSize( new ExtendedDimension( 50, 1 ) );
                panel.addChild( panel2 );
                panel2.onAttached( );

                {
                  {
                    Appearance appearance;

                    {
                      appearance = panel2.getAppearance( );
                      appearance.setElementMap( elementMap );
                      panel2.addChild( appearance );
                      appearance.onAttached( );

                      {
                        {
                          Padding padding;

                          {
                            padding = Padding.checkOut( );
                            padding.setElementMap( elementMap );
                            padding.setInsets( new Insets( 5, 20, 5, 20 ) );
                            appearance.addChild( padding );
                            padding.onAttached( );
                            padding.release( );
                          }
                        }
                      }

                      appearance.release( );
                    }
                  }
                }

                panel2.release( );
              }
            }
          }

          {
            {
              SelectableLabel textLabel;

              {
                // Style "narrow12", width limited to 1 through 230 within the 240-wide popup
                // content, aligned west by the child below.
                textLabel = new SelectableLabel(  );
                textLabel.init( );
                textLabel.setElementMap( elementMap );
                textLabel.setExpandable( false );
                textLabel.setStyle( "narrow12" );
                textLabel.setMinWidth( 1 );
                textLabel.setMaxWidth( 230 );
                panel.addChild( textLabel );
                textLabel.onAttached( );

                {
                  {
                    Aligner aligner;

                    {
                      aligner = new Aligner(  );
                      aligner.init( );
                      aligner.setElementMap( elementMap );
                      aligner.setAlign( CompassAnchor.WEST );
                      textLabel.addChild( aligner );
                      aligner.onAttached( );
                      aligner.release( );
                    }
                  }

                  {
                    {
                      Appearance appearance;

                      {
                        appearance = textLabel.getAppearance( );
                        appearance.setElementMap( elementMap );
                        textLabel.addChild( appearance );
                        appearance.onAttached( );

                        {
                          {
                            Padding padding;

                            {
                              padding = Padding.checkOut( );
                              padding.setElementMap( elementMap );
                              padding.setInsets( new Insets( 0, 0, 0, 0 ) );
                              appearance.addChild( padding );
                              padding.onAttached( );
                              padding.release( );
                            }
                          }
                        }

                        {
                          {
                            ColorElement colorElement;

                            {
                              // A ColorElement on the label's appearance, next to an all-zero
                              // Padding. It is the only colour element inside the popup.
                              colorElement = ColorElement.checkOut( );
                              colorElement.setElementMap( elementMap );
                              colorElement.setColor( new Color2( 0.98F, 0.77F, 0.0F, 1.0F ) );
                              appearance.addChild( colorElement );
                              colorElement.onAttached( );
                              colorElement.release( );
                            }
                          }
                        }

                        appearance.release( );
                      }
                    }
                  }

                  {
                    {
                      DataBinding dataBinding;

                      {
                        // Text bound to the entry's "description" field of the shared popup
                        // source.
                        dataBinding = DataBinding.checkOut( );
                        dataBinding.setElementMap( elementMap );
                        dataBinding.setName( "havenWorldOverCatalogEntry" );
                        dataBinding.setAttribute( "text" );
                        dataBinding.setField( "description" );
                        textLabel.addChild( dataBinding );
                        dataBinding.onAttached( );
                        dataBinding.release( );
                      }
                    }
                  }

                  textLabel.release( );
                }
              }
            }
          }

          panel.release( );
        }
      }
    }

    return panel;
  }

  /**
   * Adds the effects section: visibility bound to the entry's "effects" field, then a separator, a
   * header row with two translated labels, and a ColumnLayout that lists the effects. The section
   * panel is returned released.
   */
  public UiElement addEffectsSection( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel;

    {
      {
        panel = ContainerWidget.checkOut( );
        panel.setElementMap( elementMap );
        panel.setExpandable( false );
        parent.addChild( panel );
        panel.onAttached( );

        {
          {
            DataBinding dataBinding;

            {
              // The same "effects" field later supplies the column's items, so the section's
              // visibility and its list come from one value.
              dataBinding = DataBinding.checkOut( );
              dataBinding.setElementMap( elementMap );
              dataBinding.setName( "havenWorldOverCatalogEntry" );
              dataBinding.setAttribute( "visible" );
              dataBinding.setField( "effects" );
              panel.addChild( dataBinding );
              dataBinding.onAttached( );

              {
                {
                  ConditionBlock condition;

                  {
                    condition = new ConditionBlock(  );
                    condition.init( );
                    condition.setElementMap( elementMap );
                    dataBinding.addChild( condition );
                    condition.onAttached( );

                    {
                      {
                        Placeholder placeholder;

                        {
                          placeholder = new Placeholder(  );
                          placeholder.init( );
                          placeholder.setElementMap( elementMap );
                          condition.addChild( placeholder );
                          placeholder.onAttached( );
                          placeholder.release( );
                        }
                      }
                    }

                    condition.release( );
                  }
                }
              }

              dataBinding.release( );
            }
          }

          {
            {
              LinearLayout linearLayout;

              {
                linearLayout = LinearLayout.checkOut( );
                linearLayout.setHorizontal( false );
                linearLayout.setAlign( CompassAnchor.NORTH );
                panel.addChild( linearLayout );
                linearLayout.onAttached( );
                linearLayout.release( );
              }
            }
          }

          {
            {
              ContainerWidget panel2;

              {
                panel2 = ContainerWidget.checkOut( );
                panel2.setElementMap( elementMap );
                panel2.setExpandable( false );
                panel2.setStyle( "lineSeparator2" );
                panel2.setPrefSize( new ExtendedDimension( 50, 1 ) );
                panel.addChild( panel2 );
                panel2.onAttached( );

                {
                  {
                    Appearance appearance;

                    {
                      appearance = panel2.getAppearance( );
                      appearance.setElementMap( elementMap );
                      panel2.addChild( appearance );
                      appearance.onAttached( );

                      {
                        {
                          Padding padding;

                          {
                            padding = Padding.checkOut( );
                            padding.setElementMap( elementMap );
                            padding.setInsets( new Insets( 5, 20, 5, 20 ) );
                            appearance.addChild( padding );
                            padding.onAttached( );
                            padding.release( );
                          }
                        }
                      }

                      appearance.release( );
                    }
                  }
                }

                panel2.release( );
              }
            }
          }

          {
            {
              // Header row of the section: a west aligner, a west layout, then the "effects" label
              // and the "effects.guildMembers" label, both "11BoldLight" and non-expandable.
              ContainerWidget panel2;

              {
                panel2 = ContainerWidget.checkOut( );
                panel2.setElementMap( elementMap );
                panel2.setExpandable( false );
                panel.addChild( panel2 );
                panel2.onAttached( );

                {
                  {
                    Aligner aligner;

                    {
                      aligner = new Aligner(  );
                      aligner.init( );
                      aligner.setElementMap( elementMap );
                      aligner.setAlign( CompassAnchor.WEST );
                      panel2.addChild( aligner );
                      aligner.onAttached( );
                      aligner.release( );
                    }
                  }

                  {
                    {
                      LinearLayout linearLayout;

                      {
                        linearLayout = LinearLayout.checkOut( );
                        linearLayout.setAlign( CompassAnchor.WEST );
                        panel2.addChild( linearLayout );
                        linearLayout.onAttached( );
                        linearLayout.release( );
                      }
                    }
                  }

                  {
                    {
                      BasicLabel label;

                      {
                        label = new BasicLabel(  );
                        label.init( );
                        label.setElementMap( elementMap );
                        label.setExpandable( false );
                        label.setText( "%effects%".replace( "%effects%", Translator.getInstance().translate("effects") ) );
                        label.setStyle( "11BoldLight" );
                        panel2.addChild( label );
                        label.onAttached( );

                        {
                          {
                            Appearance appearance;

                            {
                              appearance = label.getAppearance( );
                              appearance.setElementMap( elementMap );
                              label.addChild( appearance );
                              appearance.onAttached( );

                              {
                                {
                                  Padding padding;

                                  {
                                    padding = Padding.checkOut( );
                                    padding.setElementMap( elementMap );
                                    // Padding of 0 top, 5 left, 5 bottom, 0 right under the first
                                    // header label only; the second label gets no appearance
                                    // children.
                                    padding.setInsets( new Insets( 0, 5, 5, 0 ) );
                                    appearance.addChild( padding );
                                    padding.onAttached( );
                                    padding.release( );
                                  }
                                }
                              }

                              appearance.release( );
                            }
                          }
                        }

                        label.release( );
                      }
                    }
                  }

                  {
                    {
                      BasicLabel label;

                      {
                        label = new BasicLabel(  );
                        label.init( );
                        label.setElementMap( elementMap );
                        label.setExpandable( false );
                        label.setText( "%effects.guildMembers%".replace( "%effects.guildMembers%", Translator.getInstance().translate("effects.guildMembers") ) );
                        label.setStyle( "11BoldLight" );
                        panel2.addChild( label );
                        label.onAttached( );
                        label.release( );
                      }
                    }
                  }

                  panel2.release( );
                }
              }
            }
          }

          {
            {
              // The ColumnLayout gets its items from the "content" binding on "effects". ListItemRenderer
              // then renders each item using the panel template below.
              ColumnLayout columnLayout;

              {
                columnLayout = new ColumnLayout(  );
                columnLayout.init( );
                columnLayout.setElementMap( elementMap );
                // Vertical column for the effect items. A west aligner is added before the content
                // binding and the renderer.
                columnLayout.setHorizontal( false );
                panel.addChild( columnLayout );
                columnLayout.onAttached( );

                {
                  {
                    Aligner aligner;

                    {
                      aligner = new Aligner(  );
                      aligner.init( );
                      aligner.setElementMap( elementMap );
                      aligner.setAlign( CompassAnchor.WEST );
                      columnLayout.addChild( aligner );
                      aligner.onAttached( );
                      aligner.release( );
                    }
                  }

                  {
                    {
                      DataBinding dataBinding;

                      {
                        dataBinding = DataBinding.checkOut( );
                        dataBinding.setElementMap( elementMap );
                        dataBinding.setName( "havenWorldOverCatalogEntry" );
                        dataBinding.setAttribute( "content" );
                        dataBinding.setField( "effects" );
                        columnLayout.addChild( dataBinding );
                        dataBinding.onAttached( );
                        dataBinding.release( );
                      }
                    }
                  }

                  {
                    {
                      ListItemRenderer itemList3;

                      {
                        // Renderer for each effect item: it takes the filter chain first and then
                        // the template panel, in that order, as its children.
                        itemList3 = new ListItemRenderer(  );
                        itemList3.init( );
                        itemList3.setElementMap( elementMap );
                        columnLayout.addChild( itemList3 );
                        itemList3.onAttached( );

                        {
                          {
                            // The ConditionBlock, Wrapper and Placeholder chain is the per-item filter
                            // of the list.
                            ConditionBlock condition;

                            {
                              condition = new ConditionBlock(  );
                              condition.init( );
                              condition.setElementMap( elementMap );
                              itemList3.addChild( condition );
                              condition.onAttached( );

                              {
                                {
                                  Wrapper wrapper;

                                  {
                                    wrapper = new Wrapper(  );
                                    wrapper.init( );
                                    wrapper.setElementMap( elementMap );
                                    condition.addChild( wrapper );
                                    wrapper.onAttached( );

                                    {
                                      {
                                        Placeholder placeholder;

                                        {
                                          placeholder = new Placeholder(  );
                                          placeholder.init( );
                                          placeholder.setElementMap( elementMap );
                                          wrapper.addChild( placeholder );
                                          placeholder.onAttached( );
                                          placeholder.release( );
                                        }
                                      }
                                    }

                                    wrapper.release( );
                                  }
                                }
                              }

                              condition.release( );
                            }
                          }
                        }

                        {
                          {
                            ContainerWidget panel2;

                            {
                              // Per-item template: a panel holding one multiline label.
                              panel2 = ContainerWidget.checkOut( );
                              panel2.setElementMap( elementMap );
                              itemList3.addChild( panel2 );
                              panel2.onAttached( );

                              {
                                {
                                  SelectableLabel textLabel;

                                  {
                                    // Multiline with minimum and maximum width both 250, which is
                                    // 10 more than the popup content's preferred width of 240.
                                    textLabel = new SelectableLabel(  );
                                    textLabel.init( );
                                    textLabel.setElementMap( elementMap );
                                    textLabel.setStyle( "white11" );
                                    textLabel.setMultiline( true );
                                    textLabel.setMinWidth( 250 );
                                    textLabel.setMaxWidth( 250 );
                                    textLabel.setExpandable( false );
                                    panel2.addChild( textLabel );
                                    textLabel.onAttached( );

                                    {
                                      {
                                        Appearance appearance;

                                        {
                                          appearance = textLabel.getAppearance( );
                                          appearance.setElementMap( elementMap );
                                          textLabel.addChild( appearance );
                                          appearance.onAttached( );

                                          {
                                            {
                                              Padding padding;

                                              {
                                                padding = Padding.checkOut( );
                                                padding.setElementMap( elementMap );
                                                padding.setInsets( new Insets( 0, 5, 0, 0 ) );
                                                appearance.addChild( padding );
                                                padding.onAttached( );
                                                padding.release( );
                                              }
                                            }
                                          }

                                          appearance.release( );
                                        }
                                      }
                                    }

                                    {
                                      {
                                        FieldBinding fieldBinding;

                                        {
                                          // A FieldBinding with an attribute but no field name.
                                          // Within the item template it feeds "text" from the
                                          // current item, unlike the DataBindings above that name
                                          // both a source and a field.
                                          fieldBinding = new FieldBinding(  );
                                          fieldBinding.init( );
                                          fieldBinding.setElementMap( elementMap );
                                          fieldBinding.setAttribute( "text" );
                                          textLabel.addChild( fieldBinding );
                                          fieldBinding.onAttached( );
                                          fieldBinding.release( );
                                        }
                                      }
                                    }

                                    textLabel.release( );
                                  }
                                }
                              }

                              panel2.release( );
                            }
                          }
                        }

                        itemList3.release( );
                      }
                    }
                  }

                  columnLayout.release( );
                }
              }
            }
          }

          panel.release( );
        }
      }
    }

    return panel;
  }

  /**
   * Adds the evolution section: a visible binding on "evolutionName", a separator, a translated
   * "desc.buildingEvolution" heading, and a label whose text is that same "evolutionName" field.
   * addConditionsSection builds the same tree for "conditions" with the "requirements" heading.
   */
  public UiElement addEvolutionSection( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel;

    {
      {
        panel = ContainerWidget.checkOut( );
        panel.setElementMap( elementMap );
        panel.setExpandable( false );
        parent.addChild( panel );
        panel.onAttached( );

        {
          {
            DataBinding dataBinding;

            {
              dataBinding = DataBinding.checkOut( );
              dataBinding.setElementMap( elementMap );
              dataBinding.setName( "havenWorldOverCatalogEntry" );
              dataBinding.setAttribute( "visible" );
              dataBinding.setField( "evolutionName" );
              panel.addChild( dataBinding );
              dataBinding.onAttached( );

              {
                {
                  ConditionBlock condition;

                  {
                    condition = new ConditionBlock(  );
                    condition.init( );
                    condition.setElementMap( elementMap );
                    dataBinding.addChild( condition );
                    condition.onAttached( );

                    {
                      {
                        Placeholder placeholder;

                        {
                          placeholder = new Placeholder(  );
                          placeholder.init( );
                          placeholder.setElementMap( elementMap );
                          condition.addChild( placeholder );
                          placeholder.onAttached( );
                          placeholder.release( );
                        }
                      }
                    }

                    condition.release( );
                  }
                }
              }

              dataBinding.release( );
            }
          }

          {
            {
              LinearLayout linearLayout;

              {
                linearLayout = LinearLayout.checkOut( );
                linearLayout.setHorizontal( false );
                linearLayout.setAlign( CompassAnchor.NORTH );
                panel.addChild( linearLayout );
                linearLayout.onAttached( );
                linearLayout.release( );
              }
            }
          }

          {
            {
              ContainerWidget panel2;

              {
                panel2 = ContainerWidget.checkOut( );
                panel2.setElementMap( elementMap );
                panel2.setExpandable( false );
                panel2.setStyle( "lineSeparator2" );
                panel2.setPrefSize( new ExtendedDimension( 50, 1 ) );
                panel.addChild( panel2 );
                panel2.onAttached( );

                {
                  {
                    Appearance appearance;

                    {
                      appearance = panel2.getAppearance( );
                      appearance.setElementMap( elementMap );
                      panel2.addChild( appearance );
                      appearance.onAttached( );

                      {
                        {
                          Padding padding;

                          {
                            padding = Padding.checkOut( );
                            padding.setElementMap( elementMap );
                            padding.setInsets( new Insets( 5, 20, 5, 20 ) );
                            appearance.addChild( padding );
                            padding.onAttached( );
                            padding.release( );
                          }
                        }
                      }

                      appearance.release( );
                    }
                  }
                }

                panel2.release( );
              }
            }
          }

          {
            {
              BasicLabel label;

              {
                label = new BasicLabel(  );
                label.init( );
                label.setElementMap( elementMap );
                label.setExpandable( false );
                // Translated once at build time; the heading has no binding and gets 5 left and 5
                // bottom padding below.
                label.setText( "%desc.buildingEvolution%".replace( "%desc.buildingEvolution%", Translator.getInstance().translate("desc.buildingEvolution") ) );
                label.setStyle( "11BoldLight" );
                panel.addChild( label );
                label.onAttached( );

                {
                  {
                    Appearance appearance;

                    {
                      appearance = label.getAppearance( );
                      appearance.setElementMap( elementMap );
                      label.addChild( appearance );
                      appearance.onAttached( );

                      {
                        {
                          Padding padding;

                          {
                            padding = Padding.checkOut( );
                            padding.setElementMap( elementMap );
                            padding.setInsets( new Insets( 0, 5, 5, 0 ) );
                            appearance.addChild( padding );
                            padding.onAttached( );
                            padding.release( );
                          }
                        }
                      }

                      appearance.release( );
                    }
                  }
                }

                label.release( );
              }
            }
          }

          {
            {
              SelectableLabel textLabel;

              {
                textLabel = new SelectableLabel(  );
                textLabel.init( );
                textLabel.setElementMap( elementMap );
                textLabel.setStyle( "white11" );
                textLabel.setMinWidth( 1 );
                // Width 1 through 225. The padding below is 10 left against the heading's 5, so
                // the value is inset 5 further than its heading; the conditions section uses the
                // same numbers.
                textLabel.setMaxWidth( 225 );
                textLabel.setExpandable( false );
                panel.addChild( textLabel );
                textLabel.onAttached( );

                {
                  {
                    Aligner aligner;

                    {
                      aligner = new Aligner(  );
                      aligner.init( );
                      aligner.setElementMap( elementMap );
                      aligner.setAlign( CompassAnchor.WEST );
                      textLabel.addChild( aligner );
                      aligner.onAttached( );
                      aligner.release( );
                    }
                  }
                }

                {
                  {
                    Appearance appearance;

                    {
                      appearance = textLabel.getAppearance( );
                      appearance.setElementMap( elementMap );
                      textLabel.addChild( appearance );
                      appearance.onAttached( );

                      {
                        {
                          Padding padding;

                          {
                            padding = Padding.checkOut( );
                            padding.setElementMap( elementMap );
                            padding.setInsets( new Insets( 0, 10, 5, 0 ) );
                            appearance.addChild( padding );
                            padding.onAttached( );
                            padding.release( );
                          }
                        }
                      }

                      appearance.release( );
                    }
                  }
                }

                {
                  {
                    DataBinding dataBinding;

                    {
                      dataBinding = DataBinding.checkOut( );
                      dataBinding.setElementMap( elementMap );
                      dataBinding.setName( "havenWorldOverCatalogEntry" );
                      dataBinding.setAttribute( "text" );
                      // The value text comes from the same field that decides the section's
                      // visibility.
                      dataBinding.setField( "evolutionName" );
                      textLabel.addChild( dataBinding );
                      dataBinding.onAttached( );
                      dataBinding.release( );
                    }
                  }
                }

                textLabel.release( );
              }
            }
          }

          panel.release( );
        }
      }
    }

    return panel;
  }

  /**
   * Adds the conditions section, mirroring addEvolutionSection setting for setting. It reads
   * "conditions" for both visibility and text and uses the "requirements" key for its heading.
   */
  public UiElement addConditionsSection( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel;

    {
      {
        panel = ContainerWidget.checkOut( );
        panel.setElementMap( elementMap );
        panel.setExpandable( false );
        parent.addChild( panel );
        panel.onAttached( );

        {
          {
            DataBinding dataBinding;

            {
              dataBinding = DataBinding.checkOut( );
              dataBinding.setElementMap( elementMap );
              dataBinding.setAttribute( "visible" );
              dataBinding.setName( "havenWorldOverCatalogEntry" );
              dataBinding.setField( "conditions" );
              panel.addChild( dataBinding );
              dataBinding.onAttached( );

              {
                {
                  ConditionBlock condition;

                  {
                    condition = new ConditionBlock(  );
                    condition.init( );
                    condition.setElementMap( elementMap );
                    dataBinding.addChild( condition );
                    condition.onAttached( );

                    {
                      {
                        Placeholder placeholder;

                        {
                          placeholder = new Placeholder(  );
                          placeholder.init( );
                          placeholder.setElementMap( elementMap );
                          condition.addChild( placeholder );
                          placeholder.onAttached( );
                          placeholder.release( );
                        }
                      }
                    }

                    condition.release( );
                  }
                }
              }

              dataBinding.release( );
            }
          }

          {
            {
              LinearLayout linearLayout;

              {
                linearLayout = LinearLayout.checkOut( );
                linearLayout.setHorizontal( false );
                linearLayout.setAlign( CompassAnchor.NORTH );
                panel.addChild( linearLayout );
                linearLayout.onAttached( );
                linearLayout.release( );
              }
            }
          }

          {
            {
              ContainerWidget panel2;

              {
                panel2 = ContainerWidget.checkOut( );
                panel2.setElementMap( elementMap );
                panel2.setExpandable( false );
                panel2.setStyle( "lineSeparator2" );
                panel2.setPrefSize( new ExtendedDimension( 50, 1 ) );
                panel.addChild( panel2 );
                panel2.onAttached( );

                {
                  {
                    Appearance appearance;

                    {
                      appearance = panel2.getAppearance( );
                      appearance.setElementMap( elementMap );
                      panel2.addChild( appearance );
                      appearance.onAttached( );

                      {
                        {
                          Padding padding;

                          {
                            padding = Padding.checkOut( );
                            padding.setElementMap( elementMap );
                            padding.setInsets( new Insets( 5, 20, 5, 20 ) );
                            appearance.addChild( padding );
                            padding.onAttached( );
                            padding.release( );
                          }
                        }
                      }

                      appearance.release( );
                    }
                  }
                }

                panel2.release( );
              }
            }
          }

          {
            {
              BasicLabel label;

              {
                label = new BasicLabel(  );
                label.init( );
                label.setElementMap( elementMap );
                label.setExpandable( false );
                // Heading text resolved from the "requirements" key once, in the same replace form
                // as the other translated labels.
                label.setText( "%requirements%".replace( "%requirements%", Translator.getInstance().translate("requirements") ) );
                label.setStyle( "11BoldLight" );
                panel.addChild( label );
                label.onAttached( );

                {
                  {
                    Appearance appearance;

                    {
                      appearance = label.getAppearance( );
                      appearance.setElementMap( elementMap );
                      label.addChild( appearance );
                      appearance.onAttached( );

                      {
                        {
                          Padding padding;

                          {
                            padding = Padding.checkOut( );
                            padding.setElementMap( elementMap );
                            padding.setInsets( new Insets( 0, 5, 5, 0 ) );
                            appearance.addChild( padding );
                            padding.onAttached( );
                            padding.release( );
                          }
                        }
                      }

                      appearance.release( );
                    }
                  }
                }

                label.release( );
              }
            }
          }

          {
            {
              SelectableLabel textLabel;

              {
                textLabel = new SelectableLabel(  );
                textLabel.init( );
                textLabel.setElementMap( elementMap );
                textLabel.setStyle( "white11" );
                textLabel.setMinWidth( 1 );
                textLabel.setMaxWidth( 225 );
                textLabel.setExpandable( false );
                panel.addChild( textLabel );
                textLabel.onAttached( );

                {
                  {
                    Aligner aligner;

                    {
                      aligner = new Aligner(  );
                      aligner.init( );
                      aligner.setElementMap( elementMap );
                      aligner.setAlign( CompassAnchor.WEST );
                      textLabel.addChild( aligner );
                      aligner.onAttached( );
                      aligner.release( );
                    }
                  }
                }

                {
                  {
                    Appearance appearance;

                    {
                      appearance = textLabel.getAppearance( );
                      appearance.setElementMap( elementMap );
                      textLabel.addChild( appearance );
                      appearance.onAttached( );

                      {
                        {
                          Padding padding;

                          {
                            padding = Padding.checkOut( );
                            padding.setElementMap( elementMap );
                            padding.setInsets( new Insets( 0, 10, 5, 0 ) );
                            appearance.addChild( padding );
                            padding.onAttached( );
                            padding.release( );
                          }
                        }
                      }

                      appearance.release( );
                    }
                  }
                }

                {
                  {
                    DataBinding dataBinding;

                    {
                      dataBinding = DataBinding.checkOut( );
                      dataBinding.setElementMap( elementMap );
                      dataBinding.setName( "havenWorldOverCatalogEntry" );
                      dataBinding.setAttribute( "text" );
                      // Value label text comes from the same "conditions" field that controls the
                      // section's visibility.
                      dataBinding.setField( "conditions" );
                      textLabel.addChild( dataBinding );
                      dataBinding.onAttached( );
                      dataBinding.release( );
                    }
                  }
                }

                textLabel.release( );
              }
            }
          }

          panel.release( );
        }
      }
    }

    return panel;
  }

  /**
   * Adds a bare ContentSizer to the parent and returns null instead of the sizer, so build ignores
   * the result. Unlike every other ContentSizer in the file, this one is not set to adapt to
   * content size.
   */
  public UiElement addScrollAdapter( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContentSizer panel;

    {
      {
        panel = new ContentSizer(  );
        panel.init( );
        parent.addChild( panel );
        panel.onAttached( );
        panel.release( );
      }
    }

    return null;
  }

  /**
   * Adds the "ScrollString" strip: a panel positioned against the east edge, 10 wide by 100.0F,
   * with x offset -11 and 35 padding above and below. In build it sits between the scroll adapter
   * and the encyclopedia pane inside catalogPanel.
   */
  public UiElement addScrollStringArea( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel;

    {
      {
        panel = ContainerWidget.checkOut( );
        panel.setElementMap( elementMap );
        panel.setStyle( "ScrollString" );
        parent.addChild( panel );
        panel.onAttached( );

        {
          {
            Positioner positioner;

            {
              positioner = new Positioner(  );
              positioner.init( );
              positioner.setElementMap( elementMap );
              positioner.setAlign( Anchor.EAST );
              positioner.setSize( new ExtendedDimension( 10, 100.0F ) );
              positioner.setXOffset( -11 );
              panel.addChild( positioner );
              positioner.onAttached( );
              positioner.release( );
            }
          }
        }

        {
          {
            Appearance appearance;

            {
              appearance = panel.getAppearance( );
              appearance.setElementMap( elementMap );
              panel.addChild( appearance );
              appearance.onAttached( );

              {
                {
                  Padding padding;

                  {
                    padding = Padding.checkOut( );
                    padding.setElementMap( elementMap );
                    padding.setInsets( new Insets( 35, 0, 35, 0 ) );
                    appearance.addChild( padding );
                    padding.onAttached( );
                    padding.release( );
                  }
                }
              }

              appearance.release( );
            }
          }
        }

        panel.release( );
      }
    }

    return panel;
  }

  /**
   * Builds the catalog's scrolling list. Items come from "selectedCategory/elements" of the
   * "havenWorldCatalog" source, and each item gets a clickable header, a name label, an arrow
   * whose style follows "openned", and a grid of element cells whose visibility follows "openned"
   * too. addQuotationSection is appended to the same scrolled panel. Registrations here go to the
   * dialog map, because build pops the popup's map before calling this method.
   */
  public UiElement addEncyclopediaPane( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ScrollArea scrollArea = new ScrollArea( );
    scrollArea.init( );
    scrollArea.setElementMap( elementMap );
    scrollArea.setStyle( "Encyclopedia" );
    scrollArea.setExpandable( false );
    // The horizontal scroll bar is forced hidden and the vertical one forced shown, per the policy
    // names.
    scrollArea.setHorizontalScrollBarBehaviour( ScrollBarPolicy.FORCE_HIDE );
    scrollArea.setVerticalScrollBarBehaviour( ScrollBarPolicy.FORCE_DISPLAY );
    scrollArea.setPageJumpRatio( 0.3F );
    parent.addChild( scrollArea );
    scrollArea.onAttached( );
    Positioner positioner = new Positioner( );
    positioner.init( );
    positioner.setElementMap( elementMap );
    positioner.setSize( new ExtendedDimension( 100.0F, 100.0F ) );
    positioner.setAlign( Anchor.CENTER );
    scrollArea.addChild( positioner );
    positioner.onAttached( );
    positioner.release( );
    Appearance appearance = scrollArea.getAppearance( );
    appearance.setElementMap( elementMap );
    scrollArea.addChild( appearance );
    appearance.onAttached( );
    // Two paddings on one appearance: a PaddingElement with 10 on the left, and a checked-out
    // Padding with 19 top, 3 left and 21 bottom.
    PaddingElement paddingElement = new PaddingElement( );
    paddingElement.init( );
    paddingElement.setElementMap( elementMap );
    paddingElement.setInsets( new Insets( 0, 10, 0, 0 ) );
    appearance.addChild( paddingElement );
    paddingElement.onAttached( );
    paddingElement.release( );
    Padding padding = Padding.checkOut( );
    padding.setElementMap( elementMap );
    padding.setInsets( new Insets( 19, 3, 21, 0 ) );
    appearance.addChild( padding );
    padding.onAttached( );
    padding.release( );
    appearance.release( );
    // The scrolled content panel: style "TiledScrollScaled" and preferred width 265, which leaves
    // 5 to spare inside the 270-wide catalogPanel.
    ContainerWidget panel = ContainerWidget.checkOut( );
    panel.setElementMap( elementMap );
    panel.setStyle( "TiledScrollScaled" );
    panel.setPrefSize( new ExtendedDimension( 265, 0 ) );
    panel.setExpandable( false );
    scrollArea.addChild( panel );
    panel.onAttached( );
    Appearance panelAppearance = panel.getAppearance( );
    panelAppearance.setElementMap( elementMap );
    panel.addChild( panelAppearance );
    panelAppearance.onAttached( );
    PaddingElement panelPaddingElement = new PaddingElement( );
    panelPaddingElement.init( );
    panelPaddingElement.setElementMap( elementMap );
    panelPaddingElement.setInsets( new Insets( 5, 10, 0, 0 ) );
    panelAppearance.addChild( panelPaddingElement );
    panelPaddingElement.onAttached( );
    panelPaddingElement.release( );
    Padding panelPadding = Padding.checkOut( );
    panelPadding.setElementMap( elementMap );
    panelPadding.setInsets( new Insets( 0, 0, 0, 6 ) );
    panelAppearance.addChild( panelPadding );
    panelPadding.onAttached( );
    panelPadding.release( );
    panelAppearance.release( );
    ContentSizer contentSizer = new ContentSizer( );
    contentSizer.init( );
    contentSizer.setAdaptToContentSize( true );
    panel.addChild( contentSizer );
    contentSizer.onAttached( );
    contentSizer.release( );
    // Column of category items with preferred size 220 by 29, the same size as each item's header
    // icon below.
    ColumnLayout columnLayout = new ColumnLayout( );
    columnLayout.init( );
    columnLayout.setElementMap( elementMap );
    columnLayout.setPrefSize( new ExtendedDimension( 220, 29 ) );
    columnLayout.setInnerExpandable( false );
    columnLayout.setExpandable( false );
    columnLayout.setHorizontal( false );
    panel.addChild( columnLayout );
    columnLayout.onAttached( );
    Positioner columnPositioner = new Positioner( );
    columnPositioner.init( );
    columnPositioner.setElementMap( elementMap );
    columnPositioner.setAlign( Anchor.NORTH_WEST );
    columnLayout.addChild( columnPositioner );
    columnPositioner.onAttached( );
    columnPositioner.release( );
    LinearLayout linearLayout = LinearLayout.checkOut( );
    linearLayout.setAlign( CompassAnchor.NORTH );
    linearLayout.setHorizontal( false );
    columnLayout.addChild( linearLayout );
    linearLayout.onAttached( );
    linearLayout.release( );
    // Shows this column only when the quotation-mode source passes IsTrueCondition.
    // addQuotationSection binds the same source to its own panel's visibility directly, without a
    // condition.
    DataBinding modeBinding = DataBinding.checkOut( );
    modeBinding.setElementMap( elementMap );
    modeBinding.setAttribute( "visible" );
    modeBinding.setName( "havenWorldCatalogQuotationMode" );
    columnLayout.addChild( modeBinding );
    modeBinding.onAttached( );
    ConditionBlock modeCondition = new ConditionBlock( );
    modeCondition.init( );
    modeCondition.setElementMap( elementMap );
    modeBinding.addChild( modeCondition );
    modeCondition.onAttached( );
    IsTrueCondition modeComparison = new IsTrueCondition( );
    modeComparison.init( );
    modeComparison.setElementMap( elementMap );
    modeCondition.addChild( modeComparison );
    modeComparison.onAttached( );
    modeComparison.release( );
    modeCondition.release( );
    modeBinding.release( );
    // The field is a two-step path through "selectedCategory" to its "elements"; this binding
    // names no single field.
    DataBinding elementsBinding = DataBinding.checkOut( );
    elementsBinding.setElementMap( elementMap );
    elementsBinding.setAttribute( "content" );
    elementsBinding.setName( "havenWorldCatalog" );
    elementsBinding.setField( "selectedCategory/elements" );
    columnLayout.addChild( elementsBinding );
    elementsBinding.onAttached( );
    elementsBinding.release( );
    // Each item rendered here is a group record: the template below reads its "name", "openned"
    // and "elements" fields and registers it as "subCategory".
    ListItemRenderer itemList3 = new ListItemRenderer( );
    itemList3.init( );
    itemList3.setElementMap( elementMap );
    columnLayout.addChild( itemList3 );
    itemList3.onAttached( );
    ConditionBlock condition = new ConditionBlock( );
    condition.init( );
    condition.setElementMap( elementMap );
    itemList3.addChild( condition );
    condition.onAttached( );
    Wrapper wrapper = new Wrapper( );
    wrapper.init( );
    wrapper.setElementMap( elementMap );
    condition.addChild( wrapper );
    wrapper.onAttached( );
    Placeholder placeholder = new Placeholder( );
    placeholder.init( );
    placeholder.setElementMap( elementMap );
    wrapper.addChild( placeholder );
    placeholder.onAttached( );
    placeholder.release( );
    wrapper.release( );
    condition.release( );
    // Item template: vertical, non-expandable, with 5 bottom padding after each item.
    ContainerWidget panel2 = ContainerWidget.checkOut( );
    panel2.setElementMap( elementMap );
    panel2.setExpandable( false );
    itemList3.addChild( panel2 );
    panel2.onAttached( );
    Appearance panel2Appearance = panel2.getAppearance( );
    panel2Appearance.setElementMap( elementMap );
    panel2.addChild( panel2Appearance );
    panel2Appearance.onAttached( );
    Padding panel2Padding = Padding.checkOut( );
    panel2Padding.setElementMap( elementMap );
    panel2Padding.setInsets( new Insets( 0, 0, 5, 0 ) );
    panel2Appearance.addChild( panel2Padding );
    panel2Padding.onAttached( );
    panel2Padding.release( );
    panel2Appearance.release( );
    LinearLayout panel2Layout = LinearLayout.checkOut( );
    panel2Layout.setAlign( CompassAnchor.NORTH );
    panel2Layout.setHorizontal( false );
    panel2.addChild( panel2Layout );
    panel2Layout.onAttached( );
    panel2Layout.release( );
    // Stores the current item under "subCategory" through a NamedSlot whose value binding takes
    // the item itself. The header's click command passes subCategory as its argument, so the id
    // and the command argument must stay equal.
    String subCategoryId = "subCategory";
    NamedSlot subCategorySlot = new NamedSlot( );
    subCategorySlot.init( );
    subCategorySlot.setElementMap( elementMap );

    if( elementMap != null && subCategoryId != null ) {
      elementMap.put( subCategoryId, subCategorySlot );
    }

    panel2.addChild( subCategorySlot );
    subCategorySlot.onAttached( );
    FieldBinding subCategoryValue = new FieldBinding( );
    subCategoryValue.init( );
    subCategoryValue.setElementMap( elementMap );
    subCategoryValue.setAttribute( "value" );
    subCategorySlot.addChild( subCategoryValue );
    subCategoryValue.onAttached( );
    subCategoryValue.release( );
    subCategorySlot.release( );
    // Clickable header: setNonBlocking(false) and a ClickAction that sends
    // selectSubCategoryFromCatalog with the slot id as argument.
    ContainerWidget panel3 = ContainerWidget.checkOut( );
    panel3.setElementMap( elementMap );
    panel3.setExpandable( false );
    panel3.setNonBlocking( false );
    ClickAction clickAction = new ClickAction( );
    clickAction.setCommand( "wakfu.worldEditor:selectSubCategoryFromCatalog(subCategory)" );
    panel3.setOnClick( clickAction );
    panel2.addChild( panel3 );
    panel3.onAttached( );
    ContentSizer panel3Sizer = new ContentSizer( );
    panel3Sizer.init( );
    panel3Sizer.setAdaptToContentSize( true );
    panel3.addChild( panel3Sizer );
    panel3Sizer.onAttached( );
    panel3Sizer.release( );
    // Header background icon "scrollTitleBar", 220 by 29 to match the column's preferred size,
    // with a modulation colour and a centred full positioner.
    Icon icon = new Icon( );
    icon.init( );
    icon.setElementMap( elementMap );
    icon.setStyle( "scrollTitleBar" );
    icon.setPrefSize( new ExtendedDimension( 220, 29 ) );
    panel3.addChild( icon );
    icon.onAttached( );
    Appearance iconAppearance = icon.getAppearance( );
    iconAppearance.setElementMap( elementMap );
    iconAppearance.setModulationColor( new Color2( 1.0F, 1.0F, 1.0F, 0.8F ) );
    icon.addChild( iconAppearance );
    iconAppearance.onAttached( );
    iconAppearance.release( );
    Positioner iconPositioner = new Positioner( );
    iconPositioner.init( );
    iconPositioner.setElementMap( elementMap );
    iconPositioner.setAlign( Anchor.CENTER );
    iconPositioner.setSize( new ExtendedDimension( 100.0F, 100.0F ) );
    icon.addChild( iconPositioner );
    iconPositioner.onAttached( );
    iconPositioner.release( );
    icon.release( );
    // Name label: "WhiteTitle", shrinking disabled, preferred width 75, aligned west; its text
    // comes from the item's "name".
    BasicLabel label = new BasicLabel( );
    label.init( );
    label.setElementMap( elementMap );
    label.setStyle( "WhiteTitle" );
    label.setEnableShrinking( false );
    label.setExpandable( false );
    label.setPrefSize( new ExtendedDimension( 75, 0 ) );
    panel3.addChild( label );
    label.onAttached( );
    Appearance labelAppearance = label.getAppearance( );
    labelAppearance.setElementMap( elementMap );
    ( (AlignableAppearance)labelAppearance ).setAlignment( CompassAnchor.WEST );
    label.addChild( labelAppearance );
    labelAppearance.onAttached( );
    labelAppearance.release( );
    FieldBinding labelBinding = new FieldBinding( );
    labelBinding.init( );
    labelBinding.setElementMap( elementMap );
    labelBinding.setAttribute( "text" );
    labelBinding.setField( "name" );
    label.addChild( labelBinding );
    labelBinding.onAttached( );
    labelBinding.release( );
    Positioner labelPositioner = new Positioner( );
    labelPositioner.init( );
    labelPositioner.setElementMap( elementMap );
    labelPositioner.setAlign( Anchor.CENTER );
    labelPositioner.setSize( new ExtendedDimension( 100.0F, 100.0F ) );
    label.addChild( labelPositioner );
    labelPositioner.onAttached( );
    labelPositioner.release( );
    label.release( );
    // Arrow icon with a centred positioner and x offset -10; its style is chosen from the item's
    // "openned" field.
    Icon arrowIcon = new Icon( );
    arrowIcon.init( );
    arrowIcon.setElementMap( elementMap );
    panel3.addChild( arrowIcon );
    arrowIcon.onAttached( );
    Positioner arrowPositioner = new Positioner( );
    arrowPositioner.init( );
    arrowPositioner.setElementMap( elementMap );
    arrowPositioner.setAlign( Anchor.CENTER );
    arrowPositioner.setXOffset( -10 );
    arrowIcon.addChild( arrowPositioner );
    arrowPositioner.onAttached( );
    arrowPositioner.release( );
    FieldBinding arrowBinding = new FieldBinding( );
    arrowBinding.init( );
    arrowBinding.setElementMap( elementMap );
    arrowBinding.setAttribute( "style" );
    arrowBinding.setField( "openned" );
    arrowIcon.addChild( arrowBinding );
    arrowBinding.onAttached( );
    ConditionBlock arrowCondition = new ConditionBlock( );
    arrowCondition.init( );
    arrowCondition.setElementMap( elementMap );
    // This ConditionBlock, given a value and an else value, picks one of two style names,
    // "DownArrowMarket" or "RightArrowMarket", as decided by the BooleanComparison on "openned".
    // The grid's visibility below reads the same field, so the arrow and the grid change together.
    arrowCondition.setValue( "DownArrowMarket" );
    arrowCondition.setElseValue( "RightArrowMarket" );
    arrowBinding.addChild( arrowCondition );
    arrowCondition.onAttached( );
    BooleanComparison arrowComparison = new BooleanComparison( );
    arrowComparison.init( );
    arrowComparison.setElementMap( elementMap );
    arrowCondition.addChild( arrowComparison );
    arrowComparison.onAttached( );
    arrowComparison.release( );
    arrowCondition.release( );
    arrowBinding.release( );
    arrowIcon.release( );
    panel3.release( );
    // Grid of element cells: cells are 64 by 64, and the auto ideal size ranges from 1 to 3
    // columns and from 1 to 30 rows, so the bounds allow up to 3 × 30 = 90 cells.
    GridList gridList = new GridList( );
    gridList.init( );
    gridList.setElementMap( elementMap );
    gridList.setCellSize( new ExtendedDimension( 64, 64 ) );
    gridList.setAutoIdealSize( true );
    gridList.setIdealSizeMaxColumns( 3 );
    gridList.setIdealSizeMinColumns( 1 );
    gridList.setIdealSizeMinRows( 1 );
    gridList.setIdealSizeMaxRows( 30 );
    gridList.setExpandable( false );
    // Hidden at creation; the visible FieldBinding on "openned" governs it afterwards, matching
    // the arrow.
    gridList.setVisible( false );
    panel2.addChild( gridList );
    gridList.onAttached( );
    Aligner gridAligner = new Aligner( );
    gridAligner.init( );
    gridAligner.setElementMap( elementMap );
    gridAligner.setAlign( CompassAnchor.WEST );
    gridList.addChild( gridAligner );
    gridAligner.onAttached( );
    gridAligner.release( );
    // Cell content is the group item's own "elements" field, read without naming a source.
    FieldBinding gridContentBinding = new FieldBinding( );
    gridContentBinding.init( );
    gridContentBinding.setElementMap( elementMap );
    gridContentBinding.setAttribute( "content" );
    gridContentBinding.setField( "elements" );
    gridList.addChild( gridContentBinding );
    gridContentBinding.onAttached( );
    gridContentBinding.release( );
    FieldBinding gridVisibleBinding = new FieldBinding( );
    gridVisibleBinding.init( );
    gridVisibleBinding.setElementMap( elementMap );
    gridVisibleBinding.setAttribute( "visible" );
    gridVisibleBinding.setField( "openned" );
    gridList.addChild( gridVisibleBinding );
    gridVisibleBinding.onAttached( );
    gridVisibleBinding.release( );
    // Element renderer: an item click sends selectElementFromCatalog, whose command string carries
    // no arguments.
    ListItemRenderer elementItems = new ListItemRenderer( );
    elementItems.init( );
    elementItems.setElementMap( elementMap );
    ItemClickAction itemClickAction = new ItemClickAction( );
    itemClickAction.setCommand( "wakfu.worldEditor:selectElementFromCatalog" );
    elementItems.setOnItemClick( itemClickAction );
    gridList.addChild( elementItems );
    elementItems.onAttached( );
    ConditionBlock elementCondition = new ConditionBlock( );
    elementCondition.init( );
    elementCondition.setElementMap( elementMap );
    elementItems.addChild( elementCondition );
    elementCondition.onAttached( );
    Wrapper elementWrapper = new Wrapper( );
    elementWrapper.init( );
    elementWrapper.setElementMap( elementMap );
    elementCondition.addChild( elementWrapper );
    elementWrapper.onAttached( );
    Placeholder elementPlaceholder = new Placeholder( );
    elementPlaceholder.init( );
    elementPlaceholder.setElementMap( elementMap );
    elementWrapper.addChild( elementPlaceholder );
    elementPlaceholder.onAttached( );
    elementPlaceholder.release( );
    elementWrapper.release( );
    elementCondition.release( );
    ContainerWidget panel4 = ContainerWidget.checkOut( );
    panel4.setElementMap( elementMap );
    elementItems.addChild( panel4 );
    panel4.onAttached( );
    // Each cell's element is registered as "element" in the dialog map. The mouse enter and exit
    // commands below pass "element" and "elementDetailPopup", and both ids are registered in this
    // map.
    String elementId = "element";
    NamedSlot elementSlot = new NamedSlot( );
    elementSlot.init( );
    elementSlot.setElementMap( elementMap );

    if( elementMap != null && elementId != null ) {
      elementMap.put( elementId, elementSlot );
    }

    panel4.addChild( elementSlot );
    elementSlot.onAttached( );
    FieldBinding elementValue = new FieldBinding( );
    elementValue.init( );
    elementValue.setElementMap( elementMap );
    elementValue.setAttribute( "value" );
    elementSlot.addChild( elementValue );
    elementValue.onAttached( );
    elementValue.release( );
    elementSlot.release( );
    // Cell body, 64 by 64 and setNonBlocking(false), carrying the mouse handlers that send
    // onMouseOverElement and onMouseOutElement.
    ContainerWidget panel5 = ContainerWidget.checkOut( );
    panel5.setElementMap( elementMap );
    panel5.setExpandable( false );
    panel5.setPrefSize( new ExtendedDimension( 64, 64 ) );
    panel5.setNonBlocking( false );
    MouseExitHandler mouseExitHandler = new MouseExitHandler( );
    mouseExitHandler.setCommand( "wakfu.worldEditor:onMouseOutElement(element,elementDetailPopup)" );
    panel5.setOnMouseExit( mouseExitHandler );
    MouseEnterHandler mouseEnterHandler = new MouseEnterHandler( );
    mouseEnterHandler.setCommand( "wakfu.worldEditor:onMouseOverElement(element,elementDetailPopup)" );
    panel5.setOnMouseEnter( mouseEnterHandler );
    panel4.addChild( panel5 );
    panel5.onAttached( );
    ContentSizer panel5Sizer = new ContentSizer( );
    panel5Sizer.init( );
    panel5Sizer.setAdaptToContentSize( true );
    panel5.addChild( panel5Sizer );
    panel5Sizer.onAttached( );
    panel5Sizer.release( );
    // The icon is 64 by 64 with aspect ratio kept, like the cell, and is non-blocking. Its sprite
    // texture comes from the element's "iconUrl", the field the detail popup's sprite also reads.
    Icon elementIcon = new Icon( );
    elementIcon.init( );
    elementIcon.setElementMap( elementMap );
    elementIcon.setNonBlocking( true );
    elementIcon.setDisplaySize( new ExtendedDimension( 64, 64 ) );
    elementIcon.setKeepAspectRatio( true );
    panel5.addChild( elementIcon );
    elementIcon.onAttached( );
    Positioner elementIconPositioner = new Positioner( );
    elementIconPositioner.init( );
    elementIconPositioner.setElementMap( elementMap );
    elementIconPositioner.setAlign( Anchor.CENTER );
    elementIconPositioner.setSize( new ExtendedDimension( 100.0F, 100.0F ) );
    elementIcon.addChild( elementIconPositioner );
    elementIconPositioner.onAttached( );
    elementIconPositioner.release( );
    Sprite sprite = Sprite.checkOut( );
    sprite.setElementMap( elementMap );
    elementIcon.addChild( sprite );
    sprite.onAttached( );
    FieldBinding textureBinding = new FieldBinding( );
    textureBinding.init( );
    textureBinding.setElementMap( elementMap );
    textureBinding.setAttribute( "texture" );
    textureBinding.setField( "iconUrl" );
    sprite.addChild( textureBinding );
    textureBinding.onAttached( );
    textureBinding.release( );
    sprite.release( );
    Appearance elementIconAppearance = elementIcon.getAppearance( );
    elementIconAppearance.setElementMap( elementMap );
    elementIcon.addChild( elementIconAppearance );
    elementIconAppearance.onAttached( );
    // The appearance's shader is chosen from the element's "enabled" field: the IsTrueCondition
    // test selects between "HavenWorldEntryDisabled" and an empty string.
    FieldBinding shaderBinding = new FieldBinding( );
    shaderBinding.init( );
    shaderBinding.setElementMap( elementMap );
    shaderBinding.setAttribute( "shader" );
    shaderBinding.setField( "enabled" );
    elementIconAppearance.addChild( shaderBinding );
    shaderBinding.onAttached( );
    ConditionBlock shaderCondition = new ConditionBlock( );
    shaderCondition.init( );
    shaderCondition.setElementMap( elementMap );
    shaderCondition.setValue( "HavenWorldEntryDisabled" );
    shaderCondition.setElseValue( "" );
    shaderBinding.addChild( shaderCondition );
    shaderCondition.onAttached( );
    IsTrueCondition shaderComparison = new IsTrueCondition( );
    shaderComparison.init( );
    shaderComparison.setElementMap( elementMap );
    shaderCondition.addChild( shaderComparison );
    shaderComparison.onAttached( );
    shaderComparison.release( );
    shaderCondition.release( );
    shaderBinding.release( );
    elementIconAppearance.release( );
    elementIcon.release( );
    // Quantity text, non-blocking, positioned in the north-east corner of the cell and bound to
    // the element's "quantityText" field.
    SelectableLabel textLabel = new SelectableLabel( );
    textLabel.init( );
    textLabel.setElementMap( elementMap );
    textLabel.setStyle( "SmallBoldBordered" );
    textLabel.setNonBlocking( true );
    panel5.addChild( textLabel );
    textLabel.onAttached( );
    Positioner textPositioner = new Positioner( );
    textPositioner.init( );
    textPositioner.setElementMap( elementMap );
    textPositioner.setAlign( Anchor.NORTH_EAST );
    textLabel.addChild( textPositioner );
    textPositioner.onAttached( );
    textPositioner.release( );
    FieldBinding quantityBinding = new FieldBinding( );
    quantityBinding.init( );
    quantityBinding.setElementMap( elementMap );
    quantityBinding.setAttribute( "text" );
    quantityBinding.setField( "quantityText" );
    textLabel.addChild( quantityBinding );
    quantityBinding.onAttached( );
    quantityBinding.release( );
    textLabel.release( );
    panel5.release( );
    panel4.release( );
    elementItems.release( );
    // A second renderer on the same grid. Its filter chain holds a Comparison instead of a
    // Placeholder, and its template is an empty panel.
    ListItemRenderer emptyItems = new ListItemRenderer( );
    emptyItems.init( );
    emptyItems.setElementMap( elementMap );
    gridList.addChild( emptyItems );
    emptyItems.onAttached( );
    ConditionBlock emptyCondition = new ConditionBlock( );
    emptyCondition.init( );
    emptyCondition.setElementMap( elementMap );
    emptyItems.addChild( emptyCondition );
    emptyCondition.onAttached( );
    Wrapper emptyWrapper = new Wrapper( );
    emptyWrapper.init( );
    emptyWrapper.setElementMap( elementMap );
    emptyCondition.addChild( emptyWrapper );
    emptyWrapper.onAttached( );
    Comparison comparison = new Comparison( );
    comparison.init( );
    comparison.setElementMap( elementMap );
    emptyWrapper.addChild( comparison );
    comparison.onAttached( );
    comparison.release( );
    emptyWrapper.release( );
    emptyCondition.release( );
    ContainerWidget panel6 = ContainerWidget.checkOut( );
    panel6.setElementMap( elementMap );
    emptyItems.addChild( panel6 );
    panel6.onAttached( );
    panel6.release( );
    emptyItems.release( );
    gridList.release( );
    panel2.release( );
    itemList3.release( );
    columnLayout.release( );
    // The quotation section is added to the same scrolled panel as the category column, after the
    // column is released.
    addQuotationSection( panel );
    panel.release( );
    scrollArea.release( );
    // Returns the scroll area, already released, as the root of this fragment.
    return scrollArea;
  }

  /**
   * Builds the quotation list inside the catalog pane: a titled, separated column whose items come
   * from the catalog's "quotation" field. Each item shows a name, a remove button with its popup,
   * kamas and sidoa costs, a resources row and a closing separator. The whole section's visibility
   * follows the quotation-mode source directly.
   */
  public UiElement addQuotationSection( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel = ContainerWidget.checkOut( );
    panel.setElementMap( elementMap );
    panel.setExpandable( false );
    parent.addChild( panel );
    panel.onAttached( );
    Positioner positioner = new Positioner( );
    positioner.init( );
    positioner.setElementMap( elementMap );
    positioner.setAlign( Anchor.NORTH_WEST );
    panel.addChild( positioner );
    positioner.onAttached( );
    positioner.release( );
    Appearance appearance = panel.getAppearance( );
    appearance.setElementMap( elementMap );
    panel.addChild( appearance );
    appearance.onAttached( );
    Padding padding = Padding.checkOut( );
    padding.setElementMap( elementMap );
    padding.setInsets( new Insets( 0, 5, 0, 0 ) );
    appearance.addChild( padding );
    padding.onAttached( );
    padding.release( );
    appearance.release( );
    // No ConditionBlock here: the source's value is bound to "visible" as it is, whereas the
    // category column tests it with IsTrueCondition.
    DataBinding modeBinding = DataBinding.checkOut( );
    modeBinding.setElementMap( elementMap );
    modeBinding.setAttribute( "visible" );
    modeBinding.setName( "havenWorldCatalogQuotationMode" );
    panel.addChild( modeBinding );
    modeBinding.onAttached( );
    modeBinding.release( );
    LinearLayout linearLayout = LinearLayout.checkOut( );
    linearLayout.setAlign( CompassAnchor.NORTH );
    linearLayout.setHorizontal( false );
    panel.addChild( linearLayout );
    linearLayout.onAttached( );
    linearLayout.release( );
    // Title panel "EncyclopediaSplashTitle": a centred aligner and layout, 3 bottom padding, and a
    // translated "desc.quotation" label.
    ContainerWidget titlePanel = ContainerWidget.checkOut( );
    titlePanel.setElementMap( elementMap );
    titlePanel.setStyle( "EncyclopediaSplashTitle" );
    titlePanel.setExpandable( false );
    panel.addChild( titlePanel );
    titlePanel.onAttached( );
    Aligner titleAligner = new Aligner( );
    titleAligner.init( );
    titleAligner.setElementMap( elementMap );
    titleAligner.setAlign( CompassAnchor.CENTER );
    titlePanel.addChild( titleAligner );
    titleAligner.onAttached( );
    titleAligner.release( );
    Appearance titleAppearance = titlePanel.getAppearance( );
    titleAppearance.setElementMap( elementMap );
    titlePanel.addChild( titleAppearance );
    titleAppearance.onAttached( );
    PaddingElement titlePaddingElement = new PaddingElement( );
    titlePaddingElement.init( );
    titlePaddingElement.setElementMap( elementMap );
    titlePaddingElement.setInsets( new Insets( 0, 0, 3, 0 ) );
    titleAppearance.addChild( titlePaddingElement );
    titlePaddingElement.onAttached( );
    titlePaddingElement.release( );
    titleAppearance.release( );
    LinearLayout titleLayout = LinearLayout.checkOut( );
    titleLayout.setAlign( CompassAnchor.CENTER );
    titlePanel.addChild( titleLayout );
    titleLayout.onAttached( );
    titleLayout.release( );
    SelectableLabel titleLabel = new SelectableLabel( );
    titleLabel.init( );
    titleLabel.setElementMap( elementMap );
    titleLabel.setStyle( "StyledBold16White" );
    titleLabel.setNonBlocking( true );
    titleLabel.setExpandable( false );
    titleLabel.setText( "%desc.quotation%".replace( "%desc.quotation%", Translator.getInstance().translate("desc.quotation") ) );
    titlePanel.addChild( titleLabel );
    titleLabel.onAttached( );
    titleLabel.release( );
    titlePanel.release( );
    // Same separator shape that addSeparator builds: "lineSeparator", 0 by 7, padded 5 above and 2
    // below.
    ContainerWidget separator = ContainerWidget.checkOut( );
    separator.setElementMap( elementMap );
    separator.setExpandable( false );
    separator.setStyle( "lineSeparator" );
    separator.setPrefSize( new ExtendedDimension( 0, 7 ) );
    panel.addChild( separator );
    separator.onAttached( );
    Appearance separatorAppearance = separator.getAppearance( );
    separatorAppearance.setElementMap( elementMap );
    separator.addChild( separatorAppearance );
    separatorAppearance.onAttached( );
    Padding separatorPadding = Padding.checkOut( );
    separatorPadding.setElementMap( elementMap );
    separatorPadding.setInsets( new Insets( 5, 0, 2, 0 ) );
    separatorAppearance.addChild( separatorPadding );
    separatorPadding.onAttached( );
    separatorPadding.release( );
    separatorAppearance.release( );
    separator.release( );
    // Column with preferred size 200 by 150, vertical, and non-expandable both inside and out.
    ColumnLayout columnLayout = new ColumnLayout( );
    columnLayout.init( );
    columnLayout.setElementMap( elementMap );
    columnLayout.setPrefSize( new ExtendedDimension( 200, 150 ) );
    columnLayout.setInnerExpandable( false );
    columnLayout.setExpandable( false );
    columnLayout.setHorizontal( false );
    panel.addChild( columnLayout );
    columnLayout.onAttached( );
    LinearLayout columnLinearLayout = LinearLayout.checkOut( );
    columnLinearLayout.setHorizontal( false );
    columnLinearLayout.setAlign( CompassAnchor.NORTH );
    columnLayout.addChild( columnLinearLayout );
    columnLinearLayout.onAttached( );
    columnLinearLayout.release( );
    DataBinding quotationBinding = DataBinding.checkOut( );
    quotationBinding.setElementMap( elementMap );
    quotationBinding.setAttribute( "content" );
    quotationBinding.setName( "havenWorldCatalog" );
    quotationBinding.setField( "quotation" );
    columnLayout.addChild( quotationBinding );
    quotationBinding.onAttached( );
    quotationBinding.release( );
    // The item over and out actions send onMouseOverQuotationElement and
    // onMouseOutQuotationElement. Both pass the renderer id "worldEditor", which addMapArea
    // registers later in build.
    ListItemRenderer itemList3 = new ListItemRenderer( );
    itemList3.init( );
    itemList3.setElementMap( elementMap );
    ItemOverAction itemOverAction = new ItemOverAction( );
    itemOverAction.setCommand( "wakfu.worldEditor:onMouseOverQuotationElement(worldEditor)" );
    itemList3.setOnItemOver( itemOverAction );
    ItemOutAction itemOutAction = new ItemOutAction( );
    itemOutAction.setCommand( "wakfu.worldEditor:onMouseOutQuotationElement(worldEditor)" );
    itemList3.setOnItemOut( itemOutAction );
    columnLayout.addChild( itemList3 );
    itemList3.onAttached( );
    ConditionBlock condition = new ConditionBlock( );
    condition.init( );
    condition.setElementMap( elementMap );
    itemList3.addChild( condition );
    condition.onAttached( );
    Wrapper wrapper = new Wrapper( );
    wrapper.init( );
    wrapper.setElementMap( elementMap );
    condition.addChild( wrapper );
    wrapper.onAttached( );
    Placeholder placeholder = new Placeholder( );
    placeholder.init( );
    placeholder.setElementMap( elementMap );
    wrapper.addChild( placeholder );
    placeholder.onAttached( );
    placeholder.release( );
    wrapper.release( );
    condition.release( );
    ContainerWidget entryPanel = ContainerWidget.checkOut( );
    entryPanel.setElementMap( elementMap );
    itemList3.addChild( entryPanel );
    entryPanel.onAttached( );
    // Each entry is registered as "entry"; the remove button's command
    // removeEntryFromQuotation(entry) names this id.
    String entryId = "entry";
    NamedSlot entrySlot = new NamedSlot( );
    entrySlot.init( );
    entrySlot.setElementMap( elementMap );

    if( elementMap != null && entryId != null ) {
      elementMap.put( entryId, entrySlot );
    }

    entryPanel.addChild( entrySlot );
    entrySlot.onAttached( );
    FieldBinding entryValue = new FieldBinding( );
    entryValue.init( );
    entryValue.setElementMap( elementMap );
    entryValue.setAttribute( "value" );
    entrySlot.addChild( entryValue );
    entryValue.onAttached( );
    entryValue.release( );
    entrySlot.release( );
    LinearLayout entryLayout = LinearLayout.checkOut( );
    entryLayout.setAlign( CompassAnchor.NORTH );
    entryLayout.setHorizontal( false );
    entryPanel.addChild( entryLayout );
    entryLayout.onAttached( );
    entryLayout.release( );
    ContainerWidget entryHeader = ContainerWidget.checkOut( );
    entryHeader.setElementMap( elementMap );
    entryHeader.setExpandable( false );
    entryPanel.addChild( entryHeader );
    entryHeader.onAttached( );
    Appearance entryHeaderAppearance = entryHeader.getAppearance( );
    entryHeaderAppearance.setElementMap( elementMap );
    entryHeader.addChild( entryHeaderAppearance );
    entryHeaderAppearance.onAttached( );
    Padding entryHeaderPadding = Padding.checkOut( );
    entryHeaderPadding.setElementMap( elementMap );
    entryHeaderPadding.setInsets( new Insets( 0, 2, 0, 2 ) );
    entryHeaderAppearance.addChild( entryHeaderPadding );
    entryHeaderPadding.onAttached( );
    entryHeaderPadding.release( );
    entryHeaderAppearance.release( );
    LinearLayout entryHeaderLayout = LinearLayout.checkOut( );
    entryHeaderLayout.setAlign( CompassAnchor.WEST );
    entryHeader.addChild( entryHeaderLayout );
    entryHeaderLayout.onAttached( );
    entryHeaderLayout.release( );
    // Name label "darktitle", multiline, width 1 through 170; the Spacer and the remove button
    // follow it in the header row.
    SelectableLabel entryName = new SelectableLabel( );
    entryName.init( );
    entryName.setElementMap( elementMap );
    entryName.setStyle( "darktitle" );
    entryName.setExpandable( false );
    entryName.setMinWidth( 1 );
    entryName.setMaxWidth( 170 );
    entryName.setMultiline( true );
    entryHeader.addChild( entryName );
    entryName.onAttached( );
    FieldBinding entryNameBinding = new FieldBinding( );
    entryNameBinding.init( );
    entryNameBinding.setElementMap( elementMap );
    entryNameBinding.setAttribute( "text" );
    entryNameBinding.setField( "name" );
    entryName.addChild( entryNameBinding );
    entryNameBinding.onAttached( );
    entryNameBinding.release( );
    Aligner entryNameAligner = new Aligner( );
    entryNameAligner.init( );
    entryNameAligner.setElementMap( elementMap );
    entryNameAligner.setAlign( CompassAnchor.CENTER );
    entryName.addChild( entryNameAligner );
    entryNameAligner.onAttached( );
    entryNameAligner.release( );
    entryName.release( );
    Spacer spacer = new Spacer( );
    spacer.init( );
    spacer.setElementMap( elementMap );
    entryHeader.addChild( spacer );
    spacer.onAttached( );
    spacer.release( );
    // Remove button "smallDeleteYellow" with a click sound id and a click command that names the
    // entry slot. Its popup display and hide commands refer to "removePopup", which is registered
    // just below.
    ButtonWidget removeButton = new ButtonWidget( );
    removeButton.init( );
    removeButton.setElementMap( elementMap );
    removeButton.setStyle( "smallDeleteYellow" );
    removeButton.setExpandable( false );
    removeButton.setClickSoundId( 600189 );
    ClickAction removeClick = new ClickAction( );
    removeClick.setCommand( "wakfu.worldEditor:removeEntryFromQuotation(entry)" );
    removeButton.setOnClick( removeClick );
    PopupDisplayAction removePopupDisplay = new PopupDisplayAction( );
    removePopupDisplay.setCommand( "popup(removePopup)" );
    removeButton.setOnPopupDisplay( removePopupDisplay );
    PopupHideAction removePopupHide = new PopupHideAction( );
    removePopupHide.setCommand( "closePopup" );
    removeButton.setOnPopupHide( removePopupHide );
    entryHeader.addChild( removeButton );
    removeButton.onAttached( );
    Aligner removeAligner = new Aligner( );
    removeAligner.init( );
    removeAligner.setElementMap( elementMap );
    removeAligner.setAlign( CompassAnchor.CENTER );
    removeButton.addChild( removeAligner );
    removeAligner.onAttached( );
    removeAligner.release( );
    // The popup is registered before it is attached to the button. It holds the translated
    // "desc.removeItem" text and is aligned north with its hot spot south.
    String removePopupId = "removePopup";
    Popup removePopup = new Popup( );
    removePopup.init( );
    removePopup.setElementMap( elementMap );

    if( elementMap != null && removePopupId != null ) {
      elementMap.put( removePopupId, removePopup );
    }

    removePopup.setAlign( CompassAnchor.NORTH );
    removePopup.setHotSpotPosition( CompassAnchor.SOUTH );
    removeButton.addChild( removePopup );
    removePopup.onAttached( );
    ContainerWidget removePopupContent = ContainerWidget.checkOut( );
    removePopupContent.setElementMap( elementMap );
    removePopupContent.setStyle( "popup" );
    removePopup.addChild( removePopupContent );
    removePopupContent.onAttached( );
    LinearLayout removePopupLayout = LinearLayout.checkOut( );
    removePopupLayout.setHorizontal( false );
    removePopupContent.addChild( removePopupLayout );
    removePopupLayout.onAttached( );
    removePopupLayout.release( );
    BasicLabel removeLabel = new BasicLabel( );
    removeLabel.init( );
    removeLabel.setElementMap( elementMap );
    removeLabel.setStyle( "white" );
    removeLabel.setText( "%desc.removeItem%".replace( "%desc.removeItem%", Translator.getInstance().translate("desc.removeItem") ) );
    removeLabel.setExpandable( false );
    removePopupContent.addChild( removeLabel );
    removeLabel.onAttached( );
    removeLabel.release( );
    removePopupContent.release( );
    removePopup.release( );
    removeButton.release( );
    entryHeader.release( );
    // Cost row, west aligned: the kamas panel, then the sidoa panel.
    ContainerWidget costRow = ContainerWidget.checkOut( );
    costRow.setElementMap( elementMap );
    costRow.setExpandable( false );
    entryPanel.addChild( costRow );
    costRow.onAttached( );
    Aligner costRowAligner = new Aligner( );
    costRowAligner.init( );
    costRowAligner.setElementMap( elementMap );
    costRowAligner.setAlign( CompassAnchor.WEST );
    costRow.addChild( costRowAligner );
    costRowAligner.onAttached( );
    costRowAligner.release( );
    LinearLayout costRowLayout = LinearLayout.checkOut( );
    costRowLayout.setAlign( CompassAnchor.WEST );
    costRow.addChild( costRowLayout );
    costRowLayout.onAttached( );
    costRowLayout.release( );
    // Width 130 for kamas, and below it 50 for sidoa and 130 for resources. These are the same
    // three widths the totals row in addMapArea gives its price, sidoa and resources panels.
    ContainerWidget kamasPanel = ContainerWidget.checkOut( );
    kamasPanel.setElementMap( elementMap );
    kamasPanel.setPrefSize( new ExtendedDimension( 130, 0 ) );
    kamasPanel.setExpandable( false );
    costRow.addChild( kamasPanel );
    kamasPanel.onAttached( );
    Appearance kamasAppearance = kamasPanel.getAppearance( );
    kamasAppearance.setElementMap( elementMap );
    kamasPanel.addChild( kamasAppearance );
    kamasAppearance.onAttached( );
    Padding kamasPadding = Padding.checkOut( );
    kamasPadding.setElementMap( elementMap );
    kamasPadding.setInsets( new Insets( 0, 0, 0, 5 ) );
    kamasAppearance.addChild( kamasPadding );
    kamasPadding.onAttached( );
    kamasPadding.release( );
    kamasAppearance.release( );
    LinearLayout kamasLayout = LinearLayout.checkOut( );
    kamasLayout.setAlign( CompassAnchor.EAST );
    kamasPanel.addChild( kamasLayout );
    kamasLayout.onAttached( );
    kamasLayout.release( );
    SelectableLabel kamasLabel = new SelectableLabel( );
    kamasLabel.init( );
    kamasLabel.setElementMap( elementMap );
    kamasLabel.setStyle( "SmallBoldBordered14" );
    kamasLabel.setExpandable( false );
    kamasPanel.addChild( kamasLabel );
    kamasLabel.onAttached( );
    FieldBinding kamasBinding = new FieldBinding( );
    kamasBinding.init( );
    kamasBinding.setElementMap( elementMap );
    kamasBinding.setAttribute( "text" );
    kamasBinding.setField( "kamasCost" );
    kamasLabel.addChild( kamasBinding );
    kamasBinding.onAttached( );
    kamasBinding.release( );
    Appearance kamasLabelAppearance = kamasLabel.getAppearance( );
    kamasLabelAppearance.setElementMap( elementMap );
    kamasLabel.addChild( kamasLabelAppearance );
    kamasLabelAppearance.onAttached( );
    Padding kamasLabelPadding = Padding.checkOut( );
    kamasLabelPadding.setElementMap( elementMap );
    kamasLabelPadding.setInsets( new Insets( 0, 0, 0, 2 ) );
    kamasLabelAppearance.addChild( kamasLabelPadding );
    kamasLabelPadding.onAttached( );
    kamasLabelPadding.release( );
    kamasLabelAppearance.release( );
    kamasLabel.release( );
    Icon kamasIcon = new Icon( );
    kamasIcon.init( );
    kamasIcon.setElementMap( elementMap );
    kamasIcon.setStyle( "KamaIcon" );
    kamasIcon.setExpandable( false );
    kamasPanel.addChild( kamasIcon );
    kamasIcon.onAttached( );
    kamasIcon.release( );
    kamasPanel.release( );
    // The sidoa panel's visibility comes from a FieldBinding on "sidoaNeed" through the
    // Placeholder test, and the label text reads the same field.
    ContainerWidget sidoaPanel = ContainerWidget.checkOut( );
    sidoaPanel.setElementMap( elementMap );
    sidoaPanel.setExpandable( false );
    sidoaPanel.setPrefSize( new ExtendedDimension( 50, 0 ) );
    costRow.addChild( sidoaPanel );
    sidoaPanel.onAttached( );
    FieldBinding sidoaVisibleBinding = new FieldBinding( );
    sidoaVisibleBinding.init( );
    sidoaVisibleBinding.setElementMap( elementMap );
    sidoaVisibleBinding.setAttribute( "visible" );
    sidoaVisibleBinding.setField( "sidoaNeed" );
    sidoaPanel.addChild( sidoaVisibleBinding );
    sidoaVisibleBinding.onAttached( );
    ConditionBlock sidoaCondition = new ConditionBlock( );
    sidoaCondition.init( );
    sidoaCondition.setElementMap( elementMap );
    sidoaVisibleBinding.addChild( sidoaCondition );
    sidoaCondition.onAttached( );
    Placeholder sidoaPlaceholder = new Placeholder( );
    sidoaPlaceholder.init( );
    sidoaPlaceholder.setElementMap( elementMap );
    sidoaCondition.addChild( sidoaPlaceholder );
    sidoaPlaceholder.onAttached( );
    sidoaPlaceholder.release( );
    sidoaCondition.release( );
    sidoaVisibleBinding.release( );
    LinearLayout sidoaLayout = LinearLayout.checkOut( );
    sidoaLayout.setAlign( CompassAnchor.EAST );
    sidoaPanel.addChild( sidoaLayout );
    sidoaLayout.onAttached( );
    sidoaLayout.release( );
    SelectableLabel sidoaLabel = new SelectableLabel( );
    sidoaLabel.init( );
    sidoaLabel.setElementMap( elementMap );
    sidoaLabel.setStyle( "SmallBoldBordered14" );
    sidoaLabel.setExpandable( false );
    sidoaPanel.addChild( sidoaLabel );
    sidoaLabel.onAttached( );
    FieldBinding sidoaBinding = new FieldBinding( );
    sidoaBinding.init( );
    sidoaBinding.setElementMap( elementMap );
    sidoaBinding.setAttribute( "text" );
    sidoaBinding.setField( "sidoaNeed" );
    sidoaLabel.addChild( sidoaBinding );
    sidoaBinding.onAttached( );
    sidoaBinding.release( );
    Appearance sidoaLabelAppearance = sidoaLabel.getAppearance( );
    sidoaLabelAppearance.setElementMap( elementMap );
    sidoaLabel.addChild( sidoaLabelAppearance );
    sidoaLabelAppearance.onAttached( );
    Padding sidoaLabelPadding = Padding.checkOut( );
    sidoaLabelPadding.setElementMap( elementMap );
    sidoaLabelPadding.setInsets( new Insets( 0, 0, 0, 2 ) );
    sidoaLabelAppearance.addChild( sidoaLabelPadding );
    sidoaLabelPadding.onAttached( );
    sidoaLabelPadding.release( );
    sidoaLabelAppearance.release( );
    sidoaLabel.release( );
    Icon sidoaIcon = new Icon( );
    sidoaIcon.init( );
    sidoaIcon.setElementMap( elementMap );
    sidoaIcon.setStyle( "Sidoa" );
    sidoaIcon.setExpandable( false );
    sidoaPanel.addChild( sidoaIcon );
    sidoaIcon.onAttached( );
    sidoaIcon.release( );
    sidoaPanel.release( );
    costRow.release( );
    // The resources row sits directly under entryPanel, below the cost row, and takes both its
    // visibility and its text from the entry's "ressourcesCost" field.
    ContainerWidget resourcesPanel = ContainerWidget.checkOut( );
    resourcesPanel.setElementMap( elementMap );
    resourcesPanel.setExpandable( false );
    resourcesPanel.setPrefSize( new ExtendedDimension( 130, 0 ) );
    entryPanel.addChild( resourcesPanel );
    resourcesPanel.onAttached( );
    FieldBinding resourcesVisibleBinding = new FieldBinding( );
    resourcesVisibleBinding.init( );
    resourcesVisibleBinding.setElementMap( elementMap );
    resourcesVisibleBinding.setAttribute( "visible" );
    resourcesVisibleBinding.setField( "ressourcesCost" );
    resourcesPanel.addChild( resourcesVisibleBinding );
    resourcesVisibleBinding.onAttached( );
    ConditionBlock resourcesCondition = new ConditionBlock( );
    resourcesCondition.init( );
    resourcesCondition.setElementMap( elementMap );
    resourcesVisibleBinding.addChild( resourcesCondition );
    resourcesCondition.onAttached( );
    Placeholder resourcesPlaceholder = new Placeholder( );
    resourcesPlaceholder.init( );
    resourcesPlaceholder.setElementMap( elementMap );
    resourcesCondition.addChild( resourcesPlaceholder );
    resourcesPlaceholder.onAttached( );
    resourcesPlaceholder.release( );
    resourcesCondition.release( );
    resourcesVisibleBinding.release( );
    Aligner resourcesAligner = new Aligner( );
    resourcesAligner.init( );
    resourcesAligner.setElementMap( elementMap );
    resourcesAligner.setAlign( CompassAnchor.WEST );
    resourcesPanel.addChild( resourcesAligner );
    resourcesAligner.onAttached( );
    resourcesAligner.release( );
    Appearance resourcesAppearance = resourcesPanel.getAppearance( );
    resourcesAppearance.setElementMap( elementMap );
    resourcesPanel.addChild( resourcesAppearance );
    resourcesAppearance.onAttached( );
    Padding resourcesPadding = Padding.checkOut( );
    resourcesPadding.setElementMap( elementMap );
    resourcesPadding.setInsets( new Insets( 0, 0, 0, 5 ) );
    resourcesAppearance.addChild( resourcesPadding );
    resourcesPadding.onAttached( );
    resourcesPadding.release( );
    resourcesAppearance.release( );
    LinearLayout resourcesLayout = LinearLayout.checkOut( );
    resourcesLayout.setAlign( CompassAnchor.EAST );
    resourcesPanel.addChild( resourcesLayout );
    resourcesLayout.onAttached( );
    resourcesLayout.release( );
    SelectableLabel resourcesLabel = new SelectableLabel( );
    resourcesLabel.init( );
    resourcesLabel.setElementMap( elementMap );
    resourcesLabel.setStyle( "SmallBoldBordered14" );
    resourcesLabel.setExpandable( false );
    resourcesPanel.addChild( resourcesLabel );
    resourcesLabel.onAttached( );
    FieldBinding resourcesBinding = new FieldBinding( );
    resourcesBinding.init( );
    resourcesBinding.setElementMap( elementMap );
    resourcesBinding.setAttribute( "text" );
    resourcesBinding.setField( "ressourcesCost" );
    resourcesLabel.addChild( resourcesBinding );
    resourcesBinding.onAttached( );
    resourcesBinding.release( );
    // Label padding and the resources icon come from helpers, which read the same map from the
    // stack as this method.
    addLabelPadding( resourcesLabel );
    resourcesLabel.release( );
    addResourcesIcon( resourcesPanel );
    resourcesPanel.release( );
    // A separator closes each entry. addSeparator builds it with the same values as the section's
    // title separator.
    addSeparator( entryPanel );
    entryPanel.release( );
    itemList3.release( );
    columnLayout.release( );
    panel.release( );
    return panel;
  }

  /**
   * Adds the parent's own appearance back as its child with a Padding of 2 on the right, the same
   * right padding the other cost labels get inline. The parent must be a PlacedWidget or the cast
   * throws ClassCastException. The return value is the released appearance.
   */
  public UiElement addLabelPadding( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    Appearance appearance = ( (PlacedWidget)parent ).getAppearance( );
    appearance.setElementMap( elementMap );
    parent.addChild( appearance );
    appearance.onAttached( );
    Padding padding = Padding.checkOut( );
    padding.setElementMap( elementMap );
    padding.setInsets( new Insets( 0, 0, 0, 2 ) );
    appearance.addChild( padding );
    padding.onAttached( );
    padding.release( );
    appearance.release( );
    return appearance;
  }

  /**
   * Adds the resources icon ("HavenWorldResourcesPoints", non-expandable) to the parent and
   * returns it released.
   */
  public UiElement addResourcesIcon( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    Icon icon = new Icon( );
    icon.init( );
    icon.setElementMap( elementMap );
    icon.setStyle( "HavenWorldResourcesPoints" );
    icon.setExpandable( false );
    parent.addChild( icon );
    icon.onAttached( );
    icon.release( );
    return icon;
  }

  /**
   * Adds a "lineSeparator" panel with preferred size 0 by 7 and padding 5 above and 2 below. It is
   * called once per quotation entry.
   */
  public UiElement addSeparator( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel = ContainerWidget.checkOut( );
    panel.setElementMap( elementMap );
    panel.setExpandable( false );
    panel.setStyle( "lineSeparator" );
    panel.setPrefSize( new ExtendedDimension( 0, 7 ) );
    parent.addChild( panel );
    panel.onAttached( );
    Appearance appearance = panel.getAppearance( );
    appearance.setElementMap( elementMap );
    panel.addChild( appearance );
    appearance.onAttached( );
    Padding padding = Padding.checkOut( );
    padding.setElementMap( elementMap );
    padding.setInsets( new Insets( 5, 0, 2, 0 ) );
    appearance.addChild( padding );
    padding.onAttached( );
    padding.release( );
    appearance.release( );
    panel.release( );
    return panel;
  }

  /**
   * Adds a non-blocking "EncyclopediaPane" panel as catalogPanel's last child. Its positioner is
   * aligned north at 270 by 548, matching catalogPanel's preferred size, with x offset -9 and y
   * offset 1.
   */
  public UiElement addEncyclopediaBackground( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel = ContainerWidget.checkOut( );
    panel.setElementMap( elementMap );
    panel.setStyle( "EncyclopediaPane" );
    panel.setNonBlocking( true );
    parent.addChild( panel );
    panel.onAttached( );
    Positioner positioner = new Positioner( );
    positioner.init( );
    positioner.setElementMap( elementMap );
    positioner.setAlign( Anchor.NORTH );
    positioner.setSize( new ExtendedDimension( 270, 548 ) );
    positioner.setXOffset( -9 );
    positioner.setYOffset( 1 );
    panel.addChild( positioner );
    positioner.onAttached( );
    positioner.release( );
    panel.release( );
    return panel;
  }

  /**
   * Builds the map area: a 550 by 428 panel with scissoring, containing the renderer registered as
   * "worldEditor", three cost readouts, the estimate control, the totals with the validate button,
   * and overlays from five helpers. Most renderer events become commands that pass "worldEditor".
   * The move and click commands also name overlay ids registered at the end of this method.
   */
  public UiElement addMapArea( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget mapPanel = ContainerWidget.checkOut( );
    mapPanel.setElementMap( elementMap );
    mapPanel.setExpandable( false );
    mapPanel.setPrefSize( new ExtendedDimension( 550, 428 ) );
    // Scissoring is enabled on this panel; the renderer's positioner below is larger than the
    // panel's preferred size.
    mapPanel.setNeedsScissor( true );
    parent.addChild( mapPanel );
    mapPanel.onAttached( );
    Aligner mapAligner = new Aligner( );
    mapAligner.init( );
    mapAligner.setElementMap( elementMap );
    mapAligner.setAlign( CompassAnchor.CENTER );
    mapPanel.addChild( mapAligner );
    mapAligner.onAttached( );
    mapAligner.release( );
    ContentSizer mapSizer = new ContentSizer( );
    mapSizer.init( );
    mapSizer.setAdaptToContentSize( true );
    mapPanel.addChild( mapSizer );
    mapSizer.onAttached( );
    mapSizer.release( );
    // This renderer id is what the map's commands, the quotation item actions, the conflict text
    // click and the validate button pass as their first argument.
    String rendererId = "worldEditor";
    Renderer panel = new Renderer( );
    panel.init( );
    panel.setElementMap( elementMap );

    if( elementMap != null && rendererId != null ) {
      elementMap.put( rendererId, panel );
    }

    panel.setExpandable( false );
    // Event wiring: wheel, move, drag, press, click, release, exit and key press each get a
    // command. Drag is sent through both a MouseDragAction and a DragHandler with the same
    // onMapDrag command, and release sends resetDrag.
    MouseWheelAction onMouseWheel = new MouseWheelAction( );
    onMouseWheel.setCommand( "wakfu.worldEditor:onMouseWheel(worldEditor)" );
    panel.setOnMouseWheel( onMouseWheel );
    MouseMoveAction onMouseMove = new MouseMoveAction( );
    onMouseMove.setCommand( "wakfu.worldEditor:onMouseMove(worldEditor,popupNameContainer)" );
    panel.setOnMouseMove( onMouseMove );
    MouseDragAction onMouseDrag = new MouseDragAction( );
    onMouseDrag.setCommand( "wakfu.worldEditor:onMapDrag(worldEditor)" );
    panel.setOnMouseDrag( onMouseDrag );
    MousePressedTrigger onMousePress = new MousePressedTrigger( );
    onMousePress.setCommand( "wakfu.worldEditor:onMousePress(worldEditor)" );
    panel.setOnMousePress( onMousePress );
    ClickAction onClick = new ClickAction( );
    // onClick passes "buildingMenu" and onMouseMove passes "popupNameContainer". Both ids are
    // registered by addBuildingMenu and addPopupNameContainer at the end of this method, after the
    // renderer.
    onClick.setCommand( "wakfu.worldEditor:onClick(worldEditor,buildingMenu)" );
    panel.setOnClick( onClick );
    MouseReleaseTool onMouseRelease = new MouseReleaseTool( );
    onMouseRelease.setCommand( "wakfu.worldEditor:resetDrag(worldEditor)" );
    panel.setOnMouseRelease( onMouseRelease );
    MouseExitHandler mouseExitHandler = new MouseExitHandler( );
    mouseExitHandler.setCommand( "wakfu.worldEditor:onMouseOut(worldEditor)" );
    panel.setOnMouseExit( mouseExitHandler );
    KeyPressAction onKeyPress = new KeyPressAction( );
    onKeyPress.setCommand( "wakfu.worldEditor:keyPressed(worldEditor)" );
    panel.setOnKeyPress( onKeyPress );
    DragHandler dragHandler = new DragHandler( );
    dragHandler.setCommand( "wakfu.worldEditor:onMapDrag(worldEditor)" );
    panel.setOnDrag( dragHandler );
    mapPanel.addChild( panel );
    panel.onAttached( );
    // Positioner size 630 by 527 with offsets -1 and -1. It exceeds the panel's 550 by 428 by 80
    // and 99.
    Positioner positioner = new Positioner( );
    positioner.init( );
    positioner.setElementMap( elementMap );
    positioner.setAlign( Anchor.CENTER );
    positioner.setSize( new ExtendedDimension( 630, 527 ) );
    positioner.setYOffset( -1 );
    positioner.setXOffset( -1 );
    panel.addChild( positioner );
    positioner.onAttached( );
    positioner.release( );
    Appearance appearance = panel.getAppearance( );
    appearance.setElementMap( elementMap );
    panel.addChild( appearance );
    appearance.onAttached( );
    // A ColorFill is the only child of the renderer's appearance.
    ColorFill colorFill = new ColorFill( );
    colorFill.init( );
    colorFill.setElementMap( elementMap );
    colorFill.setColor( new Color2( 0.25F, 0.75F, 0.9F, 1.0F ) );
    appearance.addChild( colorFill );
    colorFill.onAttached( );
    colorFill.release( );
    appearance.release( );
    panel.release( );
    // Top-right column: positioner aligned north east, width 200 and 10 right padding. It stacks
    // the money, resource and sidoa readouts vertically.
    ContainerWidget panel10 = ContainerWidget.checkOut( );
    panel10.setElementMap( elementMap );
    panel10.setPrefSize( new ExtendedDimension( 200, 0 ) );
    mapPanel.addChild( panel10 );
    panel10.onAttached( );
    LinearLayout linearLayout = LinearLayout.checkOut( );
    linearLayout.setAlign( CompassAnchor.NORTH );
    linearLayout.setHorizontal( false );
    panel10.addChild( linearLayout );
    linearLayout.onAttached( );
    linearLayout.release( );
    Positioner panel10Positioner = new Positioner( );
    panel10Positioner.init( );
    panel10Positioner.setElementMap( elementMap );
    panel10Positioner.setAlign( Anchor.NORTH_EAST );
    panel10.addChild( panel10Positioner );
    panel10Positioner.onAttached( );
    panel10Positioner.release( );
    Appearance panel10Appearance = panel10.getAppearance( );
    panel10Appearance.setElementMap( elementMap );
    panel10.addChild( panel10Appearance );
    panel10Appearance.onAttached( );
    Padding panel10Padding = Padding.checkOut( );
    panel10Padding.setElementMap( elementMap );
    panel10Padding.setInsets( new Insets( 0, 0, 0, 10 ) );
    panel10Appearance.addChild( panel10Padding );
    panel10Padding.onAttached( );
    panel10Padding.release( );
    panel10Appearance.release( );
    // The three cost readouts share one shape: a registered id, "backgroundPopup" style, a
    // modulation colour on the appearance, padding 3 above and below and 15 on the right, then an
    // east layout with a label padded 2 on the right and an icon. Only the id, the binding and the
    // icon style differ.
    String moneyId = "moneyCostContainer";
    ContainerWidget moneyCostContainer = ContainerWidget.checkOut( );
    moneyCostContainer.setElementMap( elementMap );

    if( elementMap != null && moneyId != null ) {
      elementMap.put( moneyId, moneyCostContainer );
    }

    moneyCostContainer.setStyle( "backgroundPopup" );
    moneyCostContainer.setExpandable( false );
    panel10.addChild( moneyCostContainer );
    moneyCostContainer.onAttached( );
    Appearance moneyAppearance = moneyCostContainer.getAppearance( );
    moneyAppearance.setElementMap( elementMap );
    moneyAppearance.setModulationColor( new Color2( 1.0F, 1.0F, 1.0F, 0.7F ) );
    moneyCostContainer.addChild( moneyAppearance );
    moneyAppearance.onAttached( );
    PaddingElement moneyPaddingElement = new PaddingElement( );
    moneyPaddingElement.init( );
    moneyPaddingElement.setElementMap( elementMap );
    moneyPaddingElement.setInsets( new Insets( 3, 0, 3, 15 ) );
    moneyAppearance.addChild( moneyPaddingElement );
    moneyPaddingElement.onAttached( );
    moneyPaddingElement.release( );
    moneyAppearance.release( );
    LinearLayout moneyLayout = LinearLayout.checkOut( );
    moneyLayout.setAlign( CompassAnchor.EAST );
    moneyCostContainer.addChild( moneyLayout );
    moneyLayout.onAttached( );
    moneyLayout.release( );
    SelectableLabel moneyLabel = new SelectableLabel( );
    moneyLabel.init( );
    moneyLabel.setElementMap( elementMap );
    moneyLabel.setStyle( "SmallBoldBordered14" );
    moneyLabel.setExpandable( false );
    moneyCostContainer.addChild( moneyLabel );
    moneyLabel.onAttached( );
    // The money label reads the "guildMoney" source directly, without a field.
    DataBinding moneyBinding = DataBinding.checkOut( );
    moneyBinding.setElementMap( elementMap );
    moneyBinding.setAttribute( "text" );
    moneyBinding.setName( "guildMoney" );
    moneyLabel.addChild( moneyBinding );
    moneyBinding.onAttached( );
    moneyBinding.release( );
    Appearance moneyLabelAppearance = moneyLabel.getAppearance( );
    moneyLabelAppearance.setElementMap( elementMap );
    moneyLabel.addChild( moneyLabelAppearance );
    moneyLabelAppearance.onAttached( );
    Padding moneyLabelPadding = Padding.checkOut( );
    moneyLabelPadding.setElementMap( elementMap );
    moneyLabelPadding.setInsets( new Insets( 0, 0, 0, 2 ) );
    moneyLabelAppearance.addChild( moneyLabelPadding );
    moneyLabelPadding.onAttached( );
    moneyLabelPadding.release( );
    moneyLabelAppearance.release( );
    moneyLabel.release( );
    Icon moneyIcon = new Icon( );
    moneyIcon.init( );
    moneyIcon.setElementMap( elementMap );
    moneyIcon.setStyle( "KamaIcon" );
    moneyIcon.setExpandable( false );
    moneyCostContainer.addChild( moneyIcon );
    moneyIcon.onAttached( );
    moneyIcon.release( );
    moneyCostContainer.release( );
    String resourceId = "resourceCostContainer";
    ContainerWidget resourceCostContainer = ContainerWidget.checkOut( );
    resourceCostContainer.setElementMap( elementMap );

    if( elementMap != null && resourceId != null ) {
      elementMap.put( resourceId, resourceCostContainer );
    }

    resourceCostContainer.setStyle( "backgroundPopup" );
    resourceCostContainer.setExpandable( false );
    panel10.addChild( resourceCostContainer );
    resourceCostContainer.onAttached( );
    Appearance resourceAppearance = resourceCostContainer.getAppearance( );
    resourceAppearance.setElementMap( elementMap );
    resourceAppearance.setModulationColor( new Color2( 1.0F, 1.0F, 1.0F, 0.7F ) );
    resourceCostContainer.addChild( resourceAppearance );
    resourceAppearance.onAttached( );
    PaddingElement resourcePaddingElement = new PaddingElement( );
    resourcePaddingElement.init( );
    resourcePaddingElement.setElementMap( elementMap );
    resourcePaddingElement.setInsets( new Insets( 3, 0, 3, 15 ) );
    resourceAppearance.addChild( resourcePaddingElement );
    resourcePaddingElement.onAttached( );
    resourcePaddingElement.release( );
    resourceAppearance.release( );
    LinearLayout resourceLayout = LinearLayout.checkOut( );
    resourceLayout.setAlign( CompassAnchor.EAST );
    resourceCostContainer.addChild( resourceLayout );
    resourceLayout.onAttached( );
    resourceLayout.release( );
    SelectableLabel resourceLabel = new SelectableLabel( );
    resourceLabel.init( );
    resourceLabel.setElementMap( elementMap );
    resourceLabel.setStyle( "SmallBoldBordered14" );
    resourceLabel.setExpandable( false );
    resourceCostContainer.addChild( resourceLabel );
    resourceLabel.onAttached( );
    // Resource readout text is the catalog's "resources" field, which differs from the per-entry
    // and totals resource fields.
    DataBinding resourceBinding = DataBinding.checkOut( );
    resourceBinding.setElementMap( elementMap );
    resourceBinding.setAttribute( "text" );
    resourceBinding.setName( "havenWorldCatalog" );
    resourceBinding.setField( "resources" );
    resourceLabel.addChild( resourceBinding );
    resourceBinding.onAttached( );
    resourceBinding.release( );
    Appearance resourceLabelAppearance = resourceLabel.getAppearance( );
    resourceLabelAppearance.setElementMap( elementMap );
    resourceLabel.addChild( resourceLabelAppearance );
    resourceLabelAppearance.onAttached( );
    Padding resourceLabelPadding = Padding.checkOut( );
    resourceLabelPadding.setElementMap( elementMap );
    resourceLabelPadding.setInsets( new Insets( 0, 0, 0, 2 ) );
    resourceLabelAppearance.addChild( resourceLabelPadding );
    resourceLabelPadding.onAttached( );
    resourceLabelPadding.release( );
    resourceLabelAppearance.release( );
    resourceLabel.release( );
    Icon resourceIcon = new Icon( );
    resourceIcon.init( );
    resourceIcon.setElementMap( elementMap );
    resourceIcon.setStyle( "HavenWorldResourcesPoints" );
    resourceIcon.setExpandable( false );
    resourceCostContainer.addChild( resourceIcon );
    resourceIcon.onAttached( );
    resourceIcon.release( );
    resourceCostContainer.release( );
    String sidoaId = "sidoaCostContainer";
    ContainerWidget sidoaCost = ContainerWidget.checkOut( );
    sidoaCost.setElementMap( elementMap );

    if( elementMap != null && sidoaId != null ) {
      elementMap.put( sidoaId, sidoaCost );
    }

    sidoaCost.setStyle( "backgroundPopup" );
    sidoaCost.setExpandable( false );
    panel10.addChild( sidoaCost );
    sidoaCost.onAttached( );
    Appearance sidoaAppearance = sidoaCost.getAppearance( );
    sidoaAppearance.setElementMap( elementMap );
    sidoaAppearance.setModulationColor( new Color2( 1.0F, 1.0F, 1.0F, 0.7F ) );
    sidoaCost.addChild( sidoaAppearance );
    sidoaAppearance.onAttached( );
    PaddingElement sidoaPaddingElement = new PaddingElement( );
    sidoaPaddingElement.init( );
    sidoaPaddingElement.setElementMap( elementMap );
    sidoaPaddingElement.setInsets( new Insets( 3, 0, 3, 15 ) );
    sidoaAppearance.addChild( sidoaPaddingElement );
    sidoaPaddingElement.onAttached( );
    sidoaPaddingElement.release( );
    sidoaAppearance.release( );
    LinearLayout sidoaLayout = LinearLayout.checkOut( );
    sidoaLayout.setAlign( CompassAnchor.EAST );
    sidoaCost.addChild( sidoaLayout );
    sidoaLayout.onAttached( );
    sidoaLayout.release( );
    SelectableLabel sidoaLabel = new SelectableLabel( );
    sidoaLabel.init( );
    sidoaLabel.setElementMap( elementMap );
    sidoaLabel.setStyle( "SmallBoldBordered14" );
    sidoaLabel.setExpandable( false );
    sidoaCost.addChild( sidoaLabel );
    sidoaLabel.onAttached( );
    // Sidoa readout text is the catalog's "sidoaText" field; the totals row reads "usedSidoas"
    // instead.
    DataBinding sidoaBinding = DataBinding.checkOut( );
    sidoaBinding.setElementMap( elementMap );
    sidoaBinding.setAttribute( "text" );
    sidoaBinding.setName( "havenWorldCatalog" );
    sidoaBinding.setField( "sidoaText" );
    sidoaLabel.addChild( sidoaBinding );
    sidoaBinding.onAttached( );
    sidoaBinding.release( );
    Appearance sidoaLabelAppearance = sidoaLabel.getAppearance( );
    sidoaLabelAppearance.setElementMap( elementMap );
    sidoaLabel.addChild( sidoaLabelAppearance );
    sidoaLabelAppearance.onAttached( );
    Padding sidoaLabelPadding = Padding.checkOut( );
    sidoaLabelPadding.setElementMap( elementMap );
    sidoaLabelPadding.setInsets( new Insets( 0, 0, 0, 2 ) );
    sidoaLabelAppearance.addChild( sidoaLabelPadding );
    sidoaLabelPadding.onAttached( );
    sidoaLabelPadding.release( );
    sidoaLabelAppearance.release( );
    sidoaLabel.release( );
    Icon sidoaIcon = new Icon( );
    sidoaIcon.init( );
    sidoaIcon.setElementMap( elementMap );
    sidoaIcon.setStyle( "Sidoa" );
    sidoaIcon.setExpandable( false );
    sidoaCost.addChild( sidoaIcon );
    sidoaIcon.onAttached( );
    sidoaIcon.release( );
    sidoaCost.release( );
    panel10.release( );
    // Bottom-right panel: positioner aligned south east, padding 3 below and 10 on the right,
    // visibility taken from the catalog's "isDirty" field. The estimate button, the totals and the
    // validate button all sit inside it.
    ContainerWidget panel2 = ContainerWidget.checkOut( );
    panel2.setElementMap( elementMap );
    mapPanel.addChild( panel2 );
    panel2.onAttached( );
    Positioner panel2Positioner = new Positioner( );
    panel2Positioner.init( );
    panel2Positioner.setElementMap( elementMap );
    panel2Positioner.setAlign( Anchor.SOUTH_EAST );
    panel2.addChild( panel2Positioner );
    panel2Positioner.onAttached( );
    panel2Positioner.release( );
    DataBinding dirtyBinding = DataBinding.checkOut( );
    dirtyBinding.setElementMap( elementMap );
    dirtyBinding.setAttribute( "visible" );
    dirtyBinding.setName( "havenWorldCatalog" );
    dirtyBinding.setField( "isDirty" );
    panel2.addChild( dirtyBinding );
    dirtyBinding.onAttached( );
    dirtyBinding.release( );
    Appearance panel2Appearance = panel2.getAppearance( );
    panel2Appearance.setElementMap( elementMap );
    panel2.addChild( panel2Appearance );
    panel2Appearance.onAttached( );
    Padding panel2Padding = Padding.checkOut( );
    panel2Padding.setElementMap( elementMap );
    panel2Padding.setInsets( new Insets( 0, 0, 3, 10 ) );
    panel2Appearance.addChild( panel2Padding );
    panel2Padding.onAttached( );
    panel2Padding.release( );
    panel2Appearance.release( );
    LinearLayout panel2Layout = LinearLayout.checkOut( );
    panel2Layout.setAlign( CompassAnchor.EAST );
    panel2.addChild( panel2Layout );
    panel2Layout.onAttached( );
    panel2Layout.release( );
    // Estimate cluster: a 32 by 32 "yellow" button and a non-blocking "Informations" icon in the
    // same content-sized panel, each with a centred positioner.
    ContainerWidget panel3 = ContainerWidget.checkOut( );
    panel3.setElementMap( elementMap );
    panel3.setExpandable( false );
    panel2.addChild( panel3 );
    panel3.onAttached( );
    Aligner panel3Aligner = new Aligner( );
    panel3Aligner.init( );
    panel3Aligner.setElementMap( elementMap );
    panel3Aligner.setAlign( CompassAnchor.SOUTH );
    panel3.addChild( panel3Aligner );
    panel3Aligner.onAttached( );
    panel3Aligner.release( );
    ContentSizer panel3Sizer = new ContentSizer( );
    panel3Sizer.init( );
    panel3Sizer.setAdaptToContentSize( true );
    panel3.addChild( panel3Sizer );
    panel3Sizer.onAttached( );
    panel3Sizer.release( );
    // Registered as "estimateButton". A click sends toggleQuotationsMode with no arguments, and
    // the popup display action opens "quotationButtonPopup", which is registered next.
    String estimateId = "estimateButton";
    ButtonWidget estimateButton = new ButtonWidget( );
    estimateButton.init( );
    estimateButton.setElementMap( elementMap );

    if( elementMap != null && estimateId != null ) {
      elementMap.put( estimateId, estimateButton );
    }

    estimateButton.setStyle( "yellow" );
    estimateButton.setPrefSize( new ExtendedDimension( 32, 32 ) );
    ClickAction estimateClick = new ClickAction( );
    estimateClick.setCommand( "wakfu.worldEditor:toggleQuotationsMode" );
    estimateButton.setOnClick( estimateClick );
    PopupDisplayAction estimatePopupDisplay = new PopupDisplayAction( );
    estimatePopupDisplay.setCommand( "popup(quotationButtonPopup)" );
    estimateButton.setOnPopupDisplay( estimatePopupDisplay );
    PopupHideAction estimatePopupHide = new PopupHideAction( );
    estimatePopupHide.setCommand( "closePopup" );
    estimateButton.setOnPopupHide( estimatePopupHide );
    panel3.addChild( estimateButton );
    estimateButton.onAttached( );
    // Popup for the estimate button, registered before it is attached. It shows the translated
    // "dialog.worldEditor.estimate" text, centred, in a 10-wide "popup" container.
    String quotationPopupId = "quotationButtonPopup";
    Popup quotationButtonPopup = new Popup( );
    quotationButtonPopup.init( );
    quotationButtonPopup.setElementMap( elementMap );

    if( elementMap != null && quotationPopupId != null ) {
      elementMap.put( quotationPopupId, quotationButtonPopup );
    }

    quotationButtonPopup.setAlign( CompassAnchor.NORTH );
    quotationButtonPopup.setHotSpotPosition( CompassAnchor.SOUTH );
    estimateButton.addChild( quotationButtonPopup );
    quotationButtonPopup.onAttached( );
    ContainerWidget quotationPopupContent = ContainerWidget.checkOut( );
    quotationPopupContent.setElementMap( elementMap );
    quotationPopupContent.setPrefSize( new ExtendedDimension( 10, 0 ) );
    quotationPopupContent.setStyle( "popup" );
    quotationButtonPopup.addChild( quotationPopupContent );
    quotationPopupContent.onAttached( );
    SelectableLabel quotationLabel = new SelectableLabel( );
    quotationLabel.init( );
    quotationLabel.setElementMap( elementMap );
    quotationLabel.setStyle( "white" );
    quotationLabel.setEnableShrinking( false );
    quotationLabel.setText( "%dialog.worldEditor.estimate%".replace( "%dialog.worldEditor.estimate%", Translator.getInstance().translate("dialog.worldEditor.estimate") ) );
    quotationPopupContent.addChild( quotationLabel );
    quotationLabel.onAttached( );
    Appearance quotationLabelAppearance = quotationLabel.getAppearance( );
    quotationLabelAppearance.setElementMap( elementMap );
    ( (AlignableAppearance)quotationLabelAppearance ).setAlignment( CompassAnchor.CENTER );
    quotationLabel.addChild( quotationLabelAppearance );
    quotationLabelAppearance.onAttached( );
    quotationLabelAppearance.release( );
    quotationLabel.release( );
    quotationPopupContent.release( );
    quotationButtonPopup.release( );
    Positioner estimatePositioner = new Positioner( );
    estimatePositioner.init( );
    estimatePositioner.setElementMap( elementMap );
    estimatePositioner.setAlign( Anchor.CENTER );
    estimateButton.addChild( estimatePositioner );
    estimatePositioner.onAttached( );
    estimatePositioner.release( );
    estimateButton.release( );
    Icon estimateIcon = new Icon( );
    estimateIcon.init( );
    estimateIcon.setElementMap( elementMap );
    estimateIcon.setStyle( "Informations" );
    estimateIcon.setNonBlocking( true );
    panel3.addChild( estimateIcon );
    estimateIcon.onAttached( );
    Positioner estimateIconPositioner = new Positioner( );
    estimateIconPositioner.init( );
    estimateIconPositioner.setElementMap( elementMap );
    estimateIconPositioner.setAlign( Anchor.CENTER );
    estimateIcon.addChild( estimateIconPositioner );
    estimateIconPositioner.onAttached( );
    estimateIconPositioner.release( );
    estimateIcon.release( );
    panel3.release( );
    // Totals block, south aligned and content sized. It holds a "popup"-styled background padded
    // 15 above and below, then a content panel; both have a centred 100.0F by 100.0F positioner.
    ContainerWidget totalsArea = ContainerWidget.checkOut( );
    totalsArea.setElementMap( elementMap );
    totalsArea.setExpandable( false );
    panel2.addChild( totalsArea );
    totalsArea.onAttached( );
    Aligner totalsAligner = new Aligner( );
    totalsAligner.init( );
    totalsAligner.setElementMap( elementMap );
    totalsAligner.setAlign( CompassAnchor.SOUTH );
    totalsArea.addChild( totalsAligner );
    totalsAligner.onAttached( );
    totalsAligner.release( );
    ContentSizer totalsSizer = new ContentSizer( );
    totalsSizer.init( );
    totalsSizer.setAdaptToContentSize( true );
    totalsArea.addChild( totalsSizer );
    totalsSizer.onAttached( );
    totalsSizer.release( );
    ContainerWidget totalsBackground = ContainerWidget.checkOut( );
    totalsBackground.setElementMap( elementMap );
    totalsBackground.setStyle( "popup" );
    totalsArea.addChild( totalsBackground );
    totalsBackground.onAttached( );
    Positioner totalsBackgroundPositioner = new Positioner( );
    totalsBackgroundPositioner.init( );
    totalsBackgroundPositioner.setElementMap( elementMap );
    totalsBackgroundPositioner.setAlign( Anchor.CENTER );
    totalsBackgroundPositioner.setSize( new ExtendedDimension( 100.0F, 100.0F ) );
    totalsBackground.addChild( totalsBackgroundPositioner );
    totalsBackgroundPositioner.onAttached( );
    totalsBackgroundPositioner.release( );
    Appearance totalsBackgroundAppearance = totalsBackground.getAppearance( );
    totalsBackgroundAppearance.setElementMap( elementMap );
    totalsBackground.addChild( totalsBackgroundAppearance );
    totalsBackgroundAppearance.onAttached( );
    PaddingElement totalsBackgroundPaddingElement = new PaddingElement( );
    totalsBackgroundPaddingElement.init( );
    totalsBackgroundPaddingElement.setElementMap( elementMap );
    totalsBackgroundPaddingElement.setInsets( new Insets( 15, 0, 15, 0 ) );
    totalsBackgroundAppearance.addChild( totalsBackgroundPaddingElement );
    totalsBackgroundPaddingElement.onAttached( );
    totalsBackgroundPaddingElement.release( );
    totalsBackgroundAppearance.release( );
    totalsBackground.release( );
    ContainerWidget totalsContent = ContainerWidget.checkOut( );
    totalsContent.setElementMap( elementMap );
    totalsArea.addChild( totalsContent );
    totalsContent.onAttached( );
    Positioner totalsContentPositioner = new Positioner( );
    totalsContentPositioner.init( );
    totalsContentPositioner.setElementMap( elementMap );
    totalsContentPositioner.setAlign( Anchor.CENTER );
    totalsContentPositioner.setSize( new ExtendedDimension( 100.0F, 100.0F ) );
    totalsContent.addChild( totalsContentPositioner );
    totalsContentPositioner.onAttached( );
    totalsContentPositioner.release( );
    Appearance totalsContentAppearance = totalsContent.getAppearance( );
    totalsContentAppearance.setElementMap( elementMap );
    totalsContent.addChild( totalsContentAppearance );
    totalsContentAppearance.onAttached( );
    // The padding, layout, totals row and validate button are added by helpers in this order, into
    // totalsContent's appearance or into totalsContent itself.
    addTotalsPadding( totalsContentAppearance );
    totalsContentAppearance.release( );
    addTotalsLayout( totalsContent );
    addTotalsRow( totalsContent );
    addValidateButton( totalsContent );
    totalsContent.release( );
    totalsArea.release( );
    panel2.release( );
    // Overlays are added after panel2 as further mapPanel children, in this order: conflict popup,
    // tutorial icon, frame, name popup container and building menu.
    addConflictPopup( mapPanel );
    addTutorialIcon( mapPanel );
    addFrame( mapPanel );
    addPopupNameContainer( mapPanel );
    addBuildingMenu( mapPanel );
    mapPanel.release( );
    return mapPanel;
  }

  /**
   * Adds a PaddingElement with 10 on the right to the given appearance and returns it released.
   */
  public UiElement addTotalsPadding( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    PaddingElement paddingElement = new PaddingElement( );
    paddingElement.init( );
    paddingElement.setElementMap( elementMap );
    paddingElement.setInsets( new Insets( 0, 0, 0, 10 ) );
    parent.addChild( paddingElement );
    paddingElement.onAttached( );
    paddingElement.release( );
    return paddingElement;
  }

  /**
   * Adds an east-anchored LinearLayout to the parent and returns null rather than the layout;
   * addMapArea ignores the value.
   */
  public UiElement addTotalsLayout( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    LinearLayout linearLayout = LinearLayout.checkOut( );
    linearLayout.setAlign( CompassAnchor.EAST );
    parent.addChild( linearLayout );
    linearLayout.onAttached( );
    linearLayout.release( );
    return null;
  }

  /**
   * Adds the totals row: price, resources and sidoa panels 130, 130 and 50 wide. Each is an east
   * layout holding a label bound to the "havenWorldCatalog" source and its icon. The fields are
   * "totalPrice", "resourcesCost" and "usedSidoas"; the labels share style "SmallBoldBordered14"
   * with 2 right padding.
   */
  public UiElement addTotalsRow( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel = ContainerWidget.checkOut( );
    panel.setElementMap( elementMap );
    panel.setExpandable( false );
    parent.addChild( panel );
    panel.onAttached( );
    Appearance appearance = panel.getAppearance( );
    appearance.setElementMap( elementMap );
    panel.addChild( appearance );
    appearance.onAttached( );
    Padding padding = Padding.checkOut( );
    padding.setElementMap( elementMap );
    padding.setInsets( new Insets( 0, 0, 0, 5 ) );
    appearance.addChild( padding );
    padding.onAttached( );
    padding.release( );
    appearance.release( );
    LinearLayout linearLayout = LinearLayout.checkOut( );
    linearLayout.setAlign( CompassAnchor.EAST );
    panel.addChild( linearLayout );
    linearLayout.onAttached( );
    linearLayout.release( );
    ContainerWidget pricePanel = ContainerWidget.checkOut( );
    pricePanel.setElementMap( elementMap );
    pricePanel.setExpandable( false );
    pricePanel.setPrefSize( new ExtendedDimension( 130, 0 ) );
    panel.addChild( pricePanel );
    pricePanel.onAttached( );
    Appearance priceAppearance = pricePanel.getAppearance( );
    priceAppearance.setElementMap( elementMap );
    pricePanel.addChild( priceAppearance );
    priceAppearance.onAttached( );
    Padding pricePadding = Padding.checkOut( );
    pricePadding.setElementMap( elementMap );
    pricePadding.setInsets( new Insets( 0, 0, 0, 5 ) );
    priceAppearance.addChild( pricePadding );
    pricePadding.onAttached( );
    pricePadding.release( );
    priceAppearance.release( );
    LinearLayout priceLayout = LinearLayout.checkOut( );
    priceLayout.setAlign( CompassAnchor.EAST );
    pricePanel.addChild( priceLayout );
    priceLayout.onAttached( );
    priceLayout.release( );
    SelectableLabel priceLabel = new SelectableLabel( );
    priceLabel.init( );
    priceLabel.setElementMap( elementMap );
    priceLabel.setStyle( "SmallBoldBordered14" );
    priceLabel.setExpandable( false );
    pricePanel.addChild( priceLabel );
    priceLabel.onAttached( );
    DataBinding priceBinding = DataBinding.checkOut( );
    priceBinding.setElementMap( elementMap );
    priceBinding.setAttribute( "text" );
    priceBinding.setName( "havenWorldCatalog" );
    priceBinding.setField( "totalPrice" );
    priceLabel.addChild( priceBinding );
    priceBinding.onAttached( );
    priceBinding.release( );
    Appearance priceLabelAppearance = priceLabel.getAppearance( );
    priceLabelAppearance.setElementMap( elementMap );
    priceLabel.addChild( priceLabelAppearance );
    priceLabelAppearance.onAttached( );
    Padding priceLabelPadding = Padding.checkOut( );
    priceLabelPadding.setElementMap( elementMap );
    priceLabelPadding.setInsets( new Insets( 0, 0, 0, 2 ) );
    priceLabelAppearance.addChild( priceLabelPadding );
    priceLabelPadding.onAttached( );
    priceLabelPadding.release( );
    priceLabelAppearance.release( );
    priceLabel.release( );
    Icon priceIcon = new Icon( );
    priceIcon.init( );
    priceIcon.setElementMap( elementMap );
    priceIcon.setStyle( "KamaIcon" );
    priceIcon.setExpandable( false );
    pricePanel.addChild( priceIcon );
    priceIcon.onAttached( );
    priceIcon.release( );
    pricePanel.release( );
    ContainerWidget resourcesPanel = ContainerWidget.checkOut( );
    resourcesPanel.setElementMap( elementMap );
    resourcesPanel.setExpandable( false );
    resourcesPanel.setPrefSize( new ExtendedDimension( 130, 0 ) );
    panel.addChild( resourcesPanel );
    resourcesPanel.onAttached( );
    Appearance resourcesAppearance = resourcesPanel.getAppearance( );
    resourcesAppearance.setElementMap( elementMap );
    resourcesPanel.addChild( resourcesAppearance );
    resourcesAppearance.onAttached( );
    Padding resourcesPadding = Padding.checkOut( );
    resourcesPadding.setElementMap( elementMap );
    resourcesPadding.setInsets( new Insets( 0, 0, 0, 5 ) );
    resourcesAppearance.addChild( resourcesPadding );
    resourcesPadding.onAttached( );
    resourcesPadding.release( );
    resourcesAppearance.release( );
    LinearLayout resourcesLayout = LinearLayout.checkOut( );
    resourcesLayout.setAlign( CompassAnchor.EAST );
    resourcesPanel.addChild( resourcesLayout );
    resourcesLayout.onAttached( );
    resourcesLayout.release( );
    SelectableLabel resourcesLabel = new SelectableLabel( );
    resourcesLabel.init( );
    resourcesLabel.setElementMap( elementMap );
    resourcesLabel.setStyle( "SmallBoldBordered14" );
    resourcesLabel.setExpandable( false );
    resourcesPanel.addChild( resourcesLabel );
    resourcesLabel.onAttached( );
    DataBinding resourcesBinding = DataBinding.checkOut( );
    resourcesBinding.setElementMap( elementMap );
    resourcesBinding.setAttribute( "text" );
    resourcesBinding.setName( "havenWorldCatalog" );
    resourcesBinding.setField( "resourcesCost" );
    resourcesLabel.addChild( resourcesBinding );
    resourcesBinding.onAttached( );
    resourcesBinding.release( );
    Appearance resourcesLabelAppearance = resourcesLabel.getAppearance( );
    resourcesLabelAppearance.setElementMap( elementMap );
    resourcesLabel.addChild( resourcesLabelAppearance );
    resourcesLabelAppearance.onAttached( );
    Padding resourcesLabelPadding = Padding.checkOut( );
    resourcesLabelPadding.setElementMap( elementMap );
    resourcesLabelPadding.setInsets( new Insets( 0, 0, 0, 2 ) );
    resourcesLabelAppearance.addChild( resourcesLabelPadding );
    resourcesLabelPadding.onAttached( );
    resourcesLabelPadding.release( );
    resourcesLabelAppearance.release( );
    resourcesLabel.release( );
    Icon resourcesIcon = new Icon( );
    resourcesIcon.init( );
    resourcesIcon.setElementMap( elementMap );
    resourcesIcon.setStyle( "HavenWorldResourcesPoints" );
    resourcesIcon.setExpandable( false );
    resourcesPanel.addChild( resourcesIcon );
    resourcesIcon.onAttached( );
    resourcesIcon.release( );
    resourcesPanel.release( );
    ContainerWidget sidoaPanel = ContainerWidget.checkOut( );
    sidoaPanel.setElementMap( elementMap );
    sidoaPanel.setExpandable( false );
    sidoaPanel.setPrefSize( new ExtendedDimension( 50, 0 ) );
    panel.addChild( sidoaPanel );
    sidoaPanel.onAttached( );
    LinearLayout sidoaLayout = LinearLayout.checkOut( );
    sidoaLayout.setAlign( CompassAnchor.EAST );
    sidoaPanel.addChild( sidoaLayout );
    sidoaLayout.onAttached( );
    sidoaLayout.release( );
    SelectableLabel sidoaLabel = new SelectableLabel( );
    sidoaLabel.init( );
    sidoaLabel.setElementMap( elementMap );
    sidoaLabel.setStyle( "SmallBoldBordered14" );
    sidoaLabel.setExpandable( false );
    sidoaPanel.addChild( sidoaLabel );
    sidoaLabel.onAttached( );
    DataBinding sidoaBinding = DataBinding.checkOut( );
    sidoaBinding.setElementMap( elementMap );
    sidoaBinding.setAttribute( "text" );
    sidoaBinding.setName( "havenWorldCatalog" );
    sidoaBinding.setField( "usedSidoas" );
    sidoaLabel.addChild( sidoaBinding );
    sidoaBinding.onAttached( );
    sidoaBinding.release( );
    Appearance sidoaLabelAppearance = sidoaLabel.getAppearance( );
    sidoaLabelAppearance.setElementMap( elementMap );
    sidoaLabel.addChild( sidoaLabelAppearance );
    sidoaLabelAppearance.onAttached( );
    Padding sidoaLabelPadding = Padding.checkOut( );
    sidoaLabelPadding.setElementMap( elementMap );
    sidoaLabelPadding.setInsets( new Insets( 0, 0, 0, 2 ) );
    sidoaLabelAppearance.addChild( sidoaLabelPadding );
    sidoaLabelPadding.onAttached( );
    sidoaLabelPadding.release( );
    sidoaLabelAppearance.release( );
    sidoaLabel.release( );
    Icon sidoaIcon = new Icon( );
    sidoaIcon.init( );
    sidoaIcon.setElementMap( elementMap );
    sidoaIcon.setStyle( "Sidoa" );
    sidoaIcon.setExpandable( false );
    sidoaPanel.addChild( sidoaIcon );
    sidoaIcon.onAttached( );
    sidoaIcon.release( );
    sidoaPanel.release( );
    panel.release( );
    return panel;
  }

  /**
   * Adds the "bigValid" button registered as "validateButton", with a click sound id and a click
   * that sends validate(worldEditor). Returns the button released.
   */
  public UiElement addValidateButton( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    String buttonId = "validateButton";
    ButtonWidget validateButton = new ButtonWidget( );
    validateButton.init( );
    validateButton.setElementMap( elementMap );

    if( elementMap != null && buttonId != null ) {
      elementMap.put( buttonId, validateButton );
    }

    validateButton.setStyle( "bigValid" );
    validateButton.setClickSoundId( 600190 );
    validateButton.setExpandable( false );
    ClickAction clickAction = new ClickAction( );
    clickAction.setCommand( "wakfu.worldEditor:validate(worldEditor)" );
    validateButton.setOnClick( clickAction );
    parent.addChild( validateButton );
    validateButton.onAttached( );
    validateButton.release( );
    return validateButton;
  }

  /**
   * Adds the conflict panel, hidden at creation; its visibility then follows the
   * "havenWorldConflictList" source through a Placeholder condition. It holds a close button that
   * sends unloadConflictContainer, and a multiline label, 1 through 300 wide, whose text is that
   * same source and whose click sends onConflictTextClick(worldEditor).
   */
  public UiElement addConflictPopup( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel = ContainerWidget.checkOut( );
    panel.setElementMap( elementMap );
    panel.setStyle( "popup" );
    panel.setVisible( false );
    parent.addChild( panel );
    panel.onAttached( );
    Positioner positioner = new Positioner( );
    positioner.init( );
    positioner.setElementMap( elementMap );
    positioner.setAlign( Anchor.NORTH_WEST );
    panel.addChild( positioner );
    positioner.onAttached( );
    positioner.release( );
    DataBinding visibleBinding = DataBinding.checkOut( );
    visibleBinding.setElementMap( elementMap );
    visibleBinding.setAttribute( "visible" );
    visibleBinding.setName( "havenWorldConflictList" );
    panel.addChild( visibleBinding );
    visibleBinding.onAttached( );
    ConditionBlock condition = new ConditionBlock( );
    condition.init( );
    condition.setElementMap( elementMap );
    visibleBinding.addChild( condition );
    condition.onAttached( );
    Placeholder placeholder = new Placeholder( );
    placeholder.init( );
    placeholder.setElementMap( elementMap );
    condition.addChild( placeholder );
    placeholder.onAttached( );
    placeholder.release( );
    condition.release( );
    visibleBinding.release( );
    LinearLayout linearLayout = LinearLayout.checkOut( );
    linearLayout.setAlign( CompassAnchor.NORTH );
    linearLayout.setHorizontal( false );
    panel.addChild( linearLayout );
    linearLayout.onAttached( );
    linearLayout.release( );
    ButtonWidget closeButton = new ButtonWidget( );
    closeButton.init( );
    closeButton.setElementMap( elementMap );
    closeButton.setExpandable( false );
    closeButton.setStyle( "close" );
    ClickAction closeClick = new ClickAction( );
    closeClick.setCommand( "wakfu.worldEditor:unloadConflictContainer" );
    closeButton.setOnClick( closeClick );
    panel.addChild( closeButton );
    closeButton.onAttached( );
    Aligner closeAligner = new Aligner( );
    closeAligner.init( );
    closeAligner.setElementMap( elementMap );
    closeAligner.setAlign( CompassAnchor.EAST );
    closeButton.addChild( closeAligner );
    closeAligner.onAttached( );
    closeAligner.release( );
    closeButton.release( );
    SelectableLabel textLabel = new SelectableLabel( );
    textLabel.init( );
    textLabel.setElementMap( elementMap );
    textLabel.setMinWidth( 1 );
    textLabel.setMaxWidth( 300 );
    textLabel.setMultiline( true );
    textLabel.setStyle( "white11" );
    ClickAction textClick = new ClickAction( );
    textClick.setCommand( "wakfu.worldEditor:onConflictTextClick(worldEditor)" );
    textLabel.setOnClick( textClick );
    panel.addChild( textLabel );
    textLabel.onAttached( );
    Appearance appearance = textLabel.getAppearance( );
    appearance.setElementMap( elementMap );
    ( (AlignableAppearance)appearance ).setAlignment( CompassAnchor.WEST );
    textLabel.addChild( appearance );
    appearance.onAttached( );
    appearance.release( );
    DataBinding textBinding = DataBinding.checkOut( );
    textBinding.setElementMap( elementMap );
    textBinding.setAttribute( "text" );
    textBinding.setName( "havenWorldConflictList" );
    textLabel.addChild( textBinding );
    textBinding.onAttached( );
    textBinding.release( );
    textLabel.release( );
    panel.release( );
    return panel;
  }

  /**
   * Adds the tutorial question-mark icon to the map panel, aligned south west with x offset 15 and
   * y offset 5. Its popup display action opens "tutoWorldEditor", registered here, which holds the
   * translated "tuto.worldEditor" text limited to 200 wide.
   */
  public UiElement addTutorialIcon( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    Icon icon = new Icon( );
    icon.init( );
    icon.setElementMap( elementMap );
    icon.setStyle( "TutoQuestionMark" );
    icon.setNonBlocking( false );
    PopupDisplayAction popupDisplay = new PopupDisplayAction( );
    popupDisplay.setCommand( "popup(tutoWorldEditor)" );
    icon.setOnPopupDisplay( popupDisplay );
    PopupHideAction popupHide = new PopupHideAction( );
    popupHide.setCommand( "closePopup" );
    icon.setOnPopupHide( popupHide );
    icon.setExpandable( false );
    parent.addChild( icon );
    icon.onAttached( );
    Positioner positioner = new Positioner( );
    positioner.init( );
    positioner.setElementMap( elementMap );
    positioner.setAlign( Anchor.SOUTH_WEST );
    positioner.setXOffset( 15 );
    positioner.setYOffset( 5 );
    icon.addChild( positioner );
    positioner.onAttached( );
    positioner.release( );
    String popupId = "tutoWorldEditor";
    Popup tutoWorldEditor = new Popup( );
    tutoWorldEditor.init( );
    tutoWorldEditor.setElementMap( elementMap );

    if( elementMap != null && popupId != null ) {
      elementMap.put( popupId, tutoWorldEditor );
    }

    tutoWorldEditor.setAlign( CompassAnchor.NORTH );
    tutoWorldEditor.setHotSpotPosition( CompassAnchor.SOUTH );
    icon.addChild( tutoWorldEditor );
    tutoWorldEditor.onAttached( );
    ContainerWidget popupContent = ContainerWidget.checkOut( );
    popupContent.setElementMap( elementMap );
    popupContent.setPrefSize( new ExtendedDimension( 10, 0 ) );
    popupContent.setStyle( "popup" );
    tutoWorldEditor.addChild( popupContent );
    popupContent.onAttached( );
    SelectableLabel textLabel = new SelectableLabel( );
    textLabel.init( );
    textLabel.setElementMap( elementMap );
    textLabel.setStyle( "white" );
    textLabel.setEnableShrinking( false );
    textLabel.setText( "%tuto.worldEditor%".replace( "%tuto.worldEditor%", Translator.getInstance().translate("tuto.worldEditor") ) );
    textLabel.setMinWidth( 1 );
    textLabel.setMaxWidth( 200 );
    textLabel.setExpandable( false );
    popupContent.addChild( textLabel );
    textLabel.onAttached( );
    Appearance appearance = textLabel.getAppearance( );
    appearance.setElementMap( elementMap );
    ( (AlignableAppearance)appearance ).setAlignment( CompassAnchor.CENTER );
    textLabel.addChild( appearance );
    appearance.onAttached( );
    appearance.release( );
    textLabel.release( );
    popupContent.release( );
    tutoWorldEditor.release( );
    icon.release( );
    return icon;
  }

  /**
   * Adds a "logonFrame" panel with a centred 100.0F by 100.0F positioner to the map panel and
   * returns it released.
   */
  public UiElement addFrame( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget border = ContainerWidget.checkOut( );
    border.setElementMap( elementMap );
    border.setStyle( "logonFrame" );
    parent.addChild( border );
    border.onAttached( );
    Positioner positioner = new Positioner( );
    positioner.init( );
    positioner.setElementMap( elementMap );
    positioner.setAlign( Anchor.CENTER );
    positioner.setSize( new ExtendedDimension( 100.0F, 100.0F ) );
    border.addChild( positioner );
    positioner.onAttached( );
    positioner.release( );
    border.release( );
    return border;
  }

  /**
   * Adds the "popupNameContainer" that the renderer's onMouseMove command receives. It lists the
   * entry's name, a remaining-time block, and a translated right-click hint; the bound fields are
   * read from "havenWorldOverCatalogEntry".
   */
  public UiElement addPopupNameContainer( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    String containerId = "popupNameContainer";
    ContainerWidget popupNameContainer = ContainerWidget.checkOut( );
    popupNameContainer.setElementMap( elementMap );

    if( elementMap != null && containerId != null ) {
      elementMap.put( containerId, popupNameContainer );
    }

    // Hidden at creation and given no visible binding of its own.
    popupNameContainer.setVisible( false );
    popupNameContainer.setStyle( "popup" );
    parent.addChild( popupNameContainer );
    popupNameContainer.onAttached( );
    Positioner positioner = new Positioner( );
    positioner.init( );
    positioner.setElementMap( elementMap );
    popupNameContainer.addChild( positioner );
    positioner.onAttached( );
    positioner.release( );
    LinearLayout linearLayout = LinearLayout.checkOut( );
    linearLayout.setAlign( CompassAnchor.NORTH );
    linearLayout.setHorizontal( false );
    popupNameContainer.addChild( linearLayout );
    linearLayout.onAttached( );
    linearLayout.release( );
    SelectableLabel textLabel = new SelectableLabel( );
    textLabel.init( );
    textLabel.setElementMap( elementMap );
    textLabel.setStyle( "whiteBold" );
    textLabel.setEnableShrinking( false );
    textLabel.setMinWidth( 1 );
    textLabel.setMaxWidth( 250 );
    textLabel.setExpandable( false );
    popupNameContainer.addChild( textLabel );
    textLabel.onAttached( );
    DataBinding nameBinding = DataBinding.checkOut( );
    nameBinding.setElementMap( elementMap );
    nameBinding.setName( "havenWorldOverCatalogEntry" );
    nameBinding.setAttribute( "text" );
    nameBinding.setField( "name" );
    textLabel.addChild( nameBinding );
    nameBinding.onAttached( );
    nameBinding.release( );
    Appearance textAppearance = textLabel.getAppearance( );
    textAppearance.setElementMap( elementMap );
    ( (AlignableAppearance)textAppearance ).setAlignment( CompassAnchor.WEST );
    textLabel.addChild( textAppearance );
    textAppearance.onAttached( );
    textAppearance.release( );
    textLabel.release( );
    // Time block: a visible binding on "remainingTime" with the Placeholder test, then a
    // translated caption, then the value label bound to the same field.
    ContainerWidget timeContainer = ContainerWidget.checkOut( );
    timeContainer.setElementMap( elementMap );
    timeContainer.setExpandable( false );
    popupNameContainer.addChild( timeContainer );
    timeContainer.onAttached( );
    DataBinding timeVisibleBinding = DataBinding.checkOut( );
    timeVisibleBinding.setElementMap( elementMap );
    timeVisibleBinding.setName( "havenWorldOverCatalogEntry" );
    timeVisibleBinding.setAttribute( "visible" );
    timeVisibleBinding.setField( "remainingTime" );
    timeContainer.addChild( timeVisibleBinding );
    timeVisibleBinding.onAttached( );
    ConditionBlock condition = new ConditionBlock( );
    condition.init( );
    condition.setElementMap( elementMap );
    timeVisibleBinding.addChild( condition );
    condition.onAttached( );
    Placeholder placeholder = new Placeholder( );
    placeholder.init( );
    placeholder.setElementMap( elementMap );
    condition.addChild( placeholder );
    placeholder.onAttached( );
    placeholder.release( );
    condition.release( );
    timeVisibleBinding.release( );
    LinearLayout timeLayout = LinearLayout.checkOut( );
    timeLayout.setHorizontal( false );
    timeLayout.setAlign( CompassAnchor.NORTH );
    timeContainer.addChild( timeLayout );
    timeLayout.onAttached( );
    timeLayout.release( );
    BasicLabel label = new BasicLabel( );
    label.init( );
    label.setElementMap( elementMap );
    label.setStyle( "white" );
    label.setExpandable( false );
    label.setText( "%havenWorld.buildingRemainingTime%".replace( "%havenWorld.buildingRemainingTime%", Translator.getInstance().translate("havenWorld.buildingRemainingTime") ) );
    timeContainer.addChild( label );
    label.onAttached( );
    Appearance labelAppearance = label.getAppearance( );
    labelAppearance.setElementMap( elementMap );
    ( (AlignableAppearance)labelAppearance ).setAlignment( CompassAnchor.WEST );
    label.addChild( labelAppearance );
    labelAppearance.onAttached( );
    labelAppearance.release( );
    label.release( );
    BasicLabel timeLabel = new BasicLabel( );
    timeLabel.init( );
    timeLabel.setElementMap( elementMap );
    timeLabel.setStyle( "white" );
    timeLabel.setExpandable( false );
    timeContainer.addChild( timeLabel );
    timeLabel.onAttached( );
    DataBinding timeBinding = DataBinding.checkOut( );
    timeBinding.setElementMap( elementMap );
    timeBinding.setName( "havenWorldOverCatalogEntry" );
    timeBinding.setAttribute( "text" );
    timeBinding.setField( "remainingTime" );
    timeLabel.addChild( timeBinding );
    timeBinding.onAttached( );
    timeBinding.release( );
    Appearance timeLabelAppearance = timeLabel.getAppearance( );
    timeLabelAppearance.setElementMap( elementMap );
    ( (AlignableAppearance)timeLabelAppearance ).setAlignment( CompassAnchor.WEST );
    timeLabel.addChild( timeLabelAppearance );
    timeLabelAppearance.onAttached( );
    timeLabelAppearance.release( );
    timeLabel.release( );
    timeContainer.release( );
    // Hint label "PopupInformation", aligned west, with a ColorElement on its appearance.
    BasicLabel infoLabel = new BasicLabel( );
    infoLabel.init( );
    infoLabel.setElementMap( elementMap );
    infoLabel.setStyle( "PopupInformation" );
    infoLabel.setExpandable( false );
    infoLabel.setText( "%rightClickToInteract%".replace( "%rightClickToInteract%", Translator.getInstance().translate("rightClickToInteract") ) );
    popupNameContainer.addChild( infoLabel );
    infoLabel.onAttached( );
    Appearance infoAppearance = infoLabel.getAppearance( );
    infoAppearance.setElementMap( elementMap );
    ( (AlignableAppearance)infoAppearance ).setAlignment( CompassAnchor.WEST );
    infoLabel.addChild( infoAppearance );
    infoAppearance.onAttached( );
    ColorElement colorElement = ColorElement.checkOut( );
    colorElement.setElementMap( elementMap );
    colorElement.setColor( new Color2( 0.8F, 0.8F, 0.8F, 1.0F ) );
    infoAppearance.addChild( colorElement );
    colorElement.onAttached( );
    colorElement.release( );
    infoAppearance.release( );
    infoLabel.release( );
    popupNameContainer.release( );
    return popupNameContainer;
  }

  /**
   * Adds the hidden building menu registered as "buildingMenu", the id the renderer's onClick
   * command passes. It holds four areas: evolve and destroy, each shown according to a
   * "selectedBuilding" field, then a disabled info button, then move. Each area has a 27 by 27
   * "yellow" button with a registered popup and a non-blocking 27 by 27 icon in the same
   * content-sized area.
   */
  public UiElement addBuildingMenu( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    String menuId = "buildingMenu";
    ContainerWidget buildingMenu = ContainerWidget.checkOut( );
    buildingMenu.setElementMap( elementMap );

    if( elementMap != null && menuId != null ) {
      elementMap.put( menuId, buildingMenu );
    }

    buildingMenu.setVisible( false );
    parent.addChild( buildingMenu );
    buildingMenu.onAttached( );
    Positioner positioner = new Positioner( );
    positioner.init( );
    positioner.setElementMap( elementMap );
    buildingMenu.addChild( positioner );
    positioner.onAttached( );
    positioner.release( );
    ContainerWidget evolveBuildingArea = ContainerWidget.checkOut( );
    evolveBuildingArea.setElementMap( elementMap );
    evolveBuildingArea.setExpandable( false );
    buildingMenu.addChild( evolveBuildingArea );
    evolveBuildingArea.onAttached( );
    Appearance evolveAppearance = evolveBuildingArea.getAppearance( );
    evolveAppearance.setElementMap( elementMap );
    evolveBuildingArea.addChild( evolveAppearance );
    evolveAppearance.onAttached( );
    Padding evolvePadding = Padding.checkOut( );
    evolvePadding.setElementMap( elementMap );
    evolvePadding.setInsets( new Insets( 0, 0, 0, 5 ) );
    evolveAppearance.addChild( evolvePadding );
    evolvePadding.onAttached( );
    evolvePadding.release( );
    evolveAppearance.release( );
    // Evolve area visibility follows the "canBeEvolved" field of the "selectedBuilding" source,
    // bound directly with no condition.
    DataBinding evolveBinding = DataBinding.checkOut( );
    evolveBinding.setElementMap( elementMap );
    evolveBinding.setAttribute( "visible" );
    evolveBinding.setField( "canBeEvolved" );
    evolveBinding.setName( "selectedBuilding" );
    evolveBuildingArea.addChild( evolveBinding );
    evolveBinding.onAttached( );
    evolveBinding.release( );
    ContentSizer evolveSizer = new ContentSizer( );
    evolveSizer.init( );
    evolveSizer.setAdaptToContentSize( true );
    evolveBuildingArea.addChild( evolveSizer );
    evolveSizer.onAttached( );
    evolveSizer.release( );
    ButtonWidget evolveButton = new ButtonWidget( );
    evolveButton.init( );
    evolveButton.setElementMap( elementMap );
    evolveButton.setStyle( "yellow" );
    evolveButton.setPrefSize( new ExtendedDimension( 27, 27 ) );
    ClickAction evolveClick = new ClickAction( );
    // The evolveBuilding command here and the removeBuilding and moveBuilding commands below all
    // pass "worldEditor" and "buildingMenu".
    evolveClick.setCommand( "wakfu.worldEditor:evolveBuilding(worldEditor,buildingMenu)" );
    evolveButton.setOnClick( evolveClick );
    PopupDisplayAction evolvePopupDisplay = new PopupDisplayAction( );
    evolvePopupDisplay.setCommand( "popup(evolveBuildingButtonPopup)" );
    evolveButton.setOnPopupDisplay( evolvePopupDisplay );
    PopupHideAction evolvePopupHide = new PopupHideAction( );
    evolvePopupHide.setCommand( "closePopup" );
    evolveButton.setOnPopupHide( evolvePopupHide );
    evolveBuildingArea.addChild( evolveButton );
    evolveButton.onAttached( );
    String evolvePopupId = "evolveBuildingButtonPopup";
    Popup evolveBuildingButtonPopup = new Popup( );
    evolveBuildingButtonPopup.init( );
    evolveBuildingButtonPopup.setElementMap( elementMap );

    if( elementMap != null && evolvePopupId != null ) {
      elementMap.put( evolvePopupId, evolveBuildingButtonPopup );
    }

    evolveBuildingButtonPopup.setAlign( CompassAnchor.NORTH );
    evolveBuildingButtonPopup.setHotSpotPosition( CompassAnchor.SOUTH );
    evolveButton.addChild( evolveBuildingButtonPopup );
    evolveBuildingButtonPopup.onAttached( );
    ContainerWidget evolvePopupContent = ContainerWidget.checkOut( );
    evolvePopupContent.setElementMap( elementMap );
    evolvePopupContent.setPrefSize( new ExtendedDimension( 10, 0 ) );
    evolvePopupContent.setStyle( "popup" );
    evolveBuildingButtonPopup.addChild( evolvePopupContent );
    evolvePopupContent.onAttached( );
    SelectableLabel evolveLabel = new SelectableLabel( );
    evolveLabel.init( );
    evolveLabel.setElementMap( elementMap );
    evolveLabel.setStyle( "white" );
    evolveLabel.setEnableShrinking( false );
    evolveLabel.setText( "%havenWorld.buildingEvolve%".replace( "%havenWorld.buildingEvolve%", Translator.getInstance().translate("havenWorld.buildingEvolve") ) );
    evolvePopupContent.addChild( evolveLabel );
    evolveLabel.onAttached( );
    Appearance evolveLabelAppearance = evolveLabel.getAppearance( );
    evolveLabelAppearance.setElementMap( elementMap );
    ( (AlignableAppearance)evolveLabelAppearance ).setAlignment( CompassAnchor.CENTER );
    evolveLabel.addChild( evolveLabelAppearance );
    evolveLabelAppearance.onAttached( );
    evolveLabelAppearance.release( );
    evolveLabel.release( );
    evolvePopupContent.release( );
    evolveBuildingButtonPopup.release( );
    Positioner evolveButtonPositioner = new Positioner( );
    evolveButtonPositioner.init( );
    evolveButtonPositioner.setElementMap( elementMap );
    evolveButtonPositioner.setAlign( Anchor.CENTER );
    evolveButton.addChild( evolveButtonPositioner );
    evolveButtonPositioner.onAttached( );
    evolveButtonPositioner.release( );
    evolveButton.release( );
    Icon evolveIcon = new Icon( );
    evolveIcon.init( );
    evolveIcon.setElementMap( elementMap );
    evolveIcon.setStyle( "HavenWorldEvolution" );
    evolveIcon.setNonBlocking( true );
    evolveIcon.setDisplaySize( new ExtendedDimension( 27, 27 ) );
    evolveBuildingArea.addChild( evolveIcon );
    evolveIcon.onAttached( );
    Positioner evolveIconPositioner = new Positioner( );
    evolveIconPositioner.init( );
    evolveIconPositioner.setElementMap( elementMap );
    evolveIconPositioner.setAlign( Anchor.CENTER );
    evolveIcon.addChild( evolveIconPositioner );
    evolveIconPositioner.onAttached( );
    evolveIconPositioner.release( );
    evolveIcon.release( );
    evolveBuildingArea.release( );
    // Destroy area visibility follows "canBeDestroyed". Its button plays click sound id 600188,
    // the same id as the move button.
    ContainerWidget destroyBuildingArea = ContainerWidget.checkOut( );
    destroyBuildingArea.setElementMap( elementMap );
    destroyBuildingArea.setExpandable( false );
    buildingMenu.addChild( destroyBuildingArea );
    destroyBuildingArea.onAttached( );
    Appearance destroyAppearance = destroyBuildingArea.getAppearance( );
    destroyAppearance.setElementMap( elementMap );
    destroyBuildingArea.addChild( destroyAppearance );
    destroyAppearance.onAttached( );
    Padding destroyPadding = Padding.checkOut( );
    destroyPadding.setElementMap( elementMap );
    destroyPadding.setInsets( new Insets( 0, 0, 0, 5 ) );
    destroyAppearance.addChild( destroyPadding );
    destroyPadding.onAttached( );
    destroyPadding.release( );
    destroyAppearance.release( );
    DataBinding destroyBinding = DataBinding.checkOut( );
    destroyBinding.setElementMap( elementMap );
    destroyBinding.setAttribute( "visible" );
    destroyBinding.setField( "canBeDestroyed" );
    destroyBinding.setName( "selectedBuilding" );
    destroyBuildingArea.addChild( destroyBinding );
    destroyBinding.onAttached( );
    destroyBinding.release( );
    ContentSizer destroySizer = new ContentSizer( );
    destroySizer.init( );
    destroySizer.setAdaptToContentSize( true );
    destroyBuildingArea.addChild( destroySizer );
    destroySizer.onAttached( );
    destroySizer.release( );
    ButtonWidget removeButton = new ButtonWidget( );
    removeButton.init( );
    removeButton.setElementMap( elementMap );
    removeButton.setStyle( "yellow" );
    removeButton.setPrefSize( new ExtendedDimension( 27, 27 ) );
    removeButton.setClickSoundId( 600188 );
    ClickAction removeClick = new ClickAction( );
    removeClick.setCommand( "wakfu.worldEditor:removeBuilding(worldEditor,buildingMenu)" );
    removeButton.setOnClick( removeClick );
    PopupDisplayAction removePopupDisplay = new PopupDisplayAction( );
    removePopupDisplay.setCommand( "popup(removeBuildingButtonPopup)" );
    removeButton.setOnPopupDisplay( removePopupDisplay );
    PopupHideAction removePopupHide = new PopupHideAction( );
    removePopupHide.setCommand( "closePopup" );
    removeButton.setOnPopupHide( removePopupHide );
    destroyBuildingArea.addChild( removeButton );
    removeButton.onAttached( );
    String removePopupId = "removeBuildingButtonPopup";
    Popup removeBuildingButtonPopup = new Popup( );
    removeBuildingButtonPopup.init( );
    removeBuildingButtonPopup.setElementMap( elementMap );

    if( elementMap != null && removePopupId != null ) {
      elementMap.put( removePopupId, removeBuildingButtonPopup );
    }

    removeBuildingButtonPopup.setAlign( CompassAnchor.NORTH );
    removeBuildingButtonPopup.setHotSpotPosition( CompassAnchor.SOUTH );
    removeButton.addChild( removeBuildingButtonPopup );
    removeBuildingButtonPopup.onAttached( );
    ContainerWidget removePopupContent = ContainerWidget.checkOut( );
    removePopupContent.setElementMap( elementMap );
    removePopupContent.setPrefSize( new ExtendedDimension( 10, 0 ) );
    removePopupContent.setStyle( "popup" );
    removeBuildingButtonPopup.addChild( removePopupContent );
    removePopupContent.onAttached( );
    SelectableLabel removeLabel = new SelectableLabel( );
    removeLabel.init( );
    removeLabel.setElementMap( elementMap );
    removeLabel.setStyle( "white" );
    removeLabel.setEnableShrinking( false );
    removeLabel.setText( "%havenWorld.destroyElement%".replace( "%havenWorld.destroyElement%", Translator.getInstance().translate("havenWorld.destroyElement") ) );
    removePopupContent.addChild( removeLabel );
    removeLabel.onAttached( );
    Appearance removeLabelAppearance = removeLabel.getAppearance( );
    removeLabelAppearance.setElementMap( elementMap );
    ( (AlignableAppearance)removeLabelAppearance ).setAlignment( CompassAnchor.CENTER );
    removeLabel.addChild( removeLabelAppearance );
    removeLabelAppearance.onAttached( );
    removeLabelAppearance.release( );
    removeLabel.release( );
    removePopupContent.release( );
    removeBuildingButtonPopup.release( );
    Positioner removeButtonPositioner = new Positioner( );
    removeButtonPositioner.init( );
    removeButtonPositioner.setElementMap( elementMap );
    removeButtonPositioner.setAlign( Anchor.CENTER );
    removeButton.addChild( removeButtonPositioner );
    removeButtonPositioner.onAttached( );
    removeButtonPositioner.release( );
    removeButton.release( );
    Icon removeIcon = new Icon( );
    removeIcon.init( );
    removeIcon.setElementMap( elementMap );
    removeIcon.setStyle( "HavenWorldDelete" );
    removeIcon.setNonBlocking( true );
    removeIcon.setDisplaySize( new ExtendedDimension( 27, 27 ) );
    destroyBuildingArea.addChild( removeIcon );
    removeIcon.onAttached( );
    Positioner removeIconPositioner = new Positioner( );
    removeIconPositioner.init( );
    removeIconPositioner.setElementMap( elementMap );
    removeIconPositioner.setAlign( Anchor.CENTER );
    removeIcon.addChild( removeIconPositioner );
    removeIconPositioner.onAttached( );
    removeIconPositioner.release( );
    removeIcon.release( );
    destroyBuildingArea.release( );
    // Info area: the button is disabled, has no click command, and shares one modulation colour
    // with its icon. Its popup shows the translated "comingSoon" text.
    ContainerWidget elementInfoButtonContainer = ContainerWidget.checkOut( );
    elementInfoButtonContainer.setElementMap( elementMap );
    elementInfoButtonContainer.setExpandable( false );
    buildingMenu.addChild( elementInfoButtonContainer );
    elementInfoButtonContainer.onAttached( );
    Appearance infoAppearance = elementInfoButtonContainer.getAppearance( );
    infoAppearance.setElementMap( elementMap );
    elementInfoButtonContainer.addChild( infoAppearance );
    infoAppearance.onAttached( );
    Padding infoPadding = Padding.checkOut( );
    infoPadding.setElementMap( elementMap );
    infoPadding.setInsets( new Insets( 0, 0, 0, 5 ) );
    infoAppearance.addChild( infoPadding );
    infoPadding.onAttached( );
    infoPadding.release( );
    infoAppearance.release( );
    ContentSizer infoSizer = new ContentSizer( );
    infoSizer.init( );
    infoSizer.setAdaptToContentSize( true );
    elementInfoButtonContainer.addChild( infoSizer );
    infoSizer.onAttached( );
    infoSizer.release( );
    ButtonWidget elementInfoButton = new ButtonWidget( );
    elementInfoButton.init( );
    elementInfoButton.setElementMap( elementMap );
    elementInfoButton.setStyle( "yellow" );
    elementInfoButton.setPrefSize( new ExtendedDimension( 27, 27 ) );
    elementInfoButton.setEnabled( false );
    PopupDisplayAction infoPopupDisplay = new PopupDisplayAction( );
    infoPopupDisplay.setCommand( "popup(elementInfoButtonPopup)" );
    elementInfoButton.setOnPopupDisplay( infoPopupDisplay );
    PopupHideAction infoPopupHide = new PopupHideAction( );
    infoPopupHide.setCommand( "closePopup" );
    elementInfoButton.setOnPopupHide( infoPopupHide );
    elementInfoButtonContainer.addChild( elementInfoButton );
    elementInfoButton.onAttached( );
    String infoPopupId = "elementInfoButtonPopup";
    Popup elementInfoButtonPopup = new Popup( );
    elementInfoButtonPopup.init( );
    elementInfoButtonPopup.setElementMap( elementMap );

    if( elementMap != null && infoPopupId != null ) {
      elementMap.put( infoPopupId, elementInfoButtonPopup );
    }

    elementInfoButtonPopup.setAlign( CompassAnchor.NORTH );
    elementInfoButtonPopup.setHotSpotPosition( CompassAnchor.SOUTH );
    elementInfoButton.addChild( elementInfoButtonPopup );
    elementInfoButtonPopup.onAttached( );
    ContainerWidget infoPopupContent = ContainerWidget.checkOut( );
    infoPopupContent.setElementMap( elementMap );
    infoPopupContent.setPrefSize( new ExtendedDimension( 10, 0 ) );
    infoPopupContent.setStyle( "popup" );
    elementInfoButtonPopup.addChild( infoPopupContent );
    infoPopupContent.onAttached( );
    SelectableLabel infoLabel = new SelectableLabel( );
    infoLabel.init( );
    infoLabel.setElementMap( elementMap );
    infoLabel.setStyle( "white" );
    infoLabel.setEnableShrinking( false );
    infoLabel.setText( "%comingSoon%".replace( "%comingSoon%", Translator.getInstance().translate("comingSoon") ) );
    infoPopupContent.addChild( infoLabel );
    infoLabel.onAttached( );
    Appearance infoLabelAppearance = infoLabel.getAppearance( );
    infoLabelAppearance.setElementMap( elementMap );
    ( (AlignableAppearance)infoLabelAppearance ).setAlignment( CompassAnchor.CENTER );
    infoLabel.addChild( infoLabelAppearance );
    infoLabelAppearance.onAttached( );
    infoLabelAppearance.release( );
    infoLabel.release( );
    infoPopupContent.release( );
    elementInfoButtonPopup.release( );
    Positioner infoButtonPositioner = new Positioner( );
    infoButtonPositioner.init( );
    infoButtonPositioner.setElementMap( elementMap );
    infoButtonPositioner.setAlign( Anchor.CENTER );
    elementInfoButton.addChild( infoButtonPositioner );
    infoButtonPositioner.onAttached( );
    infoButtonPositioner.release( );
    Appearance infoButtonAppearance = elementInfoButton.getAppearance( );
    infoButtonAppearance.setElementMap( elementMap );
    infoButtonAppearance.setModulationColor( new Color2( 0.5F, 0.5F, 0.5F, 0.7F ) );
    elementInfoButton.addChild( infoButtonAppearance );
    infoButtonAppearance.onAttached( );
    infoButtonAppearance.release( );
    elementInfoButton.release( );
    Icon infoIcon = new Icon( );
    infoIcon.init( );
    infoIcon.setElementMap( elementMap );
    infoIcon.setStyle( "Informations" );
    infoIcon.setNonBlocking( true );
    infoIcon.setDisplaySize( new ExtendedDimension( 27, 27 ) );
    elementInfoButtonContainer.addChild( infoIcon );
    infoIcon.onAttached( );
    Positioner infoIconPositioner = new Positioner( );
    infoIconPositioner.init( );
    infoIconPositioner.setElementMap( elementMap );
    infoIconPositioner.setAlign( Anchor.CENTER );
    infoIcon.addChild( infoIconPositioner );
    infoIconPositioner.onAttached( );
    infoIconPositioner.release( );
    Appearance infoIconAppearance = infoIcon.getAppearance( );
    infoIconAppearance.setElementMap( elementMap );
    infoIconAppearance.setModulationColor( new Color2( 0.5F, 0.5F, 0.5F, 0.7F ) );
    infoIcon.addChild( infoIconAppearance );
    infoIconAppearance.onAttached( );
    infoIconAppearance.release( );
    infoIcon.release( );
    elementInfoButtonContainer.release( );
    // Move area has no appearance padding and no visible binding, unlike the other three areas in
    // the menu.
    ContainerWidget moveBuildingArea = ContainerWidget.checkOut( );
    moveBuildingArea.setElementMap( elementMap );
    moveBuildingArea.setExpandable( false );
    buildingMenu.addChild( moveBuildingArea );
    moveBuildingArea.onAttached( );
    ContentSizer moveSizer = new ContentSizer( );
    moveSizer.init( );
    moveSizer.setAdaptToContentSize( true );
    moveBuildingArea.addChild( moveSizer );
    moveSizer.onAttached( );
    moveSizer.release( );
    ButtonWidget moveButton = new ButtonWidget( );
    moveButton.init( );
    moveButton.setElementMap( elementMap );
    moveButton.setStyle( "yellow" );
    moveButton.setPrefSize( new ExtendedDimension( 27, 27 ) );
    moveButton.setClickSoundId( 600188 );
    ClickAction moveClick = new ClickAction( );
    moveClick.setCommand( "wakfu.worldEditor:moveBuilding(worldEditor,buildingMenu)" );
    moveButton.setOnClick( moveClick );
    PopupDisplayAction movePopupDisplay = new PopupDisplayAction( );
    movePopupDisplay.setCommand( "popup(moveButtonPopup)" );
    moveButton.setOnPopupDisplay( movePopupDisplay );
    PopupHideAction movePopupHide = new PopupHideAction( );
    movePopupHide.setCommand( "closePopup" );
    moveButton.setOnPopupHide( movePopupHide );
    moveBuildingArea.addChild( moveButton );
    moveButton.onAttached( );
    String movePopupId = "moveButtonPopup";
    Popup moveButtonPopup = new Popup( );
    moveButtonPopup.init( );
    moveButtonPopup.setElementMap( elementMap );

    if( elementMap != null && movePopupId != null ) {
      elementMap.put( movePopupId, moveButtonPopup );
    }

    moveButtonPopup.setAlign( CompassAnchor.NORTH );
    moveButtonPopup.setHotSpotPosition( CompassAnchor.SOUTH );
    moveButton.addChild( moveButtonPopup );
    moveButtonPopup.onAttached( );
    ContainerWidget movePopupContent = ContainerWidget.checkOut( );
    movePopupContent.setElementMap( elementMap );
    movePopupContent.setPrefSize( new ExtendedDimension( 10, 0 ) );
    movePopupContent.setStyle( "popup" );
    moveButtonPopup.addChild( movePopupContent );
    movePopupContent.onAttached( );
    SelectableLabel moveLabel = new SelectableLabel( );
    moveLabel.init( );
    moveLabel.setElementMap( elementMap );
    moveLabel.setStyle( "white" );
    moveLabel.setEnableShrinking( false );
    moveLabel.setText( "%havenWorld.moveElement%".replace( "%havenWorld.moveElement%", Translator.getInstance().translate("havenWorld.moveElement") ) );
    movePopupContent.addChild( moveLabel );
    moveLabel.onAttached( );
    Appearance moveLabelAppearance = moveLabel.getAppearance( );
    moveLabelAppearance.setElementMap( elementMap );
    ( (AlignableAppearance)moveLabelAppearance ).setAlignment( CompassAnchor.CENTER );
    moveLabel.addChild( moveLabelAppearance );
    moveLabelAppearance.onAttached( );
    moveLabelAppearance.release( );
    moveLabel.release( );
    movePopupContent.release( );
    moveButtonPopup.release( );
    Positioner moveButtonPositioner = new Positioner( );
    moveButtonPositioner.init( );
    moveButtonPositioner.setElementMap( elementMap );
    moveButtonPositioner.setAlign( Anchor.CENTER );
    moveButton.addChild( moveButtonPositioner );
    moveButtonPositioner.onAttached( );
    moveButtonPositioner.release( );
    moveButton.release( );
    Icon moveIcon = new Icon( );
    moveIcon.init( );
    moveIcon.setElementMap( elementMap );
    moveIcon.setStyle( "HavenWorldMove" );
    moveIcon.setNonBlocking( true );
    moveIcon.setDisplaySize( new ExtendedDimension( 27, 27 ) );
    moveBuildingArea.addChild( moveIcon );
    moveIcon.onAttached( );
    Positioner moveIconPositioner = new Positioner( );
    moveIconPositioner.init( );
    moveIconPositioner.setElementMap( elementMap );
    moveIconPositioner.setAlign( Anchor.CENTER );
    moveIcon.addChild( moveIconPositioner );
    moveIconPositioner.onAttached( );
    moveIconPositioner.release( );
    moveIcon.release( );
    moveBuildingArea.release( );
    buildingMenu.release( );
    return buildingMenu;
  }

  /**
   * Fetches windowPanel's appearance again and adds a Padding of 61 on the left plus a
   * PaddingElement of 10 above, 5 on each side and 12 below, the same values build's
   * PaddingElement uses. The parent must be a PlacedWidget. Returns the released appearance.
   */
  public UiElement addPaddedAppearance( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    Appearance appearance = ( (PlacedWidget)parent ).getAppearance( );
    appearance.setElementMap( elementMap );
    parent.addChild( appearance );
    appearance.onAttached( );
    Padding padding = Padding.checkOut( );
    padding.setElementMap( elementMap );
    padding.setInsets( new Insets( 0, 61, 0, 0 ) );
    appearance.addChild( padding );
    padding.onAttached( );
    padding.release( );
    PaddingElement paddingElement = new PaddingElement( );
    paddingElement.init( );
    paddingElement.setElementMap( elementMap );
    paddingElement.setInsets( new Insets( 10, 5, 12, 5 ) );
    appearance.addChild( paddingElement );
    paddingElement.onAttached( );
    paddingElement.release( );
    appearance.release( );
    return appearance;
  }

  /**
   * Adds the category column: a full-size panel on the window with a west layout and a list panel
   * padded 40 from the top. The grid shows the catalog's "categories", one per 69 by 80 cell, in
   * one column of 1 to 6 rows, with circular scrolling and no scroll bar. Clicking an item sends
   * selectCategory.
   */
  public UiElement addCategoryList( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ContainerWidget panel = ContainerWidget.checkOut( );
    panel.setElementMap( elementMap );
    parent.addChild( panel );
    panel.onAttached( );
    Positioner positioner = new Positioner( );
    positioner.init( );
    positioner.setElementMap( elementMap );
    positioner.setSize( new ExtendedDimension( 100.0F, 100.0F ) );
    panel.addChild( positioner );
    positioner.onAttached( );
    positioner.release( );
    LinearLayout linearLayout = LinearLayout.checkOut( );
    linearLayout.setAlign( CompassAnchor.WEST );
    panel.addChild( linearLayout );
    linearLayout.onAttached( );
    linearLayout.release( );
    ContainerWidget listPanel = ContainerWidget.checkOut( );
    listPanel.setElementMap( elementMap );
    listPanel.setExpandable( false );
    panel.addChild( listPanel );
    listPanel.onAttached( );
    Appearance listAppearance = listPanel.getAppearance( );
    listAppearance.setElementMap( elementMap );
    listPanel.addChild( listAppearance );
    listAppearance.onAttached( );
    Padding listPadding = Padding.checkOut( );
    listPadding.setElementMap( elementMap );
    listPadding.setInsets( new Insets( 40, 0, 0, 0 ) );
    listAppearance.addChild( listPadding );
    listPadding.onAttached( );
    listPadding.release( );
    listAppearance.release( );
    Aligner listAligner = new Aligner( );
    listAligner.init( );
    listAligner.setElementMap( elementMap );
    listAligner.setAlign( CompassAnchor.NORTH );
    listPanel.addChild( listAligner );
    listAligner.onAttached( );
    listAligner.release( );
    LinearLayout listLayout = LinearLayout.checkOut( );
    listLayout.setHorizontal( false );
    listPanel.addChild( listLayout );
    listLayout.onAttached( );
    listLayout.release( );
    GridList gridList = new GridList( );
    gridList.init( );
    gridList.setElementMap( elementMap );
    // Selection in the grid is turned off; the selected look comes from each ToggleButton's
    // "selected" binding instead.
    gridList.setSelectionable( false );
    gridList.setScrollMode( ScrollMode.CIRCULAR );
    gridList.setHorizontal( false );
    gridList.setCellSize( new ExtendedDimension( 69, 80 ) );
    gridList.setNonBlocking( false );
    gridList.setAutoIdealSize( true );
    gridList.setIdealSizeMinRows( 1 );
    gridList.setIdealSizeMaxRows( 6 );
    gridList.setIdealSizeMinColumns( 1 );
    gridList.setIdealSizeMaxColumns( 1 );
    gridList.setScrollBar( false );
    listPanel.addChild( gridList );
    gridList.onAttached( );
    DataBinding categoriesBinding = DataBinding.checkOut( );
    categoriesBinding.setElementMap( elementMap );
    categoriesBinding.setAttribute( "content" );
    categoriesBinding.setName( "havenWorldCatalog" );
    categoriesBinding.setField( "categories" );
    gridList.addChild( categoriesBinding );
    categoriesBinding.onAttached( );
    categoriesBinding.release( );
    ListItemRenderer itemList3 = new ListItemRenderer( );
    itemList3.init( );
    itemList3.setElementMap( elementMap );
    ItemClickAction itemClickAction = new ItemClickAction( );
    itemClickAction.setCommand( "wakfu.worldEditor:selectCategory" );
    itemList3.setOnItemClick( itemClickAction );
    gridList.addChild( itemList3 );
    itemList3.onAttached( );
    ConditionBlock condition = new ConditionBlock( );
    condition.init( );
    condition.setElementMap( elementMap );
    itemList3.addChild( condition );
    condition.onAttached( );
    Wrapper wrapper = new Wrapper( );
    wrapper.init( );
    wrapper.setElementMap( elementMap );
    condition.addChild( wrapper );
    wrapper.onAttached( );
    Placeholder placeholder = new Placeholder( );
    placeholder.init( );
    placeholder.setElementMap( elementMap );
    wrapper.addChild( placeholder );
    placeholder.onAttached( );
    placeholder.release( );
    wrapper.release( );
    condition.release( );
    ContainerWidget categoryPanel = ContainerWidget.checkOut( );
    categoryPanel.setElementMap( elementMap );
    itemList3.addChild( categoryPanel );
    categoryPanel.onAttached( );
    ContentSizer categorySizer = new ContentSizer( );
    categorySizer.init( );
    categorySizer.setAdaptToContentSize( true );
    categoryPanel.addChild( categorySizer );
    categorySizer.onAttached( );
    categorySizer.release( );
    // Cell content: a "bigLeftWindow" toggle button with a popup, then a non-blocking icon whose
    // style comes from the category's "iconStyle" field.
    ToggleButton categoryButton = new ToggleButton( );
    categoryButton.init( );
    categoryButton.setElementMap( elementMap );
    categoryButton.setStyle( "bigLeftWindow" );
    PopupDisplayAction popupDisplay = new PopupDisplayAction( );
    popupDisplay.setCommand( "popup(categoryDescPopup)" );
    categoryButton.setOnPopupDisplay( popupDisplay );
    PopupHideAction popupHide = new PopupHideAction( );
    popupHide.setCommand( "closePopup" );
    categoryButton.setOnPopupHide( popupHide );
    categoryPanel.addChild( categoryButton );
    categoryButton.onAttached( );
    // The button is selected when the catalog's "selectedCategory" equals the item's value,
    // supplied by the FieldBinding under EqualsComparison. Only the button whose item equals the
    // selected category passes this test.
    DataBinding selectedBinding = DataBinding.checkOut( );
    selectedBinding.setElementMap( elementMap );
    selectedBinding.setName( "havenWorldCatalog" );
    selectedBinding.setAttribute( "selected" );
    selectedBinding.setField( "selectedCategory" );
    categoryButton.addChild( selectedBinding );
    selectedBinding.onAttached( );
    ConditionBlock selectedCondition = new ConditionBlock( );
    selectedCondition.init( );
    selectedCondition.setElementMap( elementMap );
    selectedBinding.addChild( selectedCondition );
    selectedCondition.onAttached( );
    EqualsComparison selectedComparison = new EqualsComparison( );
    selectedComparison.init( );
    selectedComparison.setElementMap( elementMap );
    selectedCondition.addChild( selectedComparison );
    selectedComparison.onAttached( );
    FieldBinding selectedValue = new FieldBinding( );
    selectedValue.init( );
    selectedValue.setElementMap( elementMap );
    selectedValue.setAttribute( "value" );
    selectedComparison.addChild( selectedValue );
    selectedValue.onAttached( );
    selectedValue.release( );
    selectedComparison.release( );
    selectedCondition.release( );
    selectedBinding.release( );
    // The button's enabled state comes from the category's "enabled" field.
    FieldBinding enabledBinding = new FieldBinding( );
    enabledBinding.init( );
    enabledBinding.setElementMap( elementMap );
    enabledBinding.setAttribute( "enabled" );
    enabledBinding.setField( "enabled" );
    categoryButton.addChild( enabledBinding );
    enabledBinding.onAttached( );
    enabledBinding.release( );
    // Registered as "categoryDescPopup", the name the button's popup display command opens. The
    // popup text is the category's "name", up to 250 wide.
    String popupId = "categoryDescPopup";
    Popup categoryDescPopup = new Popup( );
    categoryDescPopup.init( );
    categoryDescPopup.setElementMap( elementMap );

    if( elementMap != null && popupId != null ) {
      elementMap.put( popupId, categoryDescPopup );
    }

    categoryDescPopup.setAlign( CompassAnchor.NORTH );
    categoryDescPopup.setHotSpotPosition( CompassAnchor.SOUTH );
    categoryButton.addChild( categoryDescPopup );
    categoryDescPopup.onAttached( );
    ContainerWidget popupContent = ContainerWidget.checkOut( );
    popupContent.setElementMap( elementMap );
    popupContent.setPrefSize( new ExtendedDimension( 10, 0 ) );
    popupContent.setStyle( "popup" );
    categoryDescPopup.addChild( popupContent );
    popupContent.onAttached( );
    SelectableLabel textLabel = new SelectableLabel( );
    textLabel.init( );
    textLabel.setElementMap( elementMap );
    textLabel.setStyle( "white" );
    textLabel.setEnableShrinking( false );
    textLabel.setMinWidth( 1 );
    textLabel.setMaxWidth( 250 );
    popupContent.addChild( textLabel );
    textLabel.onAttached( );
    FieldBinding nameBinding = new FieldBinding( );
    nameBinding.init( );
    nameBinding.setElementMap( elementMap );
    nameBinding.setAttribute( "text" );
    nameBinding.setField( "name" );
    textLabel.addChild( nameBinding );
    nameBinding.onAttached( );
    nameBinding.release( );
    Appearance textAppearance = textLabel.getAppearance( );
    textAppearance.setElementMap( elementMap );
    ( (AlignableAppearance)textAppearance ).setAlignment( CompassAnchor.WEST );
    textLabel.addChild( textAppearance );
    textAppearance.onAttached( );
    textAppearance.release( );
    textLabel.release( );
    popupContent.release( );
    categoryDescPopup.release( );
    // Button positioner 69 by 58, aligned south. Its width equals the cell's 69, and its height is
    // 22 less than the cell's 80.
    Positioner buttonPositioner = new Positioner( );
    buttonPositioner.init( );
    buttonPositioner.setElementMap( elementMap );
    buttonPositioner.setSize( new ExtendedDimension( 69, 58 ) );
    buttonPositioner.setAlign( Anchor.SOUTH );
    categoryButton.addChild( buttonPositioner );
    buttonPositioner.onAttached( );
    buttonPositioner.release( );
    categoryButton.release( );
    Icon categoryIcon = new Icon( );
    categoryIcon.init( );
    categoryIcon.setElementMap( elementMap );
    categoryIcon.setNonBlocking( true );
    categoryIcon.setExpandable( false );
    categoryPanel.addChild( categoryIcon );
    categoryIcon.onAttached( );
    Positioner iconPositioner = new Positioner( );
    iconPositioner.init( );
    iconPositioner.setElementMap( elementMap );
    iconPositioner.setSize( new ExtendedDimension( -2, -2 ) );
    iconPositioner.setAlign( Anchor.SOUTH );
    iconPositioner.setYOffset( 25 );
    categoryIcon.addChild( iconPositioner );
    iconPositioner.onAttached( );
    iconPositioner.release( );
    FieldBinding styleBinding = new FieldBinding( );
    styleBinding.init( );
    styleBinding.setElementMap( elementMap );
    styleBinding.setAttribute( "style" );
    styleBinding.setField( "iconStyle" );
    categoryIcon.addChild( styleBinding );
    styleBinding.onAttached( );
    styleBinding.release( );
    categoryIcon.release( );
    categoryPanel.release( );
    itemList3.release( );
    gridList.release( );
    listPanel.release( );
    panel.release( );
    return panel;
  }

  /**
   * Adds the "close" button that sends close(), with its positioner aligned north east and offsets
   * -18 and -12. Returns the button released.
   */
  public UiElement addCloseButton( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    ButtonWidget closeButton = new ButtonWidget( );
    closeButton.init( );
    closeButton.setElementMap( elementMap );
    closeButton.setStyle( "close" );
    closeButton.setExpandable( false );
    ClickAction clickAction = new ClickAction( );
    clickAction.setCommand( "wakfu.worldEditor:close()" );
    closeButton.setOnClick( clickAction );
    parent.addChild( closeButton );
    closeButton.onAttached( );
    Positioner positioner = new Positioner( );
    positioner.init( );
    positioner.setElementMap( elementMap );
    positioner.setSize( new ExtendedDimension( -2, -2 ) );
    positioner.setAlign( Anchor.NORTH_EAST );
    positioner.setXOffset( -18 );
    positioner.setYOffset( -12 );
    closeButton.addChild( positioner );
    positioner.onAttached( );
    positioner.release( );
    closeButton.release( );
    return closeButton;
  }

  /**
   * Adds the window's centred positioner with setResizeOnce(true). It is the last child build adds
   * to the window.
   */
  public UiElement addDialogPositioner( UiElement parent ) {
    ElementMap elementMap = mapStack.peek( );
    Positioner positioner = new Positioner( );
    positioner.init( );
    positioner.setElementMap( elementMap );
    positioner.setAlign( Anchor.CENTER );
    positioner.setResizeOnce( true );
    parent.addChild( positioner );
    positioner.onAttached( );
    positioner.release( );
    return positioner;
  }

}
