/*
 * A typed entry of kind UNLOCKABLE_SLOT that carries an Item5 under the field name "article" and
 * sorts by an int order that is fixed when the entry is built.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class ArticleEntry extends TypedEntry implements Comparable<ArticleEntry>
{
  public static final String ARTICLE_FIELD = "article";
  
  private final Item5 article;
  private final int order;
  
  protected ArticleEntry(Item5 article, int order)
  {
    super(EntryType.UNLOCKABLE_SLOT);
    this.article = article;
    this.order = order;
  }
  
  public Item5 getArticle()
  {
    return article;
  }
  
  @Override
  public String[] getFields()
  {
    return FIELDS;
  }
  
  @Nullable
  @Override
  public Object getFieldValue(String fieldName)
  {
    if (fieldName.equals(ARTICLE_FIELD)) return article;
    return super.getFieldValue(fieldName);
  }
  
  @Override
  public int compareTo(ArticleEntry o)
  {
    // Sorts by ascending order. An entry with order 2 compares below one with order 5, because 2 -
    // 5 is negative.
    return order - o.order;
  }
}
