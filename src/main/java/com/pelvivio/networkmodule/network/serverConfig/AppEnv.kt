package com.pelvivio.networkmodule.network.serverConfig

class AppEnv {
    companion object {

        /**
         * Whether the network module runs in debug mode.
         * Always off in this build.
         */
        fun isDebug(): Boolean {
            // Constant false, so every check on this flag takes its non-debug branch in this
            // build.
            return false
        }

    }
}
