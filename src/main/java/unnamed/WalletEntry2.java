/*
 * Exposes one wallet section as four named fields: currency, currencyId, value and description.
 * The value is read from the MarketBoardManager's counter for that section on each request.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class WalletEntry2 extends BaseDataProvider {
   public static final String FIELD_CURRENCY = "currency";
   public static final String FIELD_CURRENCY_ID = "currencyId";
   public static final String FIELD_VALUE = "value";
   public static final String FIELD_DESCRIPTION = "description";
   public static final String[] FIELDS = {FIELD_CURRENCY, FIELD_CURRENCY_ID, FIELD_VALUE, FIELD_DESCRIPTION};
   private final MarketBoardManager valueFunction;
   private final WalletSection currency;

   public WalletEntry2(WalletSection currency, MarketBoardManager valueFunction) {
      this.currency = currency;
      this.valueFunction = valueFunction;
   }

   @Override
   public String[] getFields() {
      return FIELDS;
   }

   @Override
   @Nullable
   public Object getFieldValue(String fieldName) {
      // Names are matched exactly. Any other name returns null, and a null name throws
      // NullPointerException at the first equals.
      if(fieldName.equals("currency")) {
         return this.currency.getCurrency();
      } else if(fieldName.equals("currencyId")) {
         return this.currency.getCurrencyId();
      } else if(fieldName.equals("value")) {
         return this.valueFunction.getWalletCounter(this.currency);
      } else {
         return fieldName.equals("description")? this.currency.getDescription():null;
      }
   }

   /**
    * Fires a PropertyBus change for this entry's "value" field.
    */
   void registerValueObserver() {
      PropertyBus.getInstance().firePropertyChanged(this, "value");
   }

   @Override
   public String toString() {
      return "WalletEntry{m_currency=" + this.currency + '}';
   }
}
