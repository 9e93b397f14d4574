package unnamed;

public interface Callback3
{
	void onCompleted(ActorModel model, WeaponHandler dispatcher);
}
