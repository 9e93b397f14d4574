package unnamed;

/**
 * Gives access to the ArticleState that serves as this object's source.
 */
public interface SourceProvider {
  ArticleState getSource();
}
