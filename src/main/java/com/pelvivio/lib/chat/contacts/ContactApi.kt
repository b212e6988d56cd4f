package com.pelvivio.lib.chat.contacts

import android.content.Context
import com.pelvivio.lib.chat.common.repo.BaseAPIRepo

/**
 * REST access for contacts, on the same legacy base as GroupApi.
 */
class ContactApi(context: Context) : BaseAPIRepo(context)
