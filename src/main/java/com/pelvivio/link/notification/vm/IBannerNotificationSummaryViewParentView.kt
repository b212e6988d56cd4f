/*
 * Marks the lifecycle owner the banner view observes its LiveData with.
 */
package com.pelvivio.link.notification.vm

import androidx.lifecycle.LifecycleOwner

interface IBannerNotificationSummaryViewParentView : LifecycleOwner
