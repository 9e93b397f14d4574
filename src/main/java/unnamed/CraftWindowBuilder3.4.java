package unnamed;

import java.awt.Insets;
import java.util.Stack;

// Builds the craft window's harvest, cuttings and recipe indicators and their popups.
public class CraftWindowBuilder3
implements WindowBuilder
{

  // The stack of ElementMaps to use when constructing the Window, or components of it.
  private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

  /**
   * Builds a popup panel holding one west-aligned white label bound to craft's
   * numSeedsHarvestedTitle.
   */
  public Container2 buildSeedsHarvestedPopup(Container2 parent)
  {
    // Get the ElementMap from the top of the stack.
    ElementMap h = elementMapStack.peek();

    Panel2 zw = Panel2.checkOut();

    zw.setElementMap(h);



    zw.setPrefSize( new ExtendedDimension( 10, 0 ) );

    zw.setStyle( "popup" );

    // Add to the parent.
    parent.addChild(zw);
    zw.onAdded();

    // Add children

    // Create and configure a new Label4.
    Label4 l = new Label4();
    l.resetDefaults();

    l.setElementMap(h);



    l.setStyle( "white" );

    // Add the label as a child.
    zw.addChild(l);
    l.onAdded();

    // Create and configure a new DataBinding.
    DataBinding pd = DataBinding.checkOut();

    pd.setElementMap(h);

    pd.setName( "craft" );

    pd.setLocal( true );

    pd.setAttribute( "text" );

    pd.setField( "numSeedsHarvestedTitle" );

    // Add to the parent
    l.addChild( pd );
    pd.onAdded();

    // Released only after onAdded; every element here follows set map, configure, add, onAdded,
    // release.
    pd.release();

    // Get the default appearance face.
    Appearance appearance = l.getAppearance();
    appearance.setElementMap(h);

    // Appearances for Labels are align-able.
    ((AlignableAppearance)appearance).setAlign( CompassAnchor.WEST );

    // Add the appearance as a child.
    l.addChild(appearance);
    appearance.onAdded();
    appearance.release();

    l.release();
    zw.release();

    return zw;
  }
  /**
   * Attaches a visibility binding for hasCuttingsToTake to the given parent and returns that
   * binding.
   */
  public Container2 buildCuttingsToTakeIndicator(Container2 parent)
  {
    // Get the ElementMap from the top of the stack.
    ElementMap h = elementMapStack.peek();

    // Create and configure a new DataBinding.
    DataBinding pd = DataBinding.checkOut();

    pd.setElementMap(h);

    pd.setName( "craft" );

    pd.setLocal( true );

    pd.setAttribute( "visible" );

    pd.setField( "hasCuttingsToTake" );

    // Add to the parent
    parent.addChild( pd );
    pd.onAdded();

    pd.release();

    return pd;
  }
  /**
   * Adds a fixed-size, non-blocking cuttings-taken icon to the parent.
   */
  public Container2 buildCuttingsTakenPassport(Container2 parent)
  {
    // Get the ElementMap from the top of the stack.
    ElementMap h = elementMapStack.peek();

    // Create and configure a new Icon.
    Icon fo = new Icon();
    fo.resetDefaults();

    fo.setElementMap(h);

    fo.setStyle( "passportCuttingsTaken" );

    fo.setExpandable( false );

    fo.setNonBlocking( true );

    // Add the Icon to the parent.
    parent.addChild( fo );
    fo.onAdded();

    fo.release();

    return fo;
  }
  /**
   * Adds a 42-wide single-line label showing craft's numCuttingsTaken, padded by one on each side.
   */
  public Container2 buildCuttingsTakenCount(Container2 parent)
  {
    // Get the ElementMap from the top of the stack.
    ElementMap h = elementMapStack.peek();

    // Create and configure a new Label4.
    Label4 l = new Label4();
    l.resetDefaults();

    l.setElementMap(h);

    l.setMultiline( false );

    l.setStyle( "StyledBoldDark12" );

    l.setEnableAutoZoomShrink( true );

    l.setMinWidth( 42 );

    // Min and max are both 42, which pins the count label at a fixed width of 42.
    l.setMaxWidth( 42 );

    l.setExpandable( false );

    l.setNonBlocking( true );

    // Add the Label4 to the parent.
    parent.addChild( l );
    l.onAdded();

    // Add the appearance.
    // Get the default appearance face.
    Appearance appearance = l.getAppearance();
    appearance.setElementMap(h);

    // Add the appearance as a child.
    l.addChild(appearance);
    appearance.onAdded();






    // Add the padding.
    Padding r = Padding.checkOut();

    r.setElementMap(h);

    // Insets run top, left, bottom, right: 1 on each side and none above or below.
    r.setInsets( new Insets( 0, 1, 0, 1 ) );

    // Add the padding as a child.
    appearance.addChild( r );
    r.onAdded();
    r.release();

    appearance.release();
    // Create and configure a new DataBinding.
    DataBinding pd = DataBinding.checkOut();

    pd.setElementMap(h);

    pd.setName( "craft" );

    pd.setLocal( true );

    pd.setAttribute( "text" );

    pd.setField( "numCuttingsTaken" );

    // Add to the parent
    l.addChild( pd );
    pd.onAdded();

    pd.release();

    l.release();

    return l;
  }
  /**
   * Builds a container shown only while resources remain to harvest, holding a titled popup, an
   * icon and a count label.
   */
  public Container2 buildResourcesHarvestedPopup(Container2 parent)
  {
    // Get the ElementMap from the top of the stack.
    ElementMap h = elementMapStack.peek();

    String s = "resourcesHarvestedContainer";

    Panel2 zw = Panel2.checkOut();

    zw.setElementMap(h);

    // Register the panel in the top element map using the registration key provided.
    if (h != null && s != null) {
      // Registration is skipped when the stack's top entry is null; the panel is still built and
      // added, but no lookup by this key will find it.
      h.register(s, zw);
    }

    PopupDisplayAction il = new PopupDisplayAction();

    // The action names the popup and container by the keys registered under s1 and s above, so
    // renaming either key means changing this string too.
    il.setAction( "popup(resourcesHarvestedPopup,resourcesHarvestedContainer)" );

    zw.setOnPopupDisplay( il );

    PopupHideAction kj1 = new PopupHideAction();

    kj1.setAction( "closePopup" );

    zw.setOnPopupHide( kj1 );

    zw.setNonBlocking( false );

    // Add the panel to the parent.
    parent.addChild(zw);
    zw.onAdded();

    // Add children

    String s1 = "resourcesHarvestedPopup";

    Popup e = new Popup();
    e.resetDefaults();

    e.setElementMap(h);

    // Register the popup in the top element map.
    if (h != null && s1 != null) {
      // Registered under the same key the container's popup action names, so a null top map leaves
      // that action with nothing to find.
      h.register(s1, e);
    }

    // The popup hangs above its anchor, with its south edge as the hot spot.
    e.setAlign( CompassAnchor.NORTH );

    e.setHotSpotPosition( CompassAnchor.SOUTH );

    // Add the popup to the panel.
    zw.addChild(e);
    e.onAdded();

    // Add children

    // Create and configure a new Panel2.
    Panel2 zw1 = Panel2.checkOut();

    zw1.setElementMap(h);



    zw1.setPrefSize( new ExtendedDimension( 10, 0 ) );

    zw1.setStyle( "popup" );

    // Add the panel as a child of the popup.
    e.addChild(zw1);
    zw1.onAdded();

    // Add children

    // Create and configure a new Label4.
    Label4 l = new Label4();
    l.resetDefaults();

    l.setElementMap(h);



    l.setStyle( "white" );

    // Add the label as a child.
    zw1.addChild(l);
    l.onAdded();

    // Create and configure a new DataBinding.
    DataBinding pd = DataBinding.checkOut();

    pd.setElementMap(h);

    pd.setName( "craft" );

    pd.setLocal( true );

    pd.setAttribute( "text" );

    pd.setField( "numResourcesHarvestedTitle" );

    // Add to the parent
    l.addChild( pd );
    pd.onAdded();

    pd.release();

    // Get the default appearance face.
    Appearance appearance = l.getAppearance();
    appearance.setElementMap(h);

    // Appearances for Labels are align-able.
    ((AlignableAppearance)appearance).setAlign( CompassAnchor.WEST );

    // Add the appearance as a child.
    l.addChild(appearance);
    appearance.onAdded();
    appearance.release();

    l.release();
    zw1.release();
    // Elements are released innermost first (label, inner panel, popup) once each is added; the
    // outer panel stays open for its remaining children.
    e.release();

    // Create and configure a new DataBinding.
    DataBinding pd1 = DataBinding.checkOut();

    pd1.setElementMap(h);

    pd1.setName( "craft" );

    pd1.setLocal( true );

    pd1.setAttribute( "visible" );

    pd1.setField( "hasResourcesToHarvest" );

    // Add to the parent
    zw.addChild( pd1 );
    pd1.onAdded();

    pd1.release();

    // Create and configure a new Icon.
    Icon fo = new Icon();
    fo.resetDefaults();

    fo.setElementMap(h);

    fo.setStyle( "passportResourcesHarvested" );

    fo.setExpandable( false );

    fo.setNonBlocking( true );

    // Add the Icon to the panel.
    zw.addChild( fo );
    fo.onAdded();

    fo.release();

    // Create and configure a new Label4.
    Label4 l1 = new Label4();
    l1.resetDefaults();

    l1.setElementMap(h);

    l1.setMultiline( false );

    l1.setStyle( "StyledBoldDark12" );

    l1.setEnableAutoZoomShrink( true );

    l1.setMinWidth( 42 );

    l1.setMaxWidth( 42 );

    l1.setExpandable( false );

    l1.setNonBlocking( true );

    // Add the Label4 to the panel.
    zw.addChild( l1 );
    l1.onAdded();

    // Add the appearance.
    // Get the default appearance face.
    Appearance appearance1 = l1.getAppearance();
    appearance1.setElementMap(h);

    // Add the appearance as a child.
    l1.addChild(appearance1);
    appearance1.onAdded();






    // Add the padding.
    Padding r = Padding.checkOut();

    r.setElementMap(h);

    r.setInsets( new Insets( 0, 1, 0, 1 ) );

    // Add the padding as a child.
    appearance1.addChild( r );
    r.onAdded();
    r.release();

    appearance1.release();
    // Create and configure a new DataBinding.
    DataBinding pd2 = DataBinding.checkOut();

    pd2.setElementMap(h);

    pd2.setName( "craft" );

    pd2.setLocal( true );

    pd2.setAttribute( "text" );

    pd2.setField( "numResourcesHarvested" );

    // Add to the parent
    l1.addChild( pd2 );
    pd2.onAdded();

    pd2.release();

    l1.release();

    zw.release();

    return zw;
  }

  /**
   * Builds a container shown only when craft has a recipe, holding an icon and a count of recipes
   * done.
   */
  public Container2 buildRecipesDonePopup(Container2 parent)
  {
    // Get the ElementMap from the top of the stack.
    ElementMap h = elementMapStack.peek();

    String s = "recipesDoneContainer";

    Panel2 zw = Panel2.checkOut();

    zw.setElementMap(h);

    // Register the panel in the top element map using the registration key provided.
    if (h != null && s != null) {
      h.register(s, zw);
    }

    zw.setExpandable( false );

    PopupDisplayAction il = new PopupDisplayAction();

    // The action names the popup and container by the keys registered under s and s1 here and in
    // the popup's builder; the strings must stay in step.
    il.setAction( "popup(recipesDonePopup,recipesDoneContainer)" );

    zw.setOnPopupDisplay( il );

    PopupHideAction kj1 = new PopupHideAction();

    kj1.setAction( "closePopup" );

    zw.setOnPopupHide( kj1 );

    zw.setNonBlocking( false );

    // Add the panel to the parent.
    parent.addChild(zw);
    zw.onAdded();

    // Add children

    // Create and configure a new DataBinding.
    DataBinding pd = DataBinding.checkOut();

    pd.setElementMap(h);

    pd.setName( "craft" );

    pd.setLocal( true );

    pd.setAttribute( "visible" );

    pd.setField( "hasRecipe" );

    // Add to the parent
    zw.addChild( pd );
    pd.onAdded();

    pd.release();

    // Create and configure a new Icon.
    Icon fo = new Icon();
    fo.resetDefaults();

    fo.setElementMap(h);

    fo.setStyle( "passportRecipesDone" );

    fo.setExpandable( false );

    fo.setNonBlocking( true );

    // Add the Icon to the panel.
    zw.addChild( fo );
    fo.onAdded();

    fo.release();

    // Create and configure a new Label4.
    Label4 l = new Label4();
    l.resetDefaults();

    l.setElementMap(h);

    l.setMultiline( false );

    l.setStyle( "StyledBoldDark12" );

    l.setEnableAutoZoomShrink( true );

    l.setMinWidth( 42 );

    l.setMaxWidth( 42 );

    l.setExpandable( false );

    l.setNonBlocking( true );

    // Add the Label4 to the panel.
    zw.addChild( l );
    l.onAdded();

    // Add the appearance.
    // Get the default appearance face.
    Appearance appearance = l.getAppearance();
    appearance.setElementMap(h);

    // Add the appearance as a child.
    l.addChild(appearance);
    appearance.onAdded();






    // Add the padding.
    Padding r = Padding.checkOut();

    r.setElementMap(h);

    r.setInsets( new Insets( 0, 1, 0, 1 ) );

    // Add the padding as a child.
    appearance.addChild( r );
    r.onAdded();
    r.release();

    appearance.release();
    // Create and configure a new DataBinding.
    DataBinding pd1 = DataBinding.checkOut();

    pd1.setElementMap(h);

    pd1.setName( "craft" );

    pd1.setLocal( true );

    pd1.setAttribute( "text" );

    pd1.setField( "numRecipesDone" );

    // Add to the parent
    l.addChild( pd1 );
    pd1.onAdded();

    pd1.release();

    l.release();

    zw.release();

    return zw;
  }
}
