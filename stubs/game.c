/* Stand-in for the Cocos2d-x engine's native library "game" (engine and Lua game are not rebuilt
   here): empty, so that StarCrush's System.loadLibrary("game") finds a library to load. */
