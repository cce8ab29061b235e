package com.tellenix.mobiletravel.event

/** Posted on EventBus each time the main screen switches to the tab at [page]. */
class PageSelectEvent(val page: Int)
