/*
 * Background service that launches AccountSignedOutAlertActivity for each non-null intent it
 * handles.
 */
package com.pelvivio.lib.chat;

import android.app.IntentService;
import android.content.Intent;

public class AccountSignedOutAlertService extends IntentService {
    public AccountSignedOutAlertService() {
        super("AccountSignedOutAlertService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            showAlert();
        }
    }

    private void showAlert() {
        Intent showAlertIntent = new Intent(this, AccountSignedOutAlertActivity.class);
        // A service has no task of its own, so the new-task flag is required to start an activity
        // from it.
        Intent startAlertViewIntent = showAlertIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startAlertViewIntent);
    }
}
