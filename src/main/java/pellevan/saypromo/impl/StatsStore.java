package pellevan.saypromo.impl;

/** Counts of this run; the object is an EventSender. */
public interface StatsStore extends StatefulWriter {
    /** 1 for the first ad request of a placement, then 2, 3, ... */
    int nextImpression(String placementId);
}
