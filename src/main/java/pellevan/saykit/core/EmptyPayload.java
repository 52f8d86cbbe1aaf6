/*
 * Type with no fields or methods. Its package-private constructor leaves EmptyPayloadFactory as
 * the way to create one from outside the package.
 */
package pellevan.saykit.core;

public final class EmptyPayload {
    EmptyPayload() {
    }
}
