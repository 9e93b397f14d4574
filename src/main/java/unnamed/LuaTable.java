/*
 * Gathers named values and pushes them into a Lua state as globals. With an empty name each entry
 * becomes its own global; otherwise all entries become fields of one global table.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.keplerproject.luajava.LuaState;

public class LuaTable {
	private final String m_name;
	private final Map<String, Object> entries = new HashMap<String, Object>();

	public LuaTable() {
		m_name = null;
	}

	public LuaTable(String name) {
		m_name = name;
	}

	public final void put(String key, Object value) {
		entries.put(key, value);
	}

	public final String getName() {
		return m_name;
	}

	public final void pushTo(LuaState lua) {
		// A null name fails here when assertions are enabled, and on the next line otherwise.
		assert (m_name != null);
		if (m_name.length() == 0) {
			for (Map.Entry<String, Object> entry : entries.entrySet()) {
                LuaArgument arg = new LuaArgument(entry.getValue());
                arg.pushTo(lua);
                lua.setGlobal(entry.getKey());
			}
		} else {
			lua.newTable();

			for (Map.Entry<String, Object> entry : entries.entrySet()) {
				lua.pushString(entry.getKey());
				LuaArgument arg = new LuaArgument(entry.getValue());
				arg.pushTo(lua);
				// The stack holds table, key and value, so -3 is the new table; setTable pops key
				// and value and leaves the table for setGlobal.
				lua.setTable(-3);
			}
			lua.setGlobal(m_name);
		}
	}
}
