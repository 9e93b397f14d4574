package unnamed;

/**
 * A kind of effect area that AreaEffectRegistry indexes on its own (see its registerZone).
 */
public abstract class AbstractComponent extends EffectArea
{
}
