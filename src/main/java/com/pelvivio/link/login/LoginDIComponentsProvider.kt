package com.pelvivio.link.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.link.common.provider.ProviderInitializer
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.LoginModuleProvider
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.common.repo.TokenCache
import com.pelvivio.link.login.native_.repo.ForgetRepo
import com.pelvivio.link.login.native_.repo.IForgetRepo
import com.pelvivio.link.login.native_.repo.INativeLoginInternalRepo
import com.pelvivio.link.login.native_.repo.NativeLoginInternalRepo
import com.pelvivio.link.login.native_.vm.LoginViewModel
import com.pelvivio.link.login.passport.repo.PassportLoginInternalRepo
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import org.kodein.di.TT

/**
 * Hands the login module to LoginModuleProvider when the app starts, before the app's DI reads it.
 */
class LoginDIComponentsProvider : ProviderInitializer() {
    override fun initialize() {
        LoginModuleProvider.module = DI.Module(name = "login_module") {
            bind<ITokenCache>() with singleton { TokenCache(instance()) }
            bind<SwitchTokenCache>() with singleton { SwitchTokenCache(instance()) }
            bind<IForgetRepo>() with provider { ForgetRepo(instance()) }
            bind<INativeLoginInternalRepo>() with provider {
                NativeLoginInternalRepo(instance(), instance(), instance(), instance(), instance(), instance(), instance())
            }
            bind<IPassportLoginInternalRepo>() with provider {
                PassportLoginInternalRepo(instance(), instance(), instance(), instance(), instance(), instance(), instance())
            }
            bind<LoginViewModel>() with provider { LoginViewModel(instance(), instance(), instance()) }
            // LoginActivity asks for a plain ViewModelProvider.Factory: it makes each view model
            // from its binding in this container.
            bind<ViewModelProvider.Factory>() with singleton {
                val container = di
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        container.direct.Instance(TT(modelClass))
                }
            }
        }
    }
}
