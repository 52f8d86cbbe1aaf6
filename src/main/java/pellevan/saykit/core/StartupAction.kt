/*
 * Runs startup by handing off straight to StartupCoordinator.start from a suspending call.
 */
package pellevan.saykit.core

internal class StartupAction() {
    suspend fun run() {
        StartupCoordinator.start()
    }
}
