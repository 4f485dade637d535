// Stand-in for Realm's on-disk file: the in-memory tables of one Realm path, shared by its instances.
package io.realm.internal;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Store {
    public static final Map<String, Store> BY_PATH = new HashMap<>();
    public final String path;
    public LinkedHashMap<String, Table> tables = new LinkedHashMap<>();
    public long schemaVersion = -1;
    public long version;
    public final ReentrantLock writeLock = new ReentrantLock();
    private LinkedHashMap<String, Table> saved;
    // The tables written in the open transaction; each commit hands them to the live queries.
    public final HashSet<String> touched = new HashSet<>();
    public static final FlowableProcessor<HashSet<String>> COMMITS = PublishProcessor.<HashSet<String>>create().toSerialized();

    Store(String path) { this.path = path; }

    public static synchronized Store get(String path) {
        return BY_PATH.computeIfAbsent(path, Store::new);
    }

    public static synchronized void delete(String path) { BY_PATH.remove(path); }

    public boolean inTransaction() { return writeLock.isHeldByCurrentThread(); }

    public void checkWrite() {
        if (!inTransaction()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    public void begin() {
        if (inTransaction()) throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        writeLock.lock();
        touched.clear();
        saved = new LinkedHashMap<>();
        for (Table t : tables.values()) saved.put(t.name, t.copy(this));
    }

    public void commit() {
        if (!inTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        saved = null;
        version++;
        HashSet<String> written = new HashSet<>(touched);
        touched.clear();
        writeLock.unlock();
        if (!written.isEmpty()) COMMITS.onNext(written);
    }

    public void cancel() {
        if (!inTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        LinkedHashMap<String, Table> live = new LinkedHashMap<>();
        for (Table s : saved.values()) {
            Table t = tables.get(s.name);
            if (t == null) t = s; else t.restore(s);
            live.put(s.name, t);
        }
        tables = live;
        saved = null;
        writeLock.unlock();
    }

    public Table table(String name) {
        Table t = tables.get(name);
        if (t == null) throw new IllegalArgumentException("The class " + name + " doesn't exist in this Realm.");
        return t;
    }
}
