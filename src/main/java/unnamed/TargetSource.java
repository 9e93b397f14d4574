package unnamed;

import java.util.Iterator;

public interface TargetSource<T>
{
	Iterator<T> iterator();
}
