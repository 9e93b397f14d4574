/*
 * Filter that matches records by kind, using the index of a TypeAttribute. FILE, DIR and ANY are
 * shared instances built from the strings file, dir and any.
 */
package unnamed;

public class FileTypeFilter implements PacketFilter {
   private static final String FILE_TYPE = "file";
   private static final String DIR_TYPE = "dir";
   private static final String ANY_TYPE = "any";
   public static final FileTypeFilter FILE;
   public static final FileTypeFilter DIR;
   public static final FileTypeFilter ANY;
   private TypeAttribute type;

   public FileTypeFilter() {
      this.type = null;
   }

   public FileTypeFilter(TypeAttribute type) {
      this.type = null;
      this.setType(type);
   }

   public void setType(TypeAttribute type) {
      this.type = type;
   }

   @Override
   public boolean matches(Record record) {
      // A filter with no type, such as one made by the no-argument constructor and never given
      // setType, throws CommandException on every match.
      if (this.type == null) {
         throw new CommandException("The type attribute is required.");
      } else {
         int index = this.type.getIndex();
         // Index 2 matches every record. Otherwise a directory matches only index 1, and any other
         // record matches only index 0.
         if (index == 2) {
            return true;
         } else {
            return record.isDirectory() ? index == 1 : index == 0;
         }
      }
   }

   static {
      FILE = new FileTypeFilter(new TypeAttribute("file"));
      DIR = new FileTypeFilter(new TypeAttribute("dir"));
      ANY = new FileTypeFilter(new TypeAttribute("any"));
   }
}
