/*
 * Fetches upcoming registration dates, registrations in a date range and registrations open for
 * check-in, and submits check-ins, through one Retrofit service, returning each answer as a Result
 * holding a plain list. Every request follows the same path: call the service, pass the response
 * to the shared CommonResultHandler when one is set, wrap it as a success, and turn anything
 * thrown into an error result. Records missing from a response become an empty list. The agency
 * timezone and user role come from caches supplied through DI.
 */
package anc.feature.registration.repo

import android.util.Log
import anc.feature.registration.repo.domain.CheckInId
import anc.feature.registration.repo.domain.CheckInStatusEntity
import anc.feature.registration.repo.domain.RegistrationDateEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.repo.domain.RegistrationStatusEntity
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import org.kodein.di.DI
import org.kodein.di.instance
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RegistrationRepo(di: DI) :
    IRegistrationRepo {
    /**
     * Must stay declared above timezone, because timezone's initializer reads this delegate while
     * the repo is being constructed.
     */
    private val agencyCache: IAgencyCache by di.instance()
    /**
     * Read once at construction and never refreshed; a null agency timezone is stored as an empty
     * string.
     */
    private val timezone: String = agencyCache.getRealAgencyTimeZone().orEmpty()

    override fun getTimezone(): String = timezone
    private val userCache: IUserCache by di.instance()

    /**
     * Built on the first request and reused afterwards, so the client, base URL and Gson setup are
     * read only once.
     */
    private val service by lazy {
        Log.i("OkHttpClient", "createApiService IRegistrationService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        val baseUrl = NetworkConfig.server.apiBaseUrl()
        val gson = GsonInstance.gson
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IRegistrationService::class.java)
    }

    override fun hasRegistrationPermission(): Boolean {
        // The answer follows whatever role the user cache holds at call time, checked against the
        // SHOW_RESERVE permission.
        return ActivePermission.SHOW_RESERVE.isGranted(userCache.role)
    }

    override suspend fun requestUpcomingRegistrationDates(): Result<List<RegistrationDateEntity>> {
        // The records are pulled out with Result.map here, while the methods below do the same
        // with an explicit when.
        return try {
            val entity = service.getUpcomingRegistrationDates()
            // The safe call skips this step when no global handler is registered; it runs before
            // the response is wrapped as a success.
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }.map { it.records ?: emptyList() }
    }

    override suspend fun requestUpcomingRegistrations(
        startDate: String,
        endDate: String
    ): Result<List<RegistrationEntity>> {
        val result = try {
            val entity = service.getUpcomingRegistrations(startDate, endDate)
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
        // A success is rebuilt with just its records, or an empty list when they are null; an
        // error is rebuilt with the same throwable.
        return when (result) {
            is Result.Success -> Result.Success(result.data.records ?: emptyList())
            is Result.Error -> Result.Error(result.throwable)
        }
    }

    override suspend fun requestAvailableCheckInRegistrations(): Result<List<RegistrationStatusEntity>> {
        val result = try {
            val entity = service.getAvailableCheckInRegistrations()
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
        return when (result) {
            is Result.Success -> Result.Success(result.data.records ?: emptyList())
            is Result.Error -> Result.Error(result.throwable)
        }
    }

    /**
     * The given ids are sent in one call, and the per-entry statuses come back in the records
     * list.
     */
    override suspend fun checkIn(entities: List<CheckInId>): Result<List<CheckInStatusEntity>> {
        val result = try {
            val entity = service.checkIn(entities)
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
        return when (result) {
            is Result.Success -> Result.Success(result.data.records ?: emptyList())
            // errors are passed on unchanged
            is Result.Error -> result
        }
    }
}
