/*
 * Immutable holder of two strings exposed as first and second; the constructor stores its key and
 * value in those fields unchanged, nulls included.
 */
package pellevan.saykit.core;

/**
 * A pair of string values.
 */
public final class StringPair
{
    private final String first;
    private final String second;

    public StringPair(String key, String value) {
        this.first = key;
        this.second = value;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

}
