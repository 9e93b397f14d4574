/*
 * Feed channel holding a title, link, description, optional image and an ordered list of entries.
 * Entries are appended through addItem and read back through the same list.
 */
package unnamed;

import java.util.ArrayList;

public class FeedChannel
{
   private String title;
   private String link;
   private String description;
   /**
    * Entries keep insertion order, and duplicates are kept as separate entries.
    */
   private final ArrayList<FeedEntry> items = new ArrayList<>();
   /**
    * Stays null until setIcon is called.
    */
   private FeedImage icon;

   public FeedChannel(String title, String link, String description)
   {
      this.title = title;
      this.link = link;
      this.description = description;
   }

   public void setTitle(String title)
   {
      this.title = title;
   }

   public void setLink(String link)
   {
      this.link = link;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   public String getTitle()
   {
      return this.title;
   }

   public String getLink()
   {
      return this.link;
   }

   public String getDescription()
   {
      return this.description;
   }

   public void addItem(FeedEntry item)
   {
      items.add(item);
   }

   /**
    * Returns the live list, so changes made by callers alter this channel's entries.
    */
   public ArrayList<FeedEntry> getItems()
   {
      return items;
   }
   public FeedImage getIcon()
   {
      return this.icon;
   }
   public void setIcon(FeedImage icon) {
      this.icon = icon;
   }
}
