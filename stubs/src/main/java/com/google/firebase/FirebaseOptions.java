// Stand-in for Firebase's FirebaseOptions (Firebase is not served by the registry): the ids an app is set up with.
package com.google.firebase;

public final class FirebaseOptions {
    private final String gcmSenderId;
    private final String applicationId;

    private FirebaseOptions(String gcmSenderId, String applicationId) {
        this.gcmSenderId = gcmSenderId;
        this.applicationId = applicationId;
    }

    public String getGcmSenderId() { return gcmSenderId; }

    public String getApplicationId() { return applicationId; }

    public static final class Builder {
        private String gcmSenderId;
        private String applicationId;

        /** Sets the sender id. */
        public Builder setGcmSenderId(String senderId) { gcmSenderId = senderId; return this; }

        /** Sets the application id. */
        public Builder setApplicationId(String appId) { applicationId = appId; return this; }

        public FirebaseOptions build() { return new FirebaseOptions(gcmSenderId, applicationId); }
    }
}
