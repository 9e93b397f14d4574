package unnamed;

/**
 * Each line goes first to the state store, when one is set, then to every unload listener. It
 * returns true.
 */
class ListenerNotifier implements Acceptor<String> {
	final Translator dispatcher;
	ListenerNotifier(Translator dispatcher) {
		this.dispatcher = dispatcher;
	}
	@Override
	public boolean visit(String line) {
		if (dispatcher.stateStore != null) 
			dispatcher.stateStore.processLine(line);
		for (TextListener listener : dispatcher.unloadListeners)
			listener.onText(line);
		// listeners that asked to be removed while notified are dropped only after the loop
		if (dispatcher.pendingUnloadRemovals.size() > 0) {
			dispatcher.unloadListeners.removeAll(dispatcher.pendingUnloadRemovals);
			dispatcher.pendingUnloadRemovals.clear();
		}
		return true;
	}
}
