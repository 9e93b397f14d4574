package unnamed;

public interface TrackFlag
{
}
