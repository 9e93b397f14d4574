/*
 * Text node of type TEXT whose text is never null, with an optional URL and cell rectangle that
 * package code sets later through the setters.
 */
package unnamed;

import java.net.URL;

import org.jetbrains.annotations.NotNull;

public class TextNode extends DocumentNode {

   private final String text;
   private URL url;
   private CellRect data;

   TextNode(@NotNull CellRect bounds, String text) {
      super(NodeType.TEXT, bounds);
      this.url = null;
      this.data = null;
      if (text != null) {
         this.text = text;
      } else {
         this.text = "";
      }
   }

   public String getText() {
      return this.text;
   }

   public URL getUrl() {
      return this.url;
   }

   public boolean hasData() {
      return this.data != null;
   }

   /**
    * Returns a new CellRect built from the stored one; data stays null until setData, so hasData
    * tells whether there is one to copy.
    */
   public CellRect copyData() {
      return new CellRect(this.data);
   }

   void setUrl(URL url) {
      this.url = url;
   }

   void setData(CellRect data) {
      this.data = data;
   }
}
