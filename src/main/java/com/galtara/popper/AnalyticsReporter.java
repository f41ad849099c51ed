/*
 * Sends analytics events as plain-text POST requests. AnalyticsEvent builds a comma-separated
 * payload through its constructor and addParam calls, and sendEvent puts that string in the
 * request body and sends it asynchronously, with AnalyticsHttpListener logging any error.
 */
package com.galtara.popper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpRequestBuilder;

/**
 * Client for reporting analytics events to a remote endpoint.
 */
public final class AnalyticsReporter {

    public static void sendEvent(AnalyticsEvent event) {
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        requestBuilder.newRequest();
        requestBuilder.method("POST").url(GameConfig.analyticsUrl + "/level-event-v1").header("Content-Type", "text/plain");

        String payload = event.payload;
        requestBuilder.validate();
        requestBuilder.httpRequest.content = payload;

        Net.HttpRequest request = requestBuilder.build();

        Gdx.app.log("CustomAnalytics", "Sending event: " + event.payload);
        Gdx.net.sendHttpRequest(request, new AnalyticsHttpListener());
    }

    /**
     * Represents an analytics event with typed parameters.
     */
    public static final class AnalyticsEvent {

        /**
         * Type of event parameter: discrete (categorical) or continuous (numerical).
         */
        public enum ValueType {
            DISCRETE(0),
            CONTINUOUS(1);

            int code;

            ValueType(int code) {
                this.code = code;
            }
        }

        String payload;

        public AnalyticsEvent(String label, String gameId, String game, int sessionId) {
            // For ("start", "g1", "Popper", 7) the payload starts as "g1,Popper,7,start".
            payload = gameId + "," + game + "," + sessionId + "," + label;
        }

        public final void addParam(String name, ValueType type, Object value) {
            // Appends name, the type's numeric code and value.toString(), so adding ("score",
            // CONTINUOUS, 42) to the example gives "g1,Popper,7,start,score,1,42"; a null value
            // throws NullPointerException.
            payload = payload + "," + name + "," + type.code + "," + value.toString();
        }

        /**
         * @return payload for analytics event
         */
        @Override
        public final String toString() {

            return payload;
        }
    }
}
