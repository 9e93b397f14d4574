/*
 * Holds a ChatCommand2 target with its command string, both fixed by the constructor and only read
 * afterwards.
 */
package unnamed;

public class CommandEntry
{
  private ChatCommand2 target;
  private String command;

  public CommandEntry(ChatCommand2 target, String command)
  {
    this.target = target;
    this.command = command;
  }

  public ChatCommand2 getTarget() {
    return this.target;
  }

  public String getCommand() {
    return this.command;
  }
}
