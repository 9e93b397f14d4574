package unnamed;

public interface SocketMap
{
	ItemInstance getItemAt(short code);

	Item9 removeAt(short code);
}
