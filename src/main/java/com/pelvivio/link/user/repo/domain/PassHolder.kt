package com.pelvivio.link.user.repo.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A person a membership pass is held for. */
@Parcelize
class PassHolder : Parcelable
