/*
 * Task that, when run, calls moveTowards with Direction.NONE on the player command it holds.
 */
package unnamed;

import com.bratenor.wakfu.client.console.command.world.MovePlayer;

public class MovePlayerTask implements Runnable {
   final MovePlayer player;

   public MovePlayerTask(MovePlayer player) {
      this.player = player;
   }

   @Override
   public void run() {
      this.player.moveTowards(Direction.NONE);
   }
}
