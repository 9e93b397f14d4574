package unnamed;

public interface Sprite3
{
	Object isDisplayed();
}
