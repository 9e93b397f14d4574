package unnamed;

public interface Callback2
{
	void onComplete();
}
