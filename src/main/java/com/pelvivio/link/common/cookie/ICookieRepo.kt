/*
 * Repository contract that adds a suspend request for passport v4 cookies, wrapped in Result.
 */
package com.pelvivio.link.common.cookie

import com.pelvivio.networkmodule.network.ICookie
import com.pelvivio.networkmodule.network.data.Result

interface ICookieRepo : ICookie {

    suspend fun requestV4Cookies(): Result<PassportV4CookiesEntity>
}
