/*
 * Turns an integer id back into its PlacementType by comparing it with each constant's id in turn.
 */
package pellevan.saykit.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlacementTypeCompanion {
    private PlacementTypeCompanion() {
    }

    public PlacementTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Ids 1 to 4 give Custom, Splash, TimerTop and TimerBottom. Every other value falls through to
     * Disabled, including 0, negatives and 5, so create(7) returns Disabled.
     */
    public final PlacementType create(int i) {
        PlacementType placementType = PlacementType.Custom;
        if (i == placementType.id) {
            return placementType;
        }
        PlacementType placementType2 = PlacementType.Splash;
        if (i == placementType2.id) {
            return placementType2;
        }
        PlacementType placementType3 = PlacementType.TimerTop;
        if (i == placementType3.id) {
            return placementType3;
        }
        PlacementType placementType4 = PlacementType.TimerBottom;
        return i == placementType4.id ? placementType4 : PlacementType.Disabled;
    }
}
