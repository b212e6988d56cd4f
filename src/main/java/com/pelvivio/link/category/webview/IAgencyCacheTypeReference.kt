/*
 * Kodein type token capturing IAgencyCache as a generic type. The file-level suppressions let it
 * extend TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.pelvivio.link.category.webview

import com.pelvivio.link.agency.api.IAgencyCache
import org.kodein.type.TypeReference

class IAgencyCacheTypeReference : TypeReference<IAgencyCache>() {}
