/*
 * Base for data providers that expose an icon URL, a description and a known flag under the three
 * keys in FIELDS. getFieldValue matches a name against those keys and returns null for any other
 * name. Subclasses supply getIconUrl.
 */
package unnamed;

public abstract class NamedItem4 extends BaseDataProvider
{
  public static final String ICON_URL_KEY = "iconUrl";
  public static final String DESCRIPTION_KEY = "description";
  public static final String IS_KNOWN_KEY = "isKnown";
  
  public static final String[] FIELDS = { ICON_URL_KEY, DESCRIPTION_KEY, IS_KNOWN_KEY };
  
  /**
   * Identifiant de type
   */
  protected final int typeId;
  /**
   * Clef
   */
  protected final String key;
  
  /**
   * Starts false and changes only through setKnown.
   */
  private boolean known;
  
  /**
   * Constructeur.
   */
  protected NamedItem4(final int typeParam, final String keyParam)
  {
    super();
    
    typeId = typeParam;
    key = keyParam;
  }
  
  public int getId()
  {
    return typeId;
  }
  
  public String getName()
  {
    // Returns null unless a subclass overrides it; getDescription puts this value in bold,
    // followed by the key in parentheses.
    return null;
  }
  
  public String getKey()
  {
    return key;
  }
  
  public String getDescription()
  {
    return new MarkupBuilder().openBold().appendText(getName()).closeBold().appendText(" (" + getKey() + ")").finish();
  }
  
  public abstract String getIconUrl();
  
  public void setKnown(boolean known)
  {
    this.known = known;
  }
  
  public boolean isKnown()
  {
    return known;
  }
  
  @Override
  public String[] getFields()
  {
    return FIELDS;
  }
  
  @Override
  public Object getFieldValue(final String name)
  {
    if (name.equals(ICON_URL_KEY))
    {
      return getIconUrl();
    }
    
    if (name.equals(DESCRIPTION_KEY))
    {
      return getDescription();
    }
    
    if (name.equals(IS_KNOWN_KEY))
    {
      // Returned boxed as a Boolean.
      return known;
    }
    
    return null;
  }
}
