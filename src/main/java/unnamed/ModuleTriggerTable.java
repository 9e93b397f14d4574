package unnamed;

/**
 * A message handler of the shared no-op module (NullBehavior): it handles message 0 and hands
 * every message on (the name ItemEffectApplier stays the applier of an item's effects).
 */
public final class ModuleTriggerTable implements ModuleMessageHandler<BaseMessage> {
}
