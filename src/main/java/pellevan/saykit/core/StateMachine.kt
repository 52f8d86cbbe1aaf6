package pellevan.saykit.core

/**
 * What StateMachineFactory builds and StateMachineContinuation re-enters; no SayKit job runs it.
 */
class StateMachine(services: AppServices2) {
    companion object {
        @JvmStatic
        suspend fun process(owner: StateMachine) {
        }
    }
}
