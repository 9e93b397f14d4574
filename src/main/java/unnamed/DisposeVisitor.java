package unnamed;

/**
 * Subscribes fields on each provider and always returns true.
 */
class DisposeVisitor implements Filter2<ResearchFieldProvider> {
  final Outer outer;

  DisposeVisitor(Outer outer) {
    this.outer = outer;
  }

  @Override
  public boolean accept(ResearchFieldProvider provider) {
    provider.subscribeFields();
    return true;
  }
}
