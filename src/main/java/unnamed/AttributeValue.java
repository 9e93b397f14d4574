package unnamed;

/**
 * Value of a named attribute, kept as the text it was given in, with the kind of value the text
 * holds.
 */
public class AttributeValue {
   private final String value;
   private final AttributeValueType type;

   public AttributeValue(final String value) {
      this.value = value;
      // The kind is worked out once, from the text as given.
      this.type = AttributeValueType.of(value);
   }

   public String getStringValue() {
      return value;
   }

   public AttributeValueType getValueType() {
      return type;
   }

   public boolean getBooleanValue() {
      // A null value reads false, as does any text other than "true" in any case.
      return Boolean.parseBoolean(value == null ? null : value.trim());
   }

   public long getLongValue() {
      // A null value throws NullPointerException; text that is not a whole number in the long
      // range throws NumberFormatException.
      return Long.parseLong(value.trim());
   }

   public double getDoubleValue() {
      return Double.parseDouble(value.trim());
   }

   @Override
   public String toString() {
      return value;
   }
}
