/*
 * Exposes a script function, getTarget, that reads no arguments and returns one long value: the
 * target id held by the effect context it was built with.
 */
package com.bratenor.wakfu.client.core.script.fightLibrary.spellEffect;

import org.keplerproject.luajava.LuaState;

import unnamed.LuaValueType;
import unnamed.EffectContext;
import unnamed.OptionSpec;

final class GetTarget extends SpellEffectActionFunction {
    // Script function returning the id of the effect's target.

    private static final String NAME = "getTarget";
    private static final String description = "Retourne l'id de la cible de l'effet";
    private static final OptionSpec[] outputParams = new OptionSpec[]{
            new OptionSpec("targetId", null, LuaValueType.LONG, false)};

    GetTarget(LuaState l, EffectContext effectContext) {
        super(l, effectContext);
    }

    @Override
    public String getName() {
        return "getTarget";
    }

    @Override
    public OptionSpec[] getParameters() {
        // Returns null rather than an empty array, and run ignores paramCount.
        return null;
    }

    @Override
    public OptionSpec[] getResults() {
        return outputParams;
    }

    @Override
    public void run(int paramCount) {
        // Pushes exactly one value, matching the single targetId entry in outputParams.
        addReturnValue(this.effectContext.getTargetId());
    }

    @Override
    public String getDescription() {
        return "Retourne l'id de la cible de l'effet";
    }
}
