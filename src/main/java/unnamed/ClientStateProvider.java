/*
 * Game state factory whose createGameState returns a new TileOverlay on every call, while the
 * client passed in is kept in a package-visible field.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.jetbrains.annotations.NotNull;

public class ClientStateProvider
  implements GameStateFactory
{
  final WakfuClientInstance client;

  public ClientStateProvider(WakfuClientInstance client)
  {
    this.client = client;
  }

  @Override
  @NotNull
  public MapDataEvent createGameState() {
    return new TileOverlay();
  }
}
