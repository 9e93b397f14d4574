package com.bratenor.wakfu.client.core.script.fightLibrary.spellEffect;

import org.keplerproject.luajava.LuaState;

import unnamed.EffectContext;
import unnamed.JavaFunction;

/**
 * Every subclass reads the spell effect through effectContext.
 */
abstract class SpellEffectActionFunction extends JavaFunction {
    // Base class for script functions that act on a spell effect, held in effectContext.

    protected final EffectContext effectContext;

    public SpellEffectActionFunction(LuaState l, EffectContext effectContext) {
        super(l);
        // Bound once at construction; each instance stays tied to that effect context.
        this.effectContext = effectContext;
    }
}
