/*
 * Choice setting naming one of three output line layouts and mapping the chosen name to a shared
 * MessageFormat; createDefault selects the CHECKSUM layout.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.HashMap;

public class ChecksumFormat extends ChoiceSettingBase
{
   private static final String TYPE_CHECKSUM = "CHECKSUM";
   private static final String TYPE_MD5SUM = "MD5SUM";
   private static final String TYPE_SVF = "SVF";

   /**
    * Built once in the static block; argument {0} appears in every pattern, while {1} appears only
    * in MD5SUM and SVF.
    */
   private static HashMap<String, MessageFormat> FORMATS = new HashMap<String, MessageFormat>();

   static
   {
      FORMATS.put(TYPE_CHECKSUM, new MessageFormat("{0}"));
      FORMATS.put(TYPE_MD5SUM, new MessageFormat("{0} *{1}"));
      FORMATS.put(TYPE_SVF, new MessageFormat("MD5 ({1}) = {0}"));
   }

   public static ChecksumFormat createDefault()
   {
      final ChecksumFormat def = new ChecksumFormat();
      def.setValue(TYPE_CHECKSUM);
      return def;
   }

   public MessageFormat getFormat()
   {
      // Yields null if the stored value is not one of the three keys.
      return FORMATS.get(getValue());
   }

   @Override
   public String[] getOptions()
   {
      return new String[] { TYPE_CHECKSUM, TYPE_MD5SUM, TYPE_SVF };
   }
}
