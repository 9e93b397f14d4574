/*
 * Supplies an ArtifactBase built with all-zero numeric arguments and ChaosLevel.NO_CHAOS.
 */
package unnamed;

class NoChaosSlot extends ArtifactBase
{
    NoChaosSlot()
    {
        super(0, 0, ChaosLevel.NO_CHAOS, 0, (short) 0);
    }
}
