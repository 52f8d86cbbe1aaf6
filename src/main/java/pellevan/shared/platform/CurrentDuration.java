package pellevan.shared.platform;

/**
 * A monotonic clock. The value is a kotlin.time.Duration in its raw long form; only the difference
 * of two readings has a meaning.
 */
public interface CurrentDuration {
    long getValue_UwyO8pc();
}
