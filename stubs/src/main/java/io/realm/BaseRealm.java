// Stand-in for Realm's io.realm.BaseRealm: an open instance on one in-memory Store, with transactions.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Store;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public abstract class BaseRealm implements Closeable {
    // The object context a proxy constructor reads (proxies name it n, the mediator j).
    public static final ThreadLocal<RealmObjectContext> n = ThreadLocal.withInitial(RealmObjectContext::new);
    public static final ThreadLocal<RealmObjectContext> j = n;

    final long p = Thread.currentThread().getId();
    final long threadId = p;
    public final OsSharedRealm s;
    public final OsSharedRealm sharedRealm;
    final RealmConfiguration configuration;
    final Store store;
    private RealmSchema schema;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
        this.s = new OsSharedRealm(store);
        this.sharedRealm = s;
    }

    RealmProxyMediator mediator() { return configuration.mediator(); }

    public String getPath() { return configuration.getPath(); }
    public RealmConfiguration getConfiguration() { return configuration; }
    public long getVersion() { return store.schemaVersion; }
    public boolean J0() { return false; }
    /**
     * Always false, unlike Realm, where an instance made by freeze() reports true.
     */
    public boolean isFrozen() { return false; }
    public boolean isClosed() { return closed; }
    public boolean isEmpty() { for (Table t : store.tables.values()) if (t.size() > 0) return false; return true; }

    // Throws once the instance is closed.
    public void h() {
        // Only the closed flag is checked; Realm also throws when an instance is used from a
        // thread other than the one that opened it, which this stub does not check.
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public void checkIfValid() { h(); }

    public RealmSchema getSchema() {
        if (schema == null) schema = new RealmSchema(this);
        return schema;
    }
    public RealmSchema F0() { return getSchema(); }
    public RealmSchema f0() { return getSchema(); }

    // A managed proxy of clazz on the given row, made through the mediator.
    public <E extends RealmModel> E k0(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = store.table(mediator().i(clazz));
        return mediator().j(clazz, this, table.v(rowKey), getSchema().g(clazz), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowKey) { return k0(clazz, rowKey, false, Collections.emptyList()); }

    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        return k0(clazz, rowKey, acceptDefaultValue, excludeFields);
    }

    public boolean isInTransaction() { return store.inTransaction(); }
    public void beginTransaction() { h(); store.begin(); }
    public void commitTransaction() { h(); store.commit(); }
    public void cancelTransaction() { h(); store.cancel(); }

    /**
     * Only this instance is marked closed, and the store and other instances stay open, whereas
     * Realm counts the open instances per thread and releases the file when the last one closes.
     */
    @Override
    public void close() { closed = true; }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void g(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm; this.row = row; this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue; this.excludeFields = excludeFields;
        }
        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            g(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }
        public void a() { g(null, null, null, false, null); }
        public void clear() { a(); }
        public boolean b() { return acceptDefaultValue; }
        public ColumnInfo c() { return columnInfo; }
        public List<String> d() { return excludeFields; }
        public BaseRealm e() { return realm; }
        public Row f() { return row; }
        public boolean getAcceptDefaultValue() { return b(); }
        public ColumnInfo getColumnInfo() { return c(); }
        public List<String> getExcludeFields() { return d(); }
        public BaseRealm getRealm() { return e(); }
        public Row getRow() { return f(); }
    }
}
