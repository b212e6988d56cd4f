package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for EncryptedSharedPreferences on a host without the AndroidKeyStore (Robolectric):
 * the named preferences file, kept plain. Installed by the tests' robolectric.properties.
 */
@Implements(EncryptedSharedPreferences.class)
public class ShadowEncryptedSharedPreferences {
    @Implementation
    protected static SharedPreferences create(
            String fileName,
            String masterKeyAlias,
            Context context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme prefKeyEncryptionScheme,
            EncryptedSharedPreferences.PrefValueEncryptionScheme prefValueEncryptionScheme) {
        // Unlike the library, keys and values here are stored unencrypted.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
