/*
 * Turns one analytics event into a JSON string and hands it to the mediator for sending, logging
 * the string first. addEvent copies its device, session and event arguments into a Gson JsonObject
 * under fixed keys, serialises it, writes a line to the logger and then calls sendEvent on the
 * mediator. It also implements AdsComponents by forwarding getMediator and getLogger to the
 * components it was built with, so it can be passed wherever those two are asked for.
 */
package pellevan.saykit.core;

import com.google.gson.JsonObject;

public final class EventsQueueWriter implements AdsComponents {

    /**
     * Set once in the constructor and read on every addEvent call; both the logger and the
     * mediator come from here.
     */
    private final AdsComponents components;

    /**
     * Builds one event as a JSON object and hands it to the mediator. type, flush and isAd are
     * not written into the JSON. They go to sendEvent alongside it.
     */
    public final void addEvent(
        final String type,
        final String idfa,
        final String device_id,
        final String device_os,
        final String device_name,
        final String version,
        final String event,
        final int param1,
        final int param2,
        final String extra,
        final int param3,
        final int param4,
        final String extra2,
        final String tag,
        final int level,
        final int scurrency,
        final int hcurrency,
        final int ptime,
        final boolean flush,
        final boolean isAd,
        final int sequence,
        final String session,
        final String time
    )
    {
        // Gson's addProperty stores JSON null for a null String value instead of dropping the key,
        // and the ints are never null, so every key below is present in the output.
        final JsonObject msg = new JsonObject();
        msg.addProperty("device_id", device_id);
        msg.addProperty("device_name", device_name);
        msg.addProperty("device_os", device_os);
        msg.addProperty("idfa", idfa);
        msg.addProperty("sequence", sequence);
        msg.addProperty("session", session);
        msg.addProperty("time", time);
        msg.addProperty("version", version);

        msg.addProperty("event", event);
        msg.addProperty("param1", param1);
        msg.addProperty("param2", param2);
        msg.addProperty("param3", param3);
        msg.addProperty("param4", param4);
        msg.addProperty("extra", extra);
        msg.addProperty("extra2", extra2);
        msg.addProperty("tag", tag);
        msg.addProperty("level", level);
        msg.addProperty("hcurrency", hcurrency);
        msg.addProperty("scurrency", scurrency);
        msg.addProperty("ptime", ptime);

        // JsonObject keeps keys in insertion order, so the JSON string lists them in the order
        // they are added above.
        final String event_json = msg.toString();
        final String am_msg = "[EventsQueue] event=" + event + ", json=" + event_json;
        this.components.getLogger().log(am_msg);

        // The mediator is cast to SayEndpointHolder before sendEvent; if it is some other
        // EventsStore, the cast throws ClassCastException after the log line has already been
        // written.
        final EventsStore eventsStore = this.components.getMediator();
        ((SayEndpointHolder)eventsStore).sendEvent(flush, isAd, type, event_json);
    }

    EventsQueueWriter(final AdsComponents components) {
        this.components = components;
    }

    @Override public final EventsStore getMediator()        { return this.components.getMediator(); }

    @Override public final Logger                   getLogger()      { return this.components.getLogger(); }

}
