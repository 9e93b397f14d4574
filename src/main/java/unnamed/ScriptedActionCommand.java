/*
 * Handles a fight message by building an ActionRequest from its fields and the event's type byte,
 * creating a script environment for the handler's scriptId with that request, and adding a
 * scripted-action library bound to it; it then returns false.
 */
package unnamed;

import com.bratenor.framework.script.libraries.scriptedAction.ScriptedActionFunctionsLibrary;

final class ScriptedActionCommand
  extends FightMessageHandler<Message6200, BoardMap>
{
  @Override
  public boolean execute(Message6200 paramScriptActionCommand)
  {
    ScriptedActionEvent localScriptedActionEvent = paramScriptActionCommand.getEvent();
    byte by = localScriptedActionEvent.getType();
    ActionRequest localActionRequest = new ActionRequest(paramScriptActionCommand.getActionId(), by, paramScriptActionCommand.getCasterId(), paramScriptActionCommand.getTargetId(), paramScriptActionCommand.getActionParameters(), paramScriptActionCommand.getActionFlags());
    
    // Duration and position are not constructor arguments, so they are set here, before the
    // environment is created from the request.
    localActionRequest.setDuration(paramScriptActionCommand.getDuration());
    localActionRequest.setPosition(paramScriptActionCommand.getPosition());
    
    ScriptEnvironment localScriptEnvironment = ScriptEnvironments.getInstance().createScriptEnvironment(this.scriptId, localActionRequest);
    
    localActionRequest.addLibrary(new ScriptedActionFunctionsLibrary(localScriptEnvironment));
    

    return false;
  }
}
