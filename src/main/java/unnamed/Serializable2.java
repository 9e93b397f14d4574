/*
 * Objects that write and read their own state over data streams.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface Serializable2 {
   void write(DataOutputStream out) throws IOException;

   void read(DataInputStream in) throws IOException;
}
