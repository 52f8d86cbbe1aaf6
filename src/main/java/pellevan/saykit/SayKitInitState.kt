package pellevan.saykit

/**
 * SayKit initialization state, reported through SayKitInitStateChangedCallback.
 */
public enum class SayKitInitState {
  NotInitialized,
  Initializing,
  Initialized
}
