/*
 * Groups visited actions by the id of their info into lists kept in an IntMap that the caller
 * passes in and owns.
 */
package unnamed;

import com.bratenor.wakfu.client.console.command.debug.ListCharacterInfoCommand;

import java.util.ArrayList;

public class CharacterInfoCollector implements IdElementVisitor<Action>
{
    final IntMap groupedById;
    final ListCharacterInfoCommand command;
    
    public CharacterInfoCollector(final ListCharacterInfoCommand command, final IntMap groupedById) {
        super();
        this.command = command;
        this.groupedById = groupedById;
    }
    
    @Override
    public boolean visit(final long key, final Action info) {
        // The long key is not used. Actions with equal info ids share one list, created when that
        // id is first seen, and every call returns true.
        final int id = info.getInfo().getId();
        ArrayList<Action> value = (ArrayList<Action>)this.groupedById.get(id);
        if (value == null) {
            value = new ArrayList<Action>();
            this.groupedById.put(id, value);
        }
        value.add(info);
        return true;
    }
}
