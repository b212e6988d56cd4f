/*
 * Kodein type token for IUserCache, built the same way as IAgencyCacheTypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.pelvivio.link.category.webview

import com.pelvivio.link.user.repo.IUserCache
import org.kodein.type.TypeReference

class IUserCacheTypeReference : TypeReference<IUserCache>() {}
