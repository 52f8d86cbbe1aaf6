/*
 * Mutable record of one CPM reading: a type label, an integer timestamp and a float CPM value.
 */
package pellevan.saykit.core;

public final class CpmEntry {
    /**
     * The constructor does not set this field, so it stays 0.0 until setCPM is called.
     */
    private float CPM;
    private int Timestamp;
    private String Type;

    public CpmEntry(String type, int timestamp) {
        this.Type = type;
        this.Timestamp = timestamp;
    }

    public final String getType() {
        return this.Type;
    }

    public final void setType(String type) {
        this.Type = type;
    }

    public final float getCPM() {
        return this.CPM;
    }

    public final void setCPM(float cpm) {
        this.CPM = cpm;
    }

    public final int getTimestamp() {
        return this.Timestamp;
    }

    public final void setTimestamp(int timestamp) {
        this.Timestamp = timestamp;
    }
}
