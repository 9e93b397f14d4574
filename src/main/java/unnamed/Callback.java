/*
 * Contract for code that is run against a game client.
 */
package unnamed;

public interface Callback
{
   void handle(GameClient gameClient);
}
