/*
 * Holds two lookup tables from enum ordinals to small case numbers, filled once in the static
 * initializer; any ordinal not set reads as 0.
 */
package unnamed;

class EnumSwitchMaps
{
    static final int[] $SwitchMap$unnamed$EffectAreaType;
    /**
     * Sized by FightPhase.values().length, so every FightPhase ordinal has a slot; PLACEMENT
     * becomes 1 and ACTION 2.
     */
    static final int[] $SwitchMap$unnamed$InteractionPhase = new int[FightPhase.values().length];

    static
    {
        // If a constant is missing at run time, NoSuchFieldError is caught and its slot stays 0,
        // so the remaining entries still fill.
        try
        {
            EnumSwitchMaps.$SwitchMap$unnamed$InteractionPhase[FightPhase.PLACEMENT.ordinal()] = 1;
        }
        catch ( NoSuchFieldError ignored )
        {
        }
        try
        {
            EnumSwitchMaps.$SwitchMap$unnamed$InteractionPhase[FightPhase.ACTION.ordinal()] = 2;
        }
        catch ( NoSuchFieldError ignored )
        {
        }
        // Filled in order with 1 through 5: BEACON 1, TRAP 2, BOMB 3, FECA_GLYPH 4, FAKE_FIGHTER
        // 5.
        $SwitchMap$unnamed$EffectAreaType = new int[EffectAreaType.values().length];
        try
        {
            EnumSwitchMaps.$SwitchMap$unnamed$EffectAreaType[EffectAreaType.BEACON.ordinal()] = 1;
        }
        catch ( NoSuchFieldError ignored )
        {
        }
        try
        {
            EnumSwitchMaps.$SwitchMap$unnamed$EffectAreaType[EffectAreaType.TRAP.ordinal()] = 2;
        }
        catch ( NoSuchFieldError ignored )
        {
        }
        try
        {
            EnumSwitchMaps.$SwitchMap$unnamed$EffectAreaType[EffectAreaType.BOMB.ordinal()] = 3;
        }
        catch ( NoSuchFieldError ignored )
        {
        }
        try
        {
            EnumSwitchMaps.$SwitchMap$unnamed$EffectAreaType[EffectAreaType.FECA_GLYPH.ordinal()] = 4;
        }
        catch ( NoSuchFieldError ignored )
        {
        }
        try
        {
            EnumSwitchMaps.$SwitchMap$unnamed$EffectAreaType[EffectAreaType.FAKE_FIGHTER.ordinal()] = 5;
        }
        catch ( NoSuchFieldError ignored )
        {
        }
    }
}
