package unnamed;

public interface PushFrameAction
{
}
