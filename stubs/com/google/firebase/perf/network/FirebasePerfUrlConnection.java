// Stand-in for Firebase Performance Monitoring's URL connection instrumentation, which no registry
// here serves: it records nothing and hands the connection back as it came.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
