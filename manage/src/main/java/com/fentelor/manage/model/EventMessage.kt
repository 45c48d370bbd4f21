package com.fentelor.manage.model

/**
 * An event on the app's bus: tag is one of EventKey's values, eventContent what goes with it.
 */
class EventMessage<T>(val tag: Int, val eventContent: T) {
    // the getter forms some screens call
    @JvmName("tagOf") fun getTag() = tag
    @JvmName("eventContentOf") fun getEventContent() = eventContent
}
