/*
 * Base for services built over a FieldDescriptor: it captures the descriptor's read-field infos as
 * entries and takes its context from a scene, while subclasses supply load, start and stop.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractService {
   private final FieldDescriptor source;
   protected final Entry[] entries;
   protected Camera context;

   public AbstractService(FieldDescriptor source) {
      this.source = source;
      this.entries = source.getReadFieldInfos();
   }

   /**
    * The index refers to the descriptor's readFields array.
    */
   protected final String getEntryName(int index) {
      return this.source.readFields[index].getName();
   }

   public abstract void load();

   public abstract void stop();

   public abstract void start();

   public void setContext(InteractiveScene camera) {
      this.context = camera.getContext();
   }

   public void refreshEntries(ArrayList<ScaledController> list) {
      // Entry values are reset through the descriptor that supplied them.
      this.source.resetValues(this.entries);
      int size = list.size();

      for(int i = 0; i < size; ++i) {
         ScaledController controller = list.get(i);
      }

   }
}
