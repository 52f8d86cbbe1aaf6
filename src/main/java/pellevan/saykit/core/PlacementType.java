/*
 * Placement kinds, each tied to a fixed integer id from 0 to 4; PlacementTypeCompanion.create maps
 * an id back to its kind.
 */
package pellevan.saykit.core;

public enum PlacementType {
    Disabled(0),
    Custom(1),
    Splash(2),
    TimerTop(3),
    TimerBottom(4);
    
    public static final PlacementTypeCompanion Companion = new PlacementTypeCompanion(null);
    final int id;

    private PlacementType(int i) {
        this.id = i;
    }
}
