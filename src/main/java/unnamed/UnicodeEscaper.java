package unnamed;

import java.io.IOException;
import java.io.Writer;

public class UnicodeEscaper extends CodePointEscaperBase {
   private final int start;
   private final int end;
   private final boolean negated;

   public UnicodeEscaper() {
      this(0, 2147483647, false);
   }

   private UnicodeEscaper(int start, int end, boolean negated) {
      this.start = start;
      this.end = end;
      this.negated = negated;
   }

   public static UnicodeEscaper atLeast(int codepoint) {
      return between(codepoint, 2147483647);
   }

   public static UnicodeEscaper atMost(int codepoint) {
      return between(0, codepoint);
   }

   public static UnicodeEscaper between(int start, int end) {
      return new UnicodeEscaper(start, end, false);
   }

   public static UnicodeEscaper notBetween(int start, int end) {
      return new UnicodeEscaper(start, end, true);
   }

   @Override
   public boolean translate(int codepoint, Writer out) throws IOException {
      if (this.negated) {
         if (codepoint >= this.start && codepoint <= this.end) {
            return false;
         }
      } else if (codepoint < this.start || codepoint > this.end) {
         return false;
      }

      if (codepoint > 65535) {
         out.write("\\u" + hex(codepoint));
      } else if (codepoint > 4095) {
         out.write("\\u" + hex(codepoint));
      } else if (codepoint > 255) {
         out.write("\\u0" + hex(codepoint));
      } else if (codepoint > 15) {
         out.write("\\u00" + hex(codepoint));
      } else {
         out.write("\\u000" + hex(codepoint));
      }

      return true;
   }
}
