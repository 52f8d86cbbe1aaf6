package pellevan.saykit.core

/**
 * The end of the game's tutorial, sent through the analytics events.
 */
object TutorialTracker {
    fun tutorialCompleted() = AnalyticsTracker.logEvent(name = "tutorial_completed")
}
