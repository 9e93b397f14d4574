/*
 * One handler per message kind plus one for a timestamp. handleMessage7 and handleMessage8 take
 * the same ReleaseMessage type, so only the method name separates them.
 */
package unnamed;

public interface PacketVisitor
{
    void handleMessage1(ResourceHolder message);

    void handleMessage2(EffectAreaActivationEvent message);

    void handleMessage3(ChoiceAction message);

    void handleMessage4(VisitableSingleton message);

    void handleMessage5(NewTurnMessage message);

    void handleMessage6(SingletonVisitable message);

    void handleMessage7(ReleaseMessage message);

    void handleMessage8(ReleaseMessage message);

    void handleTimestamp(long timestamp);
}
