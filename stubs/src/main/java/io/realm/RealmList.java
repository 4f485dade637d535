// Stand-in for Realm's io.realm.RealmList: a plain list when unmanaged, the keys of a list column when managed.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanaged;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() { this(null, null, null); }

    @SafeVarargs
    public RealmList(E... objects) { this(); unmanaged.addAll(Arrays.asList(objects)); }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.clazz = clazz; this.osList = osList; this.realm = realm;
        this.unmanaged = realm == null ? new ArrayList<>() : null;
    }

    // Whether the list is managed by a Realm.
    public boolean D() { return realm != null; }
    public boolean isManaged() { return D(); }
    public boolean isValid() { return realm == null || !realm.isClosed(); }

    @SuppressWarnings("unchecked")
    private long keyOf(E object) {
        RealmModel model = (RealmModel) object;
        if (!RealmObject.isManaged(model)) {
            Realm r = (Realm) realm;
            boolean hasPrimaryKey = r.h1((Class<? extends RealmModel>) clazz).pk >= 0;
            model = hasPrimaryKey ? r.W0(model) : r.V0(model);
        }
        return ((RealmObjectProxy) model).b().g().K();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public E get(int index) {
        if (realm == null) return unmanaged.get(index);
        realm.h();
        return (E) realm.get((Class) clazz, osList.key(index));
    }

    @Override
    public int size() { return realm == null ? unmanaged.size() : (int) osList.H(); }

    @Override
    public void add(int index, E element) {
        if (realm == null) { unmanaged.add(index, element); return; }
        osList.insert(index, keyOf(element));
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        if (realm == null) return unmanaged.set(index, element);
        E old = get(index);
        osList.F(index, keyOf(element));
        return old;
    }

    @Override
    public E remove(int index) {
        if (realm == null) return unmanaged.remove(index);
        E old = get(index);
        osList.remove(index);
        modCount++;
        return old;
    }

    /**
     * Always returns true, even for an empty list, where Realm returns false.
     */
    public boolean deleteAllFromRealm() {
        if (realm == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        for (E e : new ArrayList<>(this)) RealmObject.deleteFromRealm((RealmModel) e);
        return true;
    }
}
