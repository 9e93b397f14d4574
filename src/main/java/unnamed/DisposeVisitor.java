/*
 * Filter that calls subscribeFields on each provider it visits and accepts every one.
 */
package unnamed;

class DisposeVisitor implements Filter2<ResearchFieldProvider> {
  final EntryRegistry outer;

  DisposeVisitor(EntryRegistry outer) {
    this.outer = outer;
  }

  @Override
  public boolean accept(ResearchFieldProvider provider) {
    provider.subscribeFields();
    return true;
  }
}
