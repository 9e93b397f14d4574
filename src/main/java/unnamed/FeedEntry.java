/*
 * Mutable holder for one feed item. Title, link and description are set at construction, while the
 * image starts null and is set separately. Each field has a plain getter and setter with no
 * checks.
 */
package unnamed;

public class FeedEntry
{
  private String title;
  private String link;
  private String description;
  private FeedImage image;

  public FeedEntry(String title, String link, String description)
  {
    this.title = title;
    this.link = link;
    this.description = description;
  }

  public String getTitle() {
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getLink() {
    return this.link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public FeedImage getImage() {
    return this.image;
  }

  public void setImage(FeedImage image) {
    this.image = image;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
