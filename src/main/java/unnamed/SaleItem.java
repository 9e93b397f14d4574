/*
 * Exposes one purchasable link entry as named fields for a data-driven view: name, price, an
 * enabled flag, an always-true activation flag and a red error text. The error text is built from
 * restriction codes and the player's kamas, read from the shared game context on each request.
 */
package unnamed;

public class SaleItem extends BaseDataProvider implements PricedEntry
{
   public static final String FIELD_NAME = "name";
   public static final String FIELD_PRICE = "price";
   public static final String FIELD_IS_ACTIVATED = "isActivated";
   public static final String FIELD_IS_ENABLED = "isEnabled";
   public static final String FIELD_ERROR_TEXT = "errorText";
   /**
    * Only name and price are listed here, though getFieldValue also answers the enabled, activated
    * and error-text names.
    */
   public static final String[] FIELD_NAMES = new String[]{"name","price"};
   /**
    * Codes that may be in restrictions; each code present adds its own line to the error text.
    */
   public static final byte RESTRICTION_NONE = 0;
   public static final byte RESTRICTION_ITEM_LEVEL = 1;
   public static final byte RESTRICTION_BOAT_RIGHT = 2;
   public static final byte RESTRICTION_INSTANCE_ACCESS = 3;
    
   private final long itemId;
   private final BoatLink item;
   private final boolean enabled;
   private final TileSet restrictions;
   
   public SaleItem(BoatLink item, long itemId, boolean enabled, TileSet restrictions)
   {    
      super();
      this.item = item;
      this.itemId = itemId;
      this.enabled = enabled;
      this.restrictions = restrictions;
   }
   
   @Override
   public String[] getFields()
   {
      return FIELD_NAMES;
   }
   
   @Override
   public Object getFieldValue(String fieldName)
   {
      CastCriteria cc = null;
      if(fieldName.equals(FIELD_NAME))
      {
         return this.getName();
      }
      if(fieldName.equals(FIELD_PRICE))
      {
         return this.getPrice();
      }
      if(fieldName.equals(FIELD_IS_ENABLED))
      {
         return this.enabled;
      }
      if(fieldName.equals(FIELD_IS_ACTIVATED))
      {
         return this.isActive();
      }
      if(fieldName.equals(FIELD_ERROR_TEXT))
      {
         // Each check adds a newline only when text is already present, so messages are separated
         // with no leading break. The order is boat right, instance access, item criteria, then
         // kamas.
         MarkupBuilder errorTextb = new MarkupBuilder();
         ActiveManager besm = GameContext.getInstance().getActiveManager();
         if(this.restrictions.contains(RESTRICTION_BOAT_RIGHT))
         {
            if(errorTextb.length() > 0)
            {
               errorTextb.appendNewline();
            }
            errorTextb.appendText(LocalizationManager.getInstance().getString("error.playerNotUseBoatRight"));
         }
         if(this.restrictions.contains(RESTRICTION_INSTANCE_ACCESS))
         {
            if(errorTextb.length() > 0)
            {
               errorTextb.appendNewline();
            }
            errorTextb.appendText(LocalizationManager.getInstance().getString("error.playerNotInstanceAccessRight"));
         }
         cc = this.item.getCriteria();
         if(this.restrictions.contains(RESTRICTION_ITEM_LEVEL))
         {
            if(errorTextb.length() > 0)
            {
               errorTextb.appendNewline();
            }
            errorTextb.appendText(CriteriaFormatter.format(cc));
         }
         // Uses the same getPrice as the price field, which is 0 for a link the character cannot
         // use.
         if(this.getPrice() > besm.getKamas())
         {
            if(errorTextb.length() > 0)
            {
               errorTextb.appendNewline();
            }
            errorTextb.appendText(LocalizationManager.getInstance().getString("error.notEnoughKamas"));
         }
         // wrap the collected messages in a single colored text block
         if(errorTextb.length() > 0)
         {
            // The joined plain messages are wrapped in a single red text span, so all lines share
            // one color block.
            String errorText = errorTextb.finish();
            errorTextb = new MarkupBuilder();
            errorTextb.openText().color(Color.RED.toRgbHex());
            errorTextb.appendText(errorText);
            errorTextb.closeText();
         }
         // Returns null rather than an empty string when nothing applies; unknown field names also
         // fall through to null below.
         return errorTextb.length() == 0?null:errorTextb.finish();
      }
      return null;
   }
   
   // the id of the link end that is not this item's own
   @Override
   public long getId()
   {
      // For a link from 5 to 9 with itemId 9 the result is 5; with itemId 5, or any other value,
      // it is 9.
      return this.item.getEndId() == this.itemId?this.item.getStartId():this.item.getEndId();
   }
   
   public String getName()
   {
      return LocalizationManager.getInstance().getContentName(83,(int)this.getId());
   }
   
   public boolean isActive()
   {
      return true;
   }
   
   @Override
   public int getPrice()
   {
      // Stays 0 unless BoatLinkChecker accepts the current character's info for this link, in
      // which case the link's own price is used.
      int price = 0;
      ActiveManager sheim = GameContext.getInstance().getActiveManager();
      if(BoatLinkChecker.isUsable(sheim.getCharacterInfo(),this.item))
      {
         price = this.item.getPrice();
      }
      return price;
   }
}
