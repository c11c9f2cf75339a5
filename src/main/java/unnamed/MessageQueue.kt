/*
 * The view model's message queue. Messages themselves go out through the view model's shared
 * flow in the order they are shown; nothing more is kept here.
 */
package unnamed

class MessageQueue
