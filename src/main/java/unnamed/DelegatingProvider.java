/*
 * Singleton SourceProvider that forwards getSource to whichever provider setDelegate last
 * installed.
 */
package unnamed;

public class DelegatingProvider implements SourceProvider {
   public static final DelegatingProvider INSTANCE = new DelegatingProvider();
   private SourceProvider delegate;

   private DelegatingProvider() {
   }

   public void setDelegate(SourceProvider provider) {
      this.delegate = provider;
   }

   public ConstructionTimeId getSource() {
      // With no delegate set, this throws NullPointerException.
      return this.delegate.getSource();
   }
}
