// Stand-in for the Cocos2d-x engine's Lua bridge (the engine and its Lua scripts are not rebuilt
// here): each call to a Lua function is logged, and retains and releases are counted.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Cocos2dxLuaJavaBridge {
	public static final String TAG = "Cocos2dxLuaJavaBridge";
	private static final Map<Integer, Integer> retains = new HashMap<>();

	private Cocos2dxLuaJavaBridge() {
	}

	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i(TAG, "lua function " + luaFunctionId + " <- " + value);
		// Always 0 here; Cocos2d-x returns what the Lua function returned.
		return 0;
	}

	public static synchronized int retainLuaFunction(int luaFunctionId) {
		int count = retains.getOrDefault(luaFunctionId, 0) + 1;
		retains.put(luaFunctionId, count);
		return count;
	}

	public static synchronized int releaseLuaFunction(int luaFunctionId) {
		int count = retains.getOrDefault(luaFunctionId, 0) - 1;
		retains.put(luaFunctionId, count);
		return count;
	}

	/** How many retains of the function are not yet released. */
	public static synchronized int retainCount(int luaFunctionId) {
		return retains.getOrDefault(luaFunctionId, 0);
	}
}
