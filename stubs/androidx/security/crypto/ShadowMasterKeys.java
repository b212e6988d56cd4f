package androidx.security.crypto;

import android.security.keystore.KeyGenParameterSpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for MasterKeys on a host without the AndroidKeyStore (Robolectric): no key is made, the
 * spec's alias is handed back. Installed by the tests' robolectric.properties.
 */
@Implements(MasterKeys.class)
public class ShadowMasterKeys {
    @Implementation
    protected static String getOrCreate(KeyGenParameterSpec keyGenParameterSpec) {
        // Unlike the library, no key is generated and the spec is not checked.
        return keyGenParameterSpec.getKeystoreAlias();
    }
}
