package unnamed;

final class FlushHandler implements Acceptor<Node> {
   @Override
   public boolean accept(Node n) {
      n.flush();
      return true;
   }
}
