/*
 * A scripted action for a monster: it keeps the spawn configuration and arena data, registers the
 * monster action function library and takes the given unique id. runScript runs the base script
 * and calls onScriptEnd when that returned an id other than -1 or when an end was requested, then
 * clears the request.
 */
package unnamed;

import com.bratenor.wakfu.client.core.script.MonsterActionFunctionsLibrary;

public class MonsterFight extends ScriptedAction
{
    private final NonPlayerCharacter spawnConfig;
    private final CharacterData arena;
    
    public MonsterFight(final int groundZ, final int x, final int y, final int uniqueId, final NonPlayerCharacter spawnConfig, final CharacterData arena) {
        super(groundZ, x, y);
        this.spawnConfig = spawnConfig;
        this.arena = arena;
        this.addLibrary(new MonsterActionFunctionsLibrary(this));
        this.setUniqueId(uniqueId);
    }
    
    public NonPlayerCharacter getSpawnConfig() {
        return this.spawnConfig;
    }
    
    public CharacterData getArena() {
        return this.arena;
    }
    
    @Override
    public long runScript() {
        final long id = super.runScript();
        // the end is signalled here, so the caller always gets -1
        if (id != -1L || this.endRequested) {
            this.onScriptEnd();
            this.endRequested = false;
        }
        return -1L;
    }
}
