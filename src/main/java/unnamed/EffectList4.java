package unnamed;

/**
 * The effects of a ComponentManagerSet, a list of ids (IdListPart).
 */
public class EffectList4 extends IdListPart {
}
