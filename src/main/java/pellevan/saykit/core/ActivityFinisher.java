package pellevan.saykit.core;

/**
 * Finishes the attached activity.
 */
public interface ActivityFinisher {
    void finishActivity();
}
