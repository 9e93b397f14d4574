package unnamed;

public interface Callback3
{
	void onCompleted(ActorModel model, Dispatcher2 dispatcher);
}
