package subscribe

/** Posted when the chapter being read is subscribed again. */
class SubscribeEvent
