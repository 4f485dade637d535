/*
 * Maps the ProfileOffer model onto a stored table of 19 columns and gives typed read and write
 * access to one row of it. ProfileOfferColumnInfo resolves each field name to a column key once,
 * and every realmGet$ and realmSet$ accessor then reads or writes the Row held by proxyState with
 * that key. The static helpers d, c and j copy an unmanaged ProfileOffer into a Realm, either
 * binding to an existing row whose pid matches and overwriting it or building a new row. f goes
 * the other way, copying a proxy's fields into a fresh ProfileOffer. A caller-supplied identity
 * cache threads through these copies, and equals and hashCode identify a proxy by realm path,
 * table name and row.K().
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of ProfileOffer whose field values live in a table row, not in Java fields. All state
 * goes through proxyState and columnInfo, and both are assigned only in realm$injectObjectContext.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy extends ProfileOffer
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface {

    /**
     * Holds one long column key per persisted field, 19 in all, in the same order as the 19
     * entries of the schema built by g(). Accessors use these keys directly, so no column is
     * looked up by name after construction.
     */
    static final class ProfileOfferColumnInfo extends ColumnInfo {
        long pidColKey;
        long currentNbCollectorsColKey;
        long currentSafeSizeInBytesColKey;
        long frequencyColKey;
        long maxNbCollectorsColKey;
        long maxSafeSizeInBytesColKey;
        long offerTypeColKey;
        long priceColKey;
        long productIdColKey;
        long senderLogoUrlColKey;
        long senderNameColKey;
        long senderPidColKey;
        long subscriptionDateColKey;
        long canAddProCollectorsColKey;
        long commercialNameColKey;
        long hasOfflineModeAbilityColKey;
        long hasFullContentSearchAbilityColKey;
        long canStartProProceduresColKey;
        long isAssistanceEnabledColKey;

        /**
         * Resolves every key from the object schema returned for "ProfileOffer". The 19 passed to
         * super equals the number of addColumnDetails calls below; keep them in step when a field
         * is added. Each name is passed twice because the Java field name and the stored column
         * name are identical for every column here.
         */
        ProfileOfferColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProfileOffer");
            this.pidColKey = addColumnDetails("pid", "pid", objectSchemaInfo);
            this.currentNbCollectorsColKey = addColumnDetails("currentNbCollectors", "currentNbCollectors", objectSchemaInfo);
            this.currentSafeSizeInBytesColKey = addColumnDetails("currentSafeSizeInBytes", "currentSafeSizeInBytes", objectSchemaInfo);
            this.frequencyColKey = addColumnDetails("frequency", "frequency", objectSchemaInfo);
            this.maxNbCollectorsColKey = addColumnDetails("maxNbCollectors", "maxNbCollectors", objectSchemaInfo);
            this.maxSafeSizeInBytesColKey = addColumnDetails("maxSafeSizeInBytes", "maxSafeSizeInBytes", objectSchemaInfo);
            this.offerTypeColKey = addColumnDetails("offerType", "offerType", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.productIdColKey = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.senderLogoUrlColKey = addColumnDetails("senderLogoUrl", "senderLogoUrl", objectSchemaInfo);
            this.senderNameColKey = addColumnDetails("senderName", "senderName", objectSchemaInfo);
            this.senderPidColKey = addColumnDetails("senderPid", "senderPid", objectSchemaInfo);
            this.subscriptionDateColKey = addColumnDetails("subscriptionDate", "subscriptionDate", objectSchemaInfo);
            this.canAddProCollectorsColKey = addColumnDetails("canAddProCollectors", "canAddProCollectors", objectSchemaInfo);
            this.commercialNameColKey = addColumnDetails("commercialName", "commercialName", objectSchemaInfo);
            this.hasOfflineModeAbilityColKey = addColumnDetails("hasOfflineModeAbility", "hasOfflineModeAbility", objectSchemaInfo);
            this.hasFullContentSearchAbilityColKey = addColumnDetails("hasFullContentSearchAbility", "hasFullContentSearchAbility", objectSchemaInfo);
            this.canStartProProceduresColKey = addColumnDetails("canStartProProcedures", "canStartProProcedures", objectSchemaInfo);
            this.isAssistanceEnabledColKey = addColumnDetails("isAssistanceEnabled", "isAssistanceEnabled", objectSchemaInfo);
        }

        /**
         * Copies every key from src into dst one field at a time. Both arguments are cast, so
         * passing any other ColumnInfo subclass throws ClassCastException. A new column key needs
         * a line here as well as in the constructor, or dst keeps its old value for that key.
         */
        @Override
        protected final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProfileOfferColumnInfo src = (ProfileOfferColumnInfo) rawSrc;
            final ProfileOfferColumnInfo dst = (ProfileOfferColumnInfo) rawDst;
            dst.pidColKey = src.pidColKey;
            dst.currentNbCollectorsColKey = src.currentNbCollectorsColKey;
            dst.currentSafeSizeInBytesColKey = src.currentSafeSizeInBytesColKey;
            dst.frequencyColKey = src.frequencyColKey;
            dst.maxNbCollectorsColKey = src.maxNbCollectorsColKey;
            dst.maxSafeSizeInBytesColKey = src.maxSafeSizeInBytesColKey;
            dst.offerTypeColKey = src.offerTypeColKey;
            dst.priceColKey = src.priceColKey;
            dst.productIdColKey = src.productIdColKey;
            dst.senderLogoUrlColKey = src.senderLogoUrlColKey;
            dst.senderNameColKey = src.senderNameColKey;
            dst.senderPidColKey = src.senderPidColKey;
            dst.subscriptionDateColKey = src.subscriptionDateColKey;
            dst.canAddProCollectorsColKey = src.canAddProCollectorsColKey;
            dst.commercialNameColKey = src.commercialNameColKey;
            dst.hasOfflineModeAbilityColKey = src.hasOfflineModeAbilityColKey;
            dst.hasFullContentSearchAbilityColKey = src.hasFullContentSearchAbilityColKey;
            dst.canStartProProceduresColKey = src.canStartProProceduresColKey;
            dst.isAssistanceEnabledColKey = src.isAssistanceEnabledColKey;
        }
    }

    /**
     * Built once at class initialisation by g() and handed out unchanged by h(), so every caller
     * shares this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = g();

    /**
     * Column keys for this proxy's table; every accessor reads them, so no accessor may run before
     * realm$injectObjectContext has assigned them.
     */
    private ProfileOfferColumnInfo columnInfo;
    /**
     * Per-object state: proxyState.g() yields the Row and proxyState.f() the BaseRealm, and every
     * accessor reaches the stored data only through these two calls.
     */
    private ProxyState<ProfileOffer> proxyState;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy() {
        proxyState.p();
    }

    /**
     * Binds this proxy to the values held in the shared object context. The null check makes
     * repeat calls return at once, so a proxy that is already bound keeps its row and column info
     * even if the context has since been loaded for another object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // i() and d() load this same context with objectContext.g(...) just before they construct
        // a proxy and call a() right after, so the values copied below are the ones they supplied.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (ProfileOfferColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Each getter first calls proxyState.f().h() and then reads the Row with the field's column
     * key; every setter's direct-write path makes the same first call. Keep that order in any
     * accessor that is added.
     */
    @Override
    @SuppressWarnings("all")
    public String realmGet$pid() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.pidColKey);
    }

    /**
     * Never stores the value. When proxyState.i() is true the method returns without writing;
     * otherwise it runs proxyState.f().h() and throws RealmException. The pid therefore has to be
     * supplied when the row is built, which c() does through its builder.
     */
    @Override
    public void realmSet$pid(String value) {
        if (!proxyState.i()) {
            // Primary Key
            proxyState.f().h();
            throw new RealmException("Primary key field 'pid' cannot be changed after object was created.");
        }
    }

    /**
     * The column is read as a long and narrowed to int, keeping only its low 32 bits. For example,
     * a stored 4294967297 would come back as 1. Values written through
     * realmSet$currentNbCollectors are ints, so they round-trip unchanged.
     */
    @Override
    @SuppressWarnings("all")
    public int realmGet$currentNbCollectors() {
        proxyState.f().h();
        return (int) proxyState.g().o(columnInfo.currentNbCollectorsColKey);
    }

    /**
     * Has two write paths, chosen by proxyState.i(). When it is true, the write happens only if
     * proxyState.d() is also true; the value then goes through the Table from row.i(), keyed by
     * row.K(), with a trailing true. When d() is false, the value is dropped with no error. When
     * i() is false, proxyState.f().h() runs and the int goes straight to the Row through r(key,
     * value), widened to long. The other numeric and boolean setters share this shape with their
     * own typed calls.
     */
    @Override
    public void realmSet$currentNbCollectors(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.i().I(columnInfo.currentNbCollectorsColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            proxyState.g().r(columnInfo.currentNbCollectorsColKey, value);
        }
    }

    /**
     * Returns the stored long as is, without the int narrowing used by the two collector-count
     * getters.
     */
    @Override
    @SuppressWarnings("all")
    public long realmGet$currentSafeSizeInBytes() {
        proxyState.f().h();
        return proxyState.g().o(columnInfo.currentSafeSizeInBytesColKey);
    }

    /**
     * Same two-path write as realmSet$currentNbCollectors, but the full long is passed through
     * with no widening step.
     */
    @Override
    public void realmSet$currentSafeSizeInBytes(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.i().I(columnInfo.currentSafeSizeInBytesColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            proxyState.g().r(columnInfo.currentSafeSizeInBytesColKey, value);
        }
    }

    /**
     * Can return null. The frequency schema entry has false as its last flag, like every other
     * string whose setter accepts null.
     */
    @Override
    @SuppressWarnings("all")
    public String realmGet$frequency() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.frequencyColKey);
    }

    /**
     * Null is stored as an explicit empty value instead of being rejected: J(key, row.K(), true)
     * on the first path and y(key) on the direct path. productId, senderLogoUrl, senderName,
     * senderPid and commercialName follow this same pattern with their own keys.
     */
    @Override
    public void realmSet$frequency(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.i().J(columnInfo.frequencyColKey, row.K(), true);
                } else {
                    row.i().K(columnInfo.frequencyColKey, row.K(), value, true);
                }
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.frequencyColKey);
            } else {
                proxyState.g().h(columnInfo.frequencyColKey, value);
            }
        }
    }

    /**
     * Same narrowing as realmGet$currentNbCollectors: only the low 32 bits of the stored long are
     * returned.
     */
    @Override
    @SuppressWarnings("all")
    public int realmGet$maxNbCollectors() {
        proxyState.f().h();
        return (int) proxyState.g().o(columnInfo.maxNbCollectorsColKey);
    }

    /**
     * Same two-path write as realmSet$currentNbCollectors, with the int widened to long on the
     * direct path.
     */
    @Override
    public void realmSet$maxNbCollectors(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.i().I(columnInfo.maxNbCollectorsColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            proxyState.g().r(columnInfo.maxNbCollectorsColKey, value);
        }
    }

    /**
     * Returned as the full stored long, like realmGet$currentSafeSizeInBytes.
     */
    @Override
    @SuppressWarnings("all")
    public long realmGet$maxSafeSizeInBytes() {
        proxyState.f().h();
        return proxyState.g().o(columnInfo.maxSafeSizeInBytesColKey);
    }

    /**
     * Same shape as realmSet$currentSafeSizeInBytes, using the maxSafeSizeInBytes key on both
     * paths.
     */
    @Override
    public void realmSet$maxSafeSizeInBytes(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.i().I(columnInfo.maxSafeSizeInBytesColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            proxyState.g().r(columnInfo.maxSafeSizeInBytesColKey, value);
        }
    }

    /**
     * Reads the string column directly. Setters here never write null to it, and its schema entry
     * carries true as the last flag.
     */
    @Override
    @SuppressWarnings("all")
    public String realmGet$offerType() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.offerTypeColKey);
    }

    /**
     * Rejects null with IllegalArgumentException on both paths, before any write, so the stored
     * value is never replaced by null through this setter. On the first path the check sits inside
     * the proxyState.d() test, so when d() is false even a null value is dropped silently instead
     * of throwing.
     */
    @Override
    public void realmSet$offerType(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
                }
                row.i().K(columnInfo.offerTypeColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
            }
            proxyState.g().h(columnInfo.offerTypeColKey, value);
        }
    }

    /**
     * Read with A(key) as a double; no conversion happens on the way out.
     */
    @Override
    @SuppressWarnings("all")
    public double realmGet$price() {
        proxyState.f().h();
        return proxyState.g().A(columnInfo.priceColKey);
    }

    /**
     * Double counterpart of the numeric setters: G(...) on the Table path and I(key, value) on the
     * direct path.
     */
    @Override
    public void realmSet$price(double value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.i().G(columnInfo.priceColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            proxyState.g().I(columnInfo.priceColKey, value);
        }
    }

    /**
     * Can return null; it is written by the null-accepting setter below.
     */
    @Override
    @SuppressWarnings("all")
    public String realmGet$productId() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.productIdColKey);
    }

    /**
     * Same null handling as realmSet$frequency: a null becomes J(...) or y(key), and any other
     * value becomes K(...) or h(key, value).
     */
    @Override
    public void realmSet$productId(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.i().J(columnInfo.productIdColKey, row.K(), true);
                } else {
                    row.i().K(columnInfo.productIdColKey, row.K(), value, true);
                }
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.productIdColKey);
            } else {
                proxyState.g().h(columnInfo.productIdColKey, value);
            }
        }
    }

    /**
     * Can return null, like the other strings with false as the last schema flag.
     */
    @Override
    @SuppressWarnings("all")
    public String realmGet$senderLogoUrl() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.senderLogoUrlColKey);
    }

    /**
     * Same null-accepting pattern as realmSet$frequency, with the senderLogoUrl key.
     */
    @Override
    public void realmSet$senderLogoUrl(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.i().J(columnInfo.senderLogoUrlColKey, row.K(), true);
                } else {
                    row.i().K(columnInfo.senderLogoUrlColKey, row.K(), value, true);
                }
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.senderLogoUrlColKey);
            } else {
                proxyState.g().h(columnInfo.senderLogoUrlColKey, value);
            }
        }
    }

    /**
     * Can return null.
     */
    @Override
    @SuppressWarnings("all")
    public String realmGet$senderName() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.senderNameColKey);
    }

    /**
     * Same null-accepting pattern as realmSet$frequency, with the senderName key.
     */
    @Override
    public void realmSet$senderName(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.i().J(columnInfo.senderNameColKey, row.K(), true);
                } else {
                    row.i().K(columnInfo.senderNameColKey, row.K(), value, true);
                }
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.senderNameColKey);
            } else {
                proxyState.g().h(columnInfo.senderNameColKey, value);
            }
        }
    }

    /**
     * Can return null.
     */
    @Override
    @SuppressWarnings("all")
    public String realmGet$senderPid() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.senderPidColKey);
    }

    /**
     * Same null-accepting pattern as realmSet$frequency, with the senderPid key.
     */
    @Override
    public void realmSet$senderPid(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.i().J(columnInfo.senderPidColKey, row.K(), true);
                } else {
                    row.i().K(columnInfo.senderPidColKey, row.K(), value, true);
                }
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.senderPidColKey);
            } else {
                proxyState.g().h(columnInfo.senderPidColKey, value);
            }
        }
    }

    /**
     * Reads the Date through s(key). Setters here never store null in this column.
     */
    @Override
    @SuppressWarnings("all")
    public Date realmGet$subscriptionDate() {
        proxyState.f().h();
        return proxyState.g().s(columnInfo.subscriptionDateColKey);
    }

    /**
     * Same null rule as realmSet$offerType: IllegalArgumentException on both paths, and on the
     * first path only when proxyState.d() is true. Dates go through F(...) on the Table path and
     * F(key, value) on the direct path.
     */
    @Override
    public void realmSet$subscriptionDate(Date value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionDate' to null.");
                }
                row.i().F(columnInfo.subscriptionDateColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionDate' to null.");
            }
            proxyState.g().F(columnInfo.subscriptionDateColKey, value);
        }
    }

    /**
     * Booleans are read with n(key) and written by the matching setter with E(...) on the Table
     * path and m(key, value) on the direct path. The three other boolean accessor pairs below
     * follow this same pattern.
     */
    @Override
    @SuppressWarnings("all")
    public boolean realmGet$canAddProCollectors() {
        proxyState.f().h();
        return proxyState.g().n(columnInfo.canAddProCollectorsColKey);
    }

    @Override
    public void realmSet$canAddProCollectors(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.i().E(columnInfo.canAddProCollectorsColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.canAddProCollectorsColKey, value);
        }
    }

    /**
     * Can return null.
     */
    @Override
    @SuppressWarnings("all")
    public String realmGet$commercialName() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.commercialNameColKey);
    }

    /**
     * Same null-accepting pattern as realmSet$frequency, with the commercialName key.
     */
    @Override
    public void realmSet$commercialName(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.i().J(columnInfo.commercialNameColKey, row.K(), true);
                } else {
                    row.i().K(columnInfo.commercialNameColKey, row.K(), value, true);
                }
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.commercialNameColKey);
            } else {
                proxyState.g().h(columnInfo.commercialNameColKey, value);
            }
        }
    }

    /**
     * Boolean read through n(key), as in realmGet$canAddProCollectors.
     */
    @Override
    @SuppressWarnings("all")
    public boolean realmGet$hasOfflineModeAbility() {
        proxyState.f().h();
        return proxyState.g().n(columnInfo.hasOfflineModeAbilityColKey);
    }

    /**
     * Same two-path boolean write as realmSet$canAddProCollectors.
     */
    @Override
    public void realmSet$hasOfflineModeAbility(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.i().E(columnInfo.hasOfflineModeAbilityColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.hasOfflineModeAbilityColKey, value);
        }
    }

    /**
     * Boolean read through n(key).
     */
    @Override
    @SuppressWarnings("all")
    public boolean realmGet$hasFullContentSearchAbility() {
        proxyState.f().h();
        return proxyState.g().n(columnInfo.hasFullContentSearchAbilityColKey);
    }

    /**
     * Same two-path boolean write as realmSet$canAddProCollectors.
     */
    @Override
    public void realmSet$hasFullContentSearchAbility(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.i().E(columnInfo.hasFullContentSearchAbilityColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.hasFullContentSearchAbilityColKey, value);
        }
    }

    /**
     * Boolean read through n(key).
     */
    @Override
    @SuppressWarnings("all")
    public boolean realmGet$canStartProProcedures() {
        proxyState.f().h();
        return proxyState.g().n(columnInfo.canStartProProceduresColKey);
    }

    /**
     * Same two-path boolean write as realmSet$canAddProCollectors.
     */
    @Override
    public void realmSet$canStartProProcedures(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.i().E(columnInfo.canStartProProceduresColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.canStartProProceduresColKey, value);
        }
    }

    /**
     * Boolean read through n(key).
     */
    @Override
    @SuppressWarnings("all")
    public boolean realmGet$isAssistanceEnabled() {
        proxyState.f().h();
        return proxyState.g().n(columnInfo.isAssistanceEnabledColKey);
    }

    /**
     * Same two-path boolean write as realmSet$canAddProCollectors; it is the last of the 19
     * fields.
     */
    @Override
    public void realmSet$isAssistanceEnabled(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.i().E(columnInfo.isAssistanceEnabledColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.isAssistanceEnabledColKey, value);
        }
    }

    /**
     * Declares the 19 columns with their types, in the same order as ProfileOfferColumnInfo. Of
     * the three flags after the type, the first is true only for pid, the field whose setter
     * refuses changes. The last is true for every integer, double, date and boolean column and for
     * offerType, and false for pid and the six strings whose setters accept null. The 19 given to
     * the Builder equals the number of b(...) calls.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProfileOffer", 19, 0);
        builder.b("pid", RealmFieldType.STRING, true, false, false);
        builder.b("currentNbCollectors", RealmFieldType.INTEGER, false, false, true);
        builder.b("currentSafeSizeInBytes", RealmFieldType.INTEGER, false, false, true);
        builder.b("frequency", RealmFieldType.STRING, false, false, false);
        builder.b("maxNbCollectors", RealmFieldType.INTEGER, false, false, true);
        builder.b("maxSafeSizeInBytes", RealmFieldType.INTEGER, false, false, true);
        builder.b("offerType", RealmFieldType.STRING, false, false, true);
        builder.b("price", RealmFieldType.DOUBLE, false, false, true);
        builder.b("productId", RealmFieldType.STRING, false, false, false);
        builder.b("senderLogoUrl", RealmFieldType.STRING, false, false, false);
        builder.b("senderName", RealmFieldType.STRING, false, false, false);
        builder.b("senderPid", RealmFieldType.STRING, false, false, false);
        builder.b("subscriptionDate", RealmFieldType.DATE, false, false, true);
        builder.b("canAddProCollectors", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("commercialName", RealmFieldType.STRING, false, false, false);
        builder.b("hasOfflineModeAbility", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("hasFullContentSearchAbility", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("canStartProProcedures", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isAssistanceEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    /**
     * Returns the shared instance built once by g(); no new schema is built per call.
     */
    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new ProfileOfferColumnInfo on every call, resolving all 19 keys against the given
     * schema; nothing is cached here.
     */
    public static ProfileOfferColumnInfo e(OsSchemaInfo schemaInfo) {
        return new ProfileOfferColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing Row in a new proxy. The context is loaded with the realm, the row and the
     * column info obtained for ProfileOffer before construction, and cleared with a() once the
     * proxy exists.
     */
    private static io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(ProfileOffer.class), false, Collections.<String>emptyList());
        io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy obj = new io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the managed ProfileOffer for object, trying four routes in order. First, the object
     * itself when it is an unfrozen proxy of a realm at the same path. Second, the proxy already
     * cached for it. Third, when update is true, an existing row whose pid matches, overwritten
     * through j(). Otherwise, a new row from c(). For example, with update true and a matching
     * pid, no row is inserted; with update false the lookup is skipped and c() inserts.
     */
    public static ProfileOffer d(Realm realm, ProfileOfferColumnInfo columnInfo, ProfileOffer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
                // The p fields of the two realms must be equal; a mismatch throws before anything
                // is read or written.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // On the same path the object already belongs here, so it is returned unchanged
                // and the cache is left as it was.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // Checked after the proxy shortcut, so a source object met earlier in the same copy
        // returns its earlier result instead of producing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileOffer) cachedRealmObject;
        }

        ProfileOffer realmObject = null;
        // Starts as update and drops to false when no row matches, so update true with an unknown
        // pid falls through to an insert.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(ProfileOffer.class);
            long pkColumnKey = columnInfo.pidColKey;
            String value = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$pid();
            long objKey = Table.NO_MATCH;
            // A null pid is searched with the one-argument g(key), and a non-null pid with h(key,
            // value). Both results are compared with Table.NO_MATCH.
            if (value == null) {
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context holds the found row only while the proxy is constructed, and finally
                // clears it with a() even if construction throws. The proxy is cached before j()
                // fills it, so a repeat of the same source object resolves to it.
                try {
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            return j(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row holding all 19 values of object and returns a proxy for it. The cache is
     * checked first so that each source maps to one row. The values are gathered in an
     * OsObjectBuilder over the ProfileOffer table with the caller's flags, and builder.q0() yields
     * the Row that i() wraps.
     */
    public static ProfileOffer c(Realm realm, ProfileOfferColumnInfo columnInfo, ProfileOffer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileOffer) cachedRealmObject;
        }
        Table table = realm.h1(ProfileOffer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The pid enters the builder together with the other values, so the row exists with its
        // key already set; realmSet$pid could not set it on the proxy afterwards.
        builder.k0(columnInfo.pidColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$pid());
        builder.C(columnInfo.currentNbCollectorsColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$currentNbCollectors());
        builder.P(columnInfo.currentSafeSizeInBytesColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$currentSafeSizeInBytes());
        builder.k0(columnInfo.frequencyColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$frequency());
        builder.C(columnInfo.maxNbCollectorsColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$maxNbCollectors());
        builder.P(columnInfo.maxSafeSizeInBytesColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$maxSafeSizeInBytes());
        builder.k0(columnInfo.offerTypeColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$offerType());
        builder.s(columnInfo.priceColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$price());
        builder.k0(columnInfo.productIdColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$productId());
        builder.k0(columnInfo.senderLogoUrlColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$senderLogoUrl());
        builder.k0(columnInfo.senderNameColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$senderName());
        builder.k0(columnInfo.senderPidColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$senderPid());
        builder.h(columnInfo.subscriptionDateColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$subscriptionDate());
        builder.b(columnInfo.canAddProCollectorsColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$canAddProCollectors());
        builder.k0(columnInfo.commercialNameColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$commercialName());
        builder.b(columnInfo.hasOfflineModeAbilityColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$hasOfflineModeAbility());
        builder.b(columnInfo.hasFullContentSearchAbilityColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$hasFullContentSearchAbility());
        builder.b(columnInfo.canStartProProceduresColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$canStartProProcedures());
        builder.b(columnInfo.isAssistanceEnabledColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) object).realmGet$isAssistanceEnabled());

        // Cached against the source object before returning, so later references to the same
        // source reuse this proxy.
        com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy realmObject = i(realm, builder.q0());
        cache.put(object, realmObject);
        return realmObject;
    }

    /**
     * Writes every field of newObject, pid included, into the row already bound to realmObject,
     * applying the builder with w0() instead of q0(). It returns the realmObject that d() created
     * and cached, so no further proxy is made here.
     */
    static ProfileOffer j(Realm realm, ProfileOfferColumnInfo columnInfo, ProfileOffer realmObject, ProfileOffer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(ProfileOffer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.pidColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$pid());
        builder.C(columnInfo.currentNbCollectorsColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$currentNbCollectors());
        builder.P(columnInfo.currentSafeSizeInBytesColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$currentSafeSizeInBytes());
        builder.k0(columnInfo.frequencyColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$frequency());
        builder.C(columnInfo.maxNbCollectorsColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$maxNbCollectors());
        builder.P(columnInfo.maxSafeSizeInBytesColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$maxSafeSizeInBytes());
        builder.k0(columnInfo.offerTypeColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$offerType());
        builder.s(columnInfo.priceColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$price());
        builder.k0(columnInfo.productIdColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$productId());
        builder.k0(columnInfo.senderLogoUrlColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$senderLogoUrl());
        builder.k0(columnInfo.senderNameColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$senderName());
        builder.k0(columnInfo.senderPidColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$senderPid());
        builder.h(columnInfo.subscriptionDateColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$subscriptionDate());
        builder.b(columnInfo.canAddProCollectorsColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$canAddProCollectors());
        builder.k0(columnInfo.commercialNameColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$commercialName());
        builder.b(columnInfo.hasOfflineModeAbilityColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$hasOfflineModeAbility());
        builder.b(columnInfo.hasFullContentSearchAbilityColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$hasFullContentSearchAbility());
        builder.b(columnInfo.canStartProProceduresColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$canStartProProcedures());
        builder.b(columnInfo.isAssistanceEnabledColKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) newObject).realmGet$isAssistanceEnabled());
        builder.w0();
        return realmObject;
    }

    /**
     * Copies a proxy into a plain ProfileOffer under a depth limit, using a cache keyed by source
     * object. Null input, or currentDepth above maxDepth, gives null. A first visit creates the
     * copy and records currentDepth. A later visit at the same or a greater depth returns the
     * cached copy as is. A visit at a smaller depth reuses the copy, records the smaller depth and
     * copies the fields again. For example, a source seen at depth 2 and then at depth 1, with
     * maxDepth 3, is refreshed on the second call and stores 1.
     */
    public static ProfileOffer f(ProfileOffer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileOffer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProfileOffer();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cached a is compared with, and later overwritten by, currentDepth; b is the copy
            // that is returned or refilled.
            if (currentDepth >= cachedObject.a) {
                return (ProfileOffer) cachedObject.b;
            }
            unmanagedObject = (ProfileOffer) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$pid(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$pid());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$currentNbCollectors(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$currentNbCollectors());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$currentSafeSizeInBytes(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$currentSafeSizeInBytes());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$frequency(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$frequency());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$maxNbCollectors(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$maxNbCollectors());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$maxSafeSizeInBytes(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$maxSafeSizeInBytes());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$offerType(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$offerType());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$price(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$price());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$productId(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$productId());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$senderLogoUrl(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$senderLogoUrl());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$senderName(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$senderName());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$senderPid(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$senderPid());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$subscriptionDate(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$subscriptionDate());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$canAddProCollectors(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$canAddProCollectors());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$commercialName(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$commercialName());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$hasOfflineModeAbility(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$hasOfflineModeAbility());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$hasFullContentSearchAbility(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$hasFullContentSearchAbility());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$canStartProProcedures(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$canStartProProcedures());
        ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) unmanagedObject).realmSet$isAssistanceEnabled(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface) realmObject).realmGet$isAssistanceEnabled());
        // All 19 fields have been copied through the plain object's setters from the proxy's
        // getters. None of them is a link to another model, so the depth limit only decides
        // whether a copy is made.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false, before any getter runs.
     * Otherwise each field appears as {name:value}, joined by commas inside "ProfileOffer =
     * proxy[...]". For example, pid a1 and two collectors begin "ProfileOffer =
     * proxy[{pid:a1},{currentNbCollectors:2},". Absent nullable strings print the text null, and
     * subscriptionDate is appended through Date.toString.
     */
    @Override
    @SuppressWarnings({"checkstyle:RightCurly", "checkstyle:LeftCurly"})
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProfileOffer = proxy[");
        stringBuilder.append("{pid:");
        stringBuilder.append(realmGet$pid() != null ? realmGet$pid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentNbCollectors:");
        stringBuilder.append(realmGet$currentNbCollectors());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentSafeSizeInBytes:");
        stringBuilder.append(realmGet$currentSafeSizeInBytes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequency:");
        stringBuilder.append(realmGet$frequency() != null ? realmGet$frequency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxNbCollectors:");
        stringBuilder.append(realmGet$maxNbCollectors());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxSafeSizeInBytes:");
        stringBuilder.append(realmGet$maxSafeSizeInBytes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerType:");
        stringBuilder.append(realmGet$offerType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId() != null ? realmGet$productId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderLogoUrl:");
        stringBuilder.append(realmGet$senderLogoUrl() != null ? realmGet$senderLogoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderName:");
        stringBuilder.append(realmGet$senderName() != null ? realmGet$senderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderPid:");
        stringBuilder.append(realmGet$senderPid() != null ? realmGet$senderPid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionDate:");
        stringBuilder.append(realmGet$subscriptionDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canAddProCollectors:");
        stringBuilder.append(realmGet$canAddProCollectors());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commercialName:");
        stringBuilder.append(realmGet$commercialName() != null ? realmGet$commercialName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasOfflineModeAbility:");
        stringBuilder.append(realmGet$hasOfflineModeAbility());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasFullContentSearchAbility:");
        stringBuilder.append(realmGet$hasFullContentSearchAbility());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canStartProProcedures:");
        stringBuilder.append(realmGet$canStartProProcedures());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAssistanceEnabled:");
        stringBuilder.append(realmGet$isAssistanceEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state object itself. It is null until realm$injectObjectContext has run, and d()
     * reads another proxy's BaseRealm through this method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name from row.i().s() and row.K() with the 17 and 31
     * scheme. These are the same three values that equals compares, so equal proxies hash alike.
     * The long key is folded by xoring its high half into its low half: 5 stays 5, while
     * 4294967297 becomes 4294967297 ^ 1 = 4294967296, which narrows to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().i().s();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Matches only another instance of exactly this class. The getClass test means subclasses and
     * plain ProfileOffer objects never match. Both realms must then share the path, the J0()
     * result and an equal s.getVersionID(); the table names must match and row.K() must be equal.
     * A null path or table name equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy.class != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy aProfileOffer = (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aProfileOffer.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, while a null path and a non-null
        // one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        // Table names come from the Table behind each Row and are compared with the same null-safe
        // rule as the paths.
        String tableName = proxyState.g().i().s();
        String otherTableName = aProfileOffer.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, once realm and table agree, so the same key in different tables or realms
        // never compares equal.
        return proxyState.g().K() == aProfileOffer.proxyState.g().K();
    }
}
