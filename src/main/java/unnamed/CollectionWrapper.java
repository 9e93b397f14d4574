/*
 * Abstract collection wrapper whose serialization writes the wrapped collection explicitly, after
 * its default fields.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;

public abstract class CollectionWrapper extends DelegatingCollection implements Serializable {
   /**
    * Held fixed; changing it makes previously serialized instances fail to load with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 6249888059822088500L;

   protected CollectionWrapper(Collection collection) {
      super(collection);
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      stream.writeObject(this.collection);
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      // Reads the collection from the position where writeObject put it, right after the default
      // fields, so the two methods must keep the same order.
      this.collection = (Collection)stream.readObject();
   }
}
