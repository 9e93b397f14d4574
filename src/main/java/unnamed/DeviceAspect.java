package unnamed;

/**
 * The battlefield of a fight: the effect area that spans its board.
 */
public interface DeviceAspect extends BoardEffectArea
{
}
