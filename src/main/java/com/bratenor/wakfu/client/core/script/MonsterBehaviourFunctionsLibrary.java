/*
 * Gives behaviour scripts four Lua-callable functions that read the monster, its target, a
 * resource position and the monster's fight state from the BehaviourSource passed to the
 * constructor. createFunctions builds one function object per name, each bound to the given
 * LuaState and holding a reference back to this library, so the source is queried when a script
 * calls the function, not when the function is built. None of the functions takes parameters.
 * Their declared results come from static OptionSpec arrays that all instances share, and the
 * monster-based and target functions push nil when the source has nothing to return.
 */
package com.bratenor.wakfu.client.core.script;

import org.keplerproject.luajava.LuaState;

import unnamed.Action;
import unnamed.BehaviourSource;
import unnamed.FunctionLibrary;
import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;
import unnamed.MathUtil;
import unnamed.NonPlayerCharacter;

public class MonsterBehaviourFunctionsLibrary extends FunctionLibrary {
    /**
     * Declared result of getMonster: a single long named monsterId, shared by every GetMonster
     * instance.
     */
    static final OptionSpec[] monsterIdParams;
    /**
     * Declared result of getTarget; it is named monsterId even though it carries the id of the
     * Action returned as the target.
     */
    static final OptionSpec[] targetParams;
    /**
     * Two integer results in the order posX then posY, which matches the order
     * GetResourcePosition.run pushes them.
     */
    static final OptionSpec[] positionParams;
    static final OptionSpec[] isOnFightParams;
    /**
     * Every function reads this field at call time through its library reference; the field is
     * final, so it is never replaced.
     */
    final BehaviourSource behaviourSource;

    @Override
    public final String getName() {
        return "Behaviour";
    }

    @Override
    public String getDescription() {
        return "NO Description<br/>Please Dev... implement me!";
    }

    public MonsterBehaviourFunctionsLibrary(final BehaviourSource behaviourSource) {
        super();
        this.behaviourSource = behaviourSource;
    }

    @Override
    public JavaFunction[] createFunctions(final LuaState luaState) {
        return new JavaFunction[] {
                new GetMonster(this, luaState), new GetTarget(this, luaState), new GetResourcePosition(this, luaState), new IsMonsterOnFight(this, luaState)
        };    }

    @Override
    public JavaFunction[] createGlobalFunctions(final LuaState luaState) {
        // Contributes no global functions and returns null rather than an empty array.
        return null;
    }

    static {
        // The static initializer runs at class load, so these arrays already exist before any
        // getResults call can return them.
        monsterIdParams = new OptionSpec[] { new OptionSpec("monsterId", null, LuaValueType.LONG, false) };
        targetParams = new OptionSpec[] { new OptionSpec("monsterId", null, LuaValueType.LONG, false) };
        positionParams = new OptionSpec[] { new OptionSpec("posX", null, LuaValueType.INTEGER, false), new OptionSpec("posY", null, LuaValueType.INTEGER, false) };
        isOnFightParams = new OptionSpec[] { new OptionSpec("isOnFight", null, LuaValueType.BOOLEAN, false) };
    }

    static class GetMonster extends JavaFunction
    {
        final MonsterBehaviourFunctionsLibrary library;

        @Override
        public String getName() {
            return "getMonster";
        }

        @Override
        public OptionSpec[] getParameters() {
            return null;
        }

        @Override
        public final OptionSpec[] getResults() {
            return MonsterBehaviourFunctionsLibrary.monsterIdParams;
        }

        @Override
        public void run(final int paramCount) {
            // The monster is looked up on each call, so the result follows the source's current
            // state.
            final NonPlayerCharacter monster = this.library.behaviourSource.getMonster();
            if (monster != null) {
                this.addReturnLong(monster.getId());
            }
            else {
                // Exactly one value is still pushed, nil in place of an id, which keeps the count
                // in line with the single declared result.
                this.addReturnNil();
            }
        }

        GetMonster(final MonsterBehaviourFunctionsLibrary library, final LuaState luaState) {
            super(luaState);
            this.library = library;
        }
    }

    static class GetTarget extends JavaFunction
    {
        final MonsterBehaviourFunctionsLibrary library;

        @Override
        public String getName() {
            return "getTarget";
        }

        @Override
        public OptionSpec[] getParameters() {
            return null;
        }

        @Override
        public final OptionSpec[] getResults() {
            return MonsterBehaviourFunctionsLibrary.targetParams;
        }

        @Override
        public void run(final int paramCount) {
            // The target is an Action, and the id pushed is that Action's id.
            final Action target = this.library.behaviourSource.getTarget();
            if (target != null) {
                this.addReturnLong(target.getId());
            }
            else {
                this.addReturnNil();
            }
        }

        GetTarget(final MonsterBehaviourFunctionsLibrary library, final LuaState luaState) {
            super(luaState);
            this.library = library;
        }
    }

    static class GetResourcePosition extends JavaFunction
    {
        final MonsterBehaviourFunctionsLibrary library;

        @Override
        public String getName() {
            return "getResourcePosition";
        }

        @Override
        public OptionSpec[] getParameters() {
            return null;
        }

        @Override
        public final OptionSpec[] getResults() {
            return MonsterBehaviourFunctionsLibrary.positionParams;
        }

        @Override
        public void run(final int paramCount) {
            // the position comes packed into a single long and is returned as x then y
            final long position = this.library.behaviourSource.getResourcePosition();
            // There is no nil branch here, because the source returns a primitive long; two
            // integers are therefore always pushed.
            this.addReturnInt(MathUtil.unpackX(position));
            this.addReturnInt(MathUtil.unpackY(position));
        }

        GetResourcePosition(final MonsterBehaviourFunctionsLibrary library, final LuaState luaState) {
            super(luaState);
            this.library = library;
        }
    }

    static class IsMonsterOnFight extends JavaFunction
    {
        final MonsterBehaviourFunctionsLibrary library;

        @Override
        public String getName() {
            return "isMonsterOnFight";
        }

        @Override
        public OptionSpec[] getParameters() {
            return null;
        }

        @Override
        public final OptionSpec[] getResults() {
            return MonsterBehaviourFunctionsLibrary.isOnFightParams;
        }

        @Override
        public void run(final int paramCount) {
            final NonPlayerCharacter monster = this.library.behaviourSource.getMonster();
            if (monster != null) {
                // Pushes nil when there is no monster, so a script can tell that case apart from
                // false, which means the monster is not fighting.
                this.addReturnBoolean(monster.isInFight());
            }
            else {
                this.addReturnNil();
            }
        }

        IsMonsterOnFight(final MonsterBehaviourFunctionsLibrary library, final LuaState luaState) {
            super(luaState);
            this.library = library;
        }
    }
}
