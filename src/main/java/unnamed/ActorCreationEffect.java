/*
 * Wraps a CreateActor script action, together with an id and an index, as a ScriptFunctionEffect
 * whose apply does nothing and whose description is empty.
 */
package unnamed;

import com.bratenor.wakfu.client.core.script.WakfuCharacterFunctionLibrary$CreateActor;

public class ActorCreationEffect extends ScriptFunctionEffect {
    final int index;
    final WakfuCharacterFunctionLibrary$CreateActor createAction;

    public ActorCreationEffect(final WakfuCharacterFunctionLibrary$CreateActor createAction, long id, int index) {
        super(id);
        this.createAction = createAction;
        this.index = index;
    }

    @Override
    public void apply(PooledEvent event) {

    }

    @Override
    public int getMinLevel() {
        // Every instance returns -1 here, whatever action it holds.
        return -1;
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public int getIndex() {
        return this.index;
    }
}
