package pellevan.saykit.core

/**
 * Logs the app services' state when processed.
 */
class StateMachine(private val services: AppServices2) {
    companion object {
        @JvmStatic
        suspend fun process(owner: StateMachine) {
            owner.services.clock.log("[StateMachine] processed")
        }
    }
}
