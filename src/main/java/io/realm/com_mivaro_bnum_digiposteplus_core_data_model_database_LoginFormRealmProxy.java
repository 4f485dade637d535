/*
 * Binds a LoginForm object to a stored row, so that each accessor reads or writes one column
 * through a column key that the nested column-info class looks up once by property name.
 * Per-instance state is kept in three fields: the column keys, the ProxyState and a cached list
 * wrapper. a() must fill the first two before any accessor runs. Static helpers build the
 * eight-property schema and copy an unmanaged LoginForm into a Realm, filling the Input list and
 * the Sender link through those proxies' own copy methods. Another helper copies a managed object
 * back out as plain objects, down to a depth limit.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Input;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LoginForm;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy
        extends LoginForm
        implements RealmObjectProxy,
        com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxyInterface {

    /**
     * Each field holds the key found by name in the "LoginForm" schema: e for info, f for label, g
     * for name, h for regex, i for required, j for type, k for inputValues and l for sender.
     */
    static final class LoginFormColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        LoginFormColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight keys assigned below; a new property needs a new field here,
            // a line in b() and a line in g().
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LoginForm");
            this.e = a("info", "info", objectSchemaInfo);
            this.f = a("label", "label", objectSchemaInfo);
            this.g = a("name", "name", objectSchemaInfo);
            this.h = a("regex", "regex", objectSchemaInfo);
            this.i = a("required", "required", objectSchemaInfo);
            this.j = a("type", "type", objectSchemaInfo);
            this.k = a("inputValues", "inputValues", objectSchemaInfo);
            this.l = a("sender", "sender", objectSchemaInfo);
        }

        /**
         * Copies every key field across, so a field left out here keeps its old key in dst; both
         * casts throw ClassCastException if either argument is another ColumnInfo subclass.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final LoginFormColumnInfo srcInfo = (LoginFormColumnInfo) src;
            final LoginFormColumnInfo dstInfo = (LoginFormColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
        }
    }

    /**
     * Built once, when the class loads, from g(), and handed out unchanged by h().
     */
    private static final OsObjectSchemaInfo a = g();

    private LoginFormColumnInfo b;
    private ProxyState<LoginForm> c;
    /**
     * Stays null until the first realmGet$inputValues call, which then reuses it for this proxy.
     */
    private RealmList<Input> d;

    com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy() {
        c.p();
    }

    /**
     * Safe to call more than once, because once c is set the early return keeps the first context
     * instead of overwriting it.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        // Takes the column info and row prepared by i() for this proxy
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (LoginFormColumnInfo) context.c();
        c = new ProxyState<LoginForm>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$info() {
        // This check runs on every read before the row is touched; the cast is all the type
        // conversion done, and a null column value comes back as null.
        c.f().h();
        return (java.lang.String) c.g().D(b.e);
    }

    @Override
    public void realmSet$info(String value) {
        // Setters have two paths. Under the c.i() branch, a false c.d() drops the write silently;
        // otherwise the value goes through the row's table with a trailing true. The other path
        // runs the same check as the getters and writes on the row itself, with null routed to a
        // separate call because the value call is given only non-null strings.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.e, row.K(), true);
            } else {
                row.i().K(b.e, row.K(), value, true);
            }
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.e);
        } else {
            c.g().h(b.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$label() {
        c.f().h();
        return (java.lang.String) c.g().D(b.f);
    }

    @Override
    public void realmSet$label(String value) {
        // Same two paths as realmSet$info, aimed at column f.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.f, row.K(), true);
            } else {
                row.i().K(b.f, row.K(), value, true);
            }
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.f);
        } else {
            c.g().h(b.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        c.f().h();
        return (java.lang.String) c.g().D(b.g);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two paths as realmSet$info, aimed at column g.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.g, row.K(), true);
            } else {
                row.i().K(b.g, row.K(), value, true);
            }
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.g);
        } else {
            c.g().h(b.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$regex() {
        c.f().h();
        return (java.lang.String) c.g().D(b.h);
    }

    @Override
    public void realmSet$regex(String value) {
        // Same two paths as realmSet$info, aimed at column h.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.h, row.K(), true);
            } else {
                row.i().K(b.h, row.K(), value, true);
            }
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.h);
        } else {
            c.g().h(b.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$required() {
        c.f().h();
        // The column is read as a primitive, so unlike the string getters there is no null case.
        return (boolean) c.g().n(b.i);
    }

    @Override
    public void realmSet$required(boolean value) {
        // No null branch is needed for a boolean, so each path is a single write.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            row.i().E(b.i, row.K(), value, true);
            return;
        }
        c.f().h();
        c.g().m(b.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        c.f().h();
        return (java.lang.String) c.g().D(b.j);
    }

    @Override
    public void realmSet$type(String value) {
        // Same two paths as realmSet$info, aimed at column j.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.j, row.K(), true);
            } else {
                row.i().K(b.j, row.K(), value, true);
            }
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.j);
        } else {
            c.g().h(b.j, value);
        }
    }

    @Override
    public RealmList<Input> realmGet$inputValues() {
        // The check runs even when the cached wrapper is returned, so a stale access still fails
        // here.
        c.f().h();
        if (d != null) {
            return d;
        }
        OsList osList = c.g().q(b.k);
        d = new RealmList<Input>(Input.class, osList, c.f());
        return d;
    }

    @Override
    public void realmSet$inputValues(RealmList<Input> value) {
        // Under this branch, a name listed in c.e() makes the call a no-op. Otherwise unmanaged
        // items are first copied into the Realm, while null and managed items are kept as they
        // are. The branch then falls through to the shared write below.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            if (c.e().contains("inputValues")) {
                return;
            }
            if (value != null && !value.D()) {
                Realm realm = (Realm) c.f();
                RealmList<Input> original = value;
                value = new RealmList<Input>();
                for (Input item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        c.f().h();
        OsList osList = c.g().q(b.k);
        // Equal sizes overwrite each slot in place; any other size clears and appends. Example:
        // stored 3 and new 3 gives three in-place sets with no clear; stored 3 and new 2 gives a
        // clear followed by two appends. Each element must be a RealmObjectProxy, because its row
        // key is read through that cast.
        if (value != null && value.size() == osList.H()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Input linkedObject = value.get(i);
                c.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
            return;
        }

        // A null value ends here with the stored list emptied, not left untouched.
        osList.x();
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            Input linkedObject = value.get(i);
            c.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).b().g().K());
        }
    }

    @Override
    public Sender realmGet$sender() {
        c.f().h();
        // When the check on column l holds, null is returned without any lookup; otherwise the
        // Sender is resolved from the row key stored in that link column.
        if (c.g().x(b.l)) {
            return null;
        }
        return c.f().k0(Sender.class, c.g().B(b.l), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$sender(Sender value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            // Same preconditions as realmSet$inputValues, and an unmanaged Sender is copied into
            // the Realm first so that the link can point at a row key.
            if (c.e().contains("sender")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.f()).V0(value);
            }

            final Row row = c.g();
            if (value == null) {
                row.u(b.l);
            } else {
                c.c(value);
                row.i().H(b.l, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
            }
            return;
        }
        // A null value goes through u() to leave the link empty; a non-null one passes c.c()
        // before its row key is written into column l.
        c.f().h();
        if (value == null) {
            c.g().u(b.l);
        } else {
            c.c(value);
            c.g().p(b.l, ((RealmObjectProxy) value).b().g().K());
        }
    }

    /**
     * The order and names here must agree with LoginFormColumnInfo, since keys are looked up by
     * these names. The list and the link name their target tables "Input" and "Sender".
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LoginForm", 8, 0);
        builder.b("info", RealmFieldType.STRING, false, false, false);
        builder.b("label", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("regex", RealmFieldType.STRING, false, false, false);
        builder.b("required", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.a("inputValues", RealmFieldType.LIST, "Input");
        builder.a("sender", RealmFieldType.OBJECT, "Sender");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static LoginFormColumnInfo e(OsSchemaInfo schemaInfo) {
        return new LoginFormColumnInfo(schemaInfo);
    }

    /**
     * An attached, unfrozen proxy whose realm has a different p value throws; one on the same path
     * comes back unchanged, with nothing copied. Anything else, including a proxy on another path,
     * is looked up in the cache and otherwise copied by c().
     */
    @SuppressWarnings("cast")
    public static LoginForm d(Realm realm, LoginFormColumnInfo columnInfo, LoginForm object, boolean update,
                              Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.b().f() != null) {
                BaseRealm realm1 = realmObjectProxy.b().f();
                if (realm1.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (LoginForm) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The update flag never changes this object's own columns; it is only passed on to the nested
     * Input and Sender copies.
     */
    public static LoginForm c(Realm realm, LoginFormColumnInfo columnInfo, LoginForm newObject,
                              boolean update, Map<RealmModel, RealmObjectProxy> cache,
                              Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoginForm) cachedRealmObject;
        }

        // The scalar columns are staged in the builder and written when q0() creates the row,
        // before the proxy exists.
        Table table = realm.h1(LoginForm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.e, newObject.realmGet$info());
        builder.k0(columnInfo.f, newObject.realmGet$label());
        builder.k0(columnInfo.g, newObject.realmGet$name());
        builder.k0(columnInfo.h, newObject.realmGet$regex());
        builder.b(columnInfo.i, newObject.realmGet$required());
        builder.k0(columnInfo.j, newObject.realmGet$type());

        com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy realmObjectCopy = i(realm, builder.q0());
        // The copy is cached before the list and link are filled, so a cycle leading back to this
        // LoginForm through an Input or a Sender finds this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        RealmList<Input> inputValuesList = newObject.realmGet$inputValues();
        if (inputValuesList != null) {
            RealmList<Input> inputValuesRealmList = realmObjectCopy.realmGet$inputValues();
            // Cleared first, so the stored list ends up holding exactly the source items, in
            // source order.
            inputValuesRealmList.clear();
            for (int i = 0; i < inputValuesList.size(); i++) {
                Input inputValuesItem = inputValuesList.get(i);
                Input cacheinputValues = (Input) cache.get(inputValuesItem);
                if (cacheinputValues != null) {
                    inputValuesRealmList.add(cacheinputValues);
                } else {
                    inputValuesRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy.InputColumnInfo) realm.F0().g(Input.class), inputValuesItem, update, cache, flags));
                }
            }
        }

        // The sender is always set, so a null source link leaves the copy's link empty.
        Sender senderObj = newObject.realmGet$sender();
        if (senderObj == null) {
            realmObjectCopy.realmSet$sender(null);
        } else {
            Sender cachesender = (Sender) cache.get(senderObj);
            if (cachesender != null) {
                realmObjectCopy.realmSet$sender(cachesender);
            } else {
                realmObjectCopy.realmSet$sender(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.SenderColumnInfo) realm.F0().g(Sender.class), senderObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * The context must be filled before construction, because a() reads it from there during
     * construction; context.a() runs only after the object exists.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        context.g(realm, row, realm.F0().g(LoginForm.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy();
        context.a();
        return obj;
    }

    @SuppressWarnings("cast")
    public static LoginForm f(LoginForm realmObject, int currentDepth,
                              int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, and for null input, the result is null, which the callers store as an
        // empty link or list item.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoginForm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LoginForm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache keeps the shallowest depth at which each object was reached. A reuse at
            // the same or a greater depth returns the earlier copy. A shallower visit refills that
            // same copy and records the new depth, so that children the earlier visit skipped are
            // copied now. Example with maxDepth 2: first reached at depth 2, the list is set to
            // null; reached again at depth 1, since 1 < 2, the list is filled with items copied at
            // depth 2.
            if (currentDepth >= cachedObject.a) {
                return (LoginForm) cachedObject.b;
            }
            unmanagedObject = (LoginForm) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$info(realmObject.realmGet$info());
        unmanagedObject.realmSet$label(realmObject.realmGet$label());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$regex(realmObject.realmGet$regex());
        unmanagedObject.realmSet$required(realmObject.realmGet$required());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of inputValues
        if (currentDepth == maxDepth) {
            // At the limit the list becomes null rather than an empty RealmList.
            unmanagedObject.realmSet$inputValues(null);
        } else {
            RealmList<Input> managedinputValuesList = realmObject.realmGet$inputValues();
            RealmList<Input> unmanagedinputValuesList = new RealmList<Input>();
            unmanagedObject.realmSet$inputValues(unmanagedinputValuesList);
            int nextDepth = currentDepth + 1;
            int size = managedinputValuesList.size();
            for (int i = 0; i < size; i++) {
                Input item = com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy.f(managedinputValuesList.get(i), nextDepth, maxDepth, cache);
                unmanagedinputValuesList.add(item);
            }
        }

        // Deep copy of sender
        unmanagedObject.realmSet$sender(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.f(realmObject.realmGet$sender(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints a fixed text instead of touching its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoginForm = proxy[");
        stringBuilder.append("{info:");
        stringBuilder.append(realmGet$info() != null ? realmGet$info() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regex:");
        stringBuilder.append(realmGet$regex() != null ? realmGet$regex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{required:");
        stringBuilder.append(realmGet$required());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Linked data is summarized as the list size and the word "Sender" or "null", so printing
        // never descends into other objects.
        stringBuilder.append("{inputValues:");
        stringBuilder.append("RealmList<Input>[").append(realmGet$inputValues().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sender:");
        stringBuilder.append(realmGet$sender() != null ? "Sender" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, the table name and the row key, the same three values equals
        // compares, so equal proxies always hash alike.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by XOR-ing its upper and lower halves. Example: a key of 2^32 + 1
        // XOR 1 gives 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so a plain LoginForm never equals a proxy, even one with
        // the same values.
        if (com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy.class != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy aLoginForm = (com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy)o;

        BaseRealm otherRealm = aLoginForm.c.f();
        BaseRealm thisRealm = c.f();
        String otherPath = otherRealm.getPath();
        String thisPath = thisRealm.getPath();
        if (otherPath == null ? thisPath != null : !otherPath.equals(thisPath)) return false;
        // Besides the path, the J0() flags and the version IDs must match, so two proxies for the
        // same row whose realms are at different versions are unequal.
        if (otherRealm.J0() != thisRealm.J0()) return false;
        if (!otherRealm.s.getVersionID().equals(thisRealm.s.getVersionID())) {
            return false;
        }

        String tableName = c.g().i().s();
        String otherTableName = aLoginForm.c.g().i().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (c.g().K() != aLoginForm.c.g().K()) return false;

        return true;
    }
}
