// Stand-in for Realm's io.realm.RealmResults: the rows a query finds, found again after each commit.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<Long> keys;
    private long version = -1;

    RealmResults(RealmQuery<E> query) { this.query = query; }

    private List<Long> keys() {
        // Finds the rows again after any commit on any thread, whereas Realm updates results only
        // on Looper threads.
        if (keys == null || version != query.realm.store.version) {
            keys = query.find();
            version = query.realm.store.version;
        }
        return keys;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public E get(int index) {
        query.realm.h();
        return (E) query.realm.get((Class) query.clazz, keys().get(index));
    }

    @Override
    public int size() { return keys().size(); }

    public boolean isLoaded() { return true; }
    public boolean isValid() { return !query.realm.isClosed(); }
    public boolean isManaged() { return true; }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(0);
    }
    public E first(E defaultValue) { return isEmpty() ? defaultValue : get(0); }
    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(size() - 1);
    }

    public RealmQuery<E> where() { return query.copy(); }
    public RealmResults<E> sort(String field) { return query.copy().sort(field).findAll(); }
    public RealmResults<E> sort(String field, Sort sort) { return query.copy().sort(field, sort).findAll(); }

    public boolean deleteAllFromRealm() {
        query.realm.h();
        Table table = query.table;
        for (Long key : new ArrayList<>(keys())) table.remove(key);
        // Always true, even when nothing matched, unlike Realm, which gives false when there was
        // nothing to delete.
        return true;
    }
}
