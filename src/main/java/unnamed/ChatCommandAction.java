/*
 * Action that, when executed, activates the chat command and then records itself among the owner
 * window's actions.
 */
package unnamed;

import com.bratenor.wakfu.client.console.command.commonIn.ChatCommand;

class ChatCommandAction implements Executable {
   final Window owner;
   final CommandList command;

   ChatCommandAction(CommandList command, Window owner) {
      this.command = command;
      this.owner = owner;
   }

   @Override
   public void execute() {
      ChatCommand.activate();
      this.owner.addAction(this);
   }
}
