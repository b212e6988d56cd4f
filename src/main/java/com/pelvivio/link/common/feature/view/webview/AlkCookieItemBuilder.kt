/*
 * Gathers the segments of one cookie into an AlkCookieItemEntity and joins them into a single
 * cookie string. Each setter stores its argument as the whole segment text, such as "Path=/"
 * rather than "/", and returns the builder so calls can be chained before build.
 */
package com.pelvivio.link.common.feature.view.webview

class AlkCookieItemBuilder {
    /**
     * One entity per builder: a repeated setter call overwrites the earlier value, and build only
     * reads the state, so it can be called again.
     */
    private val itemEntity = AlkCookieItemEntity()

    fun setPropertyKey(property: String): AlkCookieItemBuilder {
        itemEntity.name = property
        return this@AlkCookieItemBuilder
    }

    fun setPath(path: String): AlkCookieItemBuilder {
        itemEntity.path = path
        return this@AlkCookieItemBuilder
    }

    fun setDomain(domain: String): AlkCookieItemBuilder {
        itemEntity.domain = domain
        return this@AlkCookieItemBuilder
    }

    fun setExpires(expires: String): AlkCookieItemBuilder {
        itemEntity.expires = expires
        return this@AlkCookieItemBuilder
    }

    fun setSecure(secure: String): AlkCookieItemBuilder {
        itemEntity.secure = secure
        return this@AlkCookieItemBuilder
    }

    fun setHttpOnly(httpOnly: String): AlkCookieItemBuilder {
        itemEntity.httpOnly = httpOnly
        return this@AlkCookieItemBuilder
    }

    fun setSameSite(sameSite: String): AlkCookieItemBuilder {
        itemEntity.sameSite = sameSite
        return this@AlkCookieItemBuilder
    }

    /**
     * Segments are added in a fixed order, name first and sameSite last, whatever order the
     * setters ran in, and null or empty values are skipped.
     */
    fun build(): String? {
        val propertiesList: MutableList<String> = ArrayList<String>()

        // name
        itemEntity.name?.takeIf { it.isNotEmpty() }?.let { propertiesList.add(it) }

        // path
        itemEntity.path?.takeIf { it.isNotEmpty() }?.let { propertiesList.add(it) }

        // domain
        itemEntity.domain?.takeIf { it.isNotEmpty() }?.let { propertiesList.add(it) }

        // expires
        itemEntity.expires?.takeIf { it.isNotEmpty() }?.let { propertiesList.add(it) }

        // secure
        itemEntity.secure?.takeIf { it.isNotEmpty() }?.let { propertiesList.add(it) }

        // httpOnly
        itemEntity.httpOnly?.takeIf { it.isNotEmpty() }?.let { propertiesList.add(it) }

        // sameSite
        itemEntity.sameSite?.takeIf { it.isNotEmpty() }?.let { propertiesList.add(it) }

        // Null when every field is null or empty, so callers can drop the item with a safe call.
        // Example: name "a=1", domain "Domain=.x" and path "Path=/" give "a=1;Path=/;Domain=.x",
        // with no spaces.
        return if (propertiesList.isEmpty()) {
            null
        } else {
            propertiesList.joinToString(separator = ";")
        }
    }
}
