package unnamed;

public interface RecordConverter<T, U>
{
}
