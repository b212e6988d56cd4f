// Stand-in for smack-android 4.4's initializer, which no registry here serves. Smack loads it by
// name from its optional startup classes; it gives Smack a Base64 encoder (android.util.Base64),
// which SASL needs before the first login.
package org.jivesoftware.smack.android;

import android.util.Base64;

import java.util.Collections;
import java.util.List;

import org.jivesoftware.smack.initializer.SmackInitializer;

public class AndroidSmackInitializer implements SmackInitializer {
    @Override
    public List<Exception> initialize() {
        org.jivesoftware.smack.util.stringencoder.Base64.setEncoder(new org.jivesoftware.smack.util.stringencoder.Base64.Encoder() {
            @Override
            public byte[] decode(String string) {
                return Base64.decode(string, Base64.DEFAULT);
            }

            @Override
            public String encodeToString(byte[] input) {
                return Base64.encodeToString(input, Base64.NO_WRAP);
            }

            @Override
            public String encodeToStringWithoutPadding(byte[] input) {
                return Base64.encodeToString(input, Base64.NO_WRAP | Base64.NO_PADDING);
            }

            @Override
            public byte[] encode(byte[] input) {
                return Base64.encode(input, Base64.NO_WRAP);
            }
        });
        return Collections.emptyList();
    }
}
