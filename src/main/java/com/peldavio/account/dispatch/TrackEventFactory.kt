package com.peldavio.account.dispatch

import app.tracker.TrackerEvent

/** Builds a [TrackerEvent] the way [RouteUtils.createRouter] does. */
object TrackEventFactory {
    @JvmStatic
    fun create(value: String?, valueName: String?, eventName: String): TrackerEvent =
        RouteUtils.createRouter(value, valueName, eventName)
}
