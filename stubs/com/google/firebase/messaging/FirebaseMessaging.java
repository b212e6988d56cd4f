// Stand-in for the Firebase Cloud Messaging client, whose token server and Play services push
// channel are not reachable here: it hands out this installation's push token (made once per
// process, as the device's client makes one per installation).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /**
     * New on every process start, unlike Firebase's token, which survives restarts.
     */
    private final String token = "standin-" + UUID.randomUUID().toString().replace("-", "");

    private FirebaseMessaging() {}

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
