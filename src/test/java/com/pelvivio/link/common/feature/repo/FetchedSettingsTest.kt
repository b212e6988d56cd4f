/*
 * Tests three repositories that fetch from the test backend and keep what they fetched: the
 * feature list, the organisation's system settings and the version-upgrade check. The backend is
 * set up once per class. Before each test, the app start is awaited, a token from the backend's
 * sign-in is installed in NetworkConfig, and organisation 1001 is saved as the selected agency.
 * Each repository is taken from the app's Kodein container.
 */
package com.pelvivio.link.common.feature.repo

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.common.features.FEATURE_VALUE
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.link.testhost.Host
import com.pelvivio.networkmodule.network.IToken
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The feature list, the system settings and the version check, fetched from the backend and cached. */
@RunWith(RobolectricTestRunner::class)
class FetchedSettingsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = Host.pointAppAtBackend()

        @AfterClass
        @JvmStatic
        fun releaseBackend() = Host.release()
    }

    /**
     * Looked up from the application's container on each access.
     */
    private val di get() = (RuntimeEnvironment.getApplication() as DIAware).di

    @Before
    fun signIn() {
        // Waits for the app to finish starting before its services are used.
        Host.awaitAppStart()
        // The login step's token cache, as the signed-in member of Riverside (1001) has it.
        val token = Host.backend.state().signIn("alex.morgan@example.com", "Riverside#2024")
        NetworkConfig.token(object : IToken {
            override var accessToken: String = token
            // refreshToken returns null, so no replacement token is offered.
            override suspend fun refreshToken(): String? = null
        })
        di.direct.instance<IAgencyCache>().saveSelectedAppAgency(AgencyEntity(1001, code = "riverside"))
    }

    @Test
    fun featureListIsFetchedAndKeptForLaterAnswers() = runBlocking {
        val repo = di.direct.instance<IFeatureRepo>()
        // Before the fetch, the feature is not reported.
        assertFalse(repo.hasFeature(FEATURE_VALUE.CHAT))
        assertTrue(repo.requestFeatureList() is Result.Success)
        // A new repo answers from what was kept.
        val later = di.direct.instance<IFeatureRepo>()
        assertTrue(later.hasFeature(FEATURE_VALUE.CHAT))
        assertTrue(later.hasFeature(FEATURE_VALUE.PHOTO_MANAGEMENT))
    }

    @Test
    fun systemSettingsAreFetchedAndCachedForTheOrganisation() = runBlocking {
        val repo = di.direct.instance<ISystemSettingsRepo>()
        // The fetched value, the cached copy and the furthest reservable date must all read 21.
        val fetched = repo.fetchSystemSettings() as Result.Success
        assertEquals(21, fetched.data.furthestDateCanBeReserved)
        assertEquals(21, repo.getCachedData()!!.furthestDateCanBeReserved)
        assertEquals(21, repo.getReservedFurthestDate())
    }

    @Test
    fun versionRuleShownOnceIsNotShownAgain() = runBlocking {
        val helper = di.direct.instance<VersionHelper>()
        val first = helper.checkVersionUpgrade() as Result.Success
        assertEquals("Update available", first.data.title)
        assertTrue(first.data.needUpgrade)
        // A second check for the same rule returns Error once the rule has been shown.
        assertTrue(di.direct.instance<VersionHelper>().checkVersionUpgrade() is Result.Error)
    }
}
