package pellevan.saykit.core;

/**
 * Controls the app's process.
 */
public interface ProcessController {
}
