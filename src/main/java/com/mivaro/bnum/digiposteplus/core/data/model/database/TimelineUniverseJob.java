/*
 * Realm-persisted timeline entry that carries only a job id string, read and written through the
 * Realm proxy accessors.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimelineUniverseJob extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxyInterface {

    private String jobId;

    public TimelineUniverseJob() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getJobId() {
        return realmGet$jobId();
    }

    public void setJobId(String jobId) {
        realmSet$jobId(jobId);
    }

    @Override
    public String realmGet$jobId() {
        return jobId;
    }

    @Override
    public void realmSet$jobId(String jobId) {
        this.jobId = jobId;
    }

    /**
     * JOB_ID spells the Java field name for code that refers to fields as strings.
     */
    public static final class Attributes {
        public static final String JOB_ID = "jobId";

        private Attributes() {
        }
    }
}
