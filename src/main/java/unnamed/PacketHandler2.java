/*
 * Single-method callback contract through which a Packet is handed to a handler.
 */
package unnamed;

public interface PacketHandler2 {
   void handle(Packet packet);
}
