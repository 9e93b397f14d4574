// Stand-in for the LuaJava library (not served by Maven Central): its stack-based LuaState API,
// handing the Lua itself on to LuaJ. Positive indexes count from the bottom of the stack (1 is the
// first slot), negative ones from the top (-1 is the top), and LUA_GLOBALSINDEX names the globals.
package org.keplerproject.luajava;

import java.util.ArrayList;
import java.util.List;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.jse.JsePlatform;

public class LuaState {

   public static final Integer LUA_GLOBALSINDEX = -10002;
   public static final Integer LUA_MULTRET = -1;
   public static final int LUA_ERRRUN = 2;

   private final Globals globals;
   private final List<LuaValue> stack = new ArrayList<LuaValue>();
   private boolean closed;

   public LuaState() {
      this(JsePlatform.standardGlobals());
   }

   public LuaState(Globals globals) {
      this.globals = globals;
   }

   public Globals getGlobals() {
      return this.globals;
   }

   public boolean isClosed() {
      return this.closed;
   }

   public void close() {
      this.stack.clear();
      this.closed = true;
   }

   private int absolute(int index) {
      return index < 0 ? this.stack.size() + index : index - 1;
   }

   private LuaValue at(int index) {
      if (index == LUA_GLOBALSINDEX) {
         return this.globals;
      }
      int i = this.absolute(index);
      return i >= 0 && i < this.stack.size() ? this.stack.get(i) : LuaValue.NONE;
   }

   public void push(LuaValue value) {
      this.stack.add(value == null ? LuaValue.NIL : value);
   }

   private LuaValue popValue() {
      return this.stack.remove(this.stack.size() - 1);
   }

   public int getTop() {
      return this.stack.size();
   }

   public void pop(int count) {
      for (int i = 0; i < count && !this.stack.isEmpty(); i++) {
         this.popValue();
      }
   }

   public void remove(int index) {
      this.stack.remove(this.absolute(index));
   }

   public void pushString(String value) {
      this.push(value == null ? LuaValue.NIL : LuaValue.valueOf(value));
   }

   public void pushNumber(double value) {
      this.push(LuaValue.valueOf(value));
   }

   public void pushBoolean(boolean value) {
      this.push(LuaValue.valueOf(value));
   }

   public void pushNil() {
      this.push(LuaValue.NIL);
   }

   public void pushJavaObject(Object value) {
      this.push(value == null ? LuaValue.NIL : LuaValue.userdataOf(value));
   }

   public void newTable() {
      this.push(new LuaTable());
   }

   /** Pops a key and pushes table[key], the table standing at index. */
   public void getTable(int index) {
      // A non-table gives nil here; Lua raises an error when indexing a non-table without a
      // metatable.
      LuaValue table = this.at(index);
      LuaValue key = this.popValue();
      this.push(table.istable() ? table.get(key) : LuaValue.NIL);
   }

   /** Pops a value, then a key, and sets table[key] = value, the table standing at index. */
   public void setTable(int index) {
      LuaValue table = this.at(index);
      LuaValue value = this.popValue();
      LuaValue key = this.popValue();
      table.set(key, value);
   }

   /** Pops a value and sets it as the global of that name. */
   public void setGlobal(String name) {
      this.globals.set(name, this.popValue());
   }

   public void getGlobal(String name) {
      this.push(this.globals.get(name));
   }

   public boolean isTable(int index) {
      return this.at(index).istable();
   }

   public boolean isNumber(int index) {
      return this.at(index).isnumber();
   }

   public boolean isBoolean(int index) {
      return this.at(index).isboolean();
   }

   public boolean isString(int index) {
      return this.at(index).isstring();
   }

   public boolean isFunction(int index) {
      return this.at(index).isfunction();
   }

   /** The LuaJ value standing at index, without popping it. */
   public LuaValue getValue(int index) {
      return this.at(index);
   }

   public boolean isObject(int index) {
      return this.at(index).isuserdata();
   }

   public boolean isNil(int index) {
      return this.at(index).isnil();
   }

   public double toNumber(int index) {
      return this.at(index).todouble();
   }

   public boolean toBoolean(int index) {
      return this.at(index).toboolean();
   }

   public String toString(int index) {
      LuaValue value = this.at(index);
      return value.isstring() ? value.tojstring() : null;
   }

   public Object toJavaObject(int index) {
      LuaValue value = this.at(index);
      return value.isuserdata() ? value.touserdata() : null;
   }

   /**
    * Calls the function standing below its nargs arguments, popping both. Pushes its results (all
    * of them for LUA_MULTRET, else nresults) and gives 0, or pushes the error message and gives
    * LUA_ERRRUN.
    */
   public int pcall(int nargs, int nresults, int errfunc) {
      // errfunc is ignored here, unlike Lua, where a nonzero one names a handler that gets the
      // error before it is pushed.
      LuaValue[] args = new LuaValue[nargs];
      for (int i = nargs - 1; i >= 0; i--) {
         args[i] = this.popValue();
      }
      LuaValue function = this.popValue();
      try {
         Varargs results = function.invoke(LuaValue.varargsOf(args));
         int count = nresults == LUA_MULTRET ? results.narg() : nresults;
         for (int i = 1; i <= count; i++) {
            this.push(results.arg(i));
         }
         return 0;
      } catch (LuaError e) {
         this.push(LuaValue.valueOf(String.valueOf(e.getMessage())));
         return LUA_ERRRUN;
      }
   }

   /**
    * Compiles and runs a chunk of Lua source in the globals. Gives 0, or pushes the error message
    * and gives LUA_ERRRUN (a syntax error included).
    */
   public int LdoString(String source) {
      return this.LdoString(source, "script");
   }

   public int LdoString(String source, String chunkName) {
      try {
         // The chunk's results are dropped; Lua's luaL_dostring leaves them on the stack. A syntax
         // error gives LUA_ERRRUN here, where Lua gives LUA_ERRSYNTAX (3).
         this.globals.load(source, chunkName).call();
         return 0;
      } catch (LuaError e) {
         this.push(LuaValue.valueOf(String.valueOf(e.getMessage())));
         return LUA_ERRRUN;
      }
   }
}
