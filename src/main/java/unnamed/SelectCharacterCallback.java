/*
 * Session callback that resumes or cancels a script slot depending on the outcome of a selection.
 * An update stores the chosen actor's id as the first selected-character argument and resumes the
 * slot; open and close both cancel it.
 */
package unnamed;

import com.bratenor.wakfu.client.core.script.ItemActionFunctionsLibrary$SelectCharacter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SelectCharacterCallback implements SessionCallback
{
    final LuaArgument[] selectedCharacters;
    final LuaScriptContext owner;
    final int slot;
    final ItemActionFunctionsLibrary$SelectCharacter selectCharacter;

    public SelectCharacterCallback(ItemActionFunctionsLibrary$SelectCharacter instance, LuaArgument[] selectedCharacters, LuaScriptContext owner, int slot)
    {
        selectCharacter = instance;
        this.selectedCharacters = selectedCharacters;
        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public void onOpen(@NotNull CellPosition point)
    {
        // Opening is handled exactly like closing, so the slot is cancelled at once.
        onClose(point);
    }

    @Override
    public void onUpdate(@NotNull ActorModel actorModel)
    {
        // Written before resume so the argument is in place when the slot continues.
        selectedCharacters[0] = new LuaArgument(actorModel.getId());
        owner.resume(slot);
    }

    @Override
    public void onClose(@Nullable CellPosition point)
    {
        owner.cancel(slot);
    }
}
