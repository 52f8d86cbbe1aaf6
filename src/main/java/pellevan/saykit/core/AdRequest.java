package pellevan.saykit.core;

/**
 * One ad load a custom network adapter is asked for (TimedAdapterContext's listeners take it); no
 * SayKit job makes one.
 */
public final class AdRequest {
}
