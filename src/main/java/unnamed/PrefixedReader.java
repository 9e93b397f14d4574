/*
 * A reader filter that adds a configured prefix to the front of each line from the wrapped source
 * and hands the result out one character at a time. On the first read it looks up the "prefix"
 * attribute; readers made by wrapReader copy the prefix and skip that lookup. Each line comes from
 * readLine and waits in pendingLine until it is used up.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public final class PrefixedReader extends DelegatingReader implements ReaderFilter {

   private static final String PREFIX_KEY = "prefix";

   private String prefix = null;
   private String pendingLine = null;

   public PrefixedReader() {
      super();
   }

   public PrefixedReader(Reader reader) {
      super(reader);
   }

   @Override
   public int read() throws IOException {
      if (!isInitialized()) {
         initialize();
         setInitialized(true);
      }

      // An empty buffer counts as no buffer, so the next line is fetched.
      if ((pendingLine != null) && (pendingLine.length() == 0))
         pendingLine = null;

      if (pendingLine != null) {
         int charAt = pendingLine.charAt(0);
         pendingLine = pendingLine.substring(1);
         if (pendingLine.length() == 0)
            pendingLine = null;
         return charAt;
      }

      else {
         // An empty line with no prefix leaves pendingLine empty; the recursive read then discards
         // it and reads on, so such lines produce no characters.
         pendingLine = readLine();
         if (pendingLine != null) {
            if (prefix != null)
               pendingLine = prefix + pendingLine;
            return read();
         }
         else
            return -1;
      }
   }

   public void setPrefix(String prefix) {
      this.prefix = prefix;
   }

   private String getPrefix() {
      return prefix;
   }

   @Override
   public Reader wrapReader(Reader reader) {
      PrefixedReader wrapped = new PrefixedReader(reader);
      wrapped.setPrefix(getPrefix());
      // Marked as initialized so the copy keeps the prefix it was given instead of reading the
      // attributes again.
      wrapped.setInitialized(true);
      return wrapped;
   }

   private void initialize() {
      // find properties
      ConfigEntry[] attributes = getAttributes();
      if (attributes != null) {
         for (int i = 0; i < attributes.length; i++) {
            if (PREFIX_KEY.equals(attributes[i].getName())) {
               prefix = attributes[i].getValue();
               // Only the first matching attribute is used.
               break;
            }
         }
      }
   }
}
