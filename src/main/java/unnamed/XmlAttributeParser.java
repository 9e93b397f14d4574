package unnamed;

import java.awt.Insets;
import java.util.StringTokenizer;
import java.util.function.Function;

/**
 * Turns the string values of a window definition's attributes into the values elements take.
 */
public class XmlAttributeParser {
   private static final XmlAttributeParser INSTANCE = new XmlAttributeParser();

   public static XmlAttributeParser getInstance() {
      return INSTANCE;
   }

   /**
    * The attribute text with each ${name} replaced by the property of that name in the element
    * map (or its parents); a name the map does not know is left as it is.
    */
   public String convert(final String value, final ElementMap map) {
      // Without any "${" the same string is returned; a null map leaves references unreplaced.
      if (value == null || map == null || value.indexOf("${") < 0) {
         return value;
      }
      final StringBuilder out = new StringBuilder();
      int from = 0;
      while (true) {
         final int start = value.indexOf("${", from);
         // An unclosed "${" ends the scan: the rest of the text, from 'from' on, is copied
         // unchanged.
         final int end = start < 0 ? -1 : value.indexOf('}', start + 2);
         if (start < 0 || end < 0) {
            out.append(value, from, value.length());
            return out.toString();
         }
         final String property = map.getProperty(value.substring(start + 2, end));
         // An unknown name keeps its whole "${name}". The scan resumes after '}', so replaced text
         // is never read again. With x=1, "a${x}b" gives "a1b".
         out.append(value, from, start).append(property != null ? property : value.substring(start, end + 1));
         from = end + 1;
      }
   }

   /**
    * A path attribute as the element's environment (its element map) gives it: its ${name}
    * references replaced as convert does. The path stays relative (FileImage puts the theme path in
    * front); no file gives another base to resolve it against.
    */
   public String resolvePath(final String path, final ElementMap environment) {
      return convert(path, environment);
   }

   public String readString(final String value, final Function<String, String> reader) {
      return reader.apply(value);
   }

   /**
    * Reads "r,g,b,a" with components from 0 to 1 (alpha optional, 1 when left out), or a hex
    * value "#rrggbb" or "#rrggbbaa" (the '#' optional). Returns null for a null value.
    */
   public Color2 readColor(final String value) {
      if (value == null) {
         return null;
      }
      final String v = value.trim();
      if (v.indexOf(',') >= 0) {
         final StringTokenizer tk = new StringTokenizer(v, ",");
         final float[] c = { 0f, 0f, 0f, 1f };
         // Tokens past the fourth are ignored. Three tokens leave alpha at 1; fewer leave the
         // missing components at 0.
         for (int i = 0; i < 4 && tk.hasMoreTokens(); i++) {
            c[i] = Float.parseFloat(tk.nextToken().trim());
         }
         return new Color2(c[0], c[1], c[2], c[3]);
      }
      final String hex = v.startsWith("#") ? v.substring(1) : v;
      // Text that is not hexadecimal throws NumberFormatException.
      final long packed = Long.parseLong(hex, 16);
      // Six digits or fewer are shifted left a byte and given alpha FF: "ff0000" packs to
      // 0xFF0000FF. Longer text is cut to its low 32 bits.
      return new Color2(hex.length() <= 6 ? (int) ((packed << 8) | 0xFF) : (int) packed);
   }

   /**
    * Reads "top,left,bottom,right"; missing values are 0, and a single value sets all four.
    */
   public Insets parseInsets(final String value) {
      final Insets insets = new Insets(0, 0, 0, 0);
      // A null value, like an empty one, gives all four insets 0.
      if (value == null) {
         return insets;
      }
      final StringTokenizer tk = new StringTokenizer(value, ",");
      // StringTokenizer skips empty tokens, so "5,,3" counts two tokens and reads top=5, left=3.
      if (tk.countTokens() == 1) {
         final int all = Integer.parseInt(tk.nextToken().trim());
         insets.set(all, all, all, all);
         return insets;
      }
      if (tk.hasMoreTokens()) {
         insets.top = Integer.parseInt(tk.nextToken().trim());
      }
      if (tk.hasMoreTokens()) {
         insets.left = Integer.parseInt(tk.nextToken().trim());
      }
      if (tk.hasMoreTokens()) {
         insets.bottom = Integer.parseInt(tk.nextToken().trim());
      }
      if (tk.hasMoreTokens()) {
         insets.right = Integer.parseInt(tk.nextToken().trim());
      }
      return insets;
   }

   /**
    * Reads "width,height"; a missing value is 0, and a single value sets both.
    */
   public ExtendedDimension getDimension(final String value) {
      final ExtendedDimension dimension = new ExtendedDimension(0, 0);
      if (value == null) {
         return dimension;
      }
      final StringTokenizer tk = new StringTokenizer(value, ",");
      // Empty tokens are skipped as in parseInsets; an empty value gives 0 by 0.
      if (tk.countTokens() == 1) {
         final int both = Integer.parseInt(tk.nextToken().trim());
         dimension.setSize(both, both);
         return dimension;
      }
      if (tk.hasMoreTokens()) {
         dimension.width = Integer.parseInt(tk.nextToken().trim());
      }
      if (tk.hasMoreTokens()) {
         dimension.height = Integer.parseInt(tk.nextToken().trim());
      }
      return dimension;
   }
}
