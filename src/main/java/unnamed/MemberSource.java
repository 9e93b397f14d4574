package unnamed;

public interface MemberSource<T>
{
}
