/*
 * Acceptor that hands each visited element to the stored owner through accept and always returns
 * true.
 */
package unnamed;

class ForwardingVisitor implements Acceptor<Visitable> {
  final Owner4 owner;

  ForwardingVisitor(Owner4 owner) {
    this.owner = owner;
  }

  @Override
  public boolean visit(Visitable element) {
    element.accept(owner);
    return true;
  }
}
