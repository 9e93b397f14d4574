/*
 * World action that names one interactive element by its long uid for deletion. It writes the uid
 * after the superclass fields and reads it back in that same order, and it dispatches by handing
 * itself to the client or server handler's visit method.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class InteractiveElementDelete extends WorldAction {

   /**   The m_element uid. */
   private long elementUid;

   /**
    * No-arg constructor leaves the uid at 0 until readFields fills it from a buffer.
    */
   public InteractiveElementDelete() {}

   public InteractiveElementDelete(long idElement) {
      this.elementUid = idElement;
   }

   @Override
   public CommandType createMessage() {
      return CommandType.INTERACTIVE_ELEMENT_DELETE;
   }

   @Override
   protected void writeTo(ByteArrayBuilder bb) {
      super.writeTo(bb);
      bb.writeLong(elementUid);
   }

   /**
    * The superclass part must be read first so the buffer position matches the order writeTo used.
    */
   @Override
   protected void readFields(ByteBuffer bb) {
      super.readFields(bb);
      this.elementUid = bb.getLong();
   }

   @Override
   public void handleClient(ClientWorldActionHandler clientVisitor) {
      clientVisitor.visit(this);
   }

   @Override
   public void handleServer(ServerWorldActionHandler sv) {
      sv.visit(this);
   }

   public long getElementUid() {
      return elementUid;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("InteractiveElementDelete");
      sb.append("{m_elementUid=").append(elementUid);
      sb.append('}');
      sb.append(' ').append(super.toString());
      return sb.toString();
   }
}
