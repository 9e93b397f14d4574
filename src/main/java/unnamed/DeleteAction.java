/*
 * Singleton DELETE frame action. execute does nothing and returns false, and readParameters reads
 * nothing. write appends one zero byte after the base class's data.
 */
package unnamed;

import java.io.IOException;

public class DeleteAction extends FrameAction {
   public static final DeleteAction INSTANCE = new DeleteAction();

   private DeleteAction() {
   }

   @Override
   public final boolean execute(AnimationTarget message) {
      return false;
   }

   @Override
   public final void readParameters(byte value, ByteReader byteReader) {
   }

   @Override
   public void write(DataWriter writer) throws IOException {
      super.write(writer);
      writer.writeByte((byte)0);
   }

   @Override
   public final ActionType getType() {
      return ActionType.DELETE;
   }

   @Override
   public final boolean equals(Object obj) {
      // Equality means being the shared INSTANCE. The constructor is private, so INSTANCE is the
      // only object of this class.
      return obj == INSTANCE;
   }

   @Override
   public final int hashCode() {
      return this.getType().getId();
   }
}
