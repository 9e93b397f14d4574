package unnamed;

class ForwardingVisitor implements Acceptor<Visitable> {
  final Owner4 owner;

  ForwardingVisitor(Owner4 paramOwner) {
    owner = paramOwner;
  }

  @Override
  public boolean visit(Visitable paramVisitable) {
    // Passes the owner into each visited item and never stops the traversal.
    paramVisitable.accept(owner);
    return true;
  }
}
