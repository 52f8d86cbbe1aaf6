package pellevan.saykit

/**
 * Where an item came from; the code is sent as param2 of item events.
 */
public enum class SayKitItemSourceType(public val code: Int) {
  Other(0),
  Purchase(1),
  Reward(2)
}
