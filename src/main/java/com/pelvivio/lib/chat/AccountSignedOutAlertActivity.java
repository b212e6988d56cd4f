/*
 * Shows a sign-out alert as soon as the activity is created and closes the activity when the user
 * presses the alert's only button. finish is overridden so the activity leaves without a
 * transition animation.
 */
package com.pelvivio.lib.chat;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AccountSignedOutAlertActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showForceLogoutAlert();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations suppresses the exit transition.
        overridePendingTransition(0, 0);
    }

    private void showForceLogoutAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The alert is not cancelable, so back presses and outside touches don't dismiss it; the
        // button is the only way out.
        builder.setTitle(getResources().getString(R.string.force_logout_dialog_title))
                .setMessage(getResources().getString(R.string.force_logout_dialog_message))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.force_logout_dialog_button),
                        (dialog, id) -> {
                            dialog.cancel();
                            finish();
                        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
